package com.quavinia.nfc.transverse.util;

import com.quavinia.nfc.transverse.enums.IKeyGenericEnum;
import com.quavinia.nfc.transverse.enums.network.NetworksEnum;
import com.quavinia.nfc.transverse.enums.ticket.PayMethodEn1545Enum;
import com.quavinia.nfc.transverse.enums.ticket.PayMethodRttifEnum;

public final class PayMethodUtils {

    private PayMethodUtils() {}

    /**
     * Returns the paymethod depending on its key and the network
     * @param payMethodKey Paymethod key found on card
     * @param networkType Card network type
     * @return Return the paymethod if the type of paymethod is right with its type
     *         (RTTIF : paymethod si network is RTTIF,
     *         EN1545 : paymethod is not RTTIF)
     */
    public static IKeyGenericEnum buildPayMethod(Integer payMethodKey, NetworksEnum networkType) {
        IKeyGenericEnum payMethod;
        // Only STI uses the RTTIF table; every other network, including a null one, uses the EN
        // 1545 table.
        if (NetworksEnum.STI.equals(networkType)) {
            payMethod = buildPayMethodRttif(payMethodKey);
        } else {
            payMethod = buildPayMethodEn1545(payMethodKey);
        }
        return payMethod;
    }


    private static PayMethodEn1545Enum buildPayMethodEn1545(final Integer payMethodKey) {
        PayMethodEn1545Enum payMethod;
        // A missing key maps to UNSPECIFIED, whereas a key with no matching constant yields null
        // from the lookup.
        if (payMethodKey == null) {
            payMethod = PayMethodEn1545Enum.UNSPECIFIED;
        } else {
            payMethod = EnumUtil.getEnumValueByKey(payMethodKey.intValue(), PayMethodEn1545Enum.class);
        }
        return payMethod;
    }

    private static PayMethodRttifEnum buildPayMethodRttif(final Integer payMethodKey) {
        PayMethodRttifEnum payMethod;
        // Same null rule as the EN 1545 branch, applied to the RTTIF enum.
        if (payMethodKey == null) {
            payMethod = PayMethodRttifEnum.UNSPECIFIED;
        } else {
            payMethod = EnumUtil.getEnumValueByKey(payMethodKey.intValue(), PayMethodRttifEnum.class);
        }
        return payMethod;
    }
}
