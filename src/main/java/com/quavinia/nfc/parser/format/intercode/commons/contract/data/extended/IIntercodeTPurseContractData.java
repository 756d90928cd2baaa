package com.quavinia.nfc.parser.format.intercode.commons.contract.data.extended;

public interface IIntercodeTPurseContractData {
  /**
   * The value is passed as an Integer, not a decimal type.
   */
  Integer getContractDataTPurse();

  void setContractDataTPurse(Integer cash);
}
