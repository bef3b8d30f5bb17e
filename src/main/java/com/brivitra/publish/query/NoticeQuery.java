/*
 * Serves paged notice searches and single-notice lookup through NoticeDalMapper. Both paged
 * methods count matching rows first and fetch the page only when that count is positive. The
 * general search treats a published value of -1 as no filter. The index search overwrites the
 * caller's published and plat fields before querying, so both methods can modify the condition
 * object passed in.
 */
package com.brivitra.publish.query;

import com.brivitra.partner.platform.common.basic.PagingResult;
import com.brivitra.domain.publish.model.PlatType;
import com.brivitra.domain.publish.model.PublishStatus;
import com.brivitra.publish.query.condition.NoticeQueryCondition;
import com.brivitra.publish.query.dal.mapper.NoticeDalMapper;
import com.brivitra.publish.query.dto.NoticeDTO;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class NoticeQuery {
    @Autowired
    private NoticeDalMapper noticeDalMapper;

    public PagingResult<NoticeDTO> searchForPage(NoticeQueryCondition condition) {
        // -1 is cleared to null so that the condition carries no published value into the count
        // and page queries; null and all other values pass through unchanged.
        if(condition.getPublished()!=null && condition.getPublished() == -1){
            condition.setPublished(null);
        }
        PagingResult<NoticeDTO> pagingResult = new PagingResult<>(condition.getPageNumber(), condition.getPageSize());
        int totalCount = noticeDalMapper.selectNoticeTotal(condition);
        List<NoticeDTO> noticeList = new ArrayList<>();
        if (totalCount > 0) {
            pagingResult.setTotal(totalCount);
            noticeList = noticeDalMapper.selectNoticeForPage(condition);

        }
        pagingResult.setItems(noticeList);
        return pagingResult;
    }

    public NoticeDTO searchNoticeById(Long id) {
        return noticeDalMapper.selectNoticeInfo(id);
    }

    /**
     * 首页搜索
     */
    public PagingResult<NoticeDTO> searchForIndex(NoticeQueryCondition condition) {
        // These forced values replace whatever the caller set, limiting index results to published
        // agent-platform notices whatever the input.
        condition.setPublished(PublishStatus.PUBLISHED.getCode());
        condition.setPlat(PlatType.AGENT.getCode());
        PagingResult<NoticeDTO> pagingResult = new PagingResult<>(condition.getPageNumber(), condition.getPageSize());
        int totalCount = noticeDalMapper.selectForIndexCount(condition);
        List<NoticeDTO> noticeList = new ArrayList<>();
        if (totalCount > 0) {
            pagingResult.setTotal(totalCount);
            noticeList = noticeDalMapper.selectForIndex(condition);
        }
        pagingResult.setItems(noticeList);
        return pagingResult;
    }
}
