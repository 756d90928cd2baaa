package com.quavinia.nfc.box.client.core.data.mapper

import com.quavinia.nfc.box.client.core.utils.ContractInfo
import com.quavinia.nfc.box.client.core.utils.DatabaseUtils
import com.quavinia.nfc.procedures.setting.ContractKey

import java.util.Locale

/**
 * Builds the ContractKey used for database lookup by turning each raw card value into uppercase
 * hex text.
 */
class ContractInfoMapper {
    companion object {
        fun mapToContractKey(contractInfo : ContractInfo) : ContractKey {

            val contractProvider = contractInfo.contractProvider
            val contractTariff = contractInfo.contractTariff
            val applicationVersionNumber = contractInfo.applicationVersionNumber
            val intercodeVersionNumber = contractInfo.intercodeVersionNumber
            val networkId = contractInfo.networkId

            // Integer.toHexString gives lowercase digits with no leading zeros, e.g. tariff 161
            // gives "a1". The padding below and the uppercasing bring it to "00A1".
            var hexContractTariff = Integer.toHexString(contractTariff)
            val hexContractProvider = Integer.toHexString(contractProvider)
            val hexApplicationVersionNumber = Integer.toHexString(applicationVersionNumber)
            val hexIntercodeVersionNumber = Integer.toHexString(intercodeVersionNumber)
            val hexNetworkId = Integer.toHexString(networkId)

            // /!\ Database is using leading '0', /!\
            hexContractTariff= DatabaseUtils.formatStringValueToMatchDatabase(CONTRACT_TARIFF_LENGTH, hexContractTariff)
            val trimmedContractProvider = DatabaseUtils.formatStringValueToMatchDatabase(CONTRACT_PROVIDER_LENGTH, hexContractProvider)
            val trimmedAppliVersion = DatabaseUtils.formatStringValueToMatchDatabase(CONTRACT_APPLICATION_VERSION_NUMBER_LENGTH,hexApplicationVersionNumber )
            val trimmedIntercodeVersion = DatabaseUtils.formatStringValueToMatchDatabase(CONTRACT_INTERCODE_VERSION_NUMBER_LENGTH, hexIntercodeVersionNumber)

            // Network id is the only field left unpadded.
            val contractKey = ContractKey(
                hexContractTariff.uppercase(Locale.getDefault()),
                trimmedContractProvider.uppercase(Locale.getDefault()),
                trimmedAppliVersion.uppercase(Locale.getDefault()),
                trimmedIntercodeVersion.uppercase(Locale.getDefault()),
                hexNetworkId.uppercase(Locale.getDefault()))

            return contractKey
        }
    }
}
