package com.cysafen.sdk.ugap.reading.card.apdu.calypso.contract

import mapping.RecordBitmap
import mapping.RecordField

/**
 * No presence bitmap: the fields always follow, 6 + 18 = 24 bits a counter.
 */
@RecordBitmap(bitmapSize = 0)
class Counter {
    @RecordField(position = 0, length = 6, type = 13)
    var CounterContractCount : Int? = null
       internal set
    @RecordField(position = 1, length = 18, type = 13)
    var CounterRelativeFirstStamp15Mn: Int? = null
       internal set
}
