/*
 * Groups one category with its product entries, built through the Lombok all-fields constructor.
 */
package com.brivitra.product.query.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import lombok.AllArgsConstructor;
import lombok.Data;

import java.util.List;

/**
 * Null fields are left out of the serialized JSON.
 */
@Data
@JsonInclude(JsonInclude.Include.NON_NULL)
@AllArgsConstructor
public class ProductListDto {
    /**
     * 分类
     */
    private ProductTypeDto productTypeDto;

    /**
     * 商品
     */
    private List<ProductStatusDTO> productDtoList;
}
