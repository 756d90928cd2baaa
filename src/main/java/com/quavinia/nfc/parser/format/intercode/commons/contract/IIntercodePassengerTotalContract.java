package com.quavinia.nfc.parser.format.intercode.commons.contract;

public interface IIntercodePassengerTotalContract {
  /**
   * Boolean[] rather than boolean[], so individual elements can be null.
   */
  Boolean[] getContractPassengerInfoBitmap();

  Integer getContractPassengerTotal();
}
