package com.quavinia.nfc.box.client.core.interactor

import com.quavinia.nfc.box.client.core.data.mapper.AblCardletMapper
import com.quavinia.nfc.box.client.core.data.mapper.ContractInfoMapper
import com.quavinia.nfc.box.client.core.data.mapper.ContractSetMapper
import com.quavinia.nfc.box.client.core.data.repository.IContainerRepository
import com.quavinia.nfc.box.client.core.data.repository.IContractRepository
import com.quavinia.nfc.box.client.core.dto.CardContentDto
import com.quavinia.nfc.box.client.core.dto.TicketDto
import com.quavinia.nfc.box.client.core.exceptions.handleContainerManagerException
import com.quavinia.nfc.box.client.core.exceptions.throwTicketingException
import com.quavinia.nfc.box.client.core.exceptions.TicketingException
import com.quavinia.nfc.box.client.core.interactor.delegate.AcceptanceDelegate
import com.quavinia.nfc.box.client.core.interactor.delegate.BrowsingDelegate
import com.quavinia.nfc.box.client.core.logger.Logger
import com.quavinia.nfc.box.client.core.manager.smartcardmanager.ISmartCardManagerMobile
import com.quavinia.nfc.box.client.core.utils.BoxMobileErrorCodes
import com.quavinia.nfc.box.client.core.utils.ContainerSecurityManager
import com.quavinia.nfc.container.manager.utils.exception.ContainerManagerException
import com.quavinia.nfc.parser.format.additionnal.abl.AblCardlet
import com.quavinia.nfc.parser.format.additionnal.t2.T2Cardlet
import com.quavinia.nfc.parser.format.intercode.commons.contract.IIntercodeContract
import com.quavinia.nfc.parser.format.intercode.v2.contract.type.IntercodeContractFFV2
import com.quavinia.nfc.parser.parser.AbstractCardletDto
import com.quavinia.nfc.parser.parser.dto.abl.AblCardletDto
import com.quavinia.nfc.parser.parser.dto.t2.T2CardletDto
import com.quavinia.nfc.procedures.setting.Contract
import com.quavinia.nfc.procedures.setting.CustomerProfile
import com.quavinia.nfc.transverse.enums.AidEnum

import java.text.ParseException

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Cas d'usage de parcours
 */
