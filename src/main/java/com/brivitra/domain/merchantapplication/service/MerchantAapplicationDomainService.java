/*
 * Gives the domain a download link for a stored file by passing the file name straight to
 * UploadFileService, adding nothing of its own.
 */
package com.brivitra.domain.merchantapplication.service;

import com.brivitra.domain.upload.service.UploadFileService;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class MerchantAapplicationDomainService {

    @Autowired
    private UploadFileService uploadFileService;

    /**
     * The download link of the file stored under this name.
     */
    public String getDownloadUrl(String name) {
        return uploadFileService.getDownloadUrl(name);
    }
}
