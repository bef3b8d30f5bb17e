/*
 * Data-access interface for merchant applications, giving DTOs filtered by a
 * MerchantApplicationCondition, the matching count for paging, and a single detail by id.
 */
package com.brivitra.merchantapplication.dal.mapper;

import com.brivitra.merchantapplication.query.condition.MerchantApplicationCondition;
import com.brivitra.merchantapplication.query.dto.MerchantApplicationDTO;

import java.util.List;

public interface MerchantApplicationDalMapper {
    List<MerchantApplicationDTO> searchAllapplicationList(MerchantApplicationCondition condition);

    int searchAapplicationCount(MerchantApplicationCondition condition);

    MerchantApplicationDTO getApplicationDetail(Long id);
}
