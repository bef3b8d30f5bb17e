/*
 * Persists one operation log record, and no method here reads records back.
 */
package com.brivitra.domain.operationlog.model;

public interface OperationLogRepository {

    void save(OperationLog operationLog);
}
