package com.quavinia.nfc.box.client.core.interactor

import com.quavinia.nfc.box.client.core.data.mapper.ContractEntityMapper
import com.quavinia.nfc.box.client.core.data.mapper.ContractInfoMapper
import com.quavinia.nfc.box.client.core.data.repository.IContractRepository
import com.quavinia.nfc.box.client.core.utils.ContractInfo
import com.quavinia.nfc.procedures.dto.input.model.acceptance.AcceptanceContractDto
import com.quavinia.nfc.procedures.dto.input.model.settingtoerasable.SettingToErasableContractDto
import com.quavinia.nfc.procedures.dto.input.model.validation.ValidationContractDto
import com.quavinia.nfc.procedures.exceptions.ProcedureFeatureNotImplementedException
import com.quavinia.nfc.ticketing.services.config.IValidationConfig
import com.quavinia.nfc.ticketing.services.dto.ContractIdDto
import com.quavinia.nfc.transverse.enums.procedures.AcceptanceProcedureEnum
import com.quavinia.nfc.transverse.enums.procedures.SettingToErasableProcedureEnum
import com.quavinia.nfc.transverse.enums.procedures.ValidatingProcedureEnum
import com.quavinia.nfc.transverse.util.EnumUtil

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Passed as the event provider code in every validation form built by ValidationInteractor.
 */
const val EVENT_PROVIDER_CODE_FOR_VALIDATION: Int = 2
/**
 * Passed as the event transport code in every validation form built by ValidationInteractor.
 */
const val EVENT_TRANSPORT_CODE_FOR_VALIDATION: Int = 5

/**
 * Resolves stored contract data and procedure numbers for a ContractIdDto. Each lookup builds the
 * same contract key from provider, tariff, AVN, ISN and network id.
 */
@Singleton
class ValidationConfig @Inject constructor(val contractRepository: IContractRepository):IValidationConfig{
    /**
     * A null contractId or a key with no stored contract yields an empty AcceptanceContractDto,
     * not null.
     */
    override fun buildAcceptanceContractDto(contractId: ContractIdDto?): AcceptanceContractDto {
        var result = AcceptanceContractDto()
        contractId?.let {
            // networkId is narrowed with toInt() before it is part of the key.
            val contractKey = ContractInfoMapper.mapToContractKey(ContractInfo.ContractInfoBuilder().contractProvider(contractId.providerId).contractTariff(contractId.contractTariff).applicationVersionNumber(contractId.avnVersionNumber)
                    .intercodeVersionNumber(contractId.isnVersionNumber).networkId(contractId.networkId.toInt()).build())
            contractRepository.getContractWithKey(contractKey)?.let{
                result = ContractEntityMapper.mapToAcceptanceContractDto(it)
            }
        }
        return result
    }

    /**
     * A null contractId or a missing contract yields an empty SettingToErasableContractDto, not
     * null.
     */
    override fun buildSettingToErasableContractDto(contractId: ContractIdDto?): SettingToErasableContractDto {
        var result = SettingToErasableContractDto()
        contractId?.let {
            val contractKey = ContractInfoMapper.mapToContractKey(ContractInfo.ContractInfoBuilder().contractProvider(contractId.providerId).contractTariff(contractId.contractTariff).applicationVersionNumber(contractId.avnVersionNumber)
                    .intercodeVersionNumber(contractId.isnVersionNumber).networkId(contractId.networkId.toInt()).build())
            contractRepository.getContractWithKey(contractKey)?.let{
                result = ContractEntityMapper.mapToSettingToErasableContractDto(it)
            }
        }
        return result
    }

    /**
     * A null contractId or a missing contract yields an empty ValidationContractDto, not null.
     */
    override fun buildValidationContractDto(contractId: ContractIdDto?): ValidationContractDto {
        var result = ValidationContractDto()
        contractId?.let {
            val contractKey = ContractInfoMapper.mapToContractKey(ContractInfo.ContractInfoBuilder().contractProvider(contractId.providerId).contractTariff(contractId.contractTariff).applicationVersionNumber(contractId.avnVersionNumber)
                    .intercodeVersionNumber(contractId.isnVersionNumber).networkId(contractId.networkId.toInt()).build())
            contractRepository.getContractWithKey(contractKey)?.let{
                result = ContractEntityMapper.mapToValidationContractDto(it)
            }
        }
        return result
    }

