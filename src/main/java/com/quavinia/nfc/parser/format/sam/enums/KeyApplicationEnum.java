package com.quavinia.nfc.parser.format.sam.enums;

import com.quavinia.nfc.transverse.enums.IKeyGenericEnum;

/** Key Application enum */
public enum KeyApplicationEnum implements IKeyGenericEnum {

    /** Stored value */
    STORED_VALUE(0),
    /** Calypso application */
    CALYPSO(1),
    /** service provider application */
    SERVICE(2),
    /** Card Manager keys */
    MF_KEY(3);

    /**
     * Keys run 0 to 3 in declaration order, so each key equals the constant's ordinal. Reordering
     * or inserting a constant breaks that match.
     */
    private final int key;

    KeyApplicationEnum(final int pKey) {
        this.key = pKey;
    }

    @Override
    public int getKey() {
        return key;
    }

}
