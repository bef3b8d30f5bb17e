/*
 * Spring service that answers the back-office product and applet lookups by handing each request
 * to ProductDalMapper. The four list methods follow one pattern: run the count query first, and
 * only when it finds rows, store the total and run the matching list query with the same
 * condition. When the count is zero, the PagingResult is returned as constructed. The two single
 * lookups reject a null argument, then return the mapper's result unchanged.
 */
package com.brivitra.product.query;

import com.brivitra.partner.platform.common.basic.PagingResult;
import com.brivitra.product.query.condition.ProductCondition;
import com.brivitra.product.query.dal.mapper.ProductDalMapper;
import com.brivitra.product.query.dto.AppletProductDTO;
import com.brivitra.product.query.dto.CreditAppletProductDTO;
import com.brivitra.product.query.dto.ProductDTO;
import com.brivitra.product.query.dto.ScenicAppletDetailDto;
import com.brivitra.product.query.dto.ScenicAppletRejectReasonDto;

import java.util.List;
import java.util.Objects;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ProductQuery {

    /**
     * Injected by Spring; every method here depends on it and none checks it for null.
     */
    @Autowired
    private ProductDalMapper productDalMapper;

    public PagingResult<ProductDTO> serchProductListForOperatorManage(ProductCondition productCondition) {
        PagingResult<ProductDTO> pagingResult = new PagingResult<>();
        // The mapper returns a primitive int, so this boxed value is never null and the comparison
        // below cannot throw on unboxing.
        Integer totalCount = productDalMapper.operatorCheckProductCount(productCondition);
        // Skips the list query when nothing matches. For example, a count of 0 leaves total and
        // items unset, and only one query reaches the database.
        if (totalCount > 0) {
            pagingResult.setTotal(totalCount);
            // The same condition object drives both queries, so the total and the returned page
            // describe the same filter.
            List<ProductDTO> operatorProductList = productDalMapper.operatorCheckProductList(productCondition);
            pagingResult.setItems(operatorProductList);
        }
        return pagingResult;
    }

    public PagingResult<ProductDTO> serchProductListForFacilitatorManage(ProductCondition productCondition) {
        PagingResult<ProductDTO> pagingResult = new PagingResult<>();
        Integer totalCount = productDalMapper.officialCheckProductCount(productCondition);
        if (totalCount > 0){
            pagingResult.setTotal(totalCount);
            List<ProductDTO> officialProductList = productDalMapper.officialCheckProductList(productCondition);
            pagingResult.setItems(officialProductList);
        }
        return pagingResult;
    }

    public PagingResult<AppletProductDTO> wxCheckAppletList(ProductCondition productCondition) {
        PagingResult<AppletProductDTO> pagingResult = new PagingResult<>();

        // Same count-then-list order as above, here for the applet review list.
        Integer totalCount = productDalMapper.wxCheckAppletCount(productCondition);
        if (totalCount > 0){
            pagingResult.setTotal(totalCount);

            List<AppletProductDTO> appletProductList = productDalMapper.wxCheckAppletList(productCondition);
            pagingResult.setItems(appletProductList);
        }
        return pagingResult;
    }

    public PagingResult<CreditAppletProductDTO> creditAppletList(ProductCondition productCondition) {
        PagingResult<CreditAppletProductDTO> pagingResult = new PagingResult<>();

        // Same count-then-list order, here for the credit applet list.
        Integer totalCount = productDalMapper.creditAppletCount(productCondition);
        if (totalCount > 0){
            pagingResult.setTotal(totalCount);

            List<CreditAppletProductDTO> creditAppletProductList = productDalMapper.creditAppletList(productCondition);
            pagingResult.setItems(creditAppletProductList);
        }
        return pagingResult;
    }

    /**
     * @param scenicAppletId 商户景区小程序id
     * @return 景区小程序详情
     */
    public ScenicAppletDetailDto getDetailById(Long scenicAppletId) {
        // A null id throws NullPointerException here, before any query runs; a missing row comes
        // back as whatever the mapper returns.
        Objects.requireNonNull(scenicAppletId);
        return productDalMapper.getDetailInfoByScenicAppletId(scenicAppletId);

    }

    public List<ScenicAppletRejectReasonDto> getAuditRejectMsg(Long merchantId) {
        // Fails fast on a null merchant id; otherwise the list from the mapper is returned as is.
        Objects.requireNonNull(merchantId);
        return productDalMapper.getAuditMessage(merchantId);
    }
}
