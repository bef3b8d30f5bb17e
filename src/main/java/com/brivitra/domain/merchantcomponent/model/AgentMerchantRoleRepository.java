/*
 * Stores merchant roles by id and keeps the component codes granted to each role, which are
 * cleared or added in bulk for one role at a time.
 */
package com.brivitra.domain.merchantcomponent.model;

import com.brivitra.domain.identityaccess.model.RoleId;
import org.apache.ibatis.annotations.Param;

public interface AgentMerchantRoleRepository {

    MerchantRole fromId(MerchantRoleId id);

    void update(MerchantRole merchantRole);

    void save(MerchantRole merchantRole);

    void deleteById(MerchantRoleId id);

    void deleteComponents(RoleId roleId);

    void saveComponents(@Param("roleId") RoleId roleId, @Param("components") String[] components);
}
