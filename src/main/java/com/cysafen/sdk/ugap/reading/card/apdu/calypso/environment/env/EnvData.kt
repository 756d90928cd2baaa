package com.cysafen.sdk.ugap.reading.card.apdu.calypso.environment.env

import mapping.BitmapInfo
import mapping.DataField

/**
 * Only position 0 of bitmapSize 2 is mapped to a property here.
 */
@BitmapInfo(bitmapSize = 2)
class EnvData {
    @DataField(position = 0, length = 1, type = 13)
    var envCardStatus: Int? = null
        internal set
}
