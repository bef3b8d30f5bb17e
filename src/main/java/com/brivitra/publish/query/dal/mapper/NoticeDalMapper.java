/*
 * MyBatis mapper adding notice queries to InNoticeMapper, with two count-and-page pairs, one for
 * general searches and one for the index search. @Param exposes each argument to the mapped SQL as
 * condition or id.
 */
package com.brivitra.publish.query.dal.mapper;

import com.brivitra.partner.platform.dao.InNoticeMapper;
import com.brivitra.publish.query.condition.NoticeQueryCondition;
import com.brivitra.publish.query.dto.NoticeDTO;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface NoticeDalMapper extends InNoticeMapper {
    int selectNoticeTotal(@Param("condition") NoticeQueryCondition condition);

    List<NoticeDTO> selectNoticeForPage(@Param("condition") NoticeQueryCondition condition);

    NoticeDTO selectNoticeInfo(@Param("id") Long id);

    int selectForIndexCount(@Param("condition") NoticeQueryCondition condition);

    List<NoticeDTO> selectForIndex(@Param("condition") NoticeQueryCondition condition);
}
