package com.quavinia.nfc.parser.format.intercode.enums;

import com.quavinia.nfc.parser.format.intercode.commons.contract.IIntercodePassengerTotalContract;
import com.quavinia.nfc.parser.format.intercode.commons.contract.data.IIntercodePassengerTotalContractData;

/**
 * Each constant names the contract-side type that carries the passenger total.
 */
public enum CounterPassengerFieldEnum {
    /**
     * NOT_USED holds a null class, so check for it before calling reflective methods on getClazz.
     */
    NOT_USED(null), CONTRACT_DATA_PASSENGER_TOTAL(IIntercodePassengerTotalContractData.class), CONTRACT_PASSENGER_TOTAL(IIntercodePassengerTotalContract.class);

    private final Class<?> clazz;

    private CounterPassengerFieldEnum(Class<?> clazz) {
        this.clazz = clazz;
    }

    /**
     * @return the clazz
     */
    public Class<?> getClazz() {
        return this.clazz;
    }
}
