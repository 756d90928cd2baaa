package com.cysafen.sdk.ugap.reading.card.apdu.calypso.contract

import com.cysafen.sdk.ugap.reading.card.apdu.calypso.annotation.TypeFieldInt
import core.FieldInfo
import core.StructureInfo

/**
 * Declares positions 0 to 2 of a 12-position bitmap.
 */
@StructureInfo(bitmapSize = 12)
class BestContractTariffStructure {

    @FieldInfo(length = 4, position = 0, type = TypeFieldInt.INT)
    var owner: Int? = null
        internal set

    /**
     * 8 bits, so the contract type ranges 0..255.
     */
    @FieldInfo(length = 8, position = 1, type = TypeFieldInt.INT)
    var contractType: Int? = null
        internal set

    /**
     * 4 bits, like owner, so the priority ranges 0..15.
     */
    @FieldInfo(length = 4, position = 2, type = TypeFieldInt.INT)
    var priority: Int? = null
        internal set
}
