/*
 * An immutable pair returned after an Alipay applet operation. Both values are set once through
 * the all-arguments constructor and read through getters.
 */
package com.brivitra.domain.product.service.model;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * The scenic applet's status after an Alipay operation, with Alipay's own state of the version.
 */
@Getter
@AllArgsConstructor
public class ScenicAppletOperateResult {

    private Integer appletStatus;

    private String aliAuditState;
}
