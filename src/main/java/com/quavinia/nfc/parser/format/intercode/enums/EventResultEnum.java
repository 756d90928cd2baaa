package com.quavinia.nfc.parser.format.intercode.enums;

import com.quavinia.nfc.transverse.enums.IKeyGenericEnum;

/**
 * The only constant has key 0x30 (48). Any other value read from a card has no matching constant.
 */
public enum EventResultEnum implements IKeyGenericEnum {
    UNKOWN(0x30);

    private int key;

    private EventResultEnum(int key) {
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
