package com.quavinia.nfc.parser.format.intercode.commons.enums;

import com.quavinia.nfc.transverse.enums.IKeyGenericEnum;

/**
 * Marker type for a holder card status. Each Intercode variant can supply its own enum, and
 * IIntercodeHolder.getHolderDataCardStatus returns it through this interface.
 */
public interface IHolderCardStatusEnum extends IKeyGenericEnum {
}
