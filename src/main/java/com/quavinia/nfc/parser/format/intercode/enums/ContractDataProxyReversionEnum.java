package com.quavinia.nfc.parser.format.intercode.enums;

import com.quavinia.nfc.transverse.enums.IKeyGenericEnum;

/**
 * Key 3 is the bitwise OR of ORIGIN (1) and DESTINATION (2): 1 | 2 = 3. Key 0 means neither is
 * set.
 */
public enum ContractDataProxyReversionEnum implements IKeyGenericEnum {
    NOT_DEFINED(0),
    ORIGIN(1),
    DESTINATION(2),
    ORIGIN_DESTINATION(3);

    private final int key;

    private ContractDataProxyReversionEnum(int key) {
        this.key = key;
    }

    @Override
    public int getKey() {
        return this.key;
    }
}
