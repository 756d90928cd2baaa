package com.quavinia.nfc.parser.format.intercode.commons.contract.data;

public interface IIntercodeValidityJourneysContractData {

  /**
   * An Integer count here, but a String in IIntercodeValidityJourneysContract.
   */
  Integer getContractDataValidityJourneys();

  void setContractDataValidityJourneys(Integer numberOfContractDataValidityJourneys);
}
