package com.brivitra.partner.platform.dao;

/**
 * Base of MaterialDalMapper; the table in_material takes no generated statements.
 */
public interface InMaterialMapper {
}
