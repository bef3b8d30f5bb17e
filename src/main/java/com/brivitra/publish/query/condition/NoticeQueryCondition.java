/*
 * Describes a paged notice search; QueryCondition supplies the paging, and these three fields
 * narrow the notices listed.
 */
package com.brivitra.publish.query.condition;

import com.brivitra.partner.platform.common.basic.QueryCondition;
import lombok.Data;

/**
 * Published (a PublishStatus code, null for any), plat (a PlatType code) and a title fragment.
 */
@Data
public class NoticeQueryCondition extends QueryCondition {

    private Integer published;

    private Integer plat;

    private String title;
}
