/*
 * Holds the url from which a material can be downloaded.
 */
package com.brivitra.publish.application.result;

import lombok.Data;

@Data
public class DownloadMaterialResult {

    private String url;
}
