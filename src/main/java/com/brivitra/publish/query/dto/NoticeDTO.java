/*
 * Holds one listed notice; published holds its publish status, alongside the notice and plat type
 * codes and the manager id.
 */
package com.brivitra.publish.query.dto;

import java.util.Date;

import lombok.Data;

@Data
public class NoticeDTO {

    private Long id;

    private String title;

    private String content;

    private String attachment;

    private Integer noticeType;

    private Integer platType;

    private Integer published;

    private Long managerId;

    private Date createTime;
}
