package com.quavinia.fusion.feature.purchase.maas.ui.maas_data

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavinia.fusion.common.extension.hasMinLength
import com.quavinia.fusion.common.extension.isOnlyLetterOrDash
import com.quavinia.fusion.common.extension.isValidEmail
import com.quavinia.fusion.common.extension.isValidPhoneNumber
import com.quavinia.fusion.common.extension.launchSafely
import com.quavinia.fusion.feature.connect.repository.remote.WsConnectRepository
import com.quavinia.fusion.feature.purchase.maas.domain.AccountRepository
import com.quavinia.fusion.feature.purchase.maas.domain.CustomerAndCardsResponse
import com.quavinia.fusion.feature.purchase.maas.domain.MaasServiceReturnCode
import com.quavinia.fusion.feature.purchase.maas.domain.toMaasServiceError
import org.openapitools.client.models.Customer
import org.openapitools.client.models.PhoneValidationStatus
import timber.log.Timber

/**
 * Drives the personal data form for creating or editing an account, publishing each step as a
 * ViewState.
 */
class MaasPersonalDataViewModel(
    private val accountRepository: AccountRepository,
    private val wsConnectRepository: WsConnectRepository
) : ViewModel() {

    private val mutableViewState = MutableLiveData<ViewState>()

    val viewState: LiveData<ViewState> = mutableViewState

    fun onLoadView(mode: Mode) {
        viewModelScope.launchSafely(
            onError = { e ->
                Timber.e(e)
                mutableViewState.value = ViewState.Error(mode, e.toMaasServiceError())
            },
            block = {

                if (mode !is Mode.Edition) {
                    // Creation needs no account data, so it shows the empty form.
                    mutableViewState.value = ViewState.Default
                    return@launchSafely
                }

                if (mode.isPhoneValidationProblem) {
                    // A known phone validation problem goes straight to the SMS failure state
                    // without fetching the account.
                    mutableViewState.value =
                        ViewState.SMSActivationCodeFailed(mode, MaasServiceReturnCode.INVALID_PHONE_NUMBER)
                    return@launchSafely
                }

                mutableViewState.value = ViewState.Loading(mode)

                val customerAndCardsResponse = accountRepository.getAccount()

                mutableViewState.value = if (customerAndCardsResponse.accountStatus <= CustomerAndCardsResponse.AccountStatus.NO_MAAS_ACCOUNT_WITH_CONNECT) {
                    // Enum comparison follows declaration order, so any status declared at or
                    // before NO_MAAS_ACCOUNT_WITH_CONNECT counts as no editable account.
                    // Reordering the enum changes this result.
                    ViewState.Error(mode, null)
                } else {
                    // The !! assumes customerAndCards is set for every status past that point; a
                    // null throws here instead.
                    ViewState.Edition(customerAndCardsResponse.customerAndCards!!.customer)
                }
            }
        )
    }

    fun onSaveButtonClick(mode: Mode, email: String, firstName: String, lastName: String, phoneNumber: String) {
        viewModelScope.launchSafely(
            onError = { e ->
                Timber.e(e)
                mutableViewState.value = ViewState.Error(mode, e.toMaasServiceError())
            },
            block = {
                mutableViewState.value = ViewState.Loading(mode)

                if (wsConnectRepository.isConnect(email) && mode == Mode.Creation) {
                    // Only creation is blocked when the email already has a Connect account;
                    // edition goes straight to the update.
                    mutableViewState.value = ViewState.EmailAlreadyUsedInConnect(mode, email)
                    return@launchSafely
                }

                val response = when (mode) {
                    Mode.Creation -> {
                        accountRepository.createCustomer(email, firstName, lastName, phoneNumber)
                    }
                    else -> {
                        accountRepository.updateMaasUser(email, firstName, lastName, phoneNumber)
                    }
                }

                if (response.error != MaasServiceReturnCode.OK || response.maasResponse == null) {
                    // When the body is null but the code is OK, the Error state carries OK.
                    mutableViewState.value = ViewState.Error(mode, response.error)
                    return@launchSafely
                }

                val customer = response.maasResponse

                mutableViewState.value = when (customer.status) {
                    PhoneValidationStatus.PHONE_NOT_VERIFIED -> {
                        try {
                            // A failed SMS send is caught here, after the customer is already
                            // saved, so it shows as SMSActivationCodeFailed with the saved mode
                            // rather than a general Error.
                            accountRepository.sendSMSActivationCode()

                            ViewState.SMSActivationCodeSuccess(mode, customer)
                        } catch (e: Exception) {
                            ViewState.SMSActivationCodeFailed(mode, e.toMaasServiceError())
                        }
                    }
                    else -> {
                        ViewState.UpdateUserGuestSuccess(mode, customer)
                    }
                }
            }
        )
    }

    fun validateEmail(email: String?) = when {
        email.isValidEmail().not() -> ValidationStatus.FieldEmailError
        else -> ValidationStatus.OK
    }

    fun validateName(name: String?) = when {
        // Length is checked first, so a one-letter name reports MinLengthError even if it has
        // invalid characters.
        validateLength(name).not() -> ValidationStatus.MinLengthError
        name.isOnlyLetterOrDash().not() -> ValidationStatus.FieldNameError
        else -> ValidationStatus.OK
    }

    private fun validateLength(value: String?): Boolean {
        return value.hasMinLength(2)
    }

    fun validatePhoneNumber(phone: String?) = when {
        phone.isValidPhoneNumber().not() -> ValidationStatus.FieldPhoneError
        else -> ValidationStatus.OK
    }

    sealed class ValidationStatus {
        object OK : ValidationStatus()
        object MinLengthError : ValidationStatus()
        object FieldNameError : ValidationStatus()
        object FieldEmailError : ValidationStatus()
        object FieldPhoneError : ValidationStatus()
    }

    enum class ModeKey {
        CREATION, EDITION
    }

    sealed class Mode {
        data class Edition(val isPhoneValidationProblem: Boolean) : Mode()
        object Creation : Mode()
    }

    sealed class ViewState(open val mode: Mode) {
        object Default : ViewState(DEFAULT_MODE)
        data class Loading(override val mode: Mode) : ViewState(mode)
        data class Error(override val mode: Mode, val maasServiceError: MaasServiceReturnCode?) : ViewState(mode)
        /**
         * The phone problem flag is always false here.
         */
        data class Edition(val customer: Customer) : ViewState(Mode.Edition(false))
        data class UpdateUserGuestSuccess(override val mode: Mode, val customer: Customer) : ViewState(mode)
        data class EmailAlreadyUsedInConnect(override val mode: Mode, val email: String) : ViewState(mode)
        data class SMSActivationCodeSuccess(override val mode: Mode, val customer: Customer) : ViewState(mode)
        data class SMSActivationCodeFailed(override val mode: Mode, val error: MaasServiceReturnCode?) : ViewState(mode)
    }
}
