package com.quavinia.nfc.parser.format.intercode.commons.contract.best;

import com.quavinia.nfc.parser.parser.IParsable;

public interface IIntercodeBestContractList extends IParsable {

  Integer getBestContractNumber();

  IIntercodeBestContract[] getBestContracts();

  /**
   * The number and the array are set separately; nothing here ties one to the other.
   */
  void setBestContractNumber(Integer bestContractNumber);

  void setBestContracts(IIntercodeBestContract[] contracts);
}