    /**
     * Returns null when contractId is null, no contract matches, or the contract has no T2
     * instanciation.
     */
    @Throws(ProcedureFeatureNotImplementedException::class)
    override fun getAcceptanceProcedureNumber(contractId: ContractIdDto?): AcceptanceProcedureEnum? {
        var ape: AcceptanceProcedureEnum? = null
        contractId?.let {
            // Any IllegalArgumentException thrown inside this block becomes
            // ProcedureFeatureNotImplementedException. This covers key building and the enum
            // lookup. A null acceptanceProcedure throws NullPointerException from the !! and is
            // not translated.
            try {
                val contractKey = ContractInfoMapper.mapToContractKey(ContractInfo.ContractInfoBuilder().contractProvider(contractId.providerId).contractTariff(contractId.contractTariff).applicationVersionNumber(contractId.avnVersionNumber)
                        .intercodeVersionNumber(contractId.isnVersionNumber).networkId(contractId.networkId.toInt()).build())
                contractRepository.getContractWithKey(contractKey)?.let{
                    it.t2Instanciation?.let { instanciation ->
                        ape = EnumUtil.getEnumValueByKey(instanciation.acceptanceProcedure!!.key, AcceptanceProcedureEnum::class.java)
                    }
                }
            } catch (ex: IllegalArgumentException) {
                throw ProcedureFeatureNotImplementedException("Acceptance")
            }
        }
        return ape
    }

    /**
     * Returns null when contractId is null, no contract matches, or there is no T2 instanciation.
     * An IllegalArgumentException is rethrown as ProcedureFeatureNotImplementedException.
     */
    @Throws(ProcedureFeatureNotImplementedException::class)
    override fun getSettingToErasableProcedureNumber(contractId: ContractIdDto?): SettingToErasableProcedureEnum? {
        var stepe: SettingToErasableProcedureEnum? = null
        contractId?.let {
            try {
                val contractKey = ContractInfoMapper.mapToContractKey(ContractInfo.ContractInfoBuilder().contractProvider(contractId.providerId).contractTariff(contractId.contractTariff).applicationVersionNumber(contractId.avnVersionNumber)
                        .intercodeVersionNumber(contractId.isnVersionNumber).networkId(contractId.networkId.toInt()).build())
                contractRepository.getContractWithKey(contractKey)?.let{
                    it.t2Instanciation?.let { instanciation ->
                        stepe = EnumUtil.getEnumValueByKey(instanciation.settingToErasableProcedure!!.key, SettingToErasableProcedureEnum::class.java)
                    }
                }
            } catch (ex: IllegalArgumentException) {
                throw ProcedureFeatureNotImplementedException("Setting to erasable")
            }
        }
        return stepe
    }

    /**
     * Returns null when contractId is null, no contract matches, or there is no T2 instanciation.
     * An IllegalArgumentException is rethrown as ProcedureFeatureNotImplementedException.
     */
    @Throws(ProcedureFeatureNotImplementedException::class)
    override fun getValidationProcedureNumber(contractId: ContractIdDto?): ValidatingProcedureEnum? {
        var vpe: ValidatingProcedureEnum? = null
        contractId?.let {
            try {
                val contractKey = ContractInfoMapper.mapToContractKey(ContractInfo.ContractInfoBuilder().contractProvider(contractId.providerId).contractTariff(contractId.contractTariff).applicationVersionNumber(contractId.avnVersionNumber)
                        .intercodeVersionNumber(contractId.isnVersionNumber).networkId(contractId.networkId.toInt()).build())
                contractRepository.getContractWithKey(contractKey)?.let{
                    it.t2Instanciation?.let { instanciation ->
                        vpe = EnumUtil.getEnumValueByKey(instanciation.validationProcedure!!.key, ValidatingProcedureEnum::class.java)
                    }
                }
            } catch (ex: IllegalArgumentException) {
                throw ProcedureFeatureNotImplementedException("Validation")
            }
        }
        return vpe
    }

    /**
     * Always false.
     */
    override fun isPoContactLess(): Boolean {
        return false
    }

    /**
     * Always false.
     */
    override fun isAcceptedInvalidatedContainer(): Boolean {
        return false
    }
}
