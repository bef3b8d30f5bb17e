/*
 * Read-only lookups for the payment entries and payment statuses used in order configuration, each
 * returned as a list.
 */
package com.brivitra.configure.dal.mapper;

import com.brivitra.configure.query.dto.OpenPayEnterDTO;
import com.brivitra.configure.query.dto.OpenPayStatusDTO;

import java.util.List;

public interface OrderConfigMapper {

    List<OpenPayEnterDTO> selectPayEntry();

    List<OpenPayStatusDTO> selectPayStatus();
}
