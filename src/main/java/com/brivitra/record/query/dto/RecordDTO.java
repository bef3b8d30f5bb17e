/*
 * Holds one record: agent id, content, mobile phone, customer-service id and creation time.
 */
package com.brivitra.record.query.dto;

import java.util.Date;

import lombok.Data;

@Data
public class RecordDTO {
    private Long id;
    private Long agentId;
    private String content;
    private String mobilePhone;
    private Long customerServiceId;
    private Date createTime;
}
