package com.quavinia.fusion.common.firebase

import android.content.Context
import com.quavinia.android.common.utils.DeviceUtils
import com.quavinia.fusion.common.tracking.ScreenName
import com.quavinia.fusion.feature.itinerary.bo.SalesPartner

object AbTesting {
    @JvmStatic
    fun shouldShowMapOnStartup(partner: SalesPartner, callback: (Boolean) -> Unit) = when (partner) {
        // Only MMT reads the remote flag. Other partners, and the second callback, default to
        // showing the map.
        SalesPartner.MMT -> RemoteConfig.getSafely(
            RemoteKey.TER_MAP_WRAPPER_VISIBILITY,
            { callback(it.toBoolean()) },
            { callback(true) })
        else -> callback(true)
    }

    @JvmStatic
    fun abTestGeolocScenarioA(context: Context) = DeviceUtils.isFirstInstall(context)
            && RemoteConfig.get(RemoteKey.AB_TEST_GEOLOC_VAR_A)?.toBoolean() ?: false

    @JvmStatic
    fun abTestGeolocScenarioB(context: Context) = DeviceUtils.isFirstInstall(context)
            && RemoteConfig.get(RemoteKey.AB_TEST_GEOLOC_VAR_B)?.toBoolean() ?: false

    @JvmStatic
    fun abTestGeolocScenarioC(context: Context) = DeviceUtils.isFirstInstall(context)
            && RemoteConfig.get(RemoteKey.AB_TEST_GEOLOC_VAR_C)?.toBoolean() ?: false

    fun trackAbTestGeoloc(context: Context, screenName : ScreenName) {
        // The experiment is tracked only on first install, and only when one of the geoloc
        // variants is active.
        if (DeviceUtils.isFirstInstall(context)) {
            if  (abTestGeolocScenarioA(context)
                || abTestGeolocScenarioB(context)
                || abTestGeolocScenarioC(context)) {
                RemoteConfig.getSafely(RemoteKey.FIREBASE_EXPERIMENT, TrackExperimentCallback(screenName))
            }
        }
    }

    @JvmStatic
    fun shouldRoadMapPushSaleButtonBeSticky(partner: SalesPartner) = when (partner) {
        SalesPartner.MMT -> RemoteConfig.get(RemoteKey.TER_BUTTOM_STICKY)?.toBoolean() ?: false
        else -> false
    }

    @JvmStatic
    fun variationId(partner: SalesPartner, callback: (String?) -> Unit) = when (partner) {
        // Other partners and the second callback both report null.
        SalesPartner.MMT -> RemoteConfig.getSafely(RemoteKey.AB_TEST_VARIATION_ID, callback, { callback(null) })
        else -> callback(null)
    }

}
