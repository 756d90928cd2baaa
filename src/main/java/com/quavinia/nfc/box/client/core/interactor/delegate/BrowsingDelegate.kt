package com.quavinia.nfc.box.client.core.interactor.delegate

import com.quavinia.nfc.box.client.core.data.mapper.BrowseOutputDtoMapper
import com.quavinia.nfc.box.client.core.dto.TicketDto
import com.quavinia.nfc.box.client.core.exceptions.TicketingException
import com.quavinia.nfc.box.client.core.interactor.config.IBrowsingConfig
import com.quavinia.nfc.box.client.core.utils.ContractInfo
import com.quavinia.nfc.box.client.core.utils.DatabaseUtils
import com.quavinia.nfc.parser.format.additionnal.abl.contract.AblContractSet
import com.quavinia.nfc.parser.format.additionnal.t2.contract.T2ContractSet
import com.quavinia.nfc.parser.format.intercode.commons.environment.IIntercodeEnvironment
import com.quavinia.nfc.procedures.dto.input.BrowseInputDto
import com.quavinia.nfc.procedures.dto.ouput.browse.BrowseOutputDto
import com.quavinia.nfc.procedures.exceptions.ProcedureException
import com.quavinia.nfc.procedures.services.IProcedureFactory
import com.quavinia.nfc.procedures.setting.Contract
import com.quavinia.nfc.procedures.setting.Instanciation
import com.quavinia.nfc.procedures.setting.MultimodalArea
import com.quavinia.nfc.transverse.enums.AidEnum
import com.quavinia.nfc.transverse.enums.procedures.BrowseProcedureEnum
import com.quavinia.nfc.transverse.enums.setting.instanciation.BrowsingProcedureEnum
import com.quavinia.nfc.transverse.util.EnumUtil
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class BrowsingDelegate @Inject constructor(
    val procedureFactory: IProcedureFactory,
    val browsingConfig: IBrowsingConfig
) {
    @Throws(ProcedureException::class)
    private fun readUnknownContract(
        browseInputDto: BrowseInputDto,
        aidEnum: AidEnum
    ): BrowseOutputDto {
        // Only T2 sets can skip the procedure. Every other AID always runs the unknown-contract
        // browse procedure.
        return if (aidEnum == AidEnum.TRIANGLE_2) {
            val t2InputDto = browseInputDto.t2InputDto
            val t2ContractSet = t2InputDto.t2ContractSet
            val contract = t2ContractSet.contract
            if (contract?.contractT2Data == null) {
                // A T2 contract without data is reported as an erasable unknown contract
                val dto = BrowseOutputDto()
                dto.setUnknownContract(true)
                dto.setErasable(true)
                dto
            } else {
                procedureFactory.buildBrowseProcedure(BrowseProcedureEnum.UNKNOWN_CONTRACT).execute(browseInputDto)
            }
        } else procedureFactory.buildBrowseProcedure(BrowseProcedureEnum.UNKNOWN_CONTRACT).execute(browseInputDto)
    }

    @Throws(TicketingException::class, ProcedureException::class)
    fun browseContract(
        browseInputDto: BrowseInputDto,
        contractInfo: ContractInfo?,
        contract: Contract?,
        aidEnum: AidEnum
    ): TicketDto {
        // Always null. It is the fallback when the contract has no multimodal area.
        val multimodalArea: MultimodalArea? = null
        // Both ABL AIDs use the RT instanciation. Any other AID gets none and is read as an
        // unknown contract.
        val instanciation: Instanciation? =
            when (aidEnum) {
                AidEnum.TRIANGLE_2 -> contract?.t2Instanciation
                AidEnum.ABL_IDF, AidEnum.ABL_HAUTS_DE_FRANCE -> contract?.rtInstanciation
                else -> null
            }
        // A missing contract, instanciation or contract info, or no configured browsing procedure,
        // all lead to reading the contract as unknown.
        val bdto: BrowseOutputDto =
            if (contract != null && instanciation != null && contractInfo != null ) {
                instanciation.browsingProcedure?.let { neededBrowseProcedureEnum ->
                    if (neededBrowseProcedureEnum == BrowsingProcedureEnum.UNKNOWN_CONTRACT) {
                        readUnknownContract(browseInputDto, aidEnum)
                    } else {
                    // The settings enum is mapped to the procedure enum by its key, so the keys of
                    // both enums must stay aligned.
                    procedureFactory.buildBrowseProcedure(
                        EnumUtil.getEnumValueByKey(
                            neededBrowseProcedureEnum.key,
                            BrowseProcedureEnum::class.java
                        )
                    ).execute(browseInputDto) }
                } ?: readUnknownContract(browseInputDto, aidEnum)
            } else {
                readUnknownContract(browseInputDto, aidEnum)
            }
        // Must run after browsing, because it reads origin and destination from the browse output.
        // It fills the contract info before that is mapped into the ticket.
        browseOriginAndDestination(instanciation, contract, bdto, contractInfo)
        return BrowseOutputDtoMapper.mapToTicketDto(bdto, contractInfo, contract?.multimodalArea ?: multimodalArea)
    }

    @Throws(TicketingException::class)
    fun browseOriginAndDestination (instanciation: Instanciation?, contract: Contract?, browseOutputDto: BrowseOutputDto, contractInfo: ContractInfo?) {
        // Places are only set when all three inputs are present and both origin and destination
        // were read. Otherwise the contract info is left as is.
        if (contract != null && instanciation != null && contractInfo != null) {
            browseOutputDto.origin?.let { origin ->
                browseOutputDto.destination?.let { destination ->
                    // Place ids are stored as 4-digit upper-case hex strings
                    val paddedHexOrigin = Integer.toHexString(Integer.parseInt(origin))
                    // Origin and destination must be decimal strings, or parseInt throws. For
                    // example, 300 becomes "12c", which is then formatted to four characters and
                    // upper-cased.
                    val paddedHexDestination = Integer.toHexString(Integer.parseInt(destination))
                    // The !! throws if the formatter returns null.
                    val format4paddedHexOrigin : String = DatabaseUtils.formatStringValueToMatchDatabase(4, paddedHexOrigin)!!
                    val format4paddedHexDestination : String = DatabaseUtils.formatStringValueToMatchDatabase(4, paddedHexDestination)!!
                    val originId = format4paddedHexOrigin.uppercase()
                    val destinationId = format4paddedHexDestination.uppercase()
                    // A null place is stored on the contract info as is.
                    val placeOrigin = browsingConfig.buildPlace(instanciation, originId)
                    val placeDestination = browsingConfig.buildPlace(instanciation, destinationId)
                    contractInfo.placeOrigin = placeOrigin
                    contractInfo.placeDestination = placeDestination
                }
            }
        }
    }

    /**
     * Plain pass-through to the browsing config.
     */
    fun buildBrowseInputDto(t2ContractSet: T2ContractSet, contract: Contract?): BrowseInputDto =
        browsingConfig.buildBrowseInputDto(t2ContractSet, contract)

    fun buildBrowseInputDto(
        ablContractset: AblContractSet,
        environment: IIntercodeEnvironment,
        contract: Contract?
    ): BrowseInputDto {
        return browsingConfig.buildBrowseInputDto(ablContractset, environment, contract)
    }
}
