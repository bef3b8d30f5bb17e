/*
 * Display configuration data access that inherits InOrderPayPosterTmpMapper's methods, including
 * selectByExample used by the query service, and adds a condition-based list search.
 */
package com.brivitra.configure.dal.mapper;

import com.brivitra.configure.query.condition.ShowConfigureCondition;
import com.brivitra.configure.query.dto.ShowConfigureDTO;
import com.brivitra.partner.platform.dao.InOrderPayPosterTmpMapper;

import java.util.List;

public interface ShowConfigureDalMapper extends InOrderPayPosterTmpMapper{

    List<ShowConfigureDTO> searchShowList(ShowConfigureCondition showConfigureCondition);
}
