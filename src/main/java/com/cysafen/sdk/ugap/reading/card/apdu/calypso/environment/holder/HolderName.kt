package com.cysafen.sdk.ugap.reading.card.apdu.calypso.environment.holder

import mapping.BitmapInfo
import mapping.DataField

/**
 * Surname and forename share length 85 and type 13, at positions 0 and 1.
 */
@BitmapInfo(bitmapSize = 2)
class HolderName {
    @DataField(position = 0, length = 85, type = 13)
    var holderSurname: Int? = null
        internal set
    @DataField(position = 1, length = 85, type = 13)
    var holderForename: Int? = null
        internal set
}
