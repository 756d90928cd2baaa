package com.quavinia.fusion.feature.purchase.maas.ui.billing

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavinia.fusion.common.extension.isOnlyLetterNumberOrDash
import com.quavinia.fusion.common.extension.isOnlyLetterOrDash
import com.quavinia.fusion.common.extension.launchSafely
import com.quavinia.fusion.feature.purchase.maas.domain.AccountRepository
import com.quavinia.fusion.feature.purchase.maas.domain.MaasServiceReturnCode
import com.quavinia.fusion.feature.purchase.maas.domain.toMaasServiceError
import org.openapitools.client.models.AddressDetails
import org.openapitools.client.models.Customer

class BillingAddressViewModel(private val accountRepository: AccountRepository)  : ViewModel() {

    var customer: Customer? = null
        private set

    sealed class ViewStateBillingAddress {
        object Loading : ViewStateBillingAddress()
        object Exit : ViewStateBillingAddress()
        data class Default(val customer: Customer?) : ViewStateBillingAddress()
        data class Error(val maasServiceError: MaasServiceReturnCode?) : ViewStateBillingAddress()
    }

    private val mutableViewState = MutableLiveData<ViewStateBillingAddress>()
    val viewState: LiveData<ViewStateBillingAddress> = mutableViewState

    fun onLoadView() {
        // Emits the cached customer, null on first load, so the screen renders before the account
        // request returns.
        mutableViewState.value =
                ViewStateBillingAddress.Default(
                        customer
                )

        viewModelScope.launchSafely(onError = {
            mutableViewState.value =
                    ViewStateBillingAddress.Error(it.toMaasServiceError())
        }) {
            customer = (accountRepository.getAccount()).customerAndCards?.customer
            // With no customer in the response, the state stays at the Default emitted above.
            customer?.let {
                mutableViewState.value =
                    ViewStateBillingAddress.Default(
                        it
                    )
            }
        }

    }

    fun validateLength(text:String?):Boolean{
        // Null or empty fails; "a" fails, "ab" passes.
        return !text.isNullOrEmpty() && text.length >= 2
    }

    fun validateBillingAddress(address:String?):Boolean{
        return !address.isNullOrEmpty() && address.isOnlyLetterNumberOrDash()
    }

    fun validateCity(city:String?):Boolean{
        return !city.isNullOrEmpty() && city.isOnlyLetterOrDash()
    }

    fun validatePostalCode(zipCode:String?):Boolean{
        return !zipCode.isNullOrEmpty() && zipCode.isOnlyLetterNumberOrDash()
    }
    fun saveBillingAddress(address: String, postalCode: String, city: String, countryCode: String) {

        mutableViewState.value =
            ViewStateBillingAddress.Loading
        // Local copy gives the coroutine a fixed non-null customer even if the property changes
        // meanwhile.
        val currentCustomer = customer
        if(currentCustomer == null){
            // No account has been loaded yet, so there is no return code to report.
            mutableViewState.value =
                ViewStateBillingAddress.Error(null)
            return
        }
        viewModelScope.launchSafely(onError = {
            mutableViewState.value =
                ViewStateBillingAddress.Error(it.toMaasServiceError())
        }) {

            customer = (accountRepository.updateMaasBillingAddress(currentCustomer,AddressDetails(address, city, countryCode , postalCode))).maasResponse
            customer?.let {
                // Default is set before Exit so observers get the saved customer before leaving.
                mutableViewState.value =
                    ViewStateBillingAddress.Default(
                        it
                    )
                mutableViewState.value =
                    ViewStateBillingAddress.Exit
            }
        }

    }
}
