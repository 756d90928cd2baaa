package com.quavinia.nfc.parser.format.intercode.v1.enums;

import com.quavinia.nfc.transverse.enums.IKeyGenericEnum;

/**
 * Raw status codes for a contract; getKey returns the code. The codes are sparse, so ordinal()
 * never matches the key beyond the first two.
 */
public enum ContractStatusEnumV1 implements IKeyGenericEnum {

    /**
     * Contract that was initialised but never used.
     */
    NEVER_USED(0x00),

    /**
     * Contract that was initialised but only partly used.
     */
    PARTLY_USED(0x01),

    /**
     * Valid and to be renewed.
     */
    TO_BE_RENEWED(0x03),

    /**
     * Contract is not available for validation.
     */
    NOT_AVAILABLE_FOR_VALIDATION(0x13),

    /**
     * Contract is pending.
     */
    PENDING(0x21),

    /**
     * Contract is suspended.
     */
    SUSPENDED(0x3F),

    DISABLED(0x58),

    INVALID(0x7F),

    ERASABLE(0xFF);

    private final int key;

    ContractStatusEnumV1(int key) {
        this.key = key;
    }

    @Override
    public int getKey() {
        return key;
    }
}
