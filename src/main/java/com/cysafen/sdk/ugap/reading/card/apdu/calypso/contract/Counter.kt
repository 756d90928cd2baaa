package com.cysafen.sdk.ugap.reading.card.apdu.calypso.contract

import mapping.RecordBitmap
import mapping.RecordField

/**
 * Field lengths 6 + 18 add up to 24, the bitmapSize value.
 */
@RecordBitmap(bitmapSize = 24)
class Counter {
    @RecordField(position = 0, length = 6, type = 13)
    var CounterContractCount : Int? = null
       internal set
    @RecordField(position = 1, length = 18, type = 13)
    var CounterRelativeFirstStamp15Mn: Int? = null
       internal set
}
