package com.quavinia.nfc.parser.format.intercode.commons.contract;

public interface IIntercodeValidityJourneysContract {
  /**
   * Held as a String here, but as an Integer in IIntercodeValidityJourneysContractData.
   */
  String getContractValidityJourneys();

  void setContractValidityJourneys(String validityJourneys);
}
