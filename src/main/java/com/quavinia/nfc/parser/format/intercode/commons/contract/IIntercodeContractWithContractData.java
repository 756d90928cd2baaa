package com.quavinia.nfc.parser.format.intercode.commons.contract;

import com.quavinia.nfc.parser.format.intercode.commons.contract.data.IIntercodeContractData;

/**
 * Not IParsable; a contract implements this alongside its contract interface to expose its data
 * block.
 */
public interface IIntercodeContractWithContractData {
  IIntercodeContractData getIntercodeAbstractContractData();

  void setIntercodeAbstractContractData(IIntercodeContractData data);
}
