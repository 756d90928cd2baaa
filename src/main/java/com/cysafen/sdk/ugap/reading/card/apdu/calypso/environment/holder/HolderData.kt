package com.cysafen.sdk.ugap.reading.card.apdu.calypso.environment.holder

import mapping.BitmapInfo
import mapping.DataField

/**
 * Positions run 0 to 11 without gaps, one for each of the 12 bitmap entries.
 */
@BitmapInfo(bitmapSize = 12)
class HolderData {
    /**
     * Types 6 and 7 are declared as String; every type 13 field here is an Int.
     */
    @DataField(position = 0, length = 4, type = 6)
    var holderDataCardStatus: String? = null
        internal set

    @DataField(position = 1, length = 4, type = 13)
    var holderDataTeleReglement: Int? = null
        internal set

    @DataField(position = 2, length = 17, type = 13)
    var holderDataResidence: Int? = null
        internal set

    @DataField(position = 3, length = 6, type = 7)
    var holderDataCommercialID: String? = null
        internal set

    @DataField(position = 4, length = 17, type = 13)
    var holderDataWorkPlace: Int? = null
        internal set

    @DataField(position = 5, length = 17, type = 13)
    var holderDataStudyPlace: Int? = null
        internal set

    @DataField(position = 6, length = 16, type = 13)
    var holderDataSaleDevice: Int? = null
        internal set

    @DataField(position = 7, length = 16, type = 13)
    var holderDataAuthenticator: Int? = null
        internal set

    /**
     * Four start-date fields sit at positions 8 to 11, each length 14, the same length as
     * Profile.profileDate.
     */
    @DataField(position = 8, length = 14, type = 13)
    var holderDataProfileStartDate1: Int? = null
        internal set

    @DataField(position = 9, length = 14, type = 13)
    var holderDataProfileStartDate2: Int? = null
        internal set

    @DataField(position = 10, length = 14, type = 13)
    var holderDataProfileStartDate3: Int? = null
        internal set

    @DataField(position = 11, length = 14, type = 13)
    var holderDataProfileStartDate4: Int? = null
        internal set
}
