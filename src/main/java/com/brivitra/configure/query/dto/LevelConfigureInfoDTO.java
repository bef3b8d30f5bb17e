/*
 * Read view of a level configuration that adds its creation and last update times to the id, name
 * and rate.
 */
package com.brivitra.configure.query.dto;

import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

@Data
public class LevelConfigureInfoDTO {

    private Long id;

    private String name;

    private BigDecimal rate;

    private Date createTime;

    private Date updateTime;
}
