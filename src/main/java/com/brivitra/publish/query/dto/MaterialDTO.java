/*
 * Holds one listed material, with its type code, manager id and creation time.
 */
package com.brivitra.publish.query.dto;

import java.util.Date;

import lombok.Data;

@Data
public class MaterialDTO {

    private Long id;

    private String name;

    private String url;

    private String description;

    private Integer type;

    private Long managerId;

    private Date createTime;
}
