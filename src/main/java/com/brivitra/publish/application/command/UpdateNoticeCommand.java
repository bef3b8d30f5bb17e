/*
 * Carries an edit of a notice picked by id; unlike CreateNoticeCommand it carries no publish
 * status.
 */
package com.brivitra.publish.application.command;

import lombok.Data;

@Data
public class UpdateNoticeCommand {

    private Long id;

    private String title;

    private String content;

    private String attachment;

    private Long managerId;

    private Integer noticeType;

    private Integer platType;
}
