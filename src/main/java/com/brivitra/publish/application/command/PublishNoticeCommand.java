/*
 * Names by id the notice to publish.
 */
package com.brivitra.publish.application.command;

import lombok.Data;

@Data
public class PublishNoticeCommand {

    private Long id;
}
