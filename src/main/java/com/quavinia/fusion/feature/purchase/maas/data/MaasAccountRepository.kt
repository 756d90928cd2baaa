package com.quavinia.fusion.feature.purchase.maas.data

import android.content.Context
import com.quavinia.fusion.feature.purchase.maas.data.datasource.RemoteCustomerAndCardsDataSource
import com.quavinia.fusion.feature.purchase.maas.domain.AccountRepository
import com.quavinia.fusion.feature.purchase.maas.domain.CustomerAndCardsResponse
import com.quavinia.fusion.feature.purchase.maas.domain.CustomerAndCardsResponse.AccountStatus
import com.quavinia.fusion.feature.purchase.maas.domain.MaasResponse
import com.quavinia.fusion.feature.purchase.maas.domain.MaasServiceReturnCode
import com.quavinia.fusion.feature.purchase.maas.domain.toMaasServiceError
import com.quavinia.fusion.feature.purchase.maas.helper.MaaSAccountHelper
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.openapitools.client.models.AddressDetails
import org.openapitools.client.models.CreditCardRegistrationRequest
import org.openapitools.client.models.CreditCardRegistrationResponse
import org.openapitools.client.models.Customer
import org.openapitools.client.models.CustomerAndCards
import org.openapitools.client.models.PhoneValidationStatus
import timber.log.Timber

/*
 An abstraction used to interacts with the CUSTOMER definition of maas boundary.
 Handles the cases of :
 - A maas customer that is not linked with a connect customer
 - A maas customer linked to a connect customer
 */
