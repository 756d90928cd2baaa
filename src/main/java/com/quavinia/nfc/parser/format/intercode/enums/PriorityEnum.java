package com.quavinia.nfc.parser.format.intercode.enums;

import com.quavinia.nfc.transverse.enums.IKeyGenericEnum;

/**
 * Keys cover each 4-bit value from 0x00 to 0x0F once and in order, so ordinal equals key; keep
 * that order when editing.
 */
public enum PriorityEnum implements IKeyGenericEnum {

    IMMEDIATE_CATEGORY_8(0x00),
    IMMEDIATE_CATEGORY_9(0x01),
    IMMEDIATE_CATEGORY_A(0x02),
    IMMEDIATE_CATEGORY_B(0x03),
    RETURN_CATEGORY_8(0x04),
    RETURN_CATEGORY_9(0x05),
    RETURN_CATEGORY_A(0x06),
    RETURN_CATEGORY_B(0x07),
    DEFAULT_CATEGORY_8(0x08),
    DEFAULT_CATEGORY_9(0x09),
    DEFAULT_CATEGORY_A(0x0A),
    DEFAULT_CATEGORY_B(0x0B),
    DEFAULT_NOT_PUNCHABLE(0x0C),
    UNDEFINED(0x0D),
    NOT_ERASABLE_NOT_PUNCHABLE(0x0E),
    ERASABLE(0x0F);

    /** Valeur d'identification */
    private final int key;

    PriorityEnum(final int key) {
        this.key = key;
    }

    @Override
    public int getKey() {
        return key;
    }
}
