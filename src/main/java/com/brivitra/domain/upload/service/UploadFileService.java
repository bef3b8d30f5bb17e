package com.brivitra.domain.upload.service;

import com.brivitra.domain.sal.AliyunInterface;
import com.brivitra.partner.platform.common.config.FastdfsConfig;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Download links of stored files, built from the configured upload system.
 */
@Service
public class UploadFileService {

    @Autowired
    private FastdfsConfig fastdfsConfig;
    @Autowired
    private AliyunInterface aliyunInterface;

    public String getDownloadUrl(String key) {
        if ("fastdfs".equals(fastdfsConfig.getUploadSystem())) {
            return fastdfsConfig.getFastdfsAccessPath() + key;
        }
        return aliyunInterface.getDownloadURL(key);
    }
}
