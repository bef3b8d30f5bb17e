package com.brivitra.partner.platform.dao;

/**
 * Base of NoticeDalMapper on table in_notice; nothing calls a statement of its own, so it holds none.
 */
public interface InNoticeMapper {
}
