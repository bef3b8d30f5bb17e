/*
 * Lists pay-poster rows that match an InOrderPayPosterTmpExample, whose one criterion narrows them
 * to a set of pay entries.
 */
package com.brivitra.partner.platform.dao;

import com.brivitra.partner.platform.model.InOrderPayPosterTmp;
import com.brivitra.partner.platform.model.InOrderPayPosterTmpExample;

import java.util.List;

public interface InOrderPayPosterTmpMapper {

    List<InOrderPayPosterTmp> selectByExample(InOrderPayPosterTmpExample example);
}
