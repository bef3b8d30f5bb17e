/*
 * Describes a paged material search; the paging fields come from QueryCondition and only the two
 * filters are declared here.
 */
package com.brivitra.publish.query.condition;

import com.brivitra.partner.platform.common.basic.QueryCondition;
import lombok.Data;

/**
 * A name fragment and a material type.
 */
@Data
public class MaterialQueryCondition extends QueryCondition {

    private String name;

    private Integer type;
}
