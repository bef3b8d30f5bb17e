/*
 * One logged request: account and user, time, IP, channel, status, path, description, parameters,
 * elapsed milliseconds and any exception text.
 */
package com.brivitra.operationlog.application.command;

import java.util.Date;

import lombok.Data;

@Data
public class OperationLogCommond {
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
