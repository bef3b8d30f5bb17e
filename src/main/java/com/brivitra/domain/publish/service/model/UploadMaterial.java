/*
 * A mutable result of a material upload: the file name and the key the storage returned.
 */
package com.brivitra.domain.publish.service.model;

import lombok.Data;

/**
 * A stored material file: its name and its storage key.
 */
@Data
public class UploadMaterial {

    private String name;

    private String url;
}
