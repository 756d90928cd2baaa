package com.quavinia.nfc.parser.format.intercode.enums;

import com.quavinia.nfc.transverse.enums.IKeyGenericEnum;

/**
 * Keys are not declared in ascending order: CREDIT_CARD (179) comes before CHECK (164).
 */
public enum PayMethodOldEnum implements IKeyGenericEnum {

    PME_DEBIT(128),
    CASH(144),
    MOBILITY_CHECK(160),
    CREDIT_CARD(179),
    CHECK(164),
    TRAVELLER_CHECK(165),
    ONLINE_PAYMENT(183),
    TIP_PAYEMENT(208),
    CASH_VOUCHER(215),
    DISCOUNT_VOUCHER(217);

    private final int key;

    PayMethodOldEnum(final int key) {
        this.key = key;
    }

    @Override
    public int getKey() {
        return key;
    }
}
