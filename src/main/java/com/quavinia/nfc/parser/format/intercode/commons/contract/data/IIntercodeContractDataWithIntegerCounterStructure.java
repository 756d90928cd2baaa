package com.quavinia.nfc.parser.format.intercode.commons.contract.data;

import com.quavinia.nfc.parser.parser.IParsable;

/**
 * No methods beyond IParsable; it serves only as a type marker.
 */
public interface IIntercodeContractDataWithIntegerCounterStructure extends IParsable {
}
