/*
 * Input for publishing a display, where status and payEntry are byte codes resolved through Show's
 * enums.
 */
package com.brivitra.configure.application.command;

import lombok.Data;

@Data
public class UpdateShowConfigureCommand {

    private Byte status;

    private String posterUrl;

    private String posterOss;

    private Byte payEntry;
}
