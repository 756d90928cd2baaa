package com.quavinia.nfc.parser.format.intercode.enums;

import com.quavinia.nfc.transverse.enums.IKeyGenericEnum;

/**
 * The keys are not sequential, and the declaration order differs from key order. GLISSANT has
 * ordinal 0 but key 0x09 (9), so map by getKey and never by ordinal().
 */
public enum ContractTypeEnum implements IKeyGenericEnum {
    GLISSANT(0x09),
    NON_GLISSANT(0x03);

    private final int key;

    ContractTypeEnum(int key) {
        this.key = key;
    }

    /**
     * Getter of attribut key.
     *
     * @return the key
     */
    @Override
    public int getKey() {
        return this.key;
    }

}
