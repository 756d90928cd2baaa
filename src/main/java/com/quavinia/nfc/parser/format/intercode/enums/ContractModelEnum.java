package com.quavinia.nfc.parser.format.intercode.enums;

import com.quavinia.nfc.transverse.enums.IKeyGenericEnum;

/**
 * Key 0 is NOT_DEFINED, so a zeroed field reads as undefined rather than as INTERCODE.
 */
public enum ContractModelEnum implements IKeyGenericEnum {
    NOT_DEFINED(0),
    INTERCODE(1);

    private final int key;

    private ContractModelEnum(int key) {
        this.key = key;
    }

    @Override
    public int getKey() {
        return this.key;
    }
}
