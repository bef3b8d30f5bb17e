/*
 * Loads and writes product audits by id. WeChat audit results are written by appid instead,
 * because auditCallback receives only the appid.
 */
package com.brivitra.domain.product.model;

import org.apache.ibatis.annotations.Param;

public interface ProductAuditRepository {

    ProductAudit fromId(ProductAuditId id);

    void update(ProductAudit productAudit);

    /**
     * Records the WeChat platform's verdict on the applet with this appid; returns the rows changed.
     */
    int updateWxAuditResult(@Param("appid") String appid, @Param("wxAuditStatus") int wxAuditStatus,
                            @Param("reason") String reason);
}
