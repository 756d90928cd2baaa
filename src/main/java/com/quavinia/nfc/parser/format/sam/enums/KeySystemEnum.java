package com.quavinia.nfc.parser.format.sam.enums;

import com.quavinia.nfc.transverse.enums.IKeyGenericEnum;

/** Key System enum */
public enum KeySystemEnum implements IKeyGenericEnum {

    /** Card keys */
    CARD_KEY(0),
    /** keys in this column of the table are used for managing the SAM */
    SAM_KEY(1);

    /**
     * Only two values exist: 0 for card keys and 1 for SAM keys. Each key also equals the
     * constant's ordinal.
     */
    private final int key;

    KeySystemEnum(final int pKey) {
        this.key = pKey;
    }

    @Override
    public int getKey() {
        return key;
    }

}
