package com.quavinia.fusion

import com.quavinia.fusion.common.firebase.FlagRefreshViewModel
import com.quavinia.fusion.common.util.IFeatureFlags

class FlagFirebaseViewModel : FlagRefreshViewModel() {
    /**
     * Empty, so this view model gives no feature flags to filter.
     */
    override val backFlagFilterList: List<IFeatureFlags.FeatureFlag> = emptyList()
}
