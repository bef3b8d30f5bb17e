/*
 * Serves paged and single-record material lookups through MaterialDalMapper. The page search first
 * asks for a total count and runs the row query only when that count is positive, so a search with
 * no matches costs one query and returns an empty item list. The index search reuses the page
 * search unchanged.
 */
package com.brivitra.publish.query;

import com.brivitra.partner.platform.common.basic.PagingResult;
import com.brivitra.publish.query.condition.MaterialQueryCondition;
import com.brivitra.publish.query.dal.mapper.MaterialDalMapper;
import com.brivitra.publish.query.dto.MaterialDTO;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class MaterialQuery {
    @Autowired
    private MaterialDalMapper materialDalMapper;

    public PagingResult<MaterialDTO> searchForPage(MaterialQueryCondition condition) {
        PagingResult<MaterialDTO> pagingResult = new PagingResult<>(condition.getPageNumber(), condition.getPageSize());
        int totalCount = materialDalMapper.selectMaterialTotal(condition);
        List<MaterialDTO> dtoList = new ArrayList<>();
        // A zero count skips the row query, and the total is then left as the PagingResult
        // constructor set it.
        if (totalCount > 0) {
            pagingResult.setTotal(totalCount);
            dtoList = materialDalMapper.selectMaterialForPage(condition);

        }
        pagingResult.setItems(dtoList);
        return pagingResult;
    }

    public MaterialDTO searchMaterialById(Long id) {
        return materialDalMapper.selectMaterialInfo(id);
    }

    /**
     * 首页搜索
     */
    public PagingResult<MaterialDTO> searchForIndex(MaterialQueryCondition condition) {

        return searchForPage(condition);
    }
}
