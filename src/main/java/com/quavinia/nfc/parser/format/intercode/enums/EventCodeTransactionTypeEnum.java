package com.quavinia.nfc.parser.format.intercode.enums;

import com.quavinia.nfc.transverse.enums.IKeyGenericEnum;

/**
 * The keys have gaps: 8, 10 to 12 and 14 have no constant. A lookup by key must allow for no
 * match, and ordinal() does not equal the key (VALIDATION_CANCELLED has ordinal 7, key 9).
 */
public enum EventCodeTransactionTypeEnum implements IKeyGenericEnum {
    ENTRY(1),
    EXIT(2),
    PASSAGE(3),
    CHECKPOINT_INSPECTION(4),
    AUTONOMOUS(5),
    INTERCHANGE(6),
    VALIDATION(7),
    VALIDATION_CANCELLED(9),
    DISTRIBUTION(13),
    INVALIDATION(15);

    private int key;

    private EventCodeTransactionTypeEnum(int key) {
        this.key = key;
    }

    /**
     * Getter of key.
     *
     * @return the key
     */
    @Override
    public int getKey() {
        return this.key;
    }
}
