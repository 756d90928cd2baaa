package com.quavinia.fusion.feature.purchase.maas.ui.phonenumber

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavinia.fusion.common.extension.launchSafely
import com.quavinia.fusion.feature.purchase.maas.domain.MaasServiceReturnCode
import com.quavinia.fusion.feature.purchase.maas.domain.toMaasServiceError
import com.quavinia.fusion.feature.purchase.maas.usecase.PhoneNumberUseCase

class PhoneNumberValidationViewModel(
    private val phoneNumberUseCase: PhoneNumberUseCase
) : ViewModel() {
    sealed class ViewState {
        object SendSMSCodeSuccess: ViewState()
        object ValidationCodeSuccess: ViewState()
        /**
         * The error may be null.
         */
        data class Error(val error: MaasServiceReturnCode?) : ViewState()
        object Loading : ViewState()
        object Default : ViewState()
    }

    /**
     * Starts at Default so observers receive a state immediately.
     */
    private val mutableState = MutableLiveData<ViewState>(ViewState.Default)
    val viewState: LiveData<ViewState> = mutableState

    fun sendSMSActivationCode() {
        viewModelScope.launchSafely(onError = {
            val error = it.toMaasServiceError()
            if (error == MaasServiceReturnCode.PHONE_NUMBER_ALREADY_ACTIVATED) {
                // An already-activated number means no SMS code is needed, so it skips straight to
                // the validated state instead of showing an error.
                mutableState.value = ViewState.ValidationCodeSuccess
            } else {
                mutableState.value = ViewState.Error(error)
            }
        }) {
            mutableState.value = ViewState.Loading
            phoneNumberUseCase.sendSMSActivationCode()
            mutableState.value = ViewState.SendSMSCodeSuccess
        }
    }

    fun validateSMSActivationCode(smsCode: String) {
        viewModelScope.launchSafely(onError = {
            mutableState.value = ViewState.Error(it.toMaasServiceError())
        }) {
            mutableState.value = ViewState.Loading
            when (val returnCode = phoneNumberUseCase.validateSMSActivationCode(smsCode)) {
                // Validation reports failures through its return code as well as by throwing, and
                // an already-activated number counts as success here too.
                MaasServiceReturnCode.OK, MaasServiceReturnCode.PHONE_NUMBER_ALREADY_ACTIVATED -> mutableState.value = ViewState.ValidationCodeSuccess
                else -> mutableState.value = ViewState.Error(returnCode)
            }
        }
    }
}
