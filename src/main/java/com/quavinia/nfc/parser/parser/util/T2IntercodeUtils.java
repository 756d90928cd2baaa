package com.quavinia.nfc.parser.parser.util;

import com.quavinia.nfc.parser.format.additionnal.t2.contract.T2CDAbstractContainer;
import com.quavinia.nfc.parser.format.additionnal.t2.contract.T2CDIntercodeContract;
import com.quavinia.nfc.parser.format.additionnal.t2.contract.T2Contract;
import com.quavinia.nfc.parser.format.additionnal.t2.counter.T2Counter;
import com.quavinia.nfc.parser.format.additionnal.t2.usage.T2Usage;
import com.quavinia.nfc.parser.format.additionnal.t2.usage.T2UsageAbstractContainer;
import com.quavinia.nfc.parser.format.additionnal.t2.usage.T2UsageIntercodeContainer;
import com.quavinia.nfc.parser.format.intercode.commons.contract.IIntercodeContract;
import com.quavinia.nfc.parser.format.intercode.commons.counter.IIntercodeCounterContractCountStructure;
import com.quavinia.nfc.parser.format.intercode.commons.event.IIntercodeEventLog;
import com.quavinia.nfc.parser.format.intercode.v2.contract.type.IntercodePublicTransportContractV2;

public final class T2IntercodeUtils {

    private T2IntercodeUtils() {
        // Private constructor
    }

    /**
     * Returns null when the contract, its data or its Intercode contract is absent.
     */
    public static Long getContractSerialNumber(final T2Contract contract) {
        Long result = null;
        if ((contract != null) && (contract.getContractT2Data() != null)) {
            final IIntercodeContract intercodeContract = T2IntercodeUtils.getIntercodeContract(contract);
            if (intercodeContract != null) {
                result = intercodeContract.getContractSerialNumber();
            }
        }
        return result;
    }

    /**
     * Returns null unless the counter's structure carries a contract count.
     */
    public static Integer getCounterContractCount(final T2Counter counter) {
        Integer result = null;
        if (counter != null) {
            if (counter.getCounterStructure() instanceof IIntercodeCounterContractCountStructure) {
                result = ((IIntercodeCounterContractCountStructure) counter.getCounterStructure()).getCounterContractCount();
            }
        }
        return result;
    }

    /**
     * The contract must not be null because its data is read straight away. Returns null when the
     * data is not an Intercode container.
     */
    public static IIntercodeContract getIntercodeContract(final T2Contract contract) {
        final T2CDAbstractContainer contractData = contract.getContractT2Data();
        IIntercodeContract result = null;
        if (contractData instanceof T2CDIntercodeContract) {
            result = ((T2CDIntercodeContract) contractData).getContract();
        }
        return result;
    }

    /**
     * The usage must not be null. Returns null when its data is not an Intercode container.
     */
    public static IIntercodeEventLog getIntercodeEventLog(final T2Usage usage) {
        final T2UsageAbstractContainer usageData = usage.getUsageT2Data();
        IIntercodeEventLog result = null;
        if (usageData instanceof T2UsageIntercodeContainer) {
            result = ((T2UsageIntercodeContainer) usageData).getEventLog();
        }
        return result;
    }

    /**
     * The contract must not be null. Returns null unless its data is an Intercode container
     * holding a V2 public transport contract.
     */
    public static IntercodePublicTransportContractV2 getPublicTransportContract(final T2Contract contract) {
    	IntercodePublicTransportContractV2 result = null;
        final T2CDAbstractContainer contractData = contract.getContractT2Data();
        if (contractData instanceof T2CDIntercodeContract) {
            final T2CDIntercodeContract intercodeContractData = (T2CDIntercodeContract) contractData;
            if (intercodeContractData.getContract() instanceof IntercodePublicTransportContractV2) {
                result = (IntercodePublicTransportContractV2) intercodeContractData.getContract();
            }
        }
        return result;
    }
}
