/*
 * Runs each open application change as load, change in memory, then write back. The repository
 * fetches by id, an OpenApplication method changes the fields, and update stores them. Creation
 * instead builds a new object, which is already open and has a key, and saves it. Both
 * key-producing methods return the key only after it has been written.
 */
package com.brivitra.domain.product.service;

import com.brivitra.domain.product.model.OpenApplication;
import com.brivitra.domain.product.model.OpenApplicationId;
import com.brivitra.domain.product.model.OpenApplicationRepository;
import com.brivitra.domain.product.service.model.CreateOpenApplication;
import com.brivitra.domain.product.service.model.UpdateOpenApplication;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class OpenApplicationDomainService {

    @Autowired
    private OpenApplicationRepository openApplicationRepository;

    /**
     * Stores a new open application and returns its generated key.
     */
    public String createOpenApplication(CreateOpenApplication createOpenApplication) {
        OpenApplication openApplication = new OpenApplication(createOpenApplication.getApplicationName(),
                createOpenApplication.getUrl(), createOpenApplication.getApplicationPicture());
        // The key returned is the one the constructor generated, read after save so it is handed
        // out only once the application is stored.
        openApplicationRepository.save(openApplication);
        return openApplication.getSecretKey();
    }

    public void editOpenApplication(UpdateOpenApplication updateOpenApplication) {
        OpenApplication openApplication = openApplicationRepository.fromId(new OpenApplicationId(updateOpenApplication.getId()));
        // Only name, url and picture change, and the serial number, open flag and key are kept.
        openApplication.edit(updateOpenApplication.getApplicationName(), updateOpenApplication.getUrl(),
                updateOpenApplication.getApplicationPicture());
        openApplicationRepository.update(openApplication);
    }

    public void shutdown(OpenApplicationId openApplicationId) {
        OpenApplication openApplication = openApplicationRepository.fromId(openApplicationId);
        openApplication.shutdown();
        openApplicationRepository.update(openApplication);
    }

    public void start(OpenApplicationId openApplicationId) {
        OpenApplication openApplication = openApplicationRepository.fromId(openApplicationId);
        openApplication.start();
        openApplicationRepository.update(openApplication);
    }

    public String resetKey(OpenApplicationId openApplicationId) {
        OpenApplication openApplication = openApplicationRepository.fromId(openApplicationId);
        // The new key is returned only after update stores it. If update throws, the caller never
        // receives a key that the store lacks.
        String key = openApplication.resetKey();
        openApplicationRepository.update(openApplication);
        return key;
    }
}
