/*
 * Records one user operation in a single object that the all-arguments constructor fills and the
 * repository saves. Channel and Status each carry an Integer value for storage. Their lookup
 * methods turn a stored integer back into a constant, or into null when no constant has that
 * value.
 */
package com.brivitra.domain.operationlog.model;

import java.util.Date;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * One operation a user performed: who, when, from where and through which channel, what was
 * requested and how it ended.
 */
@Getter
@AllArgsConstructor
public class OperationLog {

    private String accountName;

    private Date operTime;

    private String ip;

    private Channel channel;

    private Status status;

    private String userName;

    private String requestDesc;

    private String requestPath;

    /**
     * Time the request took, in milliseconds.
     */
    private Long processingTimeMillis;

    private String exceptionInfo;

    private String requestParams;

    /**
     * The side of the platform the operation came through.
     */
    public enum Channel {
        MANAGER(1),
        AGENT(2),
        MERCHANT(3);

        public final Integer value;

        Channel(Integer value) {
            this.value = value;
        }

        /**
         * The channel with this value, or null when none has it.
         */
        public static Channel getChannel(Integer value) {
            // Compares with Integer.equals on the constant's value, so a null or unknown value
            // matches nothing and falls through to null instead of throwing.
            for (Channel channel : values()) {
                if (channel.value.equals(value)) {
                    return channel;
                }
            }
            return null;
        }
    }

    public enum Status {
        SUCCESS(1),
        FAIL(2);

        public final Integer value;

        Status(Integer value) {
            this.value = value;
        }

        /**
         * The status with this value, or null when none has it.
         */
        public static Status getStatus(Integer value) {
            // Uses the same lookup as getChannel: 1 gives SUCCESS, 2 gives FAIL, and any other
            // value or null gives null.
            for (Status status : values()) {
                if (status.value.equals(value)) {
                    return status;
                }
            }
            return null;
        }
    }
}