@Singleton
class ContentInteractor @Inject constructor(
        val smartCardManager: ISmartCardManagerMobile,
        val containerRepository: IContainerRepository,
        val contractRepository: IContractRepository,
        val browsingDelegate: BrowsingDelegate,
        val acceptanceDelegate: AcceptanceDelegate
) : UseCase<CardContentDto, ContentInteractor.Params>() {

    /**
     * closeSession defaults to true; pass false to keep the card session open after this call.
     */
    class Params(
            val aidEnum: AidEnum,
            val fciResponse: ByteArray,
            val closeSession: Boolean = true
    )

    /**
     * Reads the card application for the given AID, parses it by cardlet type and builds one
     * ticket per recognised contract.
     */
    override fun buildUseCaseObservable(params: Params): CardContentDto {
        var returnValue: CardContentDto
        try {
            Logger.getInstance()?.d("[GET_CARD_CONTENT] - START")
            // On prend un lock sur le conteneur
            var cardletDto: AbstractCardletDto? = null
            // Only the container read runs under the lock; parsing and browsing below run after it
            // is released.
            ContainerSecurityManager.lockContainerAccess {
                // On lit la card
                cardletDto = containerRepository.readCardlet(
                        params.aidEnum,
                        params.fciResponse
                )
            }

            // Only T2 and ABL cardlets are handled; a null result or any other type fails with
            // "12-001".
            when (cardletDto) {
                is T2CardletDto -> {
                    val t2Cardlet = T2Cardlet()
                    t2Cardlet.parse(cardletDto as T2CardletDto)
                    returnValue = browseT2Contracts(t2Cardlet, params)
                }

                is AblCardletDto -> {
                    val ablCardlet = AblCardlet()
                    ablCardlet.parse(cardletDto as AblCardletDto)
                    returnValue = browseAblContracts(ablCardlet, params)
                }
                else -> {
                    throw TicketingException(BoxMobileErrorCodes.buildError("12-001"))
                }
            }
        } catch (e: ContainerManagerException) {
            // Container errors are converted by the shared handler, and parse errors map to the
            // same "12-001" code as an unknown cardlet.
            handleContainerManagerException(e)
        } catch (e: ParseException) {
            throwTicketingException("12-001")
        } finally {
            // Runs on success and on failure, so the session is closed even when reading or
            // parsing throws.
            if (params.closeSession) {
                // On ferme la session
                smartCardManager.closeSession()
            }
            Logger.getInstance()?.d("[GET_CARD_CONTENT] - END")
        }

        return returnValue
    }

    private fun browseT2Contracts(
            t2Cardlet: T2Cardlet,
            params: Params
    ): CardContentDto {
        val cardDto = CardContentDto()
        cardDto.calypsoSerialNumber = t2Cardlet.getCalypsoSerialNumber()
        // Stays 0 here; contracts that give no contract info are skipped without being counted.
        cardDto.nbOfUnknownContracts = 0
        val tickets = arrayListOf<TicketDto>()

        t2Cardlet.structure?.contracts?.forEach {
            // Each contract has its own try, so a failure is logged and drops only that ticket,
            // not the whole card.
            try {
                val contractInfo = ContractSetMapper.mapToContractInfo(it)

                if (contractInfo != null) {
                    val contractKey = ContractInfoMapper.mapToContractKey(contractInfo)
                    val contracts = contractRepository.getContractWithKey(contractKey)

                    val browseInputDto = browsingDelegate.buildBrowseInputDto(
                            it,
                            contracts
                    )
                    val ticketDto = browsingDelegate.browseContract(
                            browseInputDto,
                            contractInfo,
                            contracts,
                            params.aidEnum
                    )

                    // Acceptance runs only when the repository returned a matching contract; the
                    // ticket is added either way.
                    contracts?.let { contractEntity ->
                        acceptanceDelegate.executeAcceptanceForContract(it, ticketDto, contractEntity)
                    }

                    tickets.add(ticketDto)
                }
            } catch (e: Exception) {
                Logger.getInstance()?.e(e)
            }
        }
        cardDto.tickets = tickets

        return cardDto
    }

    @Throws(TicketingException::class)
    private fun browseAblContracts(
            ablCardlet: AblCardlet,
            params: Params
    ): CardContentDto {
        val cardDto = AblCardletMapper.mapToCardContentDto(ablCardlet)
        var tickets = arrayListOf<TicketDto>()

        // Get environment
        val environment = ablCardlet.structure.envHolder?.environment

        // Without an environment no contract can be mapped, so the card is returned with an empty
        // ticket list.
        if (environment != null) {
            ablCardlet.structure?.ablContractSet?.forEach {
                try {
                    val contractInfo = ContractSetMapper.mapToContractInfo(it, environment)
                    if (contractInfo != null) {
                        val contractKey = ContractInfoMapper.mapToContractKey(contractInfo)
                        val contracts = contractRepository.getContractWithKey(contractKey)
                        val browseInputDto = browsingDelegate.buildBrowseInputDto(
                                it,
                                environment,
                                contracts
                        )
                        val ticketDto = browsingDelegate.browseContract(
                                browseInputDto,
                                contractInfo,
                                contracts,
                                params.aidEnum
                        )
                        // The customer profile is read from the inner intercode contract, not from
                        // the contract set entry.
                        val intercodeContract = it.contract.contract

                        // Customer profile
                        val customerProfileName = buildCustomerProfile(contracts, intercodeContract)
                        ticketDto.customerProfile = customerProfileName
                        tickets.add(ticketDto)
                    }
                } catch (e: Exception) {
                    Logger.getInstance()?.e(e)
                }
            }
        }

        cardDto.tickets = tickets
        return cardDto
    }

    /**
     * Returns a name only for FFV2 contracts whose profile id matches one of the entity's customer
     * profiles; otherwise null.
     */
    private fun buildCustomerProfile(contractEntity: Contract?, contract: IIntercodeContract): String? {

        // Customer profile
        var customerProfile: CustomerProfile? = null
        if (contract is IntercodeContractFFV2) {
            val customerProfileId = contract.getContractCustomerProfile()
            if (customerProfileId != null && contractEntity != null) {
                customerProfile = contractEntity.customerProfiles?.find {
                    it.customerProfileId == customerProfileId
                }
            }
        }
        // FIXME: traiter les autres contrats
        return customerProfile?.name
    }
}
