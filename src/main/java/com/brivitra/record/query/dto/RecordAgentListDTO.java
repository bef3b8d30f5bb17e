/*
 * Pairs an agent id with its name for listing.
 */
package com.brivitra.record.query.dto;

import lombok.Data;

@Data
public class RecordAgentListDTO {
    private Long id;
    private String name;
}
