/*
 * Request that holds only the id of the configuration whose showing is to stop.
 */
package com.brivitra.configure.application.command;

import lombok.Data;

@Data
public class StopShowConfigureCommand {

    private Long id;
}
