package com.quavinia.fusion.feature.purchase.maas.ui.phonenumber

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.quavinia.fusion.MainApplication
import com.quavinia.fusion.common.extension.hasMinLength
import com.quavinia.fusion.common.extension.launchSafely
import com.quavinia.fusion.common.extension.removeSpace
import com.quavinia.fusion.common.util.PhoneNumberFormatUtils
import com.quavinia.fusion.feature.purchase.maas.domain.MaasServiceReturnCode
import com.quavinia.fusion.feature.purchase.maas.domain.PhoneNumberCountries
import com.quavinia.fusion.feature.purchase.maas.domain.toMaasServiceError
import com.quavinia.fusion.feature.purchase.maas.usecase.PhoneNumberUseCase

import org.openapitools.client.models.Customer

class PhoneNumberViewModel(private val phoneNumberUseCase: PhoneNumberUseCase):ViewModel() {

    //phoneNumber only contains national phone number, previousPhoneNumber contains international phone number
    var previousPhoneNumber : String? = null
    var phoneNumber: String? = null
    var phoneStatus: Boolean? = null
    var customer: Customer? = null
    var isLoading: MutableLiveData<Boolean> = MutableLiveData()

    fun formatMaasPhoneNumberToUIFormat(phoneNumberCountry: PhoneNumberCountries): String? {
        // The customer's stored number wins, then the typed national number, then the previous
        // international one; the result is null only when none of the three is set.
        val maasPhoneNumber = this.customer?.phoneNumber ?: this.phoneNumber ?: previousPhoneNumber
        return maasPhoneNumber?.let { PhoneNumberFormatUtils.formatPhoneNumberToNationalWithoutPrefix(it, phoneNumberCountry) }
    }

    fun formatPhoneNumberToWS(nationalPhoneNumber:String,  phoneNumberCountry: PhoneNumberCountries): String {
        // Spaces are stripped so the value matches the compact international form held in
        // previousPhoneNumber and sent to the service.
        return PhoneNumberFormatUtils.formatPhoneNumberToInternational(MainApplication.appContext, nationalPhoneNumber, phoneNumberCountry).removeSpace()
    }

    /**
     * True only when the status is true and the typed national number, once converted to
     * international form, equals previousPhoneNumber exactly.
     */
    fun sameOldPhoneNumber(phoneNumber: String, phoneNumberCountry: PhoneNumberCountries) :Boolean {
        if (previousPhoneNumber == null) return false

        return (phoneStatus == true
                && phoneNumber.isNotBlank()
                && (!previousPhoneNumber.isNullOrBlank())
                && formatPhoneNumberToWS(phoneNumber, phoneNumberCountry) == previousPhoneNumber)
    }

    /**
     * Callers must observe the returned LiveData: it gets OK when the call succeeds, otherwise the
     * error mapped from the failure.
     */
    fun sendSMSActivationCode(): MutableLiveData<MaasServiceReturnCode> {
        val result = MutableLiveData<MaasServiceReturnCode>()
        viewModelScope.launchSafely(
            block = {
                phoneNumberUseCase.sendSMSActivationCode()
                result.value = MaasServiceReturnCode.OK
            },
            onError = {
                //detect SMS SEND ERROR
                result.value = it.toMaasServiceError()
            }
        )
        return result
    }

    fun updateMaasPhoneNumber(nationalPhoneNumber:String,  phoneNumberCountry: PhoneNumberCountries): MutableLiveData<MaasServiceReturnCode> {
        isLoading.value = true
        val result = MutableLiveData<MaasServiceReturnCode>()
        viewModelScope.launchSafely(
            block = {
                val phoneNumberFormatWS = formatPhoneNumberToWS(nationalPhoneNumber, phoneNumberCountry)
                phoneNumberUseCase.updateMaasPhoneNumber(phoneNumberFormatWS)
                isLoading.value = false
                result.value = MaasServiceReturnCode.OK
            },
            onError = {
                isLoading.value = false
                result.value = it.toMaasServiceError()
            }
        )

        return result
    }

    fun validateMinLength(str: String?, minLength: Int): Boolean {
        return str.hasMinLength(minLength)
    }

    /**
     * Every outcome clears isLoading. Both error callbacks report UNKNOWN_ERROR rather than
     * mapping the failure, so callers cannot tell error kinds apart here.
     */
    fun validateSMSActivationCode(smsCode: String): MutableLiveData<MaasServiceReturnCode> {
        val result = MutableLiveData<MaasServiceReturnCode>()
        isLoading.value = true
        viewModelScope.launchSafely(
            block = {
                result.value = phoneNumberUseCase.validateSMSActivationCode(smsCode)
                isLoading.value = false
            },
            onError = {
                isLoading.value = false
                result.value = MaasServiceReturnCode.UNKNOWN_ERROR
            }
        )
        return result
    }

    companion object {
        const val TAG = "ConnectViewModel"
    }
}
