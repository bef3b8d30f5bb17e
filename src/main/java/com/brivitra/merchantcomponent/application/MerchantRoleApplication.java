/*
 * Write side for merchant roles: create, edit, delete and component assignment. An edit loads the
 * role through AgentMerchantRoleRepository, changes its name and code on the domain object, and
 * saves it back. Creation builds a new role and saves it, and deletion goes straight to the
 * repository by id. Granting components is handed to MerchantRoleDomainService.
 */
package com.brivitra.merchantcomponent.application;

import com.brivitra.domain.identityaccess.model.RoleId;
import com.brivitra.domain.merchantcomponent.model.AgentMerchantRoleRepository;
import com.brivitra.domain.merchantcomponent.model.MerchantRole;
import com.brivitra.domain.merchantcomponent.model.MerchantRoleId;
import com.brivitra.domain.merchantcomponent.service.MerchantRoleDomainService;
import com.brivitra.merchantcomponent.application.command.AddMerchantRoleCommand;
import com.brivitra.merchantcomponent.application.command.EditMerchantRoleCommand;
import com.brivitra.merchantcomponent.application.command.GiveRoleHasComponentCommand;

import java.util.Date;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class MerchantRoleApplication {

    @Autowired
    private AgentMerchantRoleRepository agentMerchantRoleRepository;

    @Autowired
    private MerchantRoleDomainService service;

    public void editMerchantRole(EditMerchantRoleCommand editRole) {
        MerchantRole merchantRole = agentMerchantRoleRepository.fromId(new MerchantRoleId(editRole.getId()));
        merchantRole.updateInfo(editRole.getName(), editRole.getCode());
        agentMerchantRoleRepository.update(merchantRole);
    }

    public void addMerchantRole(AddMerchantRoleCommand addRole) {
        // Both Date arguments take the moment of creation, so a new role starts with matching
        // timestamps.
        MerchantRole merchantRole = new MerchantRole(addRole.getName(), addRole.getCode(), new Date(), new Date());
        agentMerchantRoleRepository.save(merchantRole);
    }

    public void deleteMerchantRole(Long id) {
        agentMerchantRoleRepository.deleteById(new MerchantRoleId(id));
    }

    public void giveComponent(GiveRoleHasComponentCommand command) {
        // The role id is wrapped in the identity-access RoleId, not MerchantRoleId, because that
        // is the type the domain service receives.
        service.giveComponent(new RoleId(command.getRoleId()), command.getComponents());
    }

}
