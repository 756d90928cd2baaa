package com.quavinia.nfc.parser.format.intercode.commons.counter;

import com.quavinia.nfc.parser.parser.IParsable;

public interface IIntercodeCounterContractCountStructure extends IParsable {

  /**
   * Primitive int, unlike most accessors here, so it can never be null.
   */
  int getCounterContractCount();

  void setCounterContractCount(int counterContractCount);

}
