package com.quavinia.fusion.feature.debugpanel.business

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View

import com.google.android.material.snackbar.Snackbar
import com.quavinia.fusion.MainApplication
import com.quavinia.fusion.R
import com.quavinia.fusion.common.realtime.RealtimeService
import com.quavinia.fusion.feature.alert.itinerary.dao.ItineraryAlertDAO
import com.quavinia.fusion.feature.alert.line.dao.LineAlertDao
import com.quavinia.fusion.feature.barorder.sharedpreference.BarOrderPrefs
import com.quavinia.fusion.feature.debugpanel.bo.EnvBackendModel
import com.quavinia.fusion.feature.debugpanel.dao.EnvBackendDao
import com.quavinia.fusion.feature.favoriteplaces.dao.FavoritePlaceDao
import com.quavinia.fusion.feature.itinerary.dao.SimpleItineraryCardBusinessService
import com.quavinia.fusion.feature.itinerary.dao.TrainContextDao
import com.quavinia.fusion.feature.notificationhistory.dao.NotificationDao
import com.quavinia.fusion.feature.order.dao.OrderCardDao
import com.quavinia.fusion.feature.orderter.dao.TerOrderCardDao
import com.quavinia.fusion.feature.station.dao.StationCardDao
import com.quavinia.fusion.feature.travels.favorite.dao.FavoriteCardDao
import com.velbemex.mmter.data.local.SharedPreferences
import com.velbemex.mmter.data.local.SharedPreferencesSessionRepository

/**
 * Debug-panel operations for switching the backend environment and for exposing the current user
 * id and session token.
 */
class EnvBackendBusinessService(val context: Context) {

    private val envDao = EnvBackendDao(context)
    private val sessionRepository = SharedPreferencesSessionRepository(SharedPreferences(context))

    companion object

    private fun getEnvBackendFromName(name: String): EnvBackendModel? {
        return envDao.getEnvBackendFromName(name)
    }

    /**
     * All three realtime API configs get the same environment, so none of them keeps pointing at
     * the previous backend.
     */
    private fun updateApiConfigs(env: EnvBackendModel) {
        val instance = MainApplication.instance
        instance.realtimeApiConfig.setServerEnvironment(env)
        instance.realtimeAuthenticationApiConfig.setServerEnvironment(env)
        instance.realtimeMaasApiConfig.setServerEnvironment(env)
    }

    /**
     * Removes server-originated places, cards, alerts, notifications and train contexts, so
     * nothing loaded from the previous environment stays visible after a switch.
     */
    private fun clearServerData() {
        FavoritePlaceDao(context).removeSynchronizedUserPlaces()
        FavoriteCardDao(context).removeServerCards()
        StationCardDao(context).removeServerCards()
        OrderCardDao(context).removeServerCards()
        TerOrderCardDao(context).removeServerCards()
        ItineraryAlertDAO(context).deleteServerAlerts()
        LineAlertDao(context).dropServerAlerts()
        NotificationDao(context).removeNotificationsPast()
        BarOrderPrefs(context).clearBarOrder()
        TrainContextDao(context).removeAllTrainContexts()

        SimpleItineraryCardBusinessService().removeAllCardindex()
        SimpleItineraryCardBusinessService().removeServerCards()
    }

    private fun reconnectRealtime() {
        RealtimeService.requireReconnect()
    }

    /**
     * A null env changes nothing and only returns the current list. The steps run in a set order:
     * selection first, then configs, then data clearing, and reconnecting last.
     */
    fun selectEnvBackend(env: EnvBackendModel?): ArrayList<EnvBackendModel> {

        if (env != null) {
            // Clearing the old selection before marking the new one keeps the previous entry from
            // staying marked as used.
            envDao.unselectEnvBackend()
            envDao.selectEnvBackendFromId(env._id)
            updateApiConfigs(env)

            clearServerData()
            // Reconnects only after the configs point at the new environment and the old data is
            // gone.
            reconnectRealtime()
        }

        return getEnvBackends()
    }

    /**
     * An existing entry with the same name is returned as is, so adding a name twice never creates
     * a duplicate. isUsed is ignored in that case.
     */
    fun addEnvBackend(name: String, isUsed: Boolean): EnvBackendModel? {
        var envBackend = getEnvBackendFromName(name)
        if (envBackend != null) {
            return  envBackend
        }

        return envDao.addEnvBackend(name, isUsed)
    }

    fun initDefaultEnvironments() {
        envDao.initDefaultEnvironments()
    }

    fun getEnvBackendUsed(): EnvBackendModel? {
        // first throws NoSuchElementException when no entry is marked used, so this never returns
        // null.
        return envDao.envBackends.first { it.isUsed }
    }

    fun getEnvBackends(): ArrayList<EnvBackendModel> {
        return envDao.getEnvBackends()
    }

    fun getVersion(): String {
        return "10.226.0 (10022600)"
    }

    fun manageCopy(view: View, data: String) {
        // The nullable cast lets a missing clipboard service skip the copy. The snackbar is still
        // shown.
        val clipboard = view.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
        clipboard?.setPrimaryClip(ClipData.newPlainText("USER ID", data))

        //UI feedback
        Snackbar.make(view, R.string.Debug_Panel_Env_User_Id_Copied, Snackbar.LENGTH_SHORT).show()
    }

    /**
     * Starts the system chooser itself. It returns the inner send intent, not the chooser intent.
     */
    fun manageShare(data: String, context: Context): Intent {
        val sendIntent = Intent()

        sendIntent.action = Intent.ACTION_SEND
        sendIntent.type = "text/plain"
        sendIntent.putExtra(Intent.EXTRA_TEXT, data)

        context.startActivity(Intent.createChooser(sendIntent, context.resources.getString(R.string.Common_Word_Share)))

        return sendIntent
    }

    fun getUserId(): String {
        return envDao.getUserId()
    }

    fun token(): String? {
        return sessionRepository.token()
    }
}
