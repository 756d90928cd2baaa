package com.cysafen.sdk.ugap.reading.card.apdu.calypso.environment.holder

import mapping.BitmapInfo
import mapping.DataField

/**
 * bitmapSize 3 covers positions 0 to 2; profileNumber pairs type 8 with a String.
 */
@BitmapInfo(bitmapSize = 3)
class Profile {

    @DataField(position = 0, length = 24, type = 13)
    var networkId: Int? = null
        internal set
    @DataField(position = 1, length = 8, type = 8)
    var profileNumber: String? = null
        internal set
    @DataField(position = 2, length = 14, type = 1)
    var profileDate: String? = null
        internal set
}
