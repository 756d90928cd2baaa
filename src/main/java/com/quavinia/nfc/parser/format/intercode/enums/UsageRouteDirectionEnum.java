package com.quavinia.nfc.parser.format.intercode.enums;

import com.quavinia.nfc.transverse.enums.IKeyGenericEnum;

/**
 * Type de direction d'une route
 */
public enum UsageRouteDirectionEnum implements IKeyGenericEnum {
    /**
     * Declared in descending key order, so ordinal does not match key; UNSPECIFIED is 0.
     */
    CIRCULAR(0x03),
    RETURN(0x02),
    SINGLE(0x01),
    UNSPECIFIED(0x00);

    /** Valeur d'identification */
    private final int key;

    UsageRouteDirectionEnum(final int key) {
        this.key = key;
    }

    @Override
    public int getKey() {
        return key;
    }
}
