package com.quavinia.nfc.parser.format.intercode.commons.contract.data;

import com.quavinia.nfc.parser.parser.IParsable;

public interface IIntercodeContractDataWithNumber extends IParsable {
  /**
   * Returned as Long, like getContractSerialNumber in IIntercodeContract.
   */
  Long getContractDataNumber();
}
