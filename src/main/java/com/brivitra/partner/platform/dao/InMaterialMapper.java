package com.brivitra.partner.platform.dao;

/**
 * Base of MaterialDalMapper on table in_material; nothing calls a statement of its own, so it holds none.
 */
public interface InMaterialMapper {
}
