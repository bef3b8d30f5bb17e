package com.brivitra.domain.publish.service;

import com.brivitra.commons.oss.FastdfsUtils;
import com.brivitra.domain.publish.service.model.UploadMaterial;
import com.brivitra.domain.sal.AliyunInterface;
import com.brivitra.domain.upload.service.UploadFileService;
import com.brivitra.partner.platform.common.config.FastdfsConfig;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class MaterialDomainService {

    @Autowired
    private UploadFileService uploadFileService;
    @Autowired
    private FastdfsConfig uploadConfig;
    @Autowired
    private AliyunInterface aliyunInterface;

    public String getDownloadUrl(String name) {
        return uploadFileService.getDownloadUrl(name);
    }

    /**
     * Stores the file in the configured upload system. FastDFS names the key; on Aliyun it is
     * uploadType/id/file name.
     */
    public UploadMaterial upload(File file, String uploadType, Long id) {
        UploadMaterial material = new UploadMaterial();
        material.setName(file.getName());
        try {
            if ("fastdfs".equals(uploadConfig.getUploadSystem())) {
                material.setUrl(FastdfsUtils.uploadFile(Files.readAllBytes(file.toPath()), file.getName(),
                        uploadConfig.getFastdfsTrackerPath()));
            } else {
                material.setUrl(uploadType + "/" + id + "/" + file.getName());
                try (InputStream inputStream = new FileInputStream(file)) {
                    aliyunInterface.uploadFile(inputStream, material.getUrl());
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return material;
    }
}
