/*
 * Stores material files through UploadFileService and turns stored keys into download links. Which
 * storage system is used is decided entirely by that service.
 */
package com.brivitra.domain.publish.service;

import com.brivitra.domain.publish.service.model.UploadMaterial;
import com.brivitra.domain.upload.service.UploadFileService;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class MaterialDomainService {

    @Autowired
    private UploadFileService uploadFileService;

    public String getDownloadUrl(String name) {
        // Passes the key through unchanged, so the key that upload returned is the one that
        // produces the link.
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
            // The whole file is read into memory before it is stored. For example, uploadType
            // notice, id 7 and file a.pdf give the Aliyun key notice/7/a.pdf.
            material.setUrl(uploadFileService.uploadFile(Files.readAllBytes(file.toPath()), file.getName(),
                    uploadType + "/" + id + "/" + file.getName()));
        } catch (IOException e) {
            // Read and store failures are rethrown as unchecked exceptions, so callers need no
            // throws clause.
            throw new UncheckedIOException(e);
        }
        return material;
    }
}
