/*
 * A mutable record that ties a customer service id and an agent id to a phone number and free-text
 * content, with Lombok getters and setters.
 */
package com.brivitra.domain.record.model;

import lombok.Getter;
import lombok.Setter;

/**
 * A customer service's work record about an agent.
 */
@Getter
@Setter
public class Record {

    private RecordId id;

    private Long agentId;

    private String content;

    private String mobilePhone;

    private Long customerServiceId;
}
