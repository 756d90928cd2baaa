package com.quavinia.nfc.parser.format.intercode.commons.contract.best;

import com.quavinia.nfc.parser.format.intercode.enums.PriorityEnum;
import com.quavinia.nfc.parser.parser.IParsable;

public interface IIntercodeBestContract extends IParsable {
  Integer getBestContractPointer();

  Integer getBestContratKey();

  String getBestContratNetworkId();

  PriorityEnum getBestContratPriority();

  Integer getBestContratTariff();

  int getBestContratType();

  /**
   * Tariff, type and priority are only set together in this one call; no separate setters exist.
   */
  void setBestContratTariff(Integer tariff, int type, PriorityEnum priority);
}
