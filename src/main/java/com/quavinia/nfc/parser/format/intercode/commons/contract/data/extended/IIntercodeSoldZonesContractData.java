package com.quavinia.nfc.parser.format.intercode.commons.contract.data.extended;

public interface IIntercodeSoldZonesContractData {
  /**
   * Boxed Integer, so the setter signature accepts null as well as a count.
   */
  Integer getContractDataSoldZones();

  void setContractDataSoldZones(Integer number);
}
