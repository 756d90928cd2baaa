package com.quavinia.nfc.parser.format.intercode.commons.contract.data;

import com.quavinia.nfc.parser.format.intercode.commons.contract.data.extended.IIntercodeSoldXContractData;

/**
 * Not IParsable; exposes the nested sold-X part of contract data.
 */
public interface IIntercodeSoldXGroupContractData {

  IIntercodeSoldXContractData getContractDataSold();
}
