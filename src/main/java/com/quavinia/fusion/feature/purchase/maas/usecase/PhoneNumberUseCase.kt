package com.quavinia.fusion.feature.purchase.maas.usecase

import com.quavinia.fusion.feature.purchase.maas.domain.AccountRepository
import com.quavinia.fusion.feature.purchase.maas.domain.MaasServiceReturnCode
import org.openapitools.client.models.Customer

/**
 * Each method forwards to AccountRepository with its arguments unchanged.
 */
class PhoneNumberUseCase(private val accountRepository: AccountRepository) {

    suspend fun updateMaasPhoneNumber(phoneNumber: String): Customer? = accountRepository.updateMaasPhoneNumber(phoneNumber)

    suspend fun sendSMSActivationCode() {
        accountRepository.sendSMSActivationCode()
    }

    /**
     * The outcome comes back as a return code for the caller to check.
     */
    suspend fun validateSMSActivationCode(smsCode: String): MaasServiceReturnCode {
        return accountRepository.validateSMSActivationCode(smsCode);
    }
}
