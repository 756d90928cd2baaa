package com.quavinia.fusion.common.util

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.lifecycle.LiveData
import com.quavinia.fusion.MainApplication
import com.quavinia.fusion.common.livedata.SingleLiveEvent

object PersistedFeatureFlags : IFeatureFlags {

    private fun readFlag(featureFlag: IFeatureFlags.FeatureFlag) =
        preferences.getBoolean(featureFlag.name, featureFlag.defaultValue)

    private val preferences: SharedPreferences by lazy {
        MainApplication.appContext.getSharedPreferences(
            "FEATURE_FLAG_SHARED_PREFERENCES",
            Context.MODE_PRIVATE
        )
    }

    override fun isEnabled(featureFlag: IFeatureFlags.FeatureFlag) = readFlag(featureFlag)

    private val updatesEvent = SingleLiveEvent<Pair<IFeatureFlags.FeatureFlag, Boolean>>()
    override val updates: LiveData<Pair<IFeatureFlags.FeatureFlag, Boolean>>
        get() = updatesEvent

    override fun updateFlag(featureFlag: IFeatureFlags.FeatureFlag, value: Boolean?) {
        // A null value never equals the stored Boolean, so null always writes and announces the
        // default.
        if (readFlag(featureFlag) != value) {
            val finalValue = value ?: featureFlag.defaultValue
            // postValue delivers on the main thread later, so this may be called from any thread.
            updatesEvent.postValue(Pair(featureFlag, finalValue))
            writeFlag(featureFlag, finalValue)
        }
    }

    private fun writeFlag(featureFlag: IFeatureFlags.FeatureFlag, value: Boolean) {
        preferences.edit {
            putBoolean(featureFlag.name, value)
        }
    }

    // True when none of these flags is enabled
    fun isAssistantLightFlagBackEnabled() = mutableListOf<IFeatureFlags.FeatureFlag>().apply {
        add(IFeatureFlags.FeatureFlag.TER_PRICING)
        add(IFeatureFlags.FeatureFlag.NFC_IDFM_ENABLED)
        add(IFeatureFlags.FeatureFlag.TAXI_SEARCH_ENABLED)
        add(IFeatureFlags.FeatureFlag.VTC_SEARCH_ENABLED)
        add(IFeatureFlags.FeatureFlag.TORROLIX_VIEW)
    }.map { readFlag(it) }
        .run { isEmpty() || none { boolean -> boolean } }
}
