package com.quavinia.nfc.parser.format.intercode.commons.contract;

import com.quavinia.nfc.parser.parser.IParsable;
import com.quavinia.nfc.transverse.enums.IKeyGenericEnum;

import java.util.Date;

/**
 * Version-independent contract view. Status setters live in IIntercodeContractV1 and V2, which
 * take version-specific enums.
 */
public interface IIntercodeContract extends IParsable {
  IKeyGenericEnum getContractPassengerClass();

  Integer getContractProvider();

  Integer getContractSaleDevice();

  Long getContractSerialNumber();

  IKeyGenericEnum getContractStatus();

  Integer getContractTariff();

  Date getContractValidityEndDate();

  Date getContractValidityStartDate();

  boolean isContractStatusNeverUsed();

  boolean isContractStatusPartlyUsed();

  void setContractProvider(Integer contractProvider);

  void setContractValidityEndDate(Date endDate);

  void setContractValidityStartDate(Date startDate);
}
