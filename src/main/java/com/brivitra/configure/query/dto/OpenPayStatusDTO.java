/*
 * Pairs a byte code with its display name, as one status option.
 */
package com.brivitra.configure.query.dto;

import lombok.Data;

@Data
public class OpenPayStatusDTO {

    private Byte code;

    private String name;
}
