package com.quavinia.nfc.box.client.core.interactor

import com.quavinia.nfc.box.client.core.data.mapper.AblCardletMapper
import com.quavinia.nfc.box.client.core.data.mapper.CardContentDtoMapper
import com.quavinia.nfc.box.client.core.data.mapper.ContractInfoMapper
import com.quavinia.nfc.box.client.core.data.mapper.ContractSetMapper
import com.quavinia.nfc.box.client.core.data.mapper.TicketDtoMapper
import com.quavinia.nfc.box.client.core.data.repository.IContainerRepository
import com.quavinia.nfc.box.client.core.data.repository.IContractRepository
import com.quavinia.nfc.box.client.core.data.repository.IQuotationRepository
import com.quavinia.nfc.box.client.core.dto.CardContentDto
import com.quavinia.nfc.box.client.core.dto.FciDto
import com.quavinia.nfc.box.client.core.dto.TicketDto
import com.quavinia.nfc.box.client.core.dto.out.NfcQuotation
import com.quavinia.nfc.box.client.core.dto.out.NfcQuotationContainer
import com.quavinia.nfc.box.client.core.dto.out.NfcQuotationTitle
import com.quavinia.nfc.box.client.core.exceptions.handleContainerManagerException
import com.quavinia.nfc.box.client.core.exceptions.throwTicketingException
import com.quavinia.nfc.box.client.core.exceptions.TicketingException
import com.quavinia.nfc.box.client.core.interactor.delegate.BrowsingDelegate
import com.quavinia.nfc.box.client.core.logger.Logger
import com.quavinia.nfc.box.client.core.manager.smartcardmanager.ISmartCardManagerMobile
import com.quavinia.nfc.box.client.core.rest.api.dto.abl.binaries.AblFileBinaryDto
import com.quavinia.nfc.box.client.core.rest.api.dto.quotation.request.QuotationRequestDto
import com.quavinia.nfc.box.client.core.rest.api.dto.t2.binaries.T2EnvironmentBinaryDto
import com.quavinia.nfc.box.client.core.utils.BoxMobileErrorCodes
import com.quavinia.nfc.box.client.core.utils.ContainerSecurityManager
import com.quavinia.nfc.container.manager.utils.exception.ContainerManagerException
import com.quavinia.nfc.parser.format.additionnal.abl.AblCardlet
import com.quavinia.nfc.parser.format.additionnal.t2.T2Cardlet
import com.quavinia.nfc.parser.format.intercode.commons.contract.IIntercodeContract
import com.quavinia.nfc.parser.format.intercode.commons.environment.IIntercodeEnvironment
import com.quavinia.nfc.parser.format.intercode.v2.contract.type.IntercodeContractFFV2
import com.quavinia.nfc.parser.parser.AbstractCardletDto
import com.quavinia.nfc.parser.parser.dto.abl.AblCardletDto
import com.quavinia.nfc.parser.parser.dto.t2.T2CardletDto
import com.quavinia.nfc.procedures.setting.Contract
import com.quavinia.nfc.procedures.setting.CustomerProfile
import com.quavinia.nfc.transverse.enums.AidEnum

import fr.devnied.bitlib.BytesUtils

import java.text.ParseException

import javax.inject.Inject
import javax.inject.Singleton

/**
 * QuotationInteractor permits to build [NfcQuotation].
 */
@Singleton
class QuotationInteractor @Inject constructor(val smartCardManager: ISmartCardManagerMobile,
                                              val containerRepository: IContainerRepository,
                                              val quotationRepository: IQuotationRepository,
                                              val contractRepository: IContractRepository,
                                              val browsingDelegate: BrowsingDelegate) :
