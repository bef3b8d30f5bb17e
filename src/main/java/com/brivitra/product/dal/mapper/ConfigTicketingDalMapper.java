/*
 * MyBatis mapper that reads a single receipt configuration record and takes no arguments.
 */
package com.brivitra.product.dal.mapper;

import com.brivitra.product.query.dto.ConfigTicketingDTO;

public interface ConfigTicketingDalMapper {
    /**
     * 自功能方法，单条查询掌柜小票配置信息
     *
     * @return 掌柜小票配置信息
     */
    ConfigTicketingDTO searchOne();

}
