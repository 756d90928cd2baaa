package com.quavinia.fusion.feature.dashboard.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.quavinia.fusion.common.extension.launchSafely
import com.quavinia.fusion.common.firebase.FlagRefreshViewModel
import com.quavinia.fusion.common.util.IFeatureFlags
import com.quavinia.fusion.feature.dashboard.model.AlertBadge
import com.quavinia.fusion.feature.dashboard.model.StationBadge
import com.quavinia.fusion.feature.dashboard.repository.DashboardRepository
import com.quavinia.fusion.feature.satisfactionsurvey.domain.SatisfactionSurveyUseCase
import com.quavinia.sdknfccommon.core.domain.calypso.NfcGetCalypsoSerialNumberUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

/**
 * Dashboard state holder; repository work is cancelled when this ViewModel is cleared.
 */
class DashboardViewModel(
    private val repository: DashboardRepository,
    private val satisfactionSurveyUseCase: SatisfactionSurveyUseCase,
    private val nfcSerialNumberUseCase: NfcGetCalypsoSerialNumberUseCase
) : FlagRefreshViewModel() {

    /**
     * Feature flags this ViewModel declares for its FlagRefreshViewModel base.
     */
    override val backFlagFilterList: List<IFeatureFlags.FeatureFlag> = listOf(
        IFeatureFlags.FeatureFlag.TER_PRICING,
        IFeatureFlags.FeatureFlag.NFC_IDFM_ENABLED,
        IFeatureFlags.FeatureFlag.TAXI_SEARCH_ENABLED,
        IFeatureFlags.FeatureFlag.VTC_SEARCH_ENABLED,
        IFeatureFlags.FeatureFlag.TORROLIX_VIEW)

    fun loadStationBadgeInfo(context: Context): LiveData<StationBadge> {
        return repository.loadStationBadgeInfo(context)
    }

    fun loadAlertBadgeInfo(context: Context): LiveData<AlertBadge> {
        return repository.loadAlertBadgeInfo(context)
    }

    /**
     * Runs synchronously on the caller's thread; the result may be null.
     */
    fun getCalypsoSerialNumber(): String? {
        return nfcSerialNumberUseCase.execute()
    }

    override fun onCleared() {
        super.onCleared()
        // Runs after the base cleanup so pending repository work stops together with the
        // ViewModel.
        repository.onCancelCalled()
    }

    fun shouldShowSurvey() = satisfactionSurveyUseCase.shouldShowSurvey()
    /**
     * Runs on the IO dispatcher inside viewModelScope, so the update is cancelled if the ViewModel
     * is cleared first; callers can join or cancel the returned Job.
     */
    fun updateSurveylaunchCounting(): Job = viewModelScope.launchSafely(Dispatchers.IO) { satisfactionSurveyUseCase.updateSurveyLaunchCounting() }


}
