/*
 * Reads the single ticketing configuration record through the mapper's searchOne and returns it,
 * substituting a blank DTO when nothing is stored.
 */
package com.brivitra.product.query;

import com.brivitra.product.dal.mapper.ConfigTicketingDalMapper;
import com.brivitra.product.query.dto.ConfigTicketingDTO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ConfigTicketingQuery {

    @Autowired
    private ConfigTicketingDalMapper configTicketingDalMapper;

    public ConfigTicketingDTO search() {

        ConfigTicketingDTO configTicketingDTO = configTicketingDalMapper.searchOne();
        // With no stored record, callers still get a non-null DTO whose id is 1 and whose other
        // fields are unset.
        if (configTicketingDTO == null){
            configTicketingDTO = new ConfigTicketingDTO();
            configTicketingDTO.setId(1L);
        }
        return configTicketingDTO;
    }

}
