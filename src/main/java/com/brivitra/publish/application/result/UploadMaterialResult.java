/*
 * Holds the stored name and url of an uploaded material.
 */
package com.brivitra.publish.application.result;

import lombok.Data;

@Data
public class UploadMaterialResult {

    private String name;

    private String url;
}
