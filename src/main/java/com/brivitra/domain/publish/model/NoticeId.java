/*
 * A value wrapper around a Long notice id; two ids are equal when their Long values are equal.
 */
package com.brivitra.domain.publish.model;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@ToString
@EqualsAndHashCode
@AllArgsConstructor
public class NoticeId {

    private Long id;
}
