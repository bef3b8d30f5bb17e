/*
 * Spring Boot binds it from properties under the aliyun prefix; through relaxed binding,
 * aliyun.outer-domain fills outerDomain.
 */
package com.brivitra.partner.platform.common.config;

import lombok.Getter;
import lombok.Setter;
import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.stereotype.Component;

/**
 * Aliyun OSS settings: the outer domain that download links start with.
 */
@Getter
@Setter
@Component
@ConfigurationProperties(prefix = "aliyun")
public class AliyunConfig {

    private String outerDomain;
}
