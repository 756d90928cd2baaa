package com.quavinia.nfc.box.client.core.data.mapper

import com.quavinia.nfc.box.client.core.dto.CardContentDto
import com.quavinia.nfc.box.client.core.exceptions.TicketingException
import com.quavinia.nfc.box.client.core.exceptions.buildTicketingException
import com.quavinia.nfc.box.client.core.utils.ErrorUtils
import com.quavinia.nfc.parser.format.additionnal.abl.AblCardlet
import com.quavinia.nfc.parser.format.intercode.commons.holder.IIntercodeHolder
import com.quavinia.nfc.parser.format.intercode.v2.environment.IntercodeEnvironmentV2

/**
 * Builds a CardContentDto from a parsed cardlet. Environment and holder fields are copied only
 * when they have the intercode types checked below; otherwise they keep their defaults.
 */
class AblCardletMapper {
    companion object {
        @Throws(TicketingException::class)
        fun mapToCardContentDto(cardlet: AblCardlet): CardContentDto {

            // A cardlet without a structure has nothing to map, so it fails with error code 12-001
            // instead of returning a DTO that holds only the serial number.
            if (cardlet.structure == null) {
                throw buildTicketingException(
                    "12-001",
                    ErrorUtils.buildDetailMessage(
                        AblCardletMapper::class.java.simpleName,
                        "mapToCardContentDto",
                        "cardlet.getStructure() is NULL"
                    )
                )
            }

            val cardContentDto = CardContentDto()

            cardContentDto.calypsoSerialNumber = cardlet.calypsoSerialNumber

            val envHolder = cardlet.structure.envHolder
            val environment = envHolder?.environment
            val holder = cardlet.structure.envHolder?.holder

            // Only version-2 intercode environments are read. Any other type, or a null
            // environment, leaves all four environment fields unset.
            if (environment is IntercodeEnvironmentV2) {
                cardContentDto.envNetworkId = environment.envNetworkId
                cardContentDto.envApplicationValidityEndDate =
                    environment.envApplicationValidityEndDate
                cardContentDto.envIntercodeVersion = environment.intercodeVersion
                cardContentDto.envApplicationVersion = environment.applicationVersion
            }

            if (holder is IIntercodeHolder) {
                // Only the enum keys are stored, not the enum objects.
                cardContentDto.holderDataCommercialId = holder.holderDataCommercialId.key
                cardContentDto.holderHolderDataCardStatus = holder.holderDataCardStatus.key
            }

            return cardContentDto
        }
    }
}
