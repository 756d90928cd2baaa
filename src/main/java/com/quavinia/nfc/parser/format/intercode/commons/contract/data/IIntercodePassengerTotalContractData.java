package com.quavinia.nfc.parser.format.intercode.commons.contract.data;

public interface IIntercodePassengerTotalContractData {

  /**
   * Boolean[] rather than boolean[], so elements can be null.
   */
  Boolean[] getContractDataExtendedMapping();

  Integer getContractDataPassengerTotal();

}
