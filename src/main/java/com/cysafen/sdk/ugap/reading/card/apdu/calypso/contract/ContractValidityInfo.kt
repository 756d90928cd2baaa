package com.cysafen.sdk.ugap.reading.card.apdu.calypso.contract

import mapping.RecordBitmap
import mapping.RecordField
import mapping.RecordNested

/**
 * Nine positions, 0 to 8, matching bitmapSize 9. Position 7 is a nested structure, not a field.
 */
@RecordBitmap(bitmapSize = 9)
class ContractValidityInfo {
    @RecordField(position = 0, length = 14, type = 1)
    var contractStartDate: String? = null
        internal set
    @RecordField(position = 1, length = 11, type = 2)
    var contractStartTime: String? = null
        internal set
    @RecordField(position = 2, length = 14, type = 1)
    var contractEndDate : String? = null
       internal set
    @RecordField(position = 3, length = 11, type = 2)
    var contractEndTime : String? = null
       internal set
    @RecordField(position = 4, length = 8, type = 13)
    var contractDuration : Int? = null
       internal set
    /**
     * Unlike the other dates here, this 14-bit value is read as type 13 into an Int.
     */
    @RecordField(position = 5, length = 14, type = 13)
    var contractLimitDate : Int? = null
       internal set
    @RecordField(position = 6, length = 8, type = 11)
    var contractZones : String? = null
       internal set
    /**
     * The nested fields total 1 + 5 + 2 + 8 = 16 bits.
     */
    @RecordNested(position = 7)
    var contractValidityJourneys : ContractValidityJourneys? = null
       internal set
    @RecordField(position = 8, length = 16, type = 13)
    var contractPeriodJourneys : Int? = null
       internal set
}
