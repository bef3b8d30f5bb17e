/*
 * Read side for merchant applications, giving paged lists and single details. Both are answered
 * straight from the DAL mapper, without going through the domain repository.
 */
package com.brivitra.merchantapplication.query;

import com.brivitra.merchantapplication.dal.mapper.MerchantApplicationDalMapper;
import com.brivitra.merchantapplication.query.condition.MerchantApplicationCondition;
import com.brivitra.merchantapplication.query.dto.MerchantApplicationDTO;
import com.brivitra.partner.platform.common.basic.PagingResult;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class MerchantApplicationQuery {
    @Autowired
    private MerchantApplicationDalMapper merchantApplicationDalMapper;

    public PagingResult<MerchantApplicationDTO> searchAllapplicationList(MerchantApplicationCondition merchantApplicationCondition) {
        PagingResult<MerchantApplicationDTO> pagingResult = new PagingResult<>();
        // Counts first so that an empty search skips the list query; with zero matches the result
        // keeps PagingResult's default total and items.
        Integer totalCount = merchantApplicationDalMapper.searchAapplicationCount(merchantApplicationCondition);
        if (totalCount > 0) {
            pagingResult.setTotal(totalCount);
            // The same condition drives both queries, so the list is drawn from the set that was
            // counted.
            List<MerchantApplicationDTO> applicationList = merchantApplicationDalMapper.searchAllapplicationList(merchantApplicationCondition);
            pagingResult.setItems(applicationList);
        }
        return pagingResult;
    }

    /**
     * Delegates straight to the mapper, with no existence check at this layer.
     */
    public MerchantApplicationDTO getApplicationDetail(Long id) {
        return merchantApplicationDalMapper.getApplicationDetail(id);
    }
}
