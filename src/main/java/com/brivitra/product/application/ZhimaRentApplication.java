/*
 * Saves or updates a merchant's Zhima rent signing data: the record is looked up by merchant id,
 * then either built new from the command or overwritten from it and stamped with a new update
 * time.
 */
package com.brivitra.product.application;

import com.brivitra.domain.merchant.model.MerchantId;
import com.brivitra.domain.product.model.SignZhimaRent;
import com.brivitra.domain.product.model.SignZhimaRentRepository;
import com.brivitra.product.application.command.SignZhimaRentDataCommand;

import java.util.Objects;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class ZhimaRentApplication {

    private final SignZhimaRentRepository zhimaRentRepository;

    @Autowired
    public ZhimaRentApplication(SignZhimaRentRepository zhimaRentRepository) {
        this.zhimaRentRepository = zhimaRentRepository;
    }

    public void saveOrUpdateZhimaRentInfo(SignZhimaRentDataCommand dataCommand){
        Objects.requireNonNull(dataCommand);
        SignZhimaRent oldData = zhimaRentRepository.fromMerchantId(new MerchantId(dataCommand.getMerchantId()));
        // A null from the repository means this merchant has no record yet, so a new one is built
        // and saved instead of updated.
        if (oldData == null) {
            SignZhimaRent newData = getSignZhimaRent(dataCommand);
            zhimaRentRepository.save(newData);
        }else {
            // Spring's BeanUtils copies every matching property, nulls included, so a field left
            // null in the command clears the stored value.
            BeanUtils.copyProperties(dataCommand,oldData);
            oldData.updateTime();
            zhimaRentRepository.update(oldData);
        }
    }

    /**
     * Maps the command field by field onto the SignZhimaRent constructor and wraps the raw
     * merchant id in a MerchantId.
     */
    private SignZhimaRent getSignZhimaRent(SignZhimaRentDataCommand dataCommand) {
        return new SignZhimaRent(
                new MerchantId(dataCommand.getMerchantId()),
                dataCommand.getMcc(),
                dataCommand.getMccName(),
                dataCommand.getCompanyAlias(),
                dataCommand.getCompanyLogo(),
                dataCommand.getUseScenesType(),
                dataCommand.getUseScenesOther(),
                dataCommand.getConflictSolveName(),
                dataCommand.getConflictSolvePhone(),
                dataCommand.getConflictSolveMail(),
                dataCommand.getServiceSolveName(),
                dataCommand.getServiceSolvePhone(),
                dataCommand.getServiceSolveMail(),
                dataCommand.getDataSolveName(),
                dataCommand.getDataSolvePhone(),
                dataCommand.getDataSolveMail()
                );
    }
}
