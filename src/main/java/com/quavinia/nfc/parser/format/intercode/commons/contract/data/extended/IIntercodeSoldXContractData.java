package com.quavinia.nfc.parser.format.intercode.commons.contract.data.extended;

public interface IIntercodeSoldXContractData {
  /**
   * Boxed Integer, so the setter signature accepts null as well as a count.
   */
  Integer getContractDataSoldX();

  void setContractDataSoldX(Integer number);
}
