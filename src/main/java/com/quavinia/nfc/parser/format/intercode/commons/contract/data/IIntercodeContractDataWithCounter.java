package com.quavinia.nfc.parser.format.intercode.commons.contract.data;

import com.quavinia.nfc.parser.parser.IParsable;

/**
 * Declares no methods of its own; only IParsable is inherited.
 */
public interface IIntercodeContractDataWithCounter extends IParsable {
}
