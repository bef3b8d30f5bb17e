/*
 * Carries a new material's name, url, description, type code and manager id.
 */
package com.brivitra.publish.application.command;

import lombok.Data;

@Data
public class CreateMaterialCommand {

    private String name;

    private String url;

    private String description;

    private Integer type;

    private Long managerId;
}
