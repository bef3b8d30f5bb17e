/*
 * Request to change the name and rate of the level configuration with this id.
 */
package com.brivitra.configure.application.command;

import java.math.BigDecimal;

import lombok.Data;

@Data
public class UpdateLevelConfigureCommand {

    private Long id;

    private String name;

    private BigDecimal rate;
}
