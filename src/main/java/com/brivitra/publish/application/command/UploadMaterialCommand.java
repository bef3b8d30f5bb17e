/*
 * Carries a local file to upload, with its upload type and an id.
 */
package com.brivitra.publish.application.command;

import java.io.File;

import lombok.Data;

@Data
public class UploadMaterialCommand {

    private File file;

    private String uploadType;

    private Long id;
}
