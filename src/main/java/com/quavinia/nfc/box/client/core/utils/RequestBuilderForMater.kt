package com.quavinia.nfc.box.client.core.utils

import com.quavinia.nfc.apdu.data.ResponseAPDU
import com.quavinia.nfc.box.client.core.extension.toStringNoSpace
import com.quavinia.nfc.box.client.core.extension.notNullOrEmpty
import com.quavinia.nfc.box.client.core.extension.toStringList
import com.quavinia.nfc.box.client.core.rest.api.dto.abl.binaries.AblContractSetBinaryDto
import com.quavinia.nfc.box.client.core.rest.api.dto.abl.binaries.AblFileBinaryDto
import com.quavinia.nfc.box.client.core.rest.api.dto.binaries.StartupInformationBinaryDto
import com.quavinia.nfc.box.client.core.rest.api.dto.materialize.request.ConfirmMaterializationMobileRequestDto
import com.quavinia.nfc.box.client.core.rest.api.dto.materialize.request.DigestMaterializationMobileRequestDto
import com.quavinia.nfc.box.client.core.rest.api.dto.materialize.request.MaterializationAblContentRequestDto
import com.quavinia.nfc.box.client.core.rest.api.dto.materialize.request.MaterializationMobileRequestDto
import com.quavinia.nfc.box.client.core.rest.api.dto.materialize.request.MaterializationT2ContentRequestDto
import com.quavinia.nfc.box.client.core.rest.api.dto.materialize.response.SessionResponseDto
import com.quavinia.nfc.box.client.core.rest.api.dto.t2.binaries.T2ContractBinaryDto
import com.quavinia.nfc.box.client.core.rest.api.dto.t2.binaries.T2ContractSetBinaryDto
import com.quavinia.nfc.box.client.core.rest.api.dto.t2.binaries.T2CounterBinaryDto
import com.quavinia.nfc.box.client.core.rest.api.dto.t2.binaries.T2EnvironmentBinaryDto
import com.quavinia.nfc.box.client.core.rest.api.dto.t2.binaries.T2UsageBinaryDto
import com.quavinia.nfc.parser.parser.AbstractCardletDto
import com.quavinia.nfc.parser.parser.dto.abl.AblCardletDto
import com.quavinia.nfc.parser.parser.dto.t2.T2CardletDto

import fr.devnied.bitlib.BytesUtils

/**
 * Turns card and session data into the request DTOs for the materialization exchange; each builder
 * returns a fresh object.
 */
class RequestBuilderForMater {

