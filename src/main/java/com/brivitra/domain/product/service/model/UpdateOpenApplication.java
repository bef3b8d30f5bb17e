/*
 * Carries the id of an open application together with its new name, URL and picture.
 */
package com.brivitra.domain.product.service.model;

import lombok.Data;

@Data
public class UpdateOpenApplication {

    private Long id;

    private String applicationName;

    private String url;

    private String applicationPicture;
}
