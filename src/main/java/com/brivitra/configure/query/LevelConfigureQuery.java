/*
 * Read side for level configuration, returning either a page of levels or one level's details from
 * the mapper.
 */
package com.brivitra.configure.query;

import com.brivitra.configure.dal.mapper.LevelConfigureDalMapper;
import com.brivitra.configure.query.condition.LevelConfigureCondition;
import com.brivitra.configure.query.dto.LevelConfigureDTO;
import com.brivitra.configure.query.dto.LevelConfigureInfoDTO;
import com.brivitra.partner.platform.common.basic.PagingResult;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class LevelConfigureQuery {

    @Autowired
    private LevelConfigureDalMapper levelConfigureDalMapper;

    public PagingResult<LevelConfigureDTO> searchLevelList(LevelConfigureCondition levelConfigureCondition) {

        PagingResult<LevelConfigureDTO> pagingResult = new PagingResult<>();
        // The count runs first, and rows are fetched only when it is positive, so with zero
        // matches the list query never runs and the PagingResult is returned as freshly
        // constructed, with neither total nor items set.
        Integer totalCount = levelConfigureDalMapper.searchLevelCount(levelConfigureCondition);
        if (totalCount > 0){
            pagingResult.setTotal(totalCount);
            List<LevelConfigureDTO> levelList = levelConfigureDalMapper.searchLevelList(levelConfigureCondition);

            pagingResult.setItems(levelList);

        }
        return pagingResult;
    }

    /**
     * No existence check is made here, so whatever the mapper returns for an unknown id is passed
     * on.
     */
    public LevelConfigureInfoDTO searchLevelById(Long id) {
        return levelConfigureDalMapper.searchLevelById(id);
    }
}
