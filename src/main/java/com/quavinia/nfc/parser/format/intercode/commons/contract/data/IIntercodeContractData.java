package com.quavinia.nfc.parser.format.intercode.commons.contract.data;

import com.quavinia.nfc.parser.parser.IParsable;

/**
 * Base for contract data blocks; IIntercodeZonalContractData extends it.
 */
public interface IIntercodeContractData extends IParsable {
  Integer getContractDataSaleDevice();
}
