/*
 * Pairs an order id with the exception text recorded for it.
 */
package com.brivitra.partner.platform.model;

import lombok.Data;

@Data
public class InOrderException {

    private Long orderId;

    private String exception;
}
