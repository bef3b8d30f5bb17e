package com.brivitra.partner.platform.dao;

/**
 * Mapper of in_work_logging that WorkLoggingDalMapper extends; nothing calls a statement of its own.
 */
public interface InWorkLoggingMapper {
}
