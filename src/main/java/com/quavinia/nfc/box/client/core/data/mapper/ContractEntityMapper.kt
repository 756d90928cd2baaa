package com.quavinia.nfc.box.client.core.data.mapper

import com.quavinia.nfc.parser.format.intercode.enums.IntercodeCounterStructureEnum
import com.quavinia.nfc.parser.format.proprietary.enums.ProprietaryCounterStructureEnum
import com.quavinia.nfc.parser.parser.enums.ICounterStructureEnum
import com.quavinia.nfc.parser.parser.util.EnumUtils
import com.quavinia.nfc.procedures.dto.input.model.acceptance.AcceptanceContractDto
import com.quavinia.nfc.procedures.dto.input.model.acceptance.AcceptanceInstanciationDto
import com.quavinia.nfc.procedures.dto.input.model.browse.BrowseContractDto
import com.quavinia.nfc.procedures.dto.input.model.settingtoerasable.SettingToErasableContractDto
import com.quavinia.nfc.procedures.dto.input.model.settingtoerasable.SettingToErasableInstanciationDto
import com.quavinia.nfc.procedures.dto.input.model.validation.ValidationContractDto
import com.quavinia.nfc.procedures.dto.input.model.validation.ValidationEventCodeDto
import com.quavinia.nfc.procedures.dto.input.model.validation.ValidationInstanciationDto
import com.quavinia.nfc.procedures.setting.Contract
import com.quavinia.nfc.procedures.setting.Instanciation
import com.quavinia.nfc.transverse.enums.instanciation.TicketAmountEnum
import com.quavinia.nfc.transverse.enums.instanciation.TypeInstanciationEnum
import com.quavinia.nfc.transverse.util.EnumUtil

/**
 * Maps a stored Contract to the DTO each procedure expects. Most fields are filled only when the
 * contract has the instanciation that procedure needs. Otherwise the DTO keeps its defaults.
 */
