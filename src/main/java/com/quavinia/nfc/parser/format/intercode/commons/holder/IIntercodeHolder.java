package com.quavinia.nfc.parser.format.intercode.commons.holder;

import com.quavinia.nfc.parser.format.intercode.commons.enums.IHolderCardStatusEnum;
import com.quavinia.nfc.parser.format.intercode.enums.HolderDataCommercialIDEnum;
import com.quavinia.nfc.parser.parser.IParsable;

/**
 * Holder block of an Intercode card. The card status is typed by the marker interface, so callers
 * get whichever enum the implementation uses.
 */
public interface IIntercodeHolder extends IParsable {
    IHolderCardStatusEnum getHolderDataCardStatus();

    HolderDataCommercialIDEnum getHolderDataCommercialId();

    void setHolderDataCommercialId(HolderDataCommercialIDEnum holderDataCommercialIDEnum);
}
