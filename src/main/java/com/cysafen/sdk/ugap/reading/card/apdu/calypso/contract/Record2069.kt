package com.cysafen.sdk.ugap.reading.card.apdu.calypso.contract

import mapping.RecordCode
import mapping.RecordNested
import android.os.IBinder
import com.cysafen.sdk.ugap.reading.card.callback.IRecord

/**
 * -0x33 is -51 in decimal. Nine Counter slots take positions 0 to 8; at 24 bits of fields each,
 * they total 216 bits.
 */
@RecordCode(id = -0x33)
class Record2069 : IRecord {

    @RecordNested(position = 0)
    var counter0: Counter? = null
        internal set

    @RecordNested(position = 1)
    var counter1: Counter? = null
        internal set

    @RecordNested(position = 2)
    var counter2: Counter? = null
        internal set

    @RecordNested(position = 3)
    var counter3: Counter? = null
        internal set

    @RecordNested(position = 4)
    var counter4: Counter? = null
        internal set

    @RecordNested(position = 5)
    var counter5: Counter? = null
        internal set

    @RecordNested(position = 6)
    var counter6: Counter? = null
        internal set

    @RecordNested(position = 7)
    var counter7: Counter? = null
        internal set

    @RecordNested(position = 8)
    var counter8: Counter? = null
        internal set

    /**
     * Returns null: this record has no IBinder.
     */
    override fun asBinder(): IBinder? {
        return null
    }
}
