/*
 * Lists order-exception rows that match an InOrderExceptionExample, whose only criterion narrows
 * them to one order id.
 */
package com.brivitra.partner.platform.dao;

import com.brivitra.partner.platform.model.InOrderException;
import com.brivitra.partner.platform.model.InOrderExceptionExample;

import java.util.List;

public interface InOrderExceptionMapper {

    List<InOrderException> selectByExample(InOrderExceptionExample example);
}
