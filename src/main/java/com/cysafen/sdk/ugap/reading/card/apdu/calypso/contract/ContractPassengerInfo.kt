package com.cysafen.sdk.ugap.reading.card.apdu.calypso.contract

import com.cysafen.sdk.ugap.reading.card.apdu.calypso.annotation.TypeFieldInt
import core.FieldInfo
import core.StructureInfo

@StructureInfo(bitmapSize = 2)
class ContractPassengerInfo {

    /**
     * 6 bits, so the passenger class ranges 0..63.
     */
    @FieldInfo(length = 6, position = 0, type = TypeFieldInt.INT)
    var contractPassengerClass: Int? = null
        internal set

    @FieldInfo(length = 32, position = 1, type = TypeFieldInt.INT)
    var contractPassengerTotal: Int? = null
        internal set
}
