/*
 * Sends storage to FastDFS or Aliyun OSS according to the uploadSystem setting, which is read
 * again on every call. Exactly the value fastdfs selects FastDFS; any other value, null included,
 * selects Aliyun. Both methods use the same rule, so a key is only resolved correctly while the
 * setting stays the same.
 */
package com.brivitra.domain.upload.service;

import com.brivitra.commons.oss.FastdfsUtils;
import com.brivitra.domain.sal.AliyunInterface;
import com.brivitra.partner.platform.common.config.FastdfsConfig;

import java.io.ByteArrayInputStream;
import java.io.IOException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Stored files and their download links, in the configured upload system.
 */
@Service
public class UploadFileService {

    @Autowired
    private FastdfsConfig fastdfsConfig;
    @Autowired
    private AliyunInterface aliyunInterface;

    public String getDownloadUrl(String key) {
        if ("fastdfs".equals(fastdfsConfig.getUploadSystem())) {
            // The access path and the key are joined with no separator, so the configured path
            // must already end with the right delimiter.
            return fastdfsConfig.getFastdfsAccessPath() + key;
        }
        return aliyunInterface.getDownloadURL(key);
    }

    /**
     * Stores the content and gives its key: FastDFS names it, on Aliyun it is aliyunKey.
     */
    public String uploadFile(byte[] content, String filename, String aliyunKey) throws IOException {
        if ("fastdfs".equals(fastdfsConfig.getUploadSystem())) {
            // FastDFS makes up and returns its own key; aliyunKey is ignored on this branch.
            return FastdfsUtils.uploadFile(content, filename, fastdfsConfig.getFastdfsTrackerPath());
        }
        aliyunInterface.uploadFile(new ByteArrayInputStream(content), aliyunKey);
        // On Aliyun the caller's key becomes the stored key, so the caller decides its layout.
        return aliyunKey;
    }
}
