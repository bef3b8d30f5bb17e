/*
 * Holds one operation-log row as a Lombok data class, with accessors, equals and hashCode over all
 * twelve fields. Every field is boxed, so an absent column stays null.
 */
package com.brivitra.partner.platform.model;

import java.util.Date;

import lombok.Data;

/**
 * A row of in_operation_log.
 */
@Data
public class InOperationLog {
    private Long id;
    private String accountName;
    private Date operTime;
    private String ip;
    private Integer channel;
    private Integer status;
    private String userName;
    private String requestDesc;
    private String requestPath;
    private Long processingTimeMillis;
    private String exceptionInfo;
    private String requestParams;
}
