package com.cysafen.sdk.ugap.reading.card.apdu.calypso.event

import a.FieldLayout
import a.RecordLayout

/**
 * Positions 0 to 27 below each appear once, one per slot of bitmapSize = 28. Keep the two in step
 * when adding a field.
 */
@RecordLayout(bitmapSize = 28)
class Event {
    /**
     * Declaration order does not follow position: this field is position 2 but is declared ahead
     * of 0 and 1. It is also the only field with type 3 and a String value; the rest use type 13.
     */
    @field:FieldLayout(length = 8, position = 2, type = 3)
    var eventCode: String? = null
        internal set

    /**
     * Setters are internal, so only this module assigns values, and a field never assigned reads
     * null.
     */
    @field:FieldLayout(length = 8, position = 0, type = 13)
    var eventDisplayData: Int? = null
        internal set

    @field:FieldLayout(length = 24, position = 1, type = 13)
    var eventNetworkId: Int? = null
        internal set

    @field:FieldLayout(length = 8, position = 3, type = 13)
    var eventResult: Int? = null
        internal set

    @field:FieldLayout(length = 8, position = 4, type = 13)
    var eventServiceProvider: Int? = null
        internal set

    @field:FieldLayout(length = 8, position = 5, type = 13)
    var eventNotOkCounter: Int? = null
        internal set

    @field:FieldLayout(length = 24, position = 6, type = 13)
    var eventSerialNumber: Int? = null
        internal set

    @field:FieldLayout(length = 16, position = 7, type = 13)
    var eventDestination: Int? = null
        internal set

    @field:FieldLayout(length = 16, position = 8, type = 13)
    var eventLocationId: Int? = null
        internal set

    @field:FieldLayout(length = 8, position = 9, type = 13)
    var eventLocationGate: Int? = null
        internal set

    @field:FieldLayout(length = 16, position = 10, type = 13)
    var eventDevice: Int? = null
        internal set

    @field:FieldLayout(length = 16, position = 11, type = 13)
    var eventRouteNumber: Int? = null
        internal set

    @field:FieldLayout(length = 8, position = 12, type = 13)
    var eventRouteVariant: Int? = null
        internal set

    @field:FieldLayout(length = 16, position = 13, type = 13)
    var eventJourneyRun: Int? = null
        internal set

    @field:FieldLayout(length = 16, position = 14, type = 13)
    var eventVehiculeId: Int? = null
        internal set

    @field:FieldLayout(length = 8, position = 15, type = 13)
    var eventVehiculeClass: Int? = null
        internal set

    @field:FieldLayout(length = 5, position = 16, type = 13)
    var eventLocationType: Int? = null
        internal set

    @field:FieldLayout(length = 240, position = 17, type = 13)
    var eventEmployee: Int? = null
        internal set

    @field:FieldLayout(length = 16, position = 18, type = 13)
    var eventLocationReference: Int? = null
        internal set

    @field:FieldLayout(length = 8, position = 19, type = 13)
    var eventJourneyInterchanges: Int? = null
        internal set

    @field:FieldLayout(length = 16, position = 20, type = 13)
    var eventPeriodJourneys: Int? = null
        internal set

    @field:FieldLayout(length = 16, position = 21, type = 13)
    var eventTotalJourneys: Int? = null
        internal set

    @field:FieldLayout(length = 16, position = 22, type = 13)
    var eventJourneyDistance: Int? = null
        internal set

    @field:FieldLayout(length = 16, position = 23, type = 13)
    var eventPriceAmount: String? = null
        internal set

    @field:FieldLayout(length = 16, position = 24, type = 13)
    var eventPriceUnit: Int? = null
        internal set

    @field:FieldLayout(length = 5, position = 25, type = 13)
    var eventContractPointer: Int? = null
        internal set

    @field:FieldLayout(length = 16, position = 26, type = 13)
    var eventAuthenticator: Int? = null
        internal set

    /**
     * Position 27 is the last index that bitmapSize = 28 allows.
     */
    @field:FieldLayout(length = 5, position = 27, type = 13)
    var eventBitmapExtra: Int? = null
        internal set

}
