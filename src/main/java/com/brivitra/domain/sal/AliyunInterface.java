/*
 * Stores a stream under a given key, and gives the download URL for a key.
 */
package com.brivitra.domain.sal;

import java.io.InputStream;

/**
 * Object storage on Aliyun OSS.
 */
public interface AliyunInterface {

    void uploadFile(InputStream inputStream, String key);

    String getDownloadURL(String key);
}
