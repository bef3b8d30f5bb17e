/*
 * A value wrapper around a Long record id; two ids are equal when their Long values are equal.
 */
package com.brivitra.domain.record.model;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@ToString
@EqualsAndHashCode
@AllArgsConstructor
public class RecordId {

    private Long id;
}
