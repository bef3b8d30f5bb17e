/*
 * Holds an external application together with its order number, open flag and secret key. The
 * public constructor opens the application and issues a key. The private no-argument constructor
 * lets stored rows be rebuilt. Edits, switches and key resets change fields in memory for the
 * domain service to write back.
 */
package com.brivitra.domain.product.model;

import java.util.UUID;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.NoArgsConstructor;

/**
 * 开放应用：商户可打开的外部应用，带排序序号、开关状态和密钥
 */
@Getter
@NoArgsConstructor(access = AccessLevel.PRIVATE)
public class OpenApplication {

    private OpenApplicationId openApplicationId;

    private String applicationName;

    private String url;

    private String applicationPicture;

    private Long serialNumber;

    private Boolean opened;

    private String secretKey;

    /**
     * A new application is open and has a fresh key; the repository gives it the next serial
     * number.
     */
    public OpenApplication(String applicationName, String url, String applicationPicture) {
        edit(applicationName, url, applicationPicture);
        this.opened = true;
        resetKey();
    }

    public void edit(String applicationName, String url, String applicationPicture) {
        this.applicationName = applicationName;
        this.url = url;
        this.applicationPicture = applicationPicture;
    }

    public void updateSerialNumber(Long serialNumber) {
        this.serialNumber = serialNumber;
    }

    public void shutdown() {
        this.opened = false;
    }

    public void start() {
        this.opened = true;
    }

    public String resetKey() {
        // A random UUID without its four hyphens gives a 32-character hexadecimal key. Each call
        // replaces the previous key and returns the new one.
        this.secretKey = UUID.randomUUID().toString().replace("-", "");
        return secretKey;
    }
}
