package com.quavinia.nfc.parser.format.intercode.enums;

import com.quavinia.nfc.transverse.enums.IKeyGenericEnum;

/**
 * Contenu d'un Usage (UsageA ou UsageB)
 */
public enum UsageContentEnum implements IKeyGenericEnum {

    /**
     * Keys 0 to 3 follow declaration order, so each value fits in two bits.
     */
    SIMPLE_EVENT(0),
    COMPLETE_SPECIAL_EVENT(1),
    SIMPLE_SPECIAL_EVENT(2),
    DOUBLE_EVENT(3);

    /** Valeur d'identification */
    private final int key;

    UsageContentEnum(int key) {
        this.key = key;
    }

    @Override
    public int getKey() {
        return key;
    }
}
