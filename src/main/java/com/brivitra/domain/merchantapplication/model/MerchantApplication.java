/*
 * Holds an application's id and byte status. checkPass and checkFail set the status to the byte
 * value of the matching Status constant (1 or 2), and the repository's update stores that value.
 */
package com.brivitra.domain.merchantapplication.model;

import lombok.Getter;
import lombok.Setter;

/**
 * A merchant's application under audit; its status is stored as the Status value.
 */
@Getter
public class MerchantApplication {

    @Setter
    private MerchantApplicationId id;

    private Byte status;

    public void checkPass() {
        status = Status.AUDIT_SUCCESS.value;
    }

    public void checkFail() {
        status = Status.AUDIT_FAIL.value;
    }

    public enum Status {
        AUDIT_SUCCESS((byte) 1),
        AUDIT_FAIL((byte) 2);

        public final byte value;

        Status(byte value) {
            this.value = value;
        }
    }
}
