/*
 * Maps a notice's publish state to the Integer code stored in Notice.published: 0 means
 * unpublished, 1 means published.
 */
package com.brivitra.domain.publish.model;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public enum PublishStatus {
    UNPUBLISHED(0),
    PUBLISHED(1);

    private final Integer code;
}
