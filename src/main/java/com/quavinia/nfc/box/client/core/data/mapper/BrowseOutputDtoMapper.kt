package com.quavinia.nfc.box.client.core.data.mapper

import com.quavinia.nfc.box.client.core.dto.EventDto
import com.quavinia.nfc.box.client.core.dto.PlaceDto
import com.quavinia.nfc.box.client.core.dto.TicketDto
import com.quavinia.nfc.box.client.core.enums.EventTransportEnum
import com.quavinia.nfc.box.client.core.enums.TimeValidityEnum
import com.quavinia.nfc.box.client.core.utils.ContractInfo
import com.quavinia.nfc.box.client.core.utils.KeyValueInt
import com.quavinia.nfc.procedures.dto.ouput.browse.BrowseOutputDto
import com.quavinia.nfc.procedures.setting.MultimodalArea

class BrowseOutputDtoMapper {

    companion object {
        /**
         * contractInfo and multiModalArea are optional. When they are absent, passenger class,
         * journey places, names and zones stay null.
         */
        fun mapToTicketDto(
            browseOutputDto: BrowseOutputDto,
            contractInfo: ContractInfo? = null,
            multiModalArea: MultimodalArea? = null
        ): TicketDto {
            val ticketDto = TicketDto()
                .apply {
                    label = browseOutputDto.label
                    counter = browseOutputDto.counter
                    startDate = browseOutputDto.validityStartDate
                    endDate = browseOutputDto.validityEndDate
                    // Missing version numbers become 0. This 0 then goes into the contract
                    // identifier built by getContractIdentifier.
                    contractIntercodeVersionNumber =
                        browseOutputDto.contractIntercodeVersionNumber ?: 0
                    contractApplicationVersionNumber =
                        browseOutputDto.contractApplicationVersionNumber ?: 0
                    erasable = browseOutputDto.isErasable
                    contractProvider = browseOutputDto.contractProvider
                    contractTariff = browseOutputDto.contractTariff
                    status = browseOutputDto.status
                    isUnknownContract = browseOutputDto.isUnknownContract
                    // Validity and record number are only overwritten when present, so otherwise
                    // TicketDto keeps its own defaults.
                    browseOutputDto.validity?.let {
                        validity = it
                    }
                    if (browseOutputDto.recordNumber != null) {
                        recordNumber = browseOutputDto.recordNumber ?: 0
                    }

                }
            var minZone: Int? = null
            var maxZone: Int? = null
            // The lowest and highest ranks are looked up by rang in the area. For example, ranks
            // [3, 1, 5] give zoneMin at rang 1 and zoneMax at rang 5. An empty array, a missing
            // area or an unmatched rang leaves the zone null.
            browseOutputDto.zonesRanks?.let { zonesRanks ->
                minZone = zonesRanks.asList().minOrNull()
                maxZone = zonesRanks.asList().maxOrNull()
                ticketDto.zonesRanks = browseOutputDto.zonesRanks
                ticketDto.zoneMin = multiModalArea?.zones?.find { zone -> zone.rang == (minZone) }
                ticketDto.zoneMax = multiModalArea?.zones?.find { zone -> zone.rang == (maxZone) }
            }
            browseOutputDto.event?.let { event ->
                val eventDto = EventDto()
                ticketDto.event = eventDto
                eventDto.travelValidityEndDate = event.travelValidityEndDate
                eventDto.firstValidationDate = event.firstValidationDate
                // An event code that EventTransportEnum cannot parse leaves eventTransport unset
                // instead of failing.
                event.eventCode?.let { eventCode ->
                    val eventTransportEnum = EventTransportEnum.parse(eventCode)
                    eventTransportEnum?.let {
                        eventDto.eventTransport = KeyValueInt(it.getKey(), it.getValue())
                    }
                }
            }

            ticketDto.passengerClass = contractInfo?.passengerClass
            contractInfo?.placeOrigin?.let {
                ticketDto.placeJourneyOrigin = PlaceDto(
                    it.placeKey.codingId.key,
                    it.uncodedPlaceId
                )
                ticketDto.originName = it.name
            }
            contractInfo?.placeDestination?.let {
                ticketDto.placeJourneyDestination = PlaceDto(
                    it.placeKey.codingId.key,
                    it.uncodedPlaceId
                )
                ticketDto.destinationName = it.name
            }
            ticketDto.contractSerialNumber = browseOutputDto.serialNumber

            ticketDto.contractNetworkId = browseOutputDto.network
            ticketDto.contractDataSaleDevice = browseOutputDto.contractSaleDevice

            browseOutputDto.timeValidityEnum?.let {
                // The conversion goes by name, so TimeValidityEnum must declare every constant of
                // the source enum. Otherwise valueOf throws IllegalArgumentException.
                ticketDto.timeValidity = TimeValidityEnum.valueOf(
                    it.name
                )
            }
            ticketDto.counterPassengerTotal = browseOutputDto.counterPassengerTotal

            return ticketDto
        }
    }
}
