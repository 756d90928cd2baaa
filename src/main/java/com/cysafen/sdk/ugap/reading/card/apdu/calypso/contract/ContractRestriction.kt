package com.cysafen.sdk.ugap.reading.card.apdu.calypso.contract

import mapping.RecordBitmap
import mapping.RecordField

/**
 * Seven fields at positions 0 to 6, matching bitmapSize 7. Setters are internal, so only this
 * module fills them.
 */
@RecordBitmap(bitmapSize = 7)
class ContractRestriction {
    @RecordField(position = 0, length = 11, type = 2)
    var contractStartTime: String? = null
        internal set
    @RecordField(position = 1, length = 11, type = 2)
    var contractEndTime: String? = null
        internal set
    @RecordField(position = 2, length = 8, type = 13)
    var contractRestrictDay : Int? = null
       internal set
    @RecordField(position = 3, length = 8, type = 13)
    var contractRestrictTimeCode : Int? = null
       internal set
    @RecordField(position = 4, length = 8, type = 13)
    var contractRestrictCode : Int? = null
       internal set
    @RecordField(position = 5, length = 16, type = 13)
    var contractRestrictProduct : Int? = null
        internal set
    /**
     * This field is 16 bits wide, so it has at most 65536 distinct values.
     */
    @RecordField(position = 6, length = 16, type = 13)
    var contractRestrcitLocation : Int? = null
        internal set
}
