/*
 * Maps each platform type to the Integer code that is stored.
 */
package com.brivitra.domain.publish.model;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * The platform a notice is meant for.
 */
@Getter
@AllArgsConstructor
public enum PlatType {
    /**
     * Agents are the only platform defined, stored as code 1.
     */
    AGENT(1);

    private final Integer code;
}
