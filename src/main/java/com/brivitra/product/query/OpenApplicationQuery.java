/*
 * Read layer over OpenApplicationDalMapper that returns open applications as a counted page, a
 * full list or a single record by id, passing each argument straight through to the mapper.
 */
package com.brivitra.product.query;

import com.brivitra.partner.platform.common.basic.PagingResult;
import com.brivitra.product.dal.mapper.OpenApplicationDalMapper;
import com.brivitra.product.query.condition.OpenApplicationCondition;
import com.brivitra.product.query.dto.OpenApplicationDTO;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class OpenApplicationQuery {

    @Autowired
    private OpenApplicationDalMapper openApplicationDalMapper;

    /**
     * 获取开放应用分页
     */
    public PagingResult<OpenApplicationDTO> searchOpenApplicationPage(OpenApplicationCondition openApplicationCondition) {
        PagingResult<OpenApplicationDTO> pagingResult = new PagingResult<OpenApplicationDTO>();
        Integer totalCount = openApplicationDalMapper.openApplicationCount(openApplicationCondition);
        // Rows are fetched only when the count is positive; at zero neither total nor items is
        // set, so the result keeps whatever PagingResult's no-argument constructor gives it.
        if (totalCount > 0){
            pagingResult.setTotal(totalCount);
            List<OpenApplicationDTO> openApplicationList = openApplicationDalMapper.openApplicationPage(openApplicationCondition);
            pagingResult.setItems(openApplicationList);
        }
        return pagingResult;
    }

    /**
     * 获取开放应用列表
     */
    public List<OpenApplicationDTO> searchOpenApplicationList(OpenApplicationCondition openApplicationCondition) {
        // Unlike the paged query, no count is taken first, and the mapper's list is returned as
        // is.
        return openApplicationDalMapper.openApplicationList(openApplicationCondition);
    }

    /**
     * 获取开放应用详情
     */
    public OpenApplicationDTO searchOpenApplicationDetail(Long id) {
        return openApplicationDalMapper.openApplicationDetail(id);
    }


}
