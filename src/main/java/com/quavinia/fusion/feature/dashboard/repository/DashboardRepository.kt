package com.quavinia.fusion.feature.dashboard.repository

import android.annotation.SuppressLint
import android.content.Context
import android.os.AsyncTask
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.quavinia.fusion.R
import com.quavinia.fusion.feature.dashboard.model.AlertBadge
import com.quavinia.fusion.feature.dashboard.model.ItineraryBadge
import com.quavinia.fusion.feature.dashboard.model.StationBadge
import com.quavinia.fusion.feature.notificationhistory.business.NotificationsHistoryBusinessService
import com.quavinia.fusion.feature.station.business.SuggestedStationBusinessService
import com.quavinia.fusion.feature.user.sharedpreference.UserPrefs

/**
 * The anonymous tasks capture this repository and the given context until they finish.
 */
@SuppressLint("StaticFieldLeak")
class DashboardRepository {
    internal var alertBadgeTask: AsyncTask<Void, Void, AlertBadge>? = null
    internal var stationBadgeTask: AsyncTask<Void, Void, StationBadge>? = null
    private var itineraryBadgeTask: AsyncTask<Void, Void, ItineraryBadge>? = null
    private fun cancelAlertBadgeTask() = alertBadgeTask?.cancel(true)
    private fun cancelStationBadgeTask() = stationBadgeTask?.cancel(true)

    fun loadAlertBadgeInfo(context: Context): LiveData<AlertBadge> {
        val liveData = MutableLiveData<AlertBadge>()
        // A new load cancels the previous one. A cancelled task skips onPostExecute, so the
        // LiveData from the earlier call never gets a value.
        cancelAlertBadgeTask()
        alertBadgeTask = object : AsyncTask<Void, Void, AlertBadge>() {
            override fun doInBackground(vararg voids: Void?): AlertBadge {
                val userDashboardCurrentSelectedFragment: Int = UserPrefs(context).userDashboardCurrentSelectedFragment
                // The badge is hidden while its own tab is the selected one.
                val canDisplay = userDashboardCurrentSelectedFragment != R.id.alerts
                val nbUnreadNotifications = NotificationsHistoryBusinessService().nbUnreadNotifications
                // Shown only when allowed and at least one notification is unread. The raw count
                // is passed either way.
                return AlertBadge(canDisplay && nbUnreadNotifications > 0, nbUnreadNotifications)
            }

            // Runs on the main thread, so the value is set directly rather than posted.
            override fun onPostExecute(data: AlertBadge) {
                liveData.value = data
                // Clears the reference so a later cancel does not target a finished task.
                alertBadgeTask = null
            }
        }.execute()
        return liveData
    }

    fun loadStationBadgeInfo(context: Context): LiveData<StationBadge> {
        val liveData = MutableLiveData<StationBadge>()
        cancelStationBadgeTask()
        stationBadgeTask = object : AsyncTask<Void, Void, StationBadge>() {
            override fun doInBackground(vararg voids: Void?): StationBadge {
                val userDashboardCurrentSelectedFragment: Int = UserPrefs(context).userDashboardCurrentSelectedFragment
                val canDisplay = userDashboardCurrentSelectedFragment != R.id.stations
                val shouldShowNotificationIcon = SuggestedStationBusinessService().shouldShowNotificationIcon()
                return StationBadge(canDisplay && shouldShowNotificationIcon)
            }

            override fun onPostExecute(data: StationBadge) {
                liveData.value = data
                stationBadgeTask = null
            }
        }.execute()
        return liveData
    }

    /**
     * Interrupts running tasks. LiveData already returned to callers then stays without a value.
     */
    fun onCancelCalled() {
        alertBadgeTask?.cancel(true)
        stationBadgeTask?.cancel(true)
        itineraryBadgeTask?.cancel(true)
    }
}
