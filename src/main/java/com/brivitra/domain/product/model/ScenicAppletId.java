/*
 * Wraps a scenic applet's id, and two instances with equal ids are equal and hash alike.
 */
package com.brivitra.domain.product.model;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@ToString
@EqualsAndHashCode
@AllArgsConstructor
public class ScenicAppletId {

    private Long id;
}
