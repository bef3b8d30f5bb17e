/*
 * Lombok @Data holder carrying one URL string, firstUrl, with generated accessors.
 */
package com.brivitra.product.application.command;

import lombok.Data;

@Data
public class CodeCommand {
    private String firstUrl;


}
