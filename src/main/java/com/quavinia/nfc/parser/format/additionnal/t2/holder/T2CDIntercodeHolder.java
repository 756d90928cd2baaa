package com.quavinia.nfc.parser.format.additionnal.t2.holder;

import com.quavinia.nfc.parser.format.additionnal.t2.contract.T2CDIntercodeContainer;
import com.quavinia.nfc.parser.format.intercode.v2.holder.IntercodeHolderV2;
import com.quavinia.nfc.parser.parser.annotation.StructureDescription;

/**
 * T2 | Conteneur Intercode.
 */
public class T2CDIntercodeHolder extends T2CDIntercodeContainer {

    /** Holder */
    @StructureDescription(index = 9, useByte = true)
    private IntercodeHolderV2 holder;

    /**
     * Holder is the element at index 9 of this container, flagged useByte; the setter stores
     * whatever is passed, null included.
     */
    public IntercodeHolderV2 getHolder() {
        return holder;
    }

    public void setHolder( final IntercodeHolderV2 pHolder ) {
        holder = pHolder;
    }

}
