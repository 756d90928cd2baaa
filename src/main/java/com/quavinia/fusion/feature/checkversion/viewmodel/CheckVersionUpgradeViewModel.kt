package com.quavinia.fusion.feature.checkversion.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavinia.fusion.common.extension.launchSafely
import com.quavinia.fusion.common.livedata.SingleLiveEvent
import com.quavinia.fusion.feature.checkversion.repository.CheckVersionUpgradeRepository
import java.util.Date
import org.joda.time.DateTime
import org.joda.time.Days
import org.openapitools.client.models.UpgradeInfoResponse
import org.openapitools.client.models.UpgradeInfoType

class CheckVersionUpgradeViewModel(
    private val checkVersionUpgradeRepository: CheckVersionUpgradeRepository
) : ViewModel() {

    /**
     * postValue is used below, so posting works from any thread.
     */
    private val _viewState = SingleLiveEvent<ViewState>()
    val viewState : LiveData<ViewState> = _viewState

    sealed class ViewState {
        object ShowRecommendedUpgradePopup : ViewState()
        object ShowForcedUpgradePopup : ViewState()
    }

    fun mustUpgradeVersion(response: UpgradeInfoResponse) : Boolean {
        return response.upgradeInfo == UpgradeInfoType.MUST_UPGRADE
    }

    fun eligibleToDisplayRecommendedUpgrade(lastDisplayDate: Date?): Boolean {
        // Null means the popup was never shown, so it is eligible.
        lastDisplayDate?.let {
            val today = DateTime()
            val lastDisplayDateTime = DateTime(lastDisplayDate)
            // Counts whole elapsed days. A popup shown on day 1 is eligible again from day 17 (16
            // full days).
            val daysBetween = Days.daysBetween(lastDisplayDateTime, today).days
            return daysBetween > 15
        }
        return true
    }

    /**
     * checkVersionUpgrade never records a display; callers must call this after showing the
     * recommended popup.
     */
    fun saveLastDisplayRecommendedUpgradePopup() {
        checkVersionUpgradeRepository.saveLastDisplayCheckVersionUpgradeDate(Date())
    }

    fun shouldUpgradeVersion(response: UpgradeInfoResponse) : Boolean {
        return response.upgradeInfo == UpgradeInfoType.SHOULD_UPGRADE
    }

    fun checkVersionUpgrade() {
        viewModelScope.launchSafely {
            val upgradeInfoResponse = checkVersionUpgradeRepository.getUpgradeInfoResponse()
            when{
                // Each check matches one distinct type, so order only matters for readability. A
                // recommended upgrade inside the 15-day window posts nothing.
                shouldUpgradeVersion(upgradeInfoResponse) && eligibleToDisplayRecommendedUpgrade(
                    checkVersionUpgradeRepository.lastDisplayCheckVersionUpgradeDate) -> {
                    _viewState.postValue(ViewState.ShowRecommendedUpgradePopup)
                }
                // A forced popup ignores the last display date and shows on every check.
                mustUpgradeVersion(upgradeInfoResponse) -> {
                    _viewState.postValue(ViewState.ShowForcedUpgradePopup)
                }
                else -> { /*do nothing*/ }
            }
        }
    }
}
