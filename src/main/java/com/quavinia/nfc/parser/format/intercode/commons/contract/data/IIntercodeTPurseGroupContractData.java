package com.quavinia.nfc.parser.format.intercode.commons.contract.data;

import com.quavinia.nfc.parser.format.intercode.commons.contract.data.extended.IIntercodeTPurseContractData;

/**
 * Not IParsable; gives access to the nested TPurse data part.
 */
public interface IIntercodeTPurseGroupContractData {
  IIntercodeTPurseContractData getContractDataTpurse();
}