UseCase<NfcQuotation, QuotationInteractor.Params>() {

    class Params(val aidEnum: AidEnum, val fcidDto: FciDto, val closeSession: Boolean, val correlationId: String, val libVersion: String)

    /**
     * Reads the card under the container lock, checks the version with the environment, then lists
     * its contracts. An unreadable cardlet or a parse failure ends as error 12-001. The session is
     * closed even on failure when closeSession is set.
     */
    override fun buildUseCaseObservable(params: Params): NfcQuotation {
        try {
            Logger.getInstance()?.d("[QUOTATION] - START")
            var numberOfContractRecord = 0
            // Set inside the lock lambda, so Kotlin cannot smart-cast it below; hence the explicit
            // casts in each branch.
            var cardletDto: AbstractCardletDto? = null
            // Container reads are done while holding the container lock
            ContainerSecurityManager.lockContainerAccess {
                // Both reads share one lock so the record count and the cardlet come from the same
                // locked access.
                numberOfContractRecord = containerRepository.getNumberOfContractRecord(params.aidEnum, params.fcidDto.fciResponse)
                cardletDto = containerRepository.readCardletForQuotation(params.aidEnum, params.fcidDto.fciResponse)
            }
            // A null cardlet falls through to else and fails with 12-001.
            when (cardletDto) {
                is T2CardletDto -> {

                    val cardlet = T2Cardlet()
                    val t2CardletDto = cardletDto as T2CardletDto
                    cardlet.parse(t2CardletDto)
                    val environmentBinaryDto = T2EnvironmentBinaryDto(BytesUtils.bytesToStringNoSpace(t2CardletDto.structure.environment.bytes))
                    val quotationRequestDto = QuotationRequestDto(null, environmentBinaryDto)
                    // Must succeed before any contract is browsed; if it throws, no quotation is
                    // built.
                    quotationRepository.initAndCheckVersion(params.aidEnum.stringValue, params.fcidDto.calypsoSerialNumber, params.libVersion, params.correlationId, quotationRequestDto)
                    return browseT2Contracts(cardlet, params, numberOfContractRecord)
                }
                is AblCardletDto -> {
                    val cardlet = AblCardlet()
                    val ablCardletDto = cardletDto as AblCardletDto
                    cardlet.parse(ablCardletDto)
                    val environmentHolderAblEnvHolderRequestDto = AblFileBinaryDto(BytesUtils.bytesToStringNoSpace(ablCardletDto.ablAbstractStructureDto.environmentHolderDto.environmentHolder))
                    val quotationRequestDto = QuotationRequestDto(environmentHolderAblEnvHolderRequestDto)
                    quotationRepository.initAndCheckVersion(params.aidEnum.stringValue, params.fcidDto.calypsoSerialNumber, params.libVersion, params.correlationId, quotationRequestDto)
                    val listTicketList = browseAblContracts(cardlet, params)
                    return CardContentDtoMapper.mapToNfcQuotation(listTicketList, numberOfContractRecord, params.aidEnum)
                }
                else -> {
                    val error = BoxMobileErrorCodes.buildError("12-001")
                    throw TicketingException(error)
                }
            }
        } catch (e: ContainerManagerException) {
            // No return follows the try, so these handlers must not complete normally.
            handleContainerManagerException(e)
        } catch (e: ParseException) {
            throwTicketingException("12-001")
        } finally {
            // Runs after the returns above too, so the session closes after the quotation is
            // built.
            if (params.closeSession)
                smartCardManager.closeSession()
            Logger.getInstance()?.d("[QUOTATION] - END")
        }
    }

    @Throws(TicketingException::class)
    private fun browseAblContracts(ablCardlet: AblCardlet, params: Params): CardContentDto {
        val cardContentDto = AblCardletMapper.mapToCardContentDto(ablCardlet)
        // Without an environment no contract is browsed and the card content is returned with an
        // empty ticket list.
        val intercodeEnvironment: IIntercodeEnvironment? = ablCardlet.structure.envHolder?.environment
        val ticketDtoList = mutableListOf<TicketDto>()
        intercodeEnvironment?.let { environment ->
            ablCardlet.structure?.ablContractSet?.forEach { ablContractSet ->
                try {
                    val mappedContractInfo = ContractSetMapper.mapToContractInfo(ablContractSet, environment)
                    // Unlike the T2 path, a contract whose info cannot be mapped is skipped here,
                    // not browsed.
                    mappedContractInfo?.let { contractInfo ->
                        val contractKey = ContractInfoMapper.mapToContractKey(contractInfo)
                        val contractEntity = contractRepository.getContractWithKey(contractKey)
                        val browseInputDto = browsingDelegate.buildBrowseInputDto(ablContractSet, environment, contractEntity)
                        val ticketDto = browsingDelegate.browseContract(browseInputDto, contractInfo, contractEntity, params.aidEnum)
                        // Only the ABL path fills the customer profile.
                        ticketDto.customerProfile = buildCustomerProfile(contractEntity, ablContractSet.contract.contract)
                        ticketDtoList.add(ticketDto)
                    }


                } catch (e: Exception) {
                    Logger.getInstance()?.e(e)
                }
            }
        }
        cardContentDto.tickets = ticketDtoList
        return cardContentDto
    }

    private fun browseT2Contracts(t2Cardlet: T2Cardlet, params: Params, numberOfContractRecord : Int): NfcQuotation {
        val ticketDtoList = ArrayList<TicketDto>()
        t2Cardlet.structure?.contracts?.forEach { t2ContractSet ->
            try {
                val mappedContractInfo = ContractSetMapper.mapToContractInfo(t2ContractSet)
                var contractEntity : Contract? = null
                // Unmapped contracts are still browsed, with a null entity and null contract info.
                mappedContractInfo?.let { contractInfo ->
                    val contractKey = ContractInfoMapper.mapToContractKey(contractInfo)
                    contractEntity = contractRepository.getContractWithKey(contractKey)
                }
                val browseInputDto = browsingDelegate.buildBrowseInputDto(t2ContractSet, contractEntity)
                val ticketDto = browsingDelegate.browseContract(browseInputDto, mappedContractInfo, contractEntity, params.aidEnum)
                ticketDtoList.add(ticketDto)
            } catch (e: Exception) {
                Logger.getInstance()?.e(e)
            }
        }

        return buildT2NfcQuotation(params.aidEnum, ticketDtoList, numberOfContractRecord, t2Cardlet.calypsoSerialNumber)
    }

    /**
     * Returns null unless the contract is an FFV2 contract and the entity holds a profile with its
     * id. The first match wins.
     */
    private fun buildCustomerProfile(contractEntity: Contract?, intercodeContract : IIntercodeContract?) : String?{
        var customerProfileId : Int? = null
        if(intercodeContract is IntercodeContractFFV2){
            customerProfileId = intercodeContract.contractCustomerProfile
        }
        var customerProfileEntity : CustomerProfile? = null
        if(customerProfileId != null && contractEntity !=null) {
            customerProfileEntity = contractEntity.customerProfiles?.firstOrNull {
                it.customerProfileId == customerProfileId
            }
        }
        return customerProfileEntity?.name

    }

    /**
     * freeSlotWithCounter is the record count minus non-erasable tickets, unknown contracts
     * included. For example, 4 records with 1 non-erasable ticket give 3. Contracts dropped by an
     * exception are not subtracted.
     */
    private fun buildT2NfcQuotation(aidEnum: AidEnum, ticketDtoList: ArrayList<TicketDto>, numberOfContractRecord: Int, calypsoSerialNumber: String): NfcQuotation {

        val nfcQuotationTitleList = mutableListOf<NfcQuotationTitle>()
        var titleUnerasableCount = 0
        val nfcQuotation = NfcQuotation()
        val container = NfcQuotationContainer()
        // The T2 path never reports slots without a counter.
        container.freeSlotWithoutCounter = 0
        container.aid = aidEnum.stringValue
        container.calypsoSerialNumber = calypsoSerialNumber
        ticketDtoList.forEach { t ->
            if(!t.erasable){
                titleUnerasableCount++
            }
            // Unknown contracts still count against free slots above but are not listed as titles.
            if(!t.isUnknownContract){
                nfcQuotationTitleList.add(TicketDtoMapper.mapToNfcQuotationTitle(t, aidEnum))
            }
        }
        container.freeSlotWithCounter = numberOfContractRecord - titleUnerasableCount
        container.listTitleDto = nfcQuotationTitleList
        nfcQuotation.listContainerDto = listOf(container)
        return nfcQuotation

    }
}
