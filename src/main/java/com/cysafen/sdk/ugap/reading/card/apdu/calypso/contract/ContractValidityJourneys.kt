package com.cysafen.sdk.ugap.reading.card.apdu.calypso.contract

import mapping.RecordBitmap
import mapping.RecordField

/**
 * bitmapSize is 0 here, although the four fields hold positions 0 to 3 and total 16 bits.
 */
@RecordBitmap(bitmapSize = 0)
class ContractValidityJourneys {
    @RecordField(position = 0, length = 1, type = 13)
    var bit15 : Int? = null
        internal set
    @RecordField(position = 1, length = 5, type = 13)
    var counterStructure: Int? = null
        internal set
    @RecordField(position = 2, length = 2, type = 13)
    var ruf : Int? = null
       internal set
    @RecordField(position = 3, length = 8, type = 13)
    var counterLastLoad : Int? = null
       internal set
}
