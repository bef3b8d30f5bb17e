/*
 * Lombok-generated data holder pairing an OpenApplicationId with a Long newSerialNumber.
 */
package com.brivitra.product.query.dto;

import com.brivitra.domain.product.model.OpenApplicationId;
import lombok.Data;

@Data
public class OpenApplicationSerialNumberDTO {

    private OpenApplicationId id;
    private Long newSerialNumber;
}
