package com.quavinia.fusion.common.util

import androidx.lifecycle.LiveData

interface IFeatureFlags {

    /**
     * Each flag carries its own default value; changing an entry here changes that flag's default.
     */
    enum class FeatureFlag(val defaultValue: Boolean) {
        TER_PRICING(false),
        TER_NFC_BUY_AND_SEARCH(true),
        TAXI_SEARCH_ENABLED(false),
        VTC_SEARCH_ENABLED(false),
        BOT_ENABLED(false),
        CONNECT_ENABLED(true),
        NFC_IDFM_ENABLED(false),
        NFC_IDFM_DEMAT_ENABLED(false),
        NFC_IDFM_TOPUP_ENABLED(false),
        TORROLIX_VIEW(true),
        CARPOOLING_ENABLED(true),
        SOFT_MOBILITY_ENABLED(true),
    }

    fun isEnabled(featureFlag: FeatureFlag): Boolean
    fun updateFlag(featureFlag: FeatureFlag, value: Boolean?)

    /**
     * Each update pairs a flag with a nullable value, matching the nullable argument of
     * updateFlag.
     */
    val updates: LiveData<Pair<FeatureFlag, Boolean>>
}
