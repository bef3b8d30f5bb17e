/*
 * Read view of a level configuration: its id, name and rate.
 */
package com.brivitra.configure.query.dto;

import java.math.BigDecimal;

import lombok.Data;

@Data
public class LevelConfigureDTO {

    private Long id;

    private String name;

    private BigDecimal rate;
}
