package com.quavinia.nfc.transverse.enums.ticket;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** A pay method saved by its database code reads back as the same pay method. */
public class PayMethodEn1545EnumTest {

    @Test
    public void aCashVoucherReadsBackAsACashVoucher() {
        assertEquals(PayMethodEn1545Enum.CASH_VOUCHER, PayMethodEn1545Enum.findEnum(PayMethodEn1545Enum.CASH_VOUCHER.getDbCode()));
    }
}
