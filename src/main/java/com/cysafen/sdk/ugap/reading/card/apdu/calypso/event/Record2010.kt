package com.cysafen.sdk.ugap.reading.card.apdu.calypso.event

import a.FieldLayout
import a.NestedField
import a.RecordType
import android.os.IBinder
import com.cysafen.sdk.ugap.reading.card.callback.IRecord

/**
 * Date and time take positions 0 and 1, and the nested Event takes position 2 with its own
 * 28-position layout.
 */
@RecordType(id = 0x45)
class Record2010 : IRecord {
    @field:FieldLayout(length = 14, position = 0, type = 1)
    var eventDate: String? = null
        internal set

    @field:FieldLayout(length = 0x0b, position = 1, type = 2)
    var eventTime: String? = null
        internal set

    @field:NestedField(position = 2)
    var event: Event? = null
        internal set

    // Records are plain data holders and are never bound to a service.
    override fun asBinder(): IBinder? = null

}
