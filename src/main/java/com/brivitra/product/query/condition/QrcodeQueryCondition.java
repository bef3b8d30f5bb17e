/*
 * Lombok data condition adding nothing to the inherited QueryCondition paging fields.
 */
package com.brivitra.product.query.condition;

import com.brivitra.partner.platform.common.basic.QueryCondition;
import lombok.Data;

@Data
public class QrcodeQueryCondition extends QueryCondition {

}
