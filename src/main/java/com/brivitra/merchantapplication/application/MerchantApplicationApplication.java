/*
 * Applies an audit decision to a stored merchant application and exposes download URLs from the
 * domain service. checkAplication loads the application by the command's id, marks it passed or
 * failed, and then writes it back through the same repository, while getDownloadUrl simply
 * delegates.
 */
package com.brivitra.merchantapplication.application;

import com.brivitra.domain.merchantapplication.model.MerchantApplication;
import com.brivitra.domain.merchantapplication.model.MerchantApplicationId;
import com.brivitra.domain.merchantapplication.model.MerchantApplicationRepository;
import com.brivitra.domain.merchantapplication.service.MerchantAapplicationDomainService;
import com.brivitra.merchantapplication.application.command.MerchantApplicationCheck;
import com.brivitra.merchantapplication.exception.MerchantApplicationNoExitException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class MerchantApplicationApplication {

    @Autowired
    private MerchantApplicationRepository merchantApplicationRepository;

    @Autowired
    private MerchantAapplicationDomainService domainService;

    public void checkAplication(MerchantApplicationCheck check) {
        // Looks up the application by the command id; a null result means there is no record, and
        // the method throws MerchantApplicationNoExitException instead of updating.
        MerchantApplication merchantApplication = merchantApplicationRepository.fromId(new MerchantApplicationId(check.getId()));
        if (merchantApplication != null) {
            // Only the audit-success value passes; every other status, such as any rejection code,
            // takes the checkFail branch.
            if (check.getStatus() == MerchantApplication.Status.AUDIT_SUCCESS.value) {
                merchantApplication.checkPass();
            } else {
                merchantApplication.checkFail();
            }
            // Sets the id again from the command before the update is written.
            merchantApplication.setId(new MerchantApplicationId(check.getId()));
            merchantApplicationRepository.update(merchantApplication);
        } else {
            throw new MerchantApplicationNoExitException();
        }
    }

    public String getDownloadUrl(String name) throws Exception {
        return domainService.getDownloadUrl(name);
    }

}
