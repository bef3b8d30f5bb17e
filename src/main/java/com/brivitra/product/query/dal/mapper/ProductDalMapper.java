/*
 * MyBatis mapper interface whose methods are bound to SQL statements by the framework. List and
 * count methods come in pairs that take the same ProductCondition, which lets ProductQuery count
 * first and fetch rows only when the count is positive. Two more methods fetch one applet's detail
 * and a merchant's audit reject messages.
 */
package com.brivitra.product.query.dal.mapper;

import com.brivitra.product.query.condition.ProductCondition;
import com.brivitra.product.query.dto.AppletProductDTO;
import com.brivitra.product.query.dto.CreditAppletProductDTO;
import com.brivitra.product.query.dto.ProductDTO;
import com.brivitra.product.query.dto.ScenicAppletDetailDto;
import com.brivitra.product.query.dto.ScenicAppletRejectReasonDto;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface ProductDalMapper {
    List<ProductDTO> operatorCheckProductList(ProductCondition productCondition);
    /**
     * Returns a primitive int, so callers always get a number, never null.
     */
    int operatorCheckProductCount(ProductCondition productCondition);

    List<ProductDTO> officialCheckProductList(ProductCondition productCondition);
    int officialCheckProductCount(ProductCondition productCondition);

    List<AppletProductDTO> wxCheckAppletList(ProductCondition productCondition);
    int wxCheckAppletCount(ProductCondition productCondition);

    List<CreditAppletProductDTO> creditAppletList(ProductCondition productCondition);
    int creditAppletCount(ProductCondition productCondition);

    /**
     * @param scenicAppletId 商户景区小程序id
     * @return 景区小程序详情
     */
    ScenicAppletDetailDto getDetailInfoByScenicAppletId(@Param("merchantId") Long scenicAppletId);

    List<ScenicAppletRejectReasonDto> getAuditMessage(@Param("merchantId") Long merchantId);
}
