/*
 * Pairs a byte code with its display name, as one pay entry option.
 */
package com.brivitra.configure.query.dto;

import lombok.Data;

@Data
public class OpenPayEnterDTO {

    private Byte code;

    private String name;
}
