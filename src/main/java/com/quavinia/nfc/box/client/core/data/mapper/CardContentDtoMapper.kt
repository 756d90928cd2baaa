package com.quavinia.nfc.box.client.core.data.mapper

import com.quavinia.nfc.box.client.core.dto.CardContentDto
import com.quavinia.nfc.box.client.core.dto.TicketDto
import com.quavinia.nfc.box.client.core.dto.out.NfcContainer
import com.quavinia.nfc.box.client.core.dto.out.NfcQuotation
import com.quavinia.nfc.box.client.core.dto.out.NfcQuotationContainer
import com.quavinia.nfc.box.client.core.dto.out.NfcQuotationTitle
import com.quavinia.nfc.box.client.core.dto.out.NfcTicket
import com.quavinia.nfc.box.client.core.dto.out.NfcTicketingSupport
import com.quavinia.nfc.box.client.core.dto.out.NfcZone
import com.quavinia.nfc.transverse.enums.AidEnum

/**
 * Converts card content into output models and resolves mask labels from contract identifiers.
 */
class CardContentDtoMapper {
    companion object {

        /**
         * Each key has to equal the string produced by getContractIdentifier for that contract, or
         * the lookup in maskMap misses.
         */
        private const val KEY_CONTRACT_CTS: String = "2500910010010000010005"
        private const val KEY_CONTRACT_CTS_CARNET: String = "2500910010010000610005"
        private const val KEY_CONTRACT_CX: String = "2509910010010057820002"
        private const val KEY_CONTRACT_LJ25: String = "2509910010010253690002"
        private const val KEY_CONTRACT_NAVIGO_MOIS: String = "2509010010010000000000"
        private const val KEY_CONTRACT_NAVIGO_SEMAINE: String = "2509010010010000010000"
        private const val KEY_CONTRACT_NG00: String = "2509910010010147210002"
        private const val KEY_CONTRACT_NJ: String = "2509910010010149770002"
        private const val KEY_CONTRACT_NM00: String = "2509910010010313610002"
        private const val KEY_CONTRACT_NU00: String = "2509910010010266250002"
        private const val KEY_CONTRACT_PT00: String = "2509910010010177920002"
        private const val KEY_CONTRACT_PT00_GENERIC_RECETTE_2: String = "24272820010010177920002"
        private const val KEY_CONTRACT_PX00: String = "2509910010010261120002"
        private const val KEY_CONTRACT_TPLUS: String = "2509010010010204800000"
        private const val KEY_CONTRACT_TPLUS_REDUIT: String = "2509010010010050100000"
        private const val KEY_CONTRACT_ZP51_GENERIC_RECETTE: String = "2509910010010259070005"
        private const val KEY_CONTRACT_ZP52_GENERIC_RECETTE: String = "2509910010010259080005"
        private const val KEY_CONTRACT_ZZ01_GENERIC_RECETTE: String = "2509910010010245780005"
        private const val KEY_CONTRACT_ZZ02_GENERIC_RECETTE: String = "2509910010010245770005"

        private const val GENERIC_MASK_MVPTER: String = "20 (Hoplink – titres unitaires OD ou OD+)"
        private const val MASK_CTS: String = "FF CTS  (bourses de voyages zonaux)"
        private const val MASK_NAVIGO: String = "FF (forfaitaire zonal)"
        private const val MASK_TPLUS: String = "FF (titres T+)"
        private const val MASK_ZP: String = "20 compteur 8 (carnet forfaits zonaux gv horaire)"
        private const val MASK_ZZ: String = "20 (carnet PZM)"

        /**
         * Several contracts share one mask label. A contract whose identifier is not listed here
         * gets a null mask.
         */
        private val maskMap: HashMap<String, String> = hashMapOf(
            KEY_CONTRACT_CTS to MASK_CTS,
            KEY_CONTRACT_CTS_CARNET to MASK_CTS,

            KEY_CONTRACT_NAVIGO_MOIS to MASK_NAVIGO,
            KEY_CONTRACT_NAVIGO_SEMAINE to MASK_NAVIGO,

            KEY_CONTRACT_TPLUS to MASK_TPLUS,
            KEY_CONTRACT_TPLUS_REDUIT to MASK_TPLUS,

            KEY_CONTRACT_PT00 to GENERIC_MASK_MVPTER,
            KEY_CONTRACT_PX00 to GENERIC_MASK_MVPTER,
            KEY_CONTRACT_LJ25 to GENERIC_MASK_MVPTER,
            KEY_CONTRACT_NG00 to GENERIC_MASK_MVPTER,
            KEY_CONTRACT_NU00 to GENERIC_MASK_MVPTER,
            KEY_CONTRACT_NM00 to GENERIC_MASK_MVPTER,
            KEY_CONTRACT_NJ to GENERIC_MASK_MVPTER,
            KEY_CONTRACT_CX to GENERIC_MASK_MVPTER,
            KEY_CONTRACT_PT00_GENERIC_RECETTE_2 to GENERIC_MASK_MVPTER,

            KEY_CONTRACT_ZZ01_GENERIC_RECETTE to MASK_ZZ,
            KEY_CONTRACT_ZZ02_GENERIC_RECETTE to MASK_ZZ,

            KEY_CONTRACT_ZP52_GENERIC_RECETTE to MASK_ZP,
            KEY_CONTRACT_ZP51_GENERIC_RECETTE to MASK_ZP
        )

        /**
         * Null input and an empty list both give null, never an empty list.
         */
        private fun mapToNfcTicketList(tickets: List<TicketDto>?): List<NfcTicket>? {
            if (tickets == null || tickets.isEmpty()) {
                return null
            }

            val listNfcTicket = mutableListOf<NfcTicket>()
            for (ticketDto in tickets) {
                val nfcTicket = TicketDtoMapper.mapToNfcTicket(ticketDto)

                // Zones are copied only for known contracts. Unknown contracts keep whatever
                // mapToNfcTicket produced.
                if (!ticketDto.isUnknownContract) {
                    ticketDto.zoneMin?.let { minZoneDto ->
                        val minZone = NfcZone(minZoneDto.rang, minZoneDto.name)
                        nfcTicket.zoneMin = minZone
                    }
                    ticketDto.zoneMax?.let { maxZoneDto ->
                        val maxZone = NfcZone(maxZoneDto.rang, maxZoneDto.name)
                        nfcTicket.zoneMax = maxZone
                    }
                }
                listNfcTicket.add(nfcTicket)
            }
            return listNfcTicket
        }

        /**
         * Returns null for unlisted contracts. It can also throw if the tariff is not hex or the
         * provider is not decimal, because getContractIdentifier parses them.
         */
        fun getMask(ticket: TicketDto): String? {
            val contractIdentifier: String = ticket.getContractIdentifier()
            return maskMap[contractIdentifier]
        }

        fun convertToNfcTicketingSupport(cardContentDto: CardContentDto): NfcTicketingSupport {
            val nfcTicketingSupport = NfcTicketingSupport()

            val nfcContainer = NfcContainer()
            nfcContainer.calypsoSerialNumber = cardContentDto.calypsoSerialNumber
            nfcTicketingSupport.container = nfcContainer

            nfcTicketingSupport.tickets = mapToNfcTicketList(cardContentDto.tickets)
            return nfcTicketingSupport
        }

        /**
         * Produces exactly one quotation container. freeSlotWithoutCounter is always 0.
         */
        fun mapToNfcQuotation(
            cardContentDto: CardContentDto,
            freeSlotAvailable: Int,
            aid: AidEnum
        ): NfcQuotation {
            var nbUnknownContract = 0
            val nfcQuotationContainer = NfcQuotationContainer()
            nfcQuotationContainer.freeSlotWithoutCounter = 0

            nfcQuotationContainer.aid = aid.stringValue

            nfcQuotationContainer.calypsoSerialNumber = cardContentDto.calypsoSerialNumber

            val listTitles = mutableListOf<NfcQuotationTitle>()
            cardContentDto.tickets?.let { tickets ->
                // Non-erasable tickets occupy a slot
                nbUnknownContract = tickets.count {
                    val nfcQuotationTitle = TicketDtoMapper.mapToNfcQuotationTitle(it, aid)
                    listTitles.add(nfcQuotationTitle)
                    !it.erasable
                }
            }
            // Adds contracts the card reported as unknown but not present in the tickets list. A
            // null count counts as 0.
            nbUnknownContract += cardContentDto.nbOfUnknownContracts ?: 0

            nfcQuotationContainer.envNetworkId = cardContentDto.envNetworkId
            nfcQuotationContainer.containerValidityEndDate =
                cardContentDto.envApplicationValidityEndDate

            nfcQuotationContainer.applicationVersionNumber = cardContentDto.envApplicationVersion
            nfcQuotationContainer.intercodeVersionNumber = cardContentDto.envIntercodeVersion

            // Example: 4 free slots, 1 non-erasable ticket and 2 unknown contracts give 1. The
            // result is not clamped, so it goes negative when occupied slots exceed
            // freeSlotAvailable.
            nfcQuotationContainer.freeSlotWithCounter = freeSlotAvailable - nbUnknownContract

            nfcQuotationContainer.holderDataCardStatus = cardContentDto.holderHolderDataCardStatus
            nfcQuotationContainer.holderDataCommercialId = cardContentDto.holderDataCommercialId

            nfcQuotationContainer.listTitleDto = listTitles

            val nfcQuotation = NfcQuotation()
            nfcQuotation.listContainerDto = listOf(nfcQuotationContainer)

            return nfcQuotation
        }

    }
}
