package com.quavinia.nfc.parser.format.intercode.enums;

import com.quavinia.nfc.transverse.enums.IKeyGenericEnum;

/**
 * Key 0 means every class, not a missing value, so treat a zero field as ALL.
 */
public enum ContractPassengerClassEnum implements IKeyGenericEnum {
    ALL(0),
    FIRST_CLASS(1),
    SECOND_CLASS(2);

    private final int key;

    private ContractPassengerClassEnum(int key) {
        this.key = key;
    }

    @Override
    public int getKey() {
        return this.key;
    }

}
