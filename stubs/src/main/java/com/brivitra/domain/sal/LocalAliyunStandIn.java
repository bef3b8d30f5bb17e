/*
 * Stand-in for Aliyun OSS: keeps each object as a file under a local folder (setting
 * aliyun.stand-in-folder) and links it as outer domain + "/" + key.
 */
package com.brivitra.domain.sal;

import com.brivitra.partner.platform.common.config.AliyunConfig;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service
public class LocalAliyunStandIn implements AliyunInterface {

    @Autowired
    private AliyunConfig aliyunConfig;

    @Value("${aliyun.stand-in-folder}")
    private String folder;

    @Override
    public void uploadFile(InputStream inputStream, String key) {
        try {
            Path target = Paths.get(folder).resolve(key);
            Files.createDirectories(target.getParent());
            Files.copy(inputStream, target, StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            // Write failures surface as UncheckedIOException, not as the OSS client's own
            // exceptions.
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public String getDownloadURL(String key) {
        return aliyunConfig.getOuterDomain() + "/" + key;
    }
}
