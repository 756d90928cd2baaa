package com.quavinia.nfc.parser.format.intercode.commons.contract.data.extended;

import java.util.Date;

/**
 * Only the end of the period is exposed; no start accessor is declared.
 */
public interface IIntercodePeriodicityContractData {
  Date getContractDataEndPeriod();

  void setContractDataEndPeriod(Date date);
}
