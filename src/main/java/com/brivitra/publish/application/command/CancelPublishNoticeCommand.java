/*
 * Names by id the notice whose publication is withdrawn.
 */
package com.brivitra.publish.application.command;

import lombok.Data;

@Data
public class CancelPublishNoticeCommand {

    private Long id;
}
