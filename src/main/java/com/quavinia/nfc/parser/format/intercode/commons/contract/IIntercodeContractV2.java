package com.quavinia.nfc.parser.format.intercode.commons.contract;

import com.quavinia.nfc.parser.format.intercode.v2.enums.ContractStatusEnumV2;
import com.quavinia.nfc.parser.parser.IParsable;

/**
 * Adds a status setter typed to ContractStatusEnumV2 on top of IIntercodeContract.
 */
public interface IIntercodeContractV2 extends IParsable, IIntercodeContract {
  void setContractStatus(ContractStatusEnumV2 status);
}
