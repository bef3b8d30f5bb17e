/*
 * Creates or updates a ticketing configuration. The command's properties are copied by name onto
 * the domain model and handed to ConfigTicketingDomainService. The class-level annotation runs all
 * of this in one transaction.
 */
package com.brivitra.product.application;

import com.brivitra.domain.product.service.ConfigTicketingDomainService;
import com.brivitra.domain.product.service.model.UpdateOrCreateConfigTicketing;
import com.brivitra.product.application.command.UpdateOrCreateConfigTicketingCommand;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class ConfigTicketingApplication {

    @Autowired
    private ConfigTicketingDomainService configTicketingDomainService;

    public void updateOrCreateConfigTicketing(UpdateOrCreateConfigTicketingCommand command) {

        UpdateOrCreateConfigTicketing updateOrCreateConfigTicketing = new UpdateOrCreateConfigTicketing();
        // Only properties with the same name and a compatible type are copied; anything else keeps
        // the target's default.
        BeanUtils.copyProperties(command, updateOrCreateConfigTicketing);
        configTicketingDomainService.updateOrCreateCondigTicketing(updateOrCreateConfigTicketing);
    }

}
