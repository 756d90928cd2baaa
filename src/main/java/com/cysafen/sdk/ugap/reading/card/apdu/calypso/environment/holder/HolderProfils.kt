package com.cysafen.sdk.ugap.reading.card.apdu.calypso.environment.holder

import mapping.BitmapInfo
import mapping.ObjectField

/**
 * Four Profile slots at positions 0 to 3 match bitmapSize 4; each stays null unless set within
 * this module.
 */
@BitmapInfo(bitmapSize = 4)
class HolderProfils {
    @ObjectField(position = 0)
    var profile1: Profile? = null
        internal set
    @ObjectField(position = 1)
    var profile2: Profile? = null
        internal set
    @ObjectField(position = 2)
    var profile3: Profile? = null
        internal set
    @ObjectField(position = 3)
    var profile4: Profile? = null
        internal set
}
