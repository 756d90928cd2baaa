package com.quavinia.nfc.box.client.core.data.mapper

import com.quavinia.nfc.box.client.core.utils.ContractInfo
import com.quavinia.nfc.box.client.core.utils.DatabaseUtils
import com.quavinia.nfc.parser.format.additionnal.abl.contract.AblContract
import com.quavinia.nfc.parser.format.additionnal.abl.contract.AblContractSet
import com.quavinia.nfc.parser.format.additionnal.t2.contract.T2CDIntercodeContract
import com.quavinia.nfc.parser.format.additionnal.t2.contract.T2Contract
import com.quavinia.nfc.parser.format.additionnal.t2.contract.T2ContractSet
import com.quavinia.nfc.parser.format.intercode.commons.contract.IIntercodeContract
import com.quavinia.nfc.parser.format.intercode.commons.environment.IIntercodeEnvironment
import com.quavinia.nfc.parser.format.intercode.enums.ContractPassengerClassEnum
import com.quavinia.nfc.parser.format.intercode.v2.contract.type.IntercodeContractFFV2
import com.quavinia.nfc.parser.format.intercode.v2.contract.type.IntercodePublicTransportContractV2

/**
 * Stateless mapper. Both overloads return null rather than throwing when the set does not hold a
 * usable Intercode contract.
 */
class ContractSetMapper {
    companion object {
        /**
         * Creates a ContractInfo from a T2ContractSet.
         *
         * Sets the contract provider and the contract tariff to -1 if the contract is neither an Intercode V2
         * public transport contract nor an Intercode V2 FF contract.
         *
         * @param t2ContractSet The contract set.
         * @return A ContractInfo, or null if the set holds no Intercode contract.
         */
        fun mapToContractInfo(t2ContractSet: T2ContractSet): ContractInfo? {
            val contract: T2Contract? = t2ContractSet.contract
            // Only T2 data that wraps an Intercode contract yields info. A missing contract or any
            // other T2 data type returns null.
            if (contract != null && contract.contractT2Data is T2CDIntercodeContract) {
                val t2Content = contract.contractT2Data as T2CDIntercodeContract

                val intercodeContract = t2Content.contract
                // -1 marks provider and tariff as unknown. They stay -1 unless the contract is one
                // of the two V2 types below.
                var contractProvider: Int = -1
                var contractTariff: Int = -1
                // Defaults to ALL for other contract types. For the V2 types the contract's own
                // value replaces it, and that value may be null, which then gives a null passenger
                // class string.
                var contractPassengerClass: ContractPassengerClassEnum? = ContractPassengerClassEnum.ALL
                if (intercodeContract is IntercodePublicTransportContractV2 || intercodeContract is IntercodeContractFFV2) {
                    contractTariff = intercodeContract.contractTariff
                    contractProvider = intercodeContract.contractProvider
                    contractPassengerClass = intercodeContract.contractPassengerClass as ContractPassengerClassEnum?
                }
                val contractNetworkId = contract.contractT2NetworkID
                val norm6BitDecimal = t2Content.norm

                // convert Norme into String and add padding to match database behaviour
                val norm6BitBinaryString: String = Integer.toBinaryString(norm6BitDecimal)
                // The split below assumes at least six characters. A padded value "010011" gives
                // Intercode version 2 (from 010) and application version 3 (from 011).
                val norm6BitBinaryStringPadded = DatabaseUtils.formatStringValueToMatchDatabase(
                    6,
                    norm6BitBinaryString
                )

                // Extract Intercode Version and Application Version
                val intercodeVersionAsBinaryString = norm6BitBinaryStringPadded.substring(0, 3)
                // Takes every character after the third, so any characters beyond six all count
                // toward the application version.
                val applicationVersionAsBinaryString = norm6BitBinaryStringPadded.substring(3)
                val versionIntercode: Int = Integer.parseInt(intercodeVersionAsBinaryString, 2)
                val versionApplication: Int = Integer.parseInt(applicationVersionAsBinaryString, 2)

                // Passenger class
                val pccStringValue = contractPassengerClass?.key?.toString()


                // The network ID comes straight from the T2 contract. The ABL overload takes it
                // from the environment instead.
                val contractInfo = ContractInfo.builder()
                    .networkId(contractNetworkId)
                    .intercodeVersionNumber(versionIntercode)
                    .applicationVersionNumber(versionApplication)
                    .contractProvider(contractProvider)
                    .contractTariff(contractTariff)
                    .passengerClass(pccStringValue)
                    .build()

                return contractInfo
            }
            return null
        }

        /**
         * Creates a ContractInfo from an ABLContractSet.
         *
         * Returns null if the ABL maps to no known Intercode contract or if its contract provider or
         * contract tariff is missing.
         *
         * @param ablContractSet The ABL contract set.
         * @param environment The intercode environment.
         * @return A ContractInfo.
         */
        fun mapToContractInfo(
            ablContractSet: AblContractSet,
            environment: IIntercodeEnvironment
        ): ContractInfo? {
            // A null ABL contract or a null inner contract falls through to a null result.
            val abl: AblContract? = ablContractSet.contract
            val contractInfoSet: IIntercodeContract? = abl?.contract

            var intercode: IIntercodeContract? = null
            // Only FF V2 and public transport V2 contracts are accepted. Unlike the T2 overload,
            // other types give null instead of -1 defaults.
            if (contractInfoSet is IntercodeContractFFV2) {
                intercode = ablContractSet.contract.contract as IntercodeContractFFV2
            } else if (contractInfoSet is IntercodePublicTransportContractV2) {
                intercode = ablContractSet.contract.contract as IntercodePublicTransportContractV2
            }

            if (intercode != null) {
                val tariff = intercode.contractTariff
                val contractProvider = intercode.contractProvider
                val pcc = intercode.contractPassengerClass as ContractPassengerClassEnum?
                val pccStringValue = pcc?.key?.toString()

                // Both tariff and provider must be present, otherwise null is returned. Network
                // and versions come from the environment, not the contract. A non-hex network ID
                // makes parseInt throw, and "1A" gives 26.
                if (tariff != null && contractProvider != null) {
                    // the environment network id is a hexadecimal string
                    val contractInfo = ContractInfo.builder()
                        .networkId(Integer.parseInt(environment.envNetworkId, 16))
                        .intercodeVersionNumber(environment.getIntercodeVersion())
                        .applicationVersionNumber(environment.applicationVersion)
                        .contractProvider(contractProvider)
                        .contractTariff(tariff)
                        .passengerClass(pccStringValue)
                        .build()
                    return contractInfo
                }
            }
            return null
        }
    }
}
