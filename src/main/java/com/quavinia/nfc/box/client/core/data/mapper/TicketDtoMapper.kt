package com.quavinia.nfc.box.client.core.data.mapper

import com.quavinia.nfc.box.client.core.dto.EventDto
import com.quavinia.nfc.box.client.core.dto.TicketDto
import com.quavinia.nfc.box.client.core.dto.out.NfcContractEvent
import com.quavinia.nfc.box.client.core.dto.out.NfcEventTransport
import com.quavinia.nfc.box.client.core.dto.out.NfcQuotationTitle
import com.quavinia.nfc.box.client.core.dto.out.NfcTicket
import com.quavinia.nfc.box.client.core.enums.ProductCategoryEnum
import com.quavinia.nfc.transverse.enums.AidEnum

/**
 * Transforms a [TicketDto] into [NfcTicket] and [NfcQuotationTitle].
 *
 */
class TicketDtoMapper {
    companion object {
        /**
         * @param ticketDto
         * @param aid
         *
         * @return : Ticket transformed in nfcQuotationTitle
         */
        fun mapToNfcQuotationTitle(
            ticketDto: TicketDto,
            aid: AidEnum
        ): NfcQuotationTitle {
            val mapped = NfcQuotationTitle()
            mapped.recordNumber = ticketDto.recordNumber
            mapped.contractApplicationVersionNumber =
                ticketDto.contractApplicationVersionNumber
            mapped.contractIntercodeVersionNumber = ticketDto.contractIntercodeVersionNumber
            mapped.contractNetworkId = ticketDto.contractNetworkId
            mapped.contractProvider = ticketDto.contractProvider
            mapped.contractTariff = ticketDto.contractTariff
            mapped.contractCount = ticketDto.counter
            // The mask is computed by CardContentDtoMapper from the whole DTO, not from a single
            // field.
            mapped.mask = CardContentDtoMapper.getMask(ticketDto)
            mapped.erasable = ticketDto.erasable
            mapped.startDate = ticketDto.startDate
            mapped.placeJourneyOrigin = ticketDto.placeJourneyOrigin
            mapped.placeJourneyDestination = ticketDto.placeJourneyDestination
            mapped.passengerClass = ticketDto.passengerClass
            /* ----------------------------------------------------------------
				Zone rank
			---------------------------------------------------------------- */
            if (aid == AidEnum.ABL_IDF || aid == AidEnum.ABL_HAUTS_DE_FRANCE) {
                mapped.zonesRanks = ticketDto.zonesRanks
            }
            mapped.endDate = ticketDto.endDate
            return mapped
        }

        /**
         * @param ticketDto
         *
         * @return  : Ticket.
         */
        fun mapToNfcTicket(ticketDto: TicketDto): NfcTicket {
            val mapped = NfcTicket()
            /* ----------
				all
			---------- */
            mapped.label = ticketDto.label
            mapped.erasable = ticketDto.erasable
            /* ----------
				special
			---------- */
            if (ticketDto.isUnknownContract) {
                mapped.category = ProductCategoryEnum.INCONNU
            } else {
                /* ----------
					parse
				---------- */
                mapped.recordNumber = ticketDto.recordNumber
                val counter: Int? = ticketDto.counter
                mapped.counter = counter
                // Any non-null counter, including zero, marks a BILLET. A missing counter marks an
                // ABONNEMENT.
                mapped.category =
                    if (counter != null) ProductCategoryEnum.BILLET else ProductCategoryEnum.ABONNEMENT
                mapped.startDate = ticketDto.startDate
                mapped.endDate = ticketDto.endDate
                mapped.origin = ticketDto.originName
                mapped.destination = ticketDto.destinationName
                mapped.passengerClass = ticketDto.passengerClass
                mapped.validity = ticketDto.validity
                mapped.validable = ticketDto.validable
                mapped.timeValidity = ticketDto.timeValidity
                mapped.customerProfile = ticketDto.customerProfile
                mapped.contractSerialNumber = ticketDto.contractSerialNumber
                mapped.contractNetworkId = ticketDto.contractNetworkId
                mapped.contractDataSaleDevice = ticketDto.contractDataSaleDevice
                mapped.contractProvider = ticketDto.contractProvider
                mapped.counterPassengerTotal = ticketDto.counterPassengerTotal
                val eventDto: EventDto? = ticketDto.event
                // A contract event is attached only when the DTO has one. Its transport is set
                // only when present, with the key converted to a string.
                eventDto?.let {
                    val contractEvent = NfcContractEvent()
                    contractEvent.eventDate1stStamp = it.firstValidationDate
                    contractEvent.travelValidityEndDate = it.travelValidityEndDate
                    it.eventTransport?.let { eventTransport ->
                        contractEvent.eventTransport =
                            NfcEventTransport(eventTransport.key.toString(), eventTransport.value)
                    }
                    mapped.contractEvent = contractEvent
                }
            }
            return mapped
        }
    }
}
