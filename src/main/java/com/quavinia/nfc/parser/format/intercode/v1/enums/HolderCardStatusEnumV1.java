package com.quavinia.nfc.parser.format.intercode.v1.enums;

import com.quavinia.nfc.parser.format.intercode.commons.enums.IHolderCardStatusEnum;

/**
 * The possible Card status on a Holder.
 */
public enum HolderCardStatusEnumV1 implements IHolderCardStatusEnum {

    /**
     * Keys do not follow declaration order: PERSONALISED is 0x01 and IDENTIFIED is 0x02.
     */
    ANONYMOUS(0x00),
    IDENTIFIED(0x02),
    PERSONALISED(0x01),
    RESERVED_COMPATIBILITY_STEP_1(0x0F);

    private final int key;

    HolderCardStatusEnumV1(int key) {
        this.key = key;
    }

    @Override
    public int getKey() {
        return key;
    }
}
