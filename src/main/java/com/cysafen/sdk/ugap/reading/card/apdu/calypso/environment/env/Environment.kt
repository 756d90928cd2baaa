package com.cysafen.sdk.ugap.reading.card.apdu.calypso.environment.env

import mapping.BitmapInfo
import mapping.DataField
import mapping.ObjectField

/**
 * bitmapSize 7 matches positions 0 to 6: six data fields, then the nested envData object.
 */
@BitmapInfo(bitmapSize = 7)
class Environment {
    @DataField(position = 0, length = 24, type = 13)
    var envNetworkId: Int? = null
        internal set
    @DataField(position = 1, length = 8, type = 13)
    var envApplicationIssuerId: Int? = null
        internal set
    /**
     * Type 1 and type 5 fields are declared as String, while type 13 fields are Int.
     */
    @DataField(position = 2, length = 14, type = 1)
    var envApplicationValidityEndDate: String? = null
        internal set
    @DataField(position = 3, length = 11, type = 5)
    var envPayMethod: String? = null
        internal set
    @DataField(position = 4, length = 16, type = 13)
    var envAuthenticator: Int? = null
        internal set
    @DataField(position = 5, length = 32, type = 13)
    var envSelectList: Int? = null
        internal set
    @ObjectField(position = 6)
    var envData: EnvData? = null
        internal set
}
