package com.cysafen.sdk.ugap.reading.card.apdu.calypso.environment.holder

import mapping.BitmapInfo
import mapping.DataField
import mapping.ObjectField

/**
 * bitmapSize 8 matches positions 0 to 7; name, birth, profiles and data are nested objects.
 */
@BitmapInfo(bitmapSize = 8)
class Holder {
    @ObjectField(position = 0)
    var holderName: HolderName? = null
        internal set
    @ObjectField(position = 1)
    var holderBirth: HolderBirth? = null
        internal set
    @DataField(position = 2, length = 85, type = 13)
    var holderBirthName: Int? = null
        internal set
    @DataField(position = 3, length = 32, type = 13)
    var holderIdNumber: Int? = null
        internal set
    @DataField(position = 4, length = 24, type = 13)
    var holderCountryAlpha: Int? = null
        internal set
    @DataField(position = 5, length = 32, type = 13)
    var holderCompany: Int? = null
        internal set
    /**
     * Position 6 holds up to four Profile objects through HolderProfils.
     */
    @ObjectField(position = 6)
    var holderProfiles: HolderProfils? = null
        internal set
    @ObjectField(position = 7)
    var holderData: HolderData? = null
        internal set
}
