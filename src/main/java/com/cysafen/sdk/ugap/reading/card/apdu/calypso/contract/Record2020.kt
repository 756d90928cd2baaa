package com.cysafen.sdk.ugap.reading.card.apdu.calypso.contract

import mapping.RecordCode
import mapping.RecordNested
import android.os.IBinder
import com.cysafen.sdk.ugap.reading.card.callback.IRecord

@RecordCode(id = 77)
open class Record2020 : IRecord {

    var recordNumber: Int? = null
        internal set

    @RecordNested(position = 0)
     var contract: Contract? = null
        internal set

    /**
     * Returns null: this record has no IBinder.
     */
    override fun asBinder(): IBinder? {

        return null
    }

    // Hands the record number to the contract, then decodes the contract.
    internal fun traduct() {
        // Does nothing without a contract. recordNumber is set before traduct() so decoding sees
        // it. The !! is needed because a var property isn't smart-cast.
        if (contract != null) {
            contract!!.recordNumber = recordNumber
            contract!!.traduct()
        }
    }
}
