package com.quavinia.nfc.parser.format.intercode.enums;

import com.quavinia.nfc.transverse.enums.IKeyGenericEnum;

/**
 * Options possibles d'un champ d'une carte Intercode
 */
public enum UsageFieldOptionsEnum implements IKeyGenericEnum {
    /**
     * Declared from 0x03 down to 0x00, so ordinal is 3 minus key; look entries up by key, not by
     * ordinal.
     */
    OPERATOR_AND_EVENT(0x03),
    SIMPLE_EVENT(0x02),
    RESERVED(0x01),
    NOTHING(0x00);

    /** Valeur d'identification */
    private final int key;

    UsageFieldOptionsEnum(final int key) {
        this.key = key;
    }

    @Override
    public final int getKey() {
        return key;
    }
}
