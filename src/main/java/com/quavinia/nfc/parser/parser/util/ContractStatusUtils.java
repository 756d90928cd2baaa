package com.quavinia.nfc.parser.parser.util;

import com.quavinia.nfc.parser.format.intercode.enums.IntercodeVersionEnum;
import com.quavinia.nfc.parser.format.intercode.v1.enums.ContractStatusEnumV1;
import com.quavinia.nfc.parser.format.intercode.v2.enums.ContractStatusEnumV2;
import com.quavinia.nfc.transverse.enums.contract.ContractStatusRttifEnum;
import com.quavinia.nfc.transverse.enums.network.NetworksEnum;

/**
 * Get useful elements about ContractStatus enum used for general parser.
 *
 */
public final class ContractStatusUtils {

    /**
     * Private constructor for util classes.
     */
    private ContractStatusUtils() {
    }

    /**
     * Get the key 'invalidated' or 'suspended' presence status id for RTT / STI.
     *
     * @param version
     *            V1 / V2
     * @param network
     *            network id (RTT & STI & ...)
     *
     * @return the key value
     */
    public static int getInvalidadtedOrSuspendedKey(final IntercodeVersionEnum version, final NetworksEnum network) {
        int result;

        // STI takes precedence over version. Any version other than V2, including UNKNOWN or null,
        // falls back to the V1 key. Comparing from the constant means null arguments do not throw.
        if (NetworksEnum.STI.equals(network)) {
            result = ContractStatusRttifEnum.INVALIDATED.getKey();
        } else if (IntercodeVersionEnum.V2.equals(version)) {
            result = ContractStatusEnumV2.SUSPENDED.getKey();
        } else {
            result = ContractStatusEnumV1.SUSPENDED.getKey();
        }

        return result;
    }

    /**
     * Get the key 'partly used' or 'ok' presence status id for RTT / STI.
     *
     * @param version
     *            V1 / V2
     * @param network
     *            network id (RTT & STI & ...)
     *
     * @return the key value
     */
    public static int getOkOrPartialyUsedKey(final IntercodeVersionEnum version, final NetworksEnum network) {
        int result;

        // Same precedence as getInvalidadtedOrSuspendedKey: STI yields OK instead of PARTLY_USED.
        if (NetworksEnum.STI.equals(network)) {
            result = ContractStatusRttifEnum.OK.getKey();
        } else if (IntercodeVersionEnum.V2.equals(version)) {
            result = ContractStatusEnumV2.PARTLY_USED.getKey();
        } else {
            result = ContractStatusEnumV1.PARTLY_USED.getKey();
        }

        return result;
    }

}