class ContractEntityMapper {
    companion object {
        private fun buildAcceptanceInstanciationDto(instanciation: Instanciation) : AcceptanceInstanciationDto {
            val acceptanceInstanciationDto = AcceptanceInstanciationDto()

            // toShort keeps only the low 16 bits, so instanciation ids must fit in a Short.
            acceptanceInstanciationDto.id = instanciation.instanciationId.toShort()
            acceptanceInstanciationDto.counterA = counterStructureCodeToEnum(instanciation.counterAStructure?.key)
            acceptanceInstanciationDto.counterB = counterStructureCodeToEnum(instanciation.counterBStructure?.key)

            return acceptanceInstanciationDto
        }

        private fun buildSettingToErasableInstanciationDto(instanciationEntity: Instanciation) : SettingToErasableInstanciationDto{
            val settingToErasableInstanciationDto = SettingToErasableInstanciationDto()

            settingToErasableInstanciationDto.id = instanciationEntity.instanciationId.toShort()
            settingToErasableInstanciationDto.counterA = counterStructureCodeToEnum(instanciationEntity.counterAStructure?.key)
            settingToErasableInstanciationDto.counterB = counterStructureCodeToEnum(instanciationEntity.counterBStructure?.key)
            settingToErasableInstanciationDto.type = EnumUtil.getEnumValueByKey(
                instanciationEntity.type.key, TypeInstanciationEnum::class.java)

            return settingToErasableInstanciationDto
        }

        private fun buildValidationInstanciationDto(instanciationEntity: Instanciation) : ValidationInstanciationDto {
            val instanciationDto = ValidationInstanciationDto()
            instanciationDto.id = instanciationEntity.instanciationId.toShort()
            instanciationDto.type = EnumUtil.getEnumValueByKey(
                instanciationEntity.type.key, TypeInstanciationEnum::class.java)
            instanciationDto.counterA = counterStructureCodeToEnum(instanciationEntity.counterAStructure?.key)
            instanciationDto.counterB = counterStructureCodeToEnum(instanciationEntity.counterBStructure?.key)
            instanciationDto.spaceValidity = instanciationEntity.spaceValidity.name
            instanciationDto.ticketAmount = EnumUtil.getEnumValueByKey(
                instanciationEntity.ticketAmount.key, TicketAmountEnum::class.java)
            instanciationDto.idCase = instanciationEntity.idCase.toShort()

            return instanciationDto
        }

        /**
         * A null code means no counter structure was stored and maps to UNKNOWN. For a code found
         * in both enums the Intercode value wins. A code found in neither yields null.
         */
        private fun counterStructureCodeToEnum(codeCounterStructure: Int?) : ICounterStructureEnum? {
            return if (codeCounterStructure != null) {
                val cis = EnumUtils.getEnumValueByKey(
                    codeCounterStructure, IntercodeCounterStructureEnum::class.java)
                cis ?:
                EnumUtils.getEnumValueByKey(codeCounterStructure, ProprietaryCounterStructureEnum::class.java)
            } else {
                IntercodeCounterStructureEnum.UNKNOWN
            }
        }

        fun mapToAcceptanceContractDto(contractEntity: Contract) : AcceptanceContractDto {
            val contractDto = AcceptanceContractDto()

            // The t2 instanciation takes precedence. rtInstanciation is read only when t2 is
            // absent, so at most one of the two DTO fields is set.
            var instanciationEntity = contractEntity.t2Instanciation
            if (instanciationEntity != null) {
                contractDto.t2Instanciation = buildAcceptanceInstanciationDto(instanciationEntity)
            } else if (contractEntity.rtInstanciation != null) {
                instanciationEntity = contractEntity.rtInstanciation!!
                contractDto.rtInstanciation = buildAcceptanceInstanciationDto(instanciationEntity)
            }

            // Contract fields are copied only when an instanciation was found. A contract with
            // neither instanciation yields an empty DTO.
            if (instanciationEntity != null) {
                val contractKey = contractEntity.contractKey
                // To get the hexadecimal value
                contractDto.contractTariff = contractKey.contractTariff.toInt(16)
                contractDto.providerId = contractKey.providerId.toInt()
                contractDto.avnVersionNumber = contractKey.applicationVersion
                contractDto.isnVersionNumber = contractKey.intercodeVersion
                // The key holds the network id as hexadecimal text, e.g. "250901"
                contractDto.networkId = contractKey.networkId.toInt(16)

                contractDto.partnerContractId = contractEntity.partnerContractId

                val connectionMaxDurationUnitEntity = contractEntity.connectionMaxDurationUnit
                // The duration value is copied only together with its unit, so a value stored
                // without a unit is dropped.
                if (connectionMaxDurationUnitEntity != null) {
                    contractDto.connMaxDurationUnit = EnumUtil.getEnumValueByKey(
                        connectionMaxDurationUnitEntity.key, com.quavinia.nfc.transverse.enums.contract.TimeUnitEnum::class.java)
                    contractEntity.connectionMaxDurationValue?.let {
                        contractDto.connMaxDurationValue = it.toShort()
                    }
                }
                // Absent optional numbers stay null here rather than defaulting to zero.
                contractDto.connMax = contractEntity.connectionMax?.toShort()
                contractDto.gracePeriodAfter = contractEntity.gracePeriodAfter?.toShort()
                contractDto.gracePeriodBefore = contractEntity.gracePeriodBefore?.toShort()
                contractDto.debit = contractEntity.debit?.toShort()
                contractDto.autoValidable = contractEntity.autoValidable
                contractDto.vse = contractEntity.vse
                val validityDurationUnit = contractEntity.validityDurationUnit
                // As with the connection duration, a validity value without a unit is not copied.
                if (validityDurationUnit != null) {
                    contractDto.validityDurationUnit = validityDurationUnit.name
                    contractDto.validityDurationValue = contractEntity.validityDurationValue
                }
                contractDto.isValidityDurationRounded = contractEntity.validityDurationRounded
                // Every element must be a T2Provider or the cast throws. A null provider
                // collection stays null.
                contractDto.validForT2ProviderIds = contractEntity.validForT2Providers?.map { it.t2ProviderId }?.toMutableSet()
            }

            return contractDto
        }

        /**
         * Accepts a null contract and still returns a DTO. Both durations default to 0 and the
         * label to "Contrat inconnu", while grace periods and vse stay null.
         */
        fun mapToBrowseContractDto(contractEntity: Contract?): BrowseContractDto {
            val browseContractDto = BrowseContractDto()

            browseContractDto.gracePeriodAfter = contractEntity?.gracePeriodAfter?.toShort() // INT
            browseContractDto.gracePeriodBefore = contractEntity?.gracePeriodBefore?.toShort() // INT
            browseContractDto.vse = contractEntity?.vse
            val validityDurationUnit = contractEntity?.validityDurationUnit
            if (validityDurationUnit != null) {
                // This DTO takes the unit's dbCode, whereas the other mappers use the enum or its
                // name.
                val timeUnitEnum = EnumUtil.getEnumValueByKey(validityDurationUnit.key, com.quavinia.nfc.transverse.enums.contract.TimeUnitEnum::class.java)
                browseContractDto.validityDurationUnit = timeUnitEnum.dbCode
            }
            browseContractDto.validityDurationValue = contractEntity?.validityDurationValue ?: 0
            browseContractDto.connMaxDurationValue = contractEntity?.connectionMaxDurationValue ?: 0
            browseContractDto.label = contractEntity?.name ?: "Contrat inconnu"

            return browseContractDto
        }

        fun mapToSettingToErasableContractDto(contractEntity: Contract) : SettingToErasableContractDto {
            val contractDto = SettingToErasableContractDto()

            // Only the t2 instanciation counts here. A contract that has only an rt instanciation
            // yields an empty DTO.
            val instanciationEntity = contractEntity.t2Instanciation

            if (instanciationEntity != null ) {
                // To get the hexadecimal value
                contractDto.contractTariff = contractEntity.contractKey.contractTariff.toInt(16)
                contractDto.partnerContractId = contractEntity.partnerContractId
                // Rounding flag and value are copied only when a unit exists.
                contractEntity.validityDurationUnit?.let {
                    contractDto.validityDurationUnit = EnumUtil.getEnumValueByKey(it.key, com.quavinia.nfc.transverse.enums.contract.TimeUnitEnum::class.java)
                    contractDto.validityDurationRounded = contractEntity.validityDurationRounded
                    contractDto.validityDurationValue = contractEntity.validityDurationValue?.toShort()
                }

                contractDto.gracePeriodAfter = contractEntity.gracePeriodAfter?.toShort()
                contractDto.delayBeforeDeletion = contractEntity.delayBeforeDeletion?.toShort()
                contractDto.t2Instanciation = buildSettingToErasableInstanciationDto(instanciationEntity)
            }

            return contractDto
        }

        fun mapToValidationContractDto(contractEntity: Contract): ValidationContractDto {
            val contractDto = ValidationContractDto()

            val instanciationEntity = contractEntity.t2Instanciation
            if (instanciationEntity != null) {
                val contractKey = contractEntity.contractKey
                // To get the hexadecimal value
                contractDto.contractTariff = contractKey.contractTariff.toInt(16)
                contractDto.providerId = contractKey.providerId.toInt()
                contractDto.avnVersionNumber = contractKey.applicationVersion
                contractDto.isnVersionNumber = contractKey.intercodeVersion
                // The key holds the network id as hexadecimal text, e.g. "250901"
                contractDto.networkId = contractKey.networkId.toInt(16)

                contractDto.debit = contractEntity.debit?.toShort()
                // Grace periods stay Int in this DTO, unlike the Short used by the other mappers.
                contractDto.gracePeriodAfter = contractEntity.gracePeriodAfter
                contractDto.gracePeriodBefore = contractEntity.gracePeriodBefore
                contractDto.multivalidable = contractEntity.multiValidable
                contractDto.partnerContractId = contractEntity.partnerContractId
                contractEntity.validityDurationUnit?.let {
                    contractDto.validityDurationUnit = it.name
                    contractDto.validityDurationRounded = contractEntity.validityDurationRounded
                    contractDto.validityDurationValue = contractEntity.validityDurationValue
                }

                contractDto.t2Instanciation = buildValidationInstanciationDto(instanciationEntity)

                contractDto.issuedByT2ProviderId = contractEntity.issuedByT2Provider?.t2ProviderId

                // When a t2 instanciation exists, events are always a set, empty if the contract
                // has none, so readers need no null check. Entries collapse according to
                // ValidationEventCodeDto equality.
                val evntList  = mutableSetOf<ValidationEventCodeDto>()
                contractEntity.events?.forEach { event ->
                    run {
                        val eventDto = ValidationEventCodeDto()
                        eventDto.eventCode = event.eventCode
                        // Null intercode data stays null instead of becoming an empty set.
                        eventDto.intercodeDataIds = event.intercodeData?.map { it.key }?.toMutableSet()
                        evntList.add(eventDto)
                    }
                }
                contractDto.events = evntList
            }

            return contractDto
        }
    }
}