class MaasAccountRepository(private val appContext: Context,
                            private val helper: MaaSAccountHelper,
                            private val remoteCustomerAndCardsDataSource: RemoteCustomerAndCardsDataSource)
  : AccountRepository {
  /**
   * Cached accounts keyed by the helper's current-state cacheKey. Every mutating call below
   * removes the entry for that key while holding mutex.
   */
  val cache: MutableMap<String, CustomerAndCards> = mutableMapOf()
  private val mutex = Mutex()

  override suspend fun createCustomer(email: String, firstName: String, lastName: String, phoneNumber: String): MaasResponse<Customer> {
    // Each call invalidates the cached customer of the current state.
    val customerCacheKey = helper.currentState(appContext).cacheKey
    // A failure is captured rather than thrown. Result stays null and the exception becomes the
    // error part of the MaasResponse.
    var result: Customer? = null
    var maasAuthenticatorException: Exception? = null
    try {
      result = remoteCustomerAndCardsDataSource.createMaasUser(email, firstName, lastName, phoneNumber)
    } catch (t: Exception) {
      Timber.e(t)
      maasAuthenticatorException = t
    }
    // Runs on success and on failure alike, so a partly applied remote change never leaves a stale
    // entry.
    mutex.withLock { cache.remove(customerCacheKey) }
    return MaasResponse(result, maasAuthenticatorException.toMaasServiceError())
  }

  /**
   * Remove the card specified by cardId from the Maas cards list
   * Clears the cached customer
   */
  override suspend fun deleteCard(cardId: String) {
    val customerCacheKey = helper.currentState(appContext).cacheKey
    // Invalidated before the remote call, so even a failing delete leaves no cached entry. The
    // exception is then logged and rethrown.
    mutex.withLock { cache.remove(customerCacheKey) }

    try {
      return remoteCustomerAndCardsDataSource.deleteCard(cardId)
    } catch (t: Exception) {
      Timber.e(t)
      throw t
    }
  }

  /**
   * The account of the current state comes from the cache, else from the remote source. Without a
   * MaaS customer the status depends on whether the state is linked to a connect customer; else the
   * first missing step (phone validation, card, billing address) names it. A failed fetch is ERROR.
   */
  override suspend fun getAccount(applyDelay: Boolean): CustomerAndCardsResponse {
    val state = helper.currentState(appContext)
    val customerCacheKey = state.cacheKey
    val customerAndCards = try {
      mutex.withLock { customerCacheKey?.let { cache[it] } }
        ?: remoteCustomerAndCardsDataSource.getCustomerAndCards()?.also { fetched ->
          customerCacheKey?.let { mutex.withLock { cache[it] = fetched } }
        }
    } catch (t: Exception) {
      Timber.e(t)
      return CustomerAndCardsResponse(null, AccountStatus.ERROR)
    }
    val accountStatus = when {
      customerAndCards == null && state.isConnectedToConnect() -> AccountStatus.NO_MAAS_ACCOUNT_WITH_CONNECT
      customerAndCards == null -> AccountStatus.NO_MAAS_ACCOUNT
      customerAndCards.customer.status != PhoneValidationStatus.VALID -> AccountStatus.PHONE_NOT_VALIDATED
      customerAndCards.creditCards.isEmpty() -> AccountStatus.NO_CARD
      customerAndCards.customer.addressDetails == null -> AccountStatus.NO_BILLING_ADDRESS
      else -> AccountStatus.OK
    }
    return CustomerAndCardsResponse(customerAndCards, accountStatus)
  }

  /*
   * Return the add card Url
   */
  override suspend fun getAddCardURL(): CreditCardRegistrationResponse {
    val customerCacheKey = helper.currentState(appContext).cacheKey
    val request = CreditCardRegistrationRequest("description", "http://maas.card")
    // Cleared before the request, so the entry is gone even if the call throws.
    mutex.withLock { cache.remove(customerCacheKey) }
    try {
      return remoteCustomerAndCardsDataSource.getCreditCardRegistrationResponse(request)
    } catch (t: Exception) {
      Timber.e(t)
      throw t
    }
  }

  /**
   * True only for PHONE_NOT_VALIDATED, NO_CARD, NO_BILLING_ADDRESS and OK.
   */
  override suspend fun hasPartialOrCompleteMaasAccount(): Boolean {
    return when (getAccount().accountStatus) {
      AccountStatus.PHONE_NOT_VALIDATED,
      AccountStatus.NO_CARD,
      AccountStatus.NO_BILLING_ADDRESS,
      AccountStatus.OK -> true
      else -> false
    }
  }

  /**
   * Leaves the cache untouched, and exceptions propagate without being logged.
   */
  override suspend fun sendSMSActivationCode() {
    remoteCustomerAndCardsDataSource.sendSMSActivationCode()
  }

  override suspend fun updateMaasBillingAddress(customer: Customer, billingAddress: AddressDetails): MaasResponse<Customer> {
    val customerCacheKey = helper.currentState(appContext).cacheKey
    var result: Customer? = null
    var maasAuthenticatorException: Exception? = null
    try {
      result = remoteCustomerAndCardsDataSource.updateMaasBillingAddress(customer, billingAddress)
    } catch (t: Exception) {
      Timber.e(t)
      maasAuthenticatorException = t
    }
    mutex.withLock { cache.remove(customerCacheKey) }
    return MaasResponse(result, maasAuthenticatorException.toMaasServiceError())
  }

  /**
   * Update the Maas phone number
   * Clears the cached customer
   */
  override suspend fun updateMaasPhoneNumber(phoneNumber: String): Customer {
    val customerCacheKey = helper.currentState(appContext).cacheKey
    val customer: Customer
    try {
      customer = remoteCustomerAndCardsDataSource.updateMaasPhoneNumber(phoneNumber)
    } catch (t: Exception) {
      Timber.e(t)
      // Cleared on the failure path too before rethrowing. Unlike the MaasResponse methods, this
      // one throws instead of wrapping the error.
      mutex.withLock { cache.remove(customerCacheKey) }
      throw t
    }
    mutex.withLock { cache.remove(customerCacheKey) }
    return customer
  }

  /**
   * Update a Maas user
   * Clears the cached customer
   */
  override suspend fun updateMaasUser(email: String, firstName: String, lastName: String, phoneNumber: String): MaasResponse<Customer> {
    val customerCacheKey = helper.currentState(appContext).cacheKey
    var result: Customer? = null
    var maasAuthenticatorException: Exception? = null
    try {
      result = remoteCustomerAndCardsDataSource.updateMaasUser(email, firstName, lastName, phoneNumber)
    } catch (t: Exception) {
      Timber.e(t)
      maasAuthenticatorException = t
    }
    mutex.withLock { cache.remove(customerCacheKey) }
    return MaasResponse(result, maasAuthenticatorException.toMaasServiceError())
  }

  /**
   * On success toMaasServiceError receives null, and that result is what is returned.
   */
  override suspend fun validateSMSActivationCode(smsCode: String): MaasServiceReturnCode {
    val customerCacheKey = helper.currentState(appContext).cacheKey
    var maasAuthenticatorException: Exception? = null
    try {
      remoteCustomerAndCardsDataSource.validateSMSActivationCode(smsCode)
    } catch (t: Exception) {
      Timber.e(t)
      maasAuthenticatorException = t
    }
    mutex.withLock { cache.remove(customerCacheKey) }
    return maasAuthenticatorException.toMaasServiceError()
  }
}
