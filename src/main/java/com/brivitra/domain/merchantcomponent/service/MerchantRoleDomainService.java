/*
 * Replaces a role's granted components inside one Spring transaction, so the delete and the insert
 * commit or roll back together.
 */
package com.brivitra.domain.merchantcomponent.service;

import com.brivitra.domain.identityaccess.model.RoleId;
import com.brivitra.domain.merchantcomponent.model.AgentMerchantRoleRepository;
import org.apache.commons.lang3.ArrayUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class MerchantRoleDomainService {

    @Autowired
    private AgentMerchantRoleRepository agentMerchantRoleRepository;

    /**
     * The role's components become exactly the given ones; null or empty leaves it none.
     */
    @Transactional
    public void giveComponent(RoleId roleId, String[] components) {
        // Deleting first makes each call a full replacement. Giving {"a","b"} to a role that holds
        // {"a","c"} leaves it with only a and b.
        agentMerchantRoleRepository.deleteComponents(roleId);
        // ArrayUtils treats null and a zero-length array alike, so both skip the insert and leave
        // the role with no components.
        if (ArrayUtils.isNotEmpty(components)) {
            agentMerchantRoleRepository.saveComponents(roleId, components);
        }
    }
}
