/*
 * Domain entry point for the receipt settings. The given model goes straight to the repository's
 * upsert with no loading or checks first, so repeated calls rewrite the same single row.
 */
package com.brivitra.domain.product.service;

import com.brivitra.domain.product.model.ConfigTicketingRepository;
import com.brivitra.domain.product.service.model.UpdateOrCreateConfigTicketing;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ConfigTicketingDomainService {

    @Autowired
    private ConfigTicketingRepository configTicketingRepository;

    /**
     * The receipt settings are one row: it is overwritten, or created when absent.
     */
    public void updateOrCreateCondigTicketing(UpdateOrCreateConfigTicketing updateOrCreateConfigTicketing) {
        configTicketingRepository.saveOrUpdate(updateOrCreateConfigTicketing);
    }
}
