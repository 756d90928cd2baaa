package com.cysafen.sdk.ugap.reading.card.apdu.calypso.environment.holder

import mapping.BitmapInfo
import mapping.DataField

/**
 * Two positions match bitmapSize 2: birth date at 0, birth place at 1.
 */
@BitmapInfo(bitmapSize = 2)
class HolderBirth {
    @DataField(position = 0, length = 32, type = 13)
    var holderBirthDate: Int? = null
        internal set

    @DataField(position = 1, length = 115, type = 13)
    var holderBirthPlace: Int? = null
        internal set
}
