package com.cysafen.sdk.ugap.reading.card.apdu.calypso.contract

import mapping.RecordCode
import mapping.RecordField
import mapping.RecordNested
import android.os.IBinder
import com.cysafen.sdk.ugap.reading.card.callback.IRecord

/**
 * -0xb is -11 in decimal.
 */
@RecordCode(id = -0xb)
class Record2050 : IRecord {

    /**
     * A 4-bit value, so 0 to 15. It is separate from the four nested slots bestContract1 to
     * bestContract4 at positions 1 to 4.
     */
    @RecordField(position = 0, length = 4, type = 13)
    var BestContract : Int? = null
       internal set

    @RecordNested(position = 1)
    var bestContract1: BestContractStructure? = null
        internal set

    @RecordNested(position = 2)
    var bestContract2: BestContractStructure? = null
        internal set

    @RecordNested(position = 3)
    var bestContract3: BestContractStructure? = null
        internal set

    @RecordNested(position = 4)
    var bestContract4: BestContractStructure? = null
        internal set

    override fun asBinder(): IBinder? {
        return null
    }
}
