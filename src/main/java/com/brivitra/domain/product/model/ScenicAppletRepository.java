/*
 * Stores scenic applets, one per merchant, and finds them by id, by merchant or by name. It also
 * records each rejection message together with the manager who gave it.
 */
package com.brivitra.domain.product.model;

import com.brivitra.domain.manager.model.ManagerId;
import com.brivitra.domain.merchant.model.MerchantId;

import org.apache.ibatis.annotations.Param;

public interface ScenicAppletRepository {

    /**
     * An applet that already bears the Chinese or the English name, or null.
     */
    ScenicApplet fromAppName(@Param("appNameCn") String appNameCn, @Param("appNameEn") String appNameEn);

    ScenicApplet fromId(ScenicAppletId id);

    ScenicApplet fromMerchantId(MerchantId merchantId);

    void save(ScenicApplet scenicApplet);

    void update(ScenicApplet scenicApplet);

    /**
     * Called after the applet has been updated to rejected. Stores the message and the manager who
     * gave it.
     */
    void addRejectReason(@Param("applet") ScenicApplet scenicApplet, @Param("message") String message,
                         @Param("managerId") ManagerId managerId);
}
