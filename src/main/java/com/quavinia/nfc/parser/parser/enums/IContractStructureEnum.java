package com.quavinia.nfc.parser.parser.enums;

import com.quavinia.nfc.parser.format.intercode.commons.contract.IIntercodeContract;
import com.quavinia.nfc.parser.format.intercode.commons.contract.data.IIntercodeContractData;
import com.quavinia.nfc.transverse.enums.IKeyGenericEnum;

/**
 * Lets a contract structure constant supply the classes to use for the contract and for its data.
 */
public interface IContractStructureEnum extends IKeyGenericEnum {

    Class<? extends IIntercodeContract> getClassContract();

    Class<? extends IIntercodeContractData> getClassContractData();
}
