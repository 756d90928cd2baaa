package com.quavinia.nfc.parser.format.intercode.enums;

import com.quavinia.nfc.transverse.enums.IKeyGenericEnum;

public enum EventLocationType implements IKeyGenericEnum {
    TODO;

    @Override
    public int getKey() {
        return 0;
    }
}
