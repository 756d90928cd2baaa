package com.quavinia.nfc.parser.format.intercode.commons.contract.data;

import com.quavinia.nfc.parser.format.intercode.commons.contract.data.extended.IIntercodePeriodicityContractData;

/**
 * Not IParsable; exposes the nested periodicity part, whose end period is a Date.
 */
public interface IIntercodePeriodicityGroupContractData {

  IIntercodePeriodicityContractData getContractDataPeriodicity();
}
