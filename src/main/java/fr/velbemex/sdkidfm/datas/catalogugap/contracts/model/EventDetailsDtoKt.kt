package fr.velbemex.sdkidfm.datas.catalogugap.contracts.model

import com.cysafen.sdk.ugap.reading.card.apdu.calypso.event.Event

/**
 * Placeholder with every field empty or zero. It serializes normally and is indistinguishable from
 * a real event whose values are "" and 0.
 */
fun emptyEventDetailsDto(): EventDetailsDto {
    return EventDetailsDto(
        eventCode = "",
        eventContractPointer = 0,
        eventDevice = 0,
        eventLocationId = 0,
        eventRouteNumber = 0,
        eventServiceProvider = 0
    )
}

/**
 * Each null card field becomes "" or 0. Absent values therefore look like zeros to consumers.
 */
fun Event.toEventDetailsDto(): EventDetailsDto {
    return EventDetailsDto(
        eventCode = this.eventCode ?: "",
        eventContractPointer = this.eventContractPointer ?: 0,
        eventDevice = this.eventDevice ?: 0,
        eventLocationId = this.eventLocationId ?: 0,
        eventRouteNumber = this.eventRouteNumber ?: 0,
        eventServiceProvider = this.eventServiceProvider ?: 0
    )
}
