package com.quavinia.nfc.ticketing.services.mobile.hsm.impl

import com.quavinia.nfc.apdu.data.CommandAPDU
import com.quavinia.nfc.apdu.data.ResponseAPDU
import com.quavinia.nfc.apdu.extensions.notNullOrEmpty
import com.quavinia.nfc.apdu.extensions.toStringList
import com.quavinia.nfc.apdu.extensions.toStringNoSpace
import com.quavinia.nfc.apdu.utils.ApduConverter
import com.quavinia.nfc.apdu.utils.ApduUtils
import com.quavinia.nfc.apdu.utils.convertStringToCommands
import com.quavinia.nfc.container.manager.ContainerManager
import com.quavinia.nfc.container.manager.ISmartCardManager
import com.quavinia.nfc.container.manager.dto.T2DataToReadDto
import com.quavinia.nfc.container.manager.type.t2.a.T2Structure0AManagePoLocally
import com.quavinia.nfc.parser.parser.dto.t2.T2CardletDto
import com.quavinia.nfc.ticketing.services.config.ICancellationConfig
import com.quavinia.nfc.ticketing.services.dto.CancellationFormDto
import com.quavinia.nfc.ticketing.services.mobile.hsm.ICancellationServerProxy
import com.quavinia.nfc.ticketing.services.mobile.hsm.ICancellationService
import com.quavinia.nfc.ticketing.services.mobile.hsm.UserMetadata
import com.quavinia.nfc.ticketing.services.mobile.hsm.dto.ConfirmCancellationMobileRequestDto
import com.quavinia.nfc.ticketing.services.mobile.hsm.dto.DigestCancellationMobileRequestDto
import com.quavinia.nfc.ticketing.services.mobile.hsm.dto.DigestCancellationMobileResponseDto
import com.quavinia.nfc.ticketing.services.mobile.hsm.dto.ProcessCancellationMobileRequestDto
import com.quavinia.nfc.ticketing.services.mobile.hsm.dto.ProcessCancellationMobileResponseDto
import com.quavinia.nfc.ticketing.services.mobile.hsm.dto.ProcessCancellationT2ContentRequestDto
import com.quavinia.nfc.ticketing.services.mobile.hsm.dto.StartupInformationBinaryDto
import com.quavinia.nfc.ticketing.services.utils.CardletUtils
import com.quavinia.nfc.ticketing.services.utils.ContainerUtils
import com.quavinia.nfc.ticketing.services.utils.T2CardletMapper
import com.quavinia.nfc.transverse.util.Assert
import fr.devnied.bitlib.BytesUtils

/**
 * T2 cancellation service
 */
class T2CancellationService : ICancellationService {

    private fun buildCancellationMobileRequestDto(cancellationForm: CancellationFormDto, t2CardletDto: T2CardletDto): ProcessCancellationMobileRequestDto {
        // The form's record number picks the contract set here and is sent to the server again as
        // the request's record, so both always refer to the same contract.
        val t2ContractSetDto = T2CardletMapper.getT2ContractSetDtoByRecordNumber(t2CardletDto, cancellationForm.record)
        val t2ContractSetBinaryDto = T2CardletMapper.getT2ContractSetBinaryDto(t2ContractSetDto)
        val t2Content = ProcessCancellationT2ContentRequestDto(
                t2Contract = t2ContractSetBinaryDto.contract,
                t2Usage = t2ContractSetBinaryDto.usage
        )

        return ProcessCancellationMobileRequestDto(
                record = cancellationForm.record,
                partnerTicketId = cancellationForm.partnerTicketId,
                fciWithSw = StartupInformationBinaryDto(cancellationForm.fciWithSw),
                t2Content = t2Content
        )
    }

    private fun cancelTicket(t2CardletDto: T2CardletDto, cancellationForm: CancellationFormDto, cancellationServerProxy: ICancellationServerProxy, userMetadata: UserMetadata): ProcessCancellationMobileResponseDto {
        val processCancellationMobileRequestDto = buildCancellationMobileRequestDto(cancellationForm, t2CardletDto)
        return cancellationServerProxy.processCancellation(processCancellationMobileRequestDto, userMetadata = userMetadata)
    }

    private fun confirm(fciWithSw: String, digestCancellationMobileResponseDto: DigestCancellationMobileResponseDto, closeSessionApdu: String, cancellationServerProxy: ICancellationServerProxy, userMetadata: UserMetadata) {
        // The close-session response is sent as a one-element list of card-to-server APDUs.
        val confirmCancellationMobileRequestDto = ConfirmCancellationMobileRequestDto(
                apdus = listOf(closeSessionApdu),
                secureSessionInitDate = digestCancellationMobileResponseDto.secureSessionInitDate,
                lastExchangeDate = digestCancellationMobileResponseDto.lastExchangeDate,
                fciWithSw = fciWithSw
        )
        cancellationServerProxy.confirm(
                confirmCancellationMobileRequestDto = confirmCancellationMobileRequestDto,
                userMetadata = userMetadata
        )
    }

