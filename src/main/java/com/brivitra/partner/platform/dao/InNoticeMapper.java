package com.brivitra.partner.platform.dao;

/**
 * Base of NoticeDalMapper; the table in_notice takes no generated statements.
 */
public interface InNoticeMapper {
}
