/*
 * MyBatis mapper adding material queries to InMaterialMapper; @Param names each argument condition
 * or id for the mapped SQL, and the count and page queries share one condition.
 */
package com.brivitra.publish.query.dal.mapper;

import com.brivitra.partner.platform.dao.InMaterialMapper;
import com.brivitra.publish.query.condition.MaterialQueryCondition;
import com.brivitra.publish.query.dto.MaterialDTO;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface MaterialDalMapper extends InMaterialMapper {
    int selectMaterialTotal(@Param("condition") MaterialQueryCondition condition);

    List<MaterialDTO> selectMaterialForPage(@Param("condition") MaterialQueryCondition condition);

    MaterialDTO selectMaterialInfo(@Param("id") Long id);
}
