package com.quavinia.fusion.feature.connect.personalinfo

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.quavinia.fusion.common.extension.launchSafely
import com.quavinia.fusion.common.firebase.FlagRefreshViewModel
import com.quavinia.fusion.common.util.IFeatureFlags
import com.quavinia.fusion.common.util.PhoneNumberFormatUtils
import com.quavinia.fusion.feature.purchase.maas.domain.PhoneNumberCountries
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

class PersonalInfoViewModel(private val personalInfoUseCase: PersonalInfoUseCase) : FlagRefreshViewModel() {
    companion object {
        const val TAG = "PersonalInfoViewModel"
    }

    override val backFlagFilterList: List<IFeatureFlags.FeatureFlag> = listOf(IFeatureFlags.FeatureFlag.TAXI_SEARCH_ENABLED, IFeatureFlags.FeatureFlag.VTC_SEARCH_ENABLED, IFeatureFlags.FeatureFlag.TORROLIX_VIEW)

    var canLogout: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Each call builds a new LiveData, so observers must subscribe to the instance returned here.
     */
    fun loadPersonalInfo(): MutableLiveData<PersonalInfoData> {
        val personalInfo = MutableLiveData<PersonalInfoData>()
        // On failure the screen gets null data and logout is still offered.
        viewModelScope.launchSafely(onError = {
            personalInfo.value = null
            canLogout.value = true
        }) {
            // Both reads run concurrently on the IO dispatcher, so results go through postValue.
            // awaitAll rethrows the first failure.
            listOf(
                viewModelScope.async(Dispatchers.IO) {
                    canLogout.postValue(personalInfoUseCase.canLogout())
                },
                viewModelScope.async(Dispatchers.IO) {
                    personalInfo.postValue(personalInfoUseCase.getPersonalInfo())
                }
            ).awaitAll()
        }
        return personalInfo
    }

    fun formatPhoneNumberToNational(phoneNumber: String): String {
        val country = PhoneNumberFormatUtils.getCountryFromPhoneNumber(phoneNumber)
        // France is used when no country can be taken from the number.
        return PhoneNumberFormatUtils.formatPhoneNumberToNationalWithoutPrefix(phoneNumber, country ?: PhoneNumberCountries.FRANCE)
    }
}
