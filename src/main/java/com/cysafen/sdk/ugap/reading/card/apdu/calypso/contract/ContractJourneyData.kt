package com.cysafen.sdk.ugap.reading.card.apdu.calypso.contract

import com.cysafen.sdk.ugap.reading.card.apdu.calypso.annotation.TypeFieldInt
import core.FieldInfo
import core.StructureInfo

/**
 * Eight bitmap positions, one for each field, numbered 0 to 7.
 */
@StructureInfo(bitmapSize = 8)
class ContractJourneyData {

    @FieldInfo(length = 16, position = 0, type = TypeFieldInt.INT)
    var contractJourneyOrigin: Int? = null
        internal set

    @FieldInfo(length = 16, position = 1, type = TypeFieldInt.INT)
    var contractJourneyDestination: Int? = null
        internal set

    @FieldInfo(length = 16, position = 2, type = TypeFieldInt.INT)
    var contractJourneyRteNmber: Int? = null
        internal set

    /**
     * The 8-bit fields (route variants, interchange) range 0..255. All other fields here are 16
     * bits, 0..65535.
     */
    @FieldInfo(length = 8, position = 3, type = TypeFieldInt.INT)
    var contractRouteVariants: Int? = null
        internal set

    @FieldInfo(length = 16, position = 4, type = TypeFieldInt.INT)
    var contractRun: Int? = null
        internal set

    @FieldInfo(length = 16, position = 5, type = TypeFieldInt.INT)
    var contractVia: Int? = null
        internal set

    @FieldInfo(length = 16, position = 6, type = TypeFieldInt.INT)
    var contractDistance: Int? = null
        internal set

    @FieldInfo(length = 8, position = 7, type = TypeFieldInt.INT)
    var contractInterchange: Int? = null
        internal set
}
