package com.quavinia.fusion.feature.purchase.maas.data.datasource

import android.content.Context
import com.quavinia.fusion.feature.purchase.maas.helper.MaaSAccountHelper
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.openapitools.client.apis.UsersApi
import org.openapitools.client.models.AddressDetails
import org.openapitools.client.models.CreditCardRegistrationRequest
import org.openapitools.client.models.CreditCardRegistrationResponse
import org.openapitools.client.models.Customer
import org.openapitools.client.models.CustomerAndCards
import org.openapitools.client.models.SMSCodeRequest
import org.openapitools.client.models.UpdateCustomerRequest
import org.openapitools.client.models.UpdatePhoneRequest

/**
 * Wraps UsersApi. Each call reads the account state when it runs and passes the access token, ID
 * token and mode name. Nothing here catches API errors, so any exception from UsersApi reaches the
 * caller through withContext.
 */
class RemoteCustomerAndCardsDataSource(
    private val appContext: Context,
    private val helper: MaaSAccountHelper,
    private val usersApi: UsersApi,
) {

    /**
     * Every method switches to this dispatcher, so the blocking network calls never run on the
     * caller's thread.
     */
    fun dispatcher(): CoroutineDispatcher = Dispatchers.IO

    /**
     * Null when the server holds no MaaS customer; callers must handle it.
     */
    suspend fun getCustomerAndCards(): CustomerAndCards? {
        return withContext(dispatcher()) {
            val accountState = helper.currentState(appContext)
            usersApi.getCustomerAndCards(
                accountState.accessToken,
                accountState.idToken,
                accountState.mode.name
            )
        }
    }

    suspend fun getCreditCardRegistrationResponse(request: CreditCardRegistrationRequest): CreditCardRegistrationResponse {
        return withContext(dispatcher()) {
            // The state is read inside the call rather than cached, so each request uses the
            // tokens current at that moment.
            val accountState = helper.currentState(appContext)
            usersApi.addCard(
                accountState.accessToken,
                accountState.idToken,
                accountState.mode.name,
                request
            )
        }
    }

    suspend fun deleteCard(cardId: String) {
        withContext(dispatcher()) {
            val accountState = helper.currentState(appContext)
            usersApi.deleteCard(
                cardId,
                accountState.accessToken,
                accountState.idToken,
                accountState.mode.name
            )
        }
    }

    suspend fun createMaasUser(
        email: String,
        firstName: String,
        lastName: String,
        phoneNumber: String,
        address: AddressDetails? = null,
    ): Customer {
        return withContext(dispatcher()) {
            val accountState = helper.currentState(appContext)
            val request = UpdateCustomerRequest(
                email = email,
                firstName = firstName,
                lastName = lastName,
                phoneNumber = phoneNumber,
                addressDetails = address,
            )
            // Unlike every other call here, account creation sends only the mode name, with no
            // access or ID token.
            usersApi.createUser(
                xMondexoLbc = accountState.mode.name,
                request = request,
            )
        }
    }
    /**
     * The address defaults to null, so the request carries no address unless one is passed.
     */
    suspend fun updateMaasUser(
        email: String,
        firstName: String,
        lastName: String,
        phoneNumber: String,
        address: AddressDetails? = null,
    ): Customer {
        return withContext(dispatcher()) {
            val accountState = helper.currentState(appContext)
            val request = UpdateCustomerRequest(
                email = email,
                firstName = firstName,
                lastName = lastName,
                phoneNumber = phoneNumber,
                addressDetails = address,
            )
            usersApi.updateCustomer(
                authorization = accountState.accessToken,
                xMondexoIdToken = accountState.idToken,
                xMondexoLbc = accountState.mode.name,
                request = request,
            )
        }
    }

    suspend fun updateMaasPhoneNumber(
        userPhoneNumber: String
    ): Customer {
        return withContext(dispatcher()) {
            val request = UpdatePhoneRequest(phoneNumber = userPhoneNumber)
            val accountState = helper.currentState(appContext)
            usersApi.setPhone(
                authorization = accountState.accessToken,
                xMondexoIdToken = accountState.idToken,
                xMondexoLbc = accountState.mode.name,
                request = request
            )
        }
    }

    suspend fun updateMaasBillingAddress(
        customer: Customer,
        address: AddressDetails,
    ): Customer {
        return withContext(dispatcher()) {
            val accountState = helper.currentState(appContext)
            // The update request carries the whole customer, so email, names and phone are copied
            // from the given customer and only the address changes.
            val request = UpdateCustomerRequest(
                email = customer.email,
                firstName = customer.firstName,
                lastName = customer.lastName,
                phoneNumber = customer.phoneNumber,
                addressDetails = address,
            )
            usersApi.updateCustomer(
                authorization = accountState.accessToken,
                xMondexoIdToken = accountState.idToken,
                xMondexoLbc = accountState.mode.name,
                request = request,
            )
        }
    }

    suspend fun sendSMSActivationCode() {
        withContext(dispatcher()) {
            val accountState = helper.currentState(appContext)
            usersApi.sendSmsActivationCode(
                authorization = accountState.accessToken,
                xMondexoIdToken = accountState.idToken,
                xMondexoLbc = accountState.mode.name
            )
        }
    }

    /**
     * The code is sent as given; no format or length check is made here.
     */
    suspend fun validateSMSActivationCode(smsCode: String) {
        withContext(dispatcher()) {
            val request = SMSCodeRequest(code = smsCode)
            val accountState = helper.currentState(appContext)
            usersApi.validateSmsCode(
                authorization = accountState.accessToken,
                xMondexoIdToken = accountState.idToken,
                xMondexoLbc = accountState.mode.name,
                request = request
            )
        }
    }
}