    companion object {

        fun buildConfirmRequest(responseApdu: ResponseAPDU, sessionInfo: SessionResponseDto, fciValue: ByteArray): ConfirmMaterializationMobileRequestDto {
            // Ticket ids keep the order of ticketsInfos. A null ticketsInfos gives an empty list,
            // but a ticket with a null id throws NullPointerException.
            var tickets: MutableList<Long> = mutableListOf()
            sessionInfo.ticketsInfos?.forEach {
                tickets.add(it.id!!)
            }

            // Arguments are positional, so their order must follow the
            // ConfirmMaterializationMobileRequestDto constructor.
            return ConfirmMaterializationMobileRequestDto(
                fciValue.toStringNoSpace(),
                responseApdu.toStringNoSpace(),
                tickets,
                sessionInfo.secureSessionInitDate,
                sessionInfo.lastExchangeDate)
        }

        fun buildDigestRequest(
            responseApduList: List<ResponseAPDU>,
            sessionInfo: SessionResponseDto,
            fciValue: ByteArray
        ): DigestMaterializationMobileRequestDto {

            // Stays an empty list unless the notNullOrEmpty block assigns it.
            var responseValues: List<String> = emptyList()

            responseApduList.notNullOrEmpty { responseList ->
                responseList.drop(1)

                responseValues = responseList.toStringList()
            }

            // Same ticket id rule as in buildConfirmRequest: a null id throws.
            var tickets: MutableList<Long> = mutableListOf()
            sessionInfo.ticketsInfos?.forEach {
                tickets.add(it.id!!)
            }

            return DigestMaterializationMobileRequestDto(
                fciValue.toStringNoSpace(),
                responseValues,
                tickets,
                sessionInfo.secureSessionInitDate,
                sessionInfo.lastExchangeDate
            )
        }

        /**
         * Picks an overload by runtime type. Inside each branch the smart cast makes the call
         * resolve to the typed overload, not back to this one. Any other AbstractCardletDto
         * subtype gives null.
         */
        fun buildMaterializationRequest(cardContent: AbstractCardletDto, firstStep: Boolean, fciValue: ByteArray): MaterializationMobileRequestDto? {
            when (cardContent) {
                is T2CardletDto -> {
                    return buildMaterializationRequest(cardContent, firstStep, fciValue)
                }
                is AblCardletDto -> {
                    return buildMaterializationRequest(cardContent, firstStep, fciValue)
                }
            }
            return null
        }

        /**
         * Sends one T2ContractSetBinaryDto per contract, in structure order, each with its usage
         * and both counters.
         */
        fun buildMaterializationRequest(t2CardletDto: T2CardletDto, firstStep: Boolean, fciValue: ByteArray): MaterializationMobileRequestDto? {
            val cards = t2CardletDto.structure.contracts

            val fci = StartupInformationBinaryDto(fciValue.toStringNoSpace())

            val envObject = t2CardletDto.structure.environment
            val env = T2EnvironmentBinaryDto(envObject.bytes.toStringNoSpace())

            val binary = mutableListOf<T2ContractSetBinaryDto>()
            for (card in cards) {
                val cardBinary = T2ContractBinaryDto(card.contract.bytes.toStringNoSpace())
                // The record is set after construction, so it travels alongside the contract
                // bytes.
                cardBinary.record = card.record

                val usageBinary = T2UsageBinaryDto(card.usage.bytes.toStringNoSpace())
                val counterABinary = T2CounterBinaryDto(card.counterA.bytes.toStringNoSpace())
                val counterBBinary = T2CounterBinaryDto(card.counterB.bytes.toStringNoSpace())

                binary.add(T2ContractSetBinaryDto(cardBinary, usageBinary, counterABinary, counterBBinary))
            }

            val request = MaterializationT2ContentRequestDto(
                environment = env,
                contractSets = binary
            )

            // Only t2Content is filled here; the ABL builder fills only ablContent.
            val materializationDto = MaterializationMobileRequestDto(
                isFirstCall = firstStep,
                startupInformation = fci,
                ablContent = null,
                t2Content = request
            )

            return materializationDto
        }

        fun buildMaterializationRequest(ablNavigoCardletDto: AblCardletDto, pFirstStep: Boolean, pStartupInformationWithSW: ByteArray): MaterializationMobileRequestDto? {
            // Input shorter than 4 bytes yields null instead of a request.
            if (pStartupInformationWithSW.size < 4) {
                return null
            }

            // BytesUtils.bytesToStringNoSpace writes the whole array as hex with no separators,
            // e.g. bytes 0x0A 0xFF become "0AFF".
            val reducedStartupInfoHex = BytesUtils.bytesToStringNoSpace(pStartupInformationWithSW.copyOf(pStartupInformationWithSW.size - 2))

            val startUpInformationEntry = StartupInformationBinaryDto(reducedStartupInfoHex)
            val binaryEncodedEnvironmentHolderContent = BytesUtils.bytesToStringNoSpace(ablNavigoCardletDto.ablAbstractStructureDto.environmentHolderDto.getEnvironmentHolder())
            val environmentHolderAblFileBinaryDto = AblFileBinaryDto(binaryEncodedEnvironmentHolderContent)

            val binaryEncodedBestContractsContent = BytesUtils.bytesToStringNoSpace(ablNavigoCardletDto.ablAbstractStructureDto.bestContractList.bestContracts)
            val bestContractsAblFileBinaryDto = AblFileBinaryDto(binaryEncodedBestContractsContent)

            val ablContractSetDtoArray = ablNavigoCardletDto.ablAbstractStructureDto.contractSet
            val contractSet = mutableListOf<AblContractSetBinaryDto>()
            // A null contract set array still sends an empty list, never null.
            if (ablContractSetDtoArray != null) {
                for (oneContractSet in ablContractSetDtoArray) {
                    var contractDto: AblFileBinaryDto? = null
                    // A set without a contract is still sent, with contract null. Its counter is
                    // always encoded.
                    if (oneContractSet.contract != null) {
                        val binaryEncodedContract = BytesUtils.bytesToStringNoSpace(oneContractSet.contract.getContract())
                        contractDto = AblFileBinaryDto(binaryEncodedContract)
                    }
                    val binaryEncodedCounter = BytesUtils.bytesToStringNoSpace(oneContractSet.counter.getCounter())
                    val counterDto = AblFileBinaryDto(binaryEncodedCounter)
                    // The contract pointer is passed through unchanged.
                    val contractPointerDto = oneContractSet.contractPointer

                    val contractSetDto = AblContractSetBinaryDto(
                        record = contractPointerDto,
                        contract = contractDto,
                        counter = counterDto
                    )
                    contractSet.add(contractSetDto)
                }
            }

            val events = mutableListOf<AblFileBinaryDto>()
            val ablEventDtoArray = ablNavigoCardletDto.ablAbstractStructureDto.events
            // Null events become an empty list. Event order is kept.
            if (ablEventDtoArray != null) {
                for (oneEvent in ablEventDtoArray) {
                    val binaryEncodedEvent = BytesUtils.bytesToStringNoSpace(oneEvent.getEvent())
                    val event = AblFileBinaryDto(binaryEncodedEvent)
                    events.add(event)
                }
            }

            val ablNavigoContent = MaterializationAblContentRequestDto(
                environmentHolder = environmentHolderAblFileBinaryDto,
                contractsList = bestContractsAblFileBinaryDto,
                contractSets = contractSet,
                events = events
            )

            // Uses named arguments for the content fields so that t2Content stays null and only
            // ablContent is set.
            return MaterializationMobileRequestDto(pFirstStep, startUpInformationEntry, t2Content = null, ablContent = ablNavigoContent)
        }
    }
}
