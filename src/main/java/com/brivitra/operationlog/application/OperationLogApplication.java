/*
 * Records one request log entry. The command's account, time, IP, request details, processing
 * time, exception text and parameters are built into an OperationLog and saved.
 */
package com.brivitra.operationlog.application;

import com.brivitra.domain.operationlog.model.OperationLog;
import com.brivitra.domain.operationlog.model.OperationLogRepository;
import com.brivitra.operationlog.application.command.OperationLogCommond;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class OperationLogApplication {
    @Autowired
    private OperationLogRepository operationLogRepository;

    public void addOperatioLog(OperationLogCommond o) {
            // Channel and status arrive as raw command values; OperationLog.Channel.getChannel and
            // OperationLog.Status.getStatus map them into their nested types before the log is
            // built.
            OperationLog operationLog = new OperationLog(o.getAccountName(),
                    o.getOperTime(),o.getIp(), OperationLog.Channel.getChannel(o.getChannel()),
                    OperationLog.Status.getStatus(o.getStatus()),o.getUserName(),
                    o.getRequestDesc(),o.getRequestPath(),o.getProcessingTimeMillis(),
                    o.getExceptionInfo(),o.getRequestParams());
            operationLogRepository.save(operationLog);
    }

}
