/*
 * MyBatis mapper for open applications: a paged list, a full list and a count all take the same
 * condition type, and detail looks up one record.
 */
package com.brivitra.product.dal.mapper;

import com.brivitra.product.query.condition.OpenApplicationCondition;
import com.brivitra.product.query.dto.OpenApplicationDTO;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface OpenApplicationDalMapper {
    //开放应用分页查询
    List<OpenApplicationDTO> openApplicationPage(OpenApplicationCondition openApplicationCondition);

    //开放应用查询所有
    List<OpenApplicationDTO> openApplicationList(OpenApplicationCondition openApplicationCondition);

    /**
     * The id is bound by name, so the statement refers to it as id.
     */
    OpenApplicationDTO openApplicationDetail(@Param("id") Long id);

    /**
     * Takes the same condition type as the list queries.
     */
    Integer openApplicationCount(OpenApplicationCondition openApplicationCondition);
}
