/*
 * MyBatis mapper for extension applications that offers a total count, paged and full listings,
 * and a check driven by an open-application condition.
 */
package com.brivitra.product.dal.mapper;

import com.brivitra.product.query.condition.AppOpenApplicationCondition;
import com.brivitra.product.query.condition.ExtendApplicationCondition;
import com.brivitra.product.query.dto.ExtendApplicationDTO;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 拓展应用相关持久化接口
 **/
public interface ExtendApplicationDalMapper {

    /**
     * The count takes no filter argument.
     */
    Integer findCount();

    /**
     * The statement reads the condition's fields as extendApplicationCondition.field.
     */
    List<ExtendApplicationDTO> findAppByPage(@Param("extendApplicationCondition")ExtendApplicationCondition extendApplicationCondition);

    List<ExtendApplicationDTO> findApp();

    /**
     * The argument is bound under the name appOpenApplicationCondition.
     */
    Integer findOnlyApplication(@Param("appOpenApplicationCondition")AppOpenApplicationCondition appOpenApplicationCondition);
}
