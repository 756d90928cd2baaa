package com.cysafen.sdk.ugap.reading.card.apdu.calypso.contract

import com.cysafen.sdk.ugap.reading.card.apdu.calypso.annotation.TypeFieldInt
import core.FieldInfo
import core.NestedField
import core.StructureInfo

@StructureInfo(bitmapSize = 3)
class BestContractStructure {

    /**
     * Nested tariff structure at bitmap position 0, read with its own bitmap.
     */
    @NestedField(position = 0)
    var bestContractTariff: BestContractTariffStructure? = null
        internal set

    /**
     * 5 bits, so the pointer ranges 0..31.
     */
    @FieldInfo(length = 5, position = 1, type = TypeFieldInt.INT)
    var bestContractPointer: Int? = null
        internal set
}
