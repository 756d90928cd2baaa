package com.cysafen.sdk.ugap.reading.card.apdu.calypso.environment

import mapping.ObjectField
import mapping.DataField
import mapping.RecordInfo
import android.os.IBinder
import com.cysafen.sdk.ugap.reading.card.apdu.calypso.environment.env.Environment
import com.cysafen.sdk.ugap.reading.card.apdu.calypso.environment.holder.Holder
import com.cysafen.sdk.ugap.reading.card.callback.IRecord

/**
 * Positions 0 to 2 fix the order: the version number comes before the environment and holder
 * objects.
 */
@RecordInfo(id = 61)
class Record2001: IRecord {

    @DataField(position = 0, length = 6, type = 13)
    var envVersionNumber: Int? = null
        /**
         * Outside this module these properties are read-only, and null means not set.
         */
        internal set

    @ObjectField(position = 1)
    var environment: Environment? = null
        internal set

    @ObjectField(position = 2)
    var holder: Holder? = null
        internal set

    // Local record object, not backed by a binder
    override fun asBinder(): IBinder? = null
}
