/*
 * Carries the name, URL and picture of a new open application.
 */
package com.brivitra.domain.product.service.model;

import lombok.Data;

@Data
public class CreateOpenApplication {

    private String applicationName;

    private String url;

    private String applicationPicture;
}
