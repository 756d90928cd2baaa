package fr.velbemex.sdkidfm.datas.catalogugap.contracts.model

import com.cysafen.sdk.ugap.reading.card.apdu.calypso.event.Record2010

/**
 * A missing event becomes the all-zero placeholder. A missing date or time becomes "".
 */
fun Record2010.toEventDto(): EventDto {
    return EventDto(
        this.event?.toEventDetailsDto() ?: emptyEventDetailsDto(),
        this.eventDate ?: "",
        this.eventTime ?: ""
    )
}
