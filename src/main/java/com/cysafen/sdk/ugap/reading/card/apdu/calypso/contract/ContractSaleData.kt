package com.cysafen.sdk.ugap.reading.card.apdu.calypso.contract

import mapping.RecordBitmap
import mapping.RecordField

/**
 * Four positions, 0 to 3, matching bitmapSize 4.
 */
@RecordBitmap(bitmapSize = 4)
class ContractSaleData {

    /**
     * Dates here are 14 bits with type 1, and times are 11 bits with type 2.
     */
    @RecordField(position = 0, length = 14, type = 1)
    var contractSaleDate: String? = null
        internal set
    @RecordField(position = 1, length = 11, type = 2)
    var contractSaleTime: String? = null
        internal set
    @RecordField(position = 2, length = 8, type = 13)
    var contractSaleAgent : Int? = null
       internal set
    @RecordField(position = 3, length = 16, type = 13)
    var contractSaleDevice : Int? = null
       internal set
}
