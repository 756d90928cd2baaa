package com.quavinia.nfc.parser.format.intercode.commons.contract;

import com.quavinia.nfc.parser.format.intercode.v1.enums.ContractStatusEnumV1;
import com.quavinia.nfc.parser.parser.IParsable;

/**
 * Unlike IIntercodeContractV2, this does not extend IIntercodeContract.
 */
public interface IIntercodeContractV1 extends IParsable {
  void setContractStatus(ContractStatusEnumV1 status);
}
