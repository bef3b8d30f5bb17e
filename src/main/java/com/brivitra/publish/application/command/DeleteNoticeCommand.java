/*
 * Names by id the notice to delete.
 */
package com.brivitra.publish.application.command;

import lombok.Data;

@Data
public class DeleteNoticeCommand {

    private Long id;
}