    private fun digest(responseApdus: List<ResponseAPDU>, cancellationResponse: ProcessCancellationMobileResponseDto, cancellationServerProxy: ICancellationServerProxy, userMetadata: UserMetadata, fciWithSw: String): DigestCancellationMobileResponseDto {
        // With no card responses, the digest request is still sent, carrying an empty list.
        var responseApduListAsString: List<String> = listOf()
        responseApdus.notNullOrEmpty { listResponseApdus -> responseApduListAsString = listResponseApdus.toStringList() }
        val digestCancellationMobileRequestDto = DigestCancellationMobileRequestDto(
                apdus = responseApduListAsString,
                secureSessionInitDate = cancellationResponse.secureSessionInitDate,
                lastExchangeDate = cancellationResponse.lastExchangeDate,
                fciWithSw = fciWithSw
        )
        return cancellationServerProxy.digest(digestCancellationMobileRequestDto, userMetadata)
    }

    private fun executeApdusOnPo(cancellationMobileResponseDto: ProcessCancellationMobileResponseDto, smartCardManager: ISmartCardManager): MutableList<ResponseAPDU> {
        return smartCardManager.executeApdus(
                convertStringToCommands(cancellationMobileResponseDto.apdus)
        )
    }

    private fun executeApdusOnPoAfterDigest(digestCancellationMobileResponseDto: DigestCancellationMobileResponseDto, smartCardManager: ISmartCardManager): String {
        var closeSessionResponseApdu = ""
        // The server's hex command strings become bytes and then CommandAPDU objects before they
        // are run on the card.
        val byteList = ApduConverter.convertStringCommandsToBytes(digestCancellationMobileResponseDto.apdus)
        val commands: MutableList<CommandAPDU> = mutableListOf()
        byteList.forEach { commands.add(ApduUtils.fromBytes(it)) }
        val poResponseApdus = smartCardManager.executeApdus(commands)

        // Only the first card response is kept and forwarded as the close-session answer. When the
        // card returns no responses, the empty string is passed to confirm.
        poResponseApdus.notNullOrEmpty { listPoResponseApdus ->
            val apdu = listPoResponseApdus[0]
            // The first response must carry status word 0x9000 before its hex form is used.
            apdu.checkSw(0x9000)
            closeSessionResponseApdu = apdu.toStringNoSpace()
        }
        return closeSessionResponseApdu
    }

    private fun executeProcess(cancellationForm: CancellationFormDto, smartCardManager: ISmartCardManager, cancellationServerProxy: ICancellationServerProxy, t2CardletDto: T2CardletDto, userMetadata: UserMetadata) {
        val fciWithSw = cancellationForm.fciWithSw
        val cancellationResponse: ProcessCancellationMobileResponseDto = cancelTicket(t2CardletDto, cancellationForm, cancellationServerProxy, userMetadata)
        val responseApdus: MutableList<ResponseAPDU> = executeApdusOnPo(cancellationResponse, smartCardManager)
        // The digest reuses the session dates from the process response. Confirm later takes its
        // dates from the digest response, not from the first call.
        val digestResponse: DigestCancellationMobileResponseDto = digest(responseApdus, cancellationResponse, cancellationServerProxy, userMetadata, fciWithSw)
        val closeSessionResponseApdu: String = executeApdusOnPoAfterDigest(digestResponse, smartCardManager)
        // The steps form one chain: process, card, digest, card, confirm. Each step takes the
        // output of the one before it, so they cannot be reordered or skipped.
        confirm(fciWithSw, digestResponse, closeSessionResponseApdu, cancellationServerProxy, userMetadata)
    }

    override fun execute(cancellationForm: CancellationFormDto, cancellationConfig: ICancellationConfig, smartCardManager: ISmartCardManager, cancellationServerProxy: ICancellationServerProxy, userMetadata: UserMetadata) {
        // fciWithSw is checked first because it is parsed into bytes for the container manager and
        // sent as-is in the digest and confirm requests.
        Assert.getInstance().notEmpty(cancellationForm.fciWithSw)
        val containerManagerForMobile = ContainerManager.getContainerManagerForMobile(
                ContainerUtils.getContainerDomain(cancellationForm.aid),
                cancellationForm.aid,
                BytesUtils.fromString(cancellationForm.fciWithSw),
                cancellationConfig.isPoContactLess,
                cancellationConfig.isAcceptedInvalidatedContainer,
                smartCardManager
        )

        val realCsn = cancellationForm.calypsoSerialNumber

        // check if the csn is correct for the container who deliver the local data
        CardletUtils.checkCsn(realCsn, containerManagerForMobile)

        // Usage and both counter sets are read for the form's record, and the environment read is
        // skipped. Only the provider IDs listed in the form are accepted.
        val t2DataToReadDto: T2DataToReadDto = T2DataToReadDto.builder()
                .record(cancellationForm.record)
                .readT2Usage(true)
                .readT2CountersA(true)
                .readT2CountersB(true)
                .skipReadT2Environment(true)
                .listT2ProviderIdAllowed(cancellationForm.allowedT2ProviderIds)
                .build()

        // The manager returned for the form's AID must be a T2Structure0AManagePoLocally; any
        // other container type makes this cast throw ClassCastException before the server is
        // contacted.
        val t2CardletDto: T2CardletDto = (containerManagerForMobile as T2Structure0AManagePoLocally).readCardlet(t2DataToReadDto)
        executeProcess(cancellationForm, smartCardManager, cancellationServerProxy, t2CardletDto, userMetadata)
    }
}
