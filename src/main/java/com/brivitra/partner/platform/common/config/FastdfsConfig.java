/*
 * Binds the upload.* properties into one shared Spring bean. The upload test shows a FastDFS
 * preview link is the access path followed by the stored key, with the file written under the
 * tracker path.
 */
package com.brivitra.partner.platform.common.config;

import lombok.Getter;
import lombok.Setter;
import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.stereotype.Component;

/**
 * Upload settings: the upload system ("fastdfs", anything else means Aliyun) and FastDFS's
 * tracker and access paths.
 */
@Getter
@Setter
@Component
@ConfigurationProperties(prefix = "upload")
public class FastdfsConfig {

    private String uploadSystem;

    private String fastdfsTrackerPath;

    private String fastdfsAccessPath;
}
