package com.brivitra.product.dal.mapper;

import com.brivitra.product.query.condition.QrcodeQueryCondition;
import com.brivitra.product.query.dto.QrcodeBatchDTO;

import java.util.List;

/**
 * 二维码生成批次
 **/
public interface QrcodeBatchDalMapper {

    /**
     * 后台方法，查询
     *
     * @param condition 查询条件
     * @return 二维码生成批次列表
     */
    List<QrcodeBatchDTO> searchList(QrcodeQueryCondition condition);

    /**
     * 后台方法，计算个数
     *
     * @param condition 查询条件
     * @return 个数
     */
    int searchListCount(QrcodeQueryCondition condition);

}
