package com.quavinia.fusion.feature.purchase.maas.domain

import org.openapitools.client.models.AddressDetails
import org.openapitools.client.models.CreditCardRegistrationResponse
import org.openapitools.client.models.Customer

interface AccountRepository {

    suspend fun createCustomer(email: String, firstName: String, lastName: String, phoneNumber: String): MaasResponse<Customer>
    /**
     * applyDelay defaults to false, so callers must opt in to the delayed fetch.
     */
    suspend fun getAccount(applyDelay: Boolean = false): CustomerAndCardsResponse
    suspend fun getAddCardURL(): CreditCardRegistrationResponse
    suspend fun sendSMSActivationCode()
    suspend fun updateMaasUser(email: String, firstName: String, lastName: String, phoneNumber: String): MaasResponse<Customer>
    /**
     * Unlike updateMaasUser, this returns a nullable Customer instead of a MaasResponse wrapper.
     */
    suspend fun updateMaasPhoneNumber(phoneNumber: String): Customer?
    suspend fun updateMaasBillingAddress(customer: Customer, billingAddress: AddressDetails): MaasResponse<Customer>
    suspend fun validateSMSActivationCode(smsCode: String): MaasServiceReturnCode
    suspend fun deleteCard(cardId: String)
    suspend fun hasPartialOrCompleteMaasAccount(): Boolean
}
