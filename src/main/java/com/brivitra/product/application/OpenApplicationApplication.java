/*
 * Application service for open applications: creation, editing, start, shutdown, key reset and
 * reordering by serial number, with class-level transactions. Most methods copy or pass their
 * input straight to OpenApplicationDomainService. editSerialNumber works on the repository itself.
 * It loads each listed application, collects those whose serial number changes, checks that the
 * new numbers only reuse numbers being given up, and then writes the updates.
 */
package com.brivitra.product.application;

import com.brivitra.domain.product.model.OpenApplication;
import com.brivitra.domain.product.model.OpenApplicationId;
import com.brivitra.domain.product.model.OpenApplicationRepository;
import com.brivitra.domain.product.service.OpenApplicationDomainService;
import com.brivitra.domain.product.service.model.CreateOpenApplication;
import com.brivitra.domain.product.service.model.UpdateOpenApplication;
import com.brivitra.product.application.command.AddOpenApplicationCommand;
import com.brivitra.product.application.command.UpdateOpenApplicationCommand;
import com.brivitra.product.exception.OpenAppilicationSerialNumberRepeatException;
import com.brivitra.product.query.dto.OpenApplicationSerialNumberDTO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * OpenApplication相关操作service
 */
@Transactional
@Service
public class OpenApplicationApplication {

    @Autowired
    private OpenApplicationRepository openApplicationRepository;

    @Autowired
    private OpenApplicationDomainService openApplicationDomainService;

    /**
     * 新增open Application
     * @param addApplicationCommand addApplicationCommand
     */
    public String addOpenApplication(AddOpenApplicationCommand addApplicationCommand){
        CreateOpenApplication createOpenApplication = new CreateOpenApplication();
        // Copies properties by matching name and type; the string returned is whatever
        // createOpenApplication yields.
        BeanUtils.copyProperties(addApplicationCommand, createOpenApplication);
        return openApplicationDomainService.createOpenApplication(createOpenApplication);
    }

    /**
     * 编辑open Application
     * @param updateApplicationCommand updateApplicationCommand
     */
    public void updateOpenApplication(UpdateOpenApplicationCommand updateApplicationCommand){
        UpdateOpenApplication updateOpenApplication = new UpdateOpenApplication();
        BeanUtils.copyProperties(updateApplicationCommand, updateOpenApplication);
        openApplicationDomainService.editOpenApplication(updateOpenApplication);
    }

    /**
     * 关闭命令
     * @param openApplicationId openApplicationId
     */
    public void shutDown(OpenApplicationId openApplicationId){
        openApplicationDomainService.shutdown(openApplicationId);
    }

    /**
     * 开启命令
     * @param openApplicationId openApplicationId
     */
    public void start(OpenApplicationId openApplicationId){
        openApplicationDomainService.start(openApplicationId);
    }

    /**
     * 重置密钥命令
     * @param openApplicationId openApplicationId
     */
    public String resetKey(OpenApplicationId openApplicationId){
        return openApplicationDomainService.resetKey(openApplicationId);
    }

    @Transactional
    public void editSerialNumber(List<OpenApplicationSerialNumberDTO> openApplicationSerialNumberList) {
        List<OpenApplication> changeList = new ArrayList<>();
        // Keys are current serial numbers and values are the requested ones; swapping two
        // applications, for example, gives {1=2, 2=1}.
        Map<Long,Long> changeMap = new HashMap<>();
        // Every listed id is loaded, even when its number does not change.
        openApplicationSerialNumberList.forEach(openApplicationSerialNumberDTO -> {
            OpenApplication openApplication = openApplicationRepository.fromId(openApplicationSerialNumberDTO.getId());
            // Entries whose number is unchanged are dropped, so they take no part in the check and
            // are not written.
            if(!openApplication.getSerialNumber().equals(openApplicationSerialNumberDTO.getNewSerialNumber())){
                changeList.add(openApplication);
                changeMap.put(openApplication.getSerialNumber(),openApplicationSerialNumberDTO.getNewSerialNumber());
            }
        });

        changeMap.forEach((k,v) ->{
            // Each requested number must itself be a key, that is, the old number of another
            // changed application. With {1=2, 2=1} both lookups succeed, but {3=5} has no key 5
            // and throws, so the batch is rejected before any update.
            if(changeMap.get(v)==null){
                throw new OpenAppilicationSerialNumberRepeatException();
            }
        });

        changeList.forEach(openApplication -> {
            // Looks up the new number by the current serial before updateSerialNumber replaces it.
            openApplication.updateSerialNumber(changeMap.get(openApplication.getSerialNumber()));
            openApplicationRepository.update(openApplication);
        });
    }

}
