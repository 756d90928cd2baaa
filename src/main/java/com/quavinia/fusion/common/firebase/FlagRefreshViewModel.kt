package com.quavinia.fusion.common.firebase

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavinia.fusion.common.extension.launchSafely
import com.quavinia.fusion.common.livedata.SingleLiveEvent
import com.quavinia.fusion.common.util.IFeatureFlags
import com.quavinia.fusion.common.util.PersistedFeatureFlags

abstract class FlagRefreshViewModel(
        private val featureFlags: IFeatureFlags = PersistedFeatureFlags
) : ViewModel() {

    /**
     * Define the list of flags related to the views that will be linked with this view model.
     */
    abstract val backFlagFilterList: List<IFeatureFlags.FeatureFlag>

    private val refreshEvent = SingleLiveEvent<Void>()
    val firebaseFlagUpdate = refreshEvent

    /**
     * Listen for Back end flags updates.
     * The given observer will be notified only for the flags of [backFlagFilterList].
     */
    fun listenBackFlagUpdate(lifecycleOwner: LifecycleOwner, observer: Observer<Any>) {
        featureFlags.updates.observe(lifecycleOwner) {
            // Updates are pairs of flag and value. Only flags in backFlagFilterList pass through,
            // and the observer receives just the value.
            if (backFlagFilterList.contains(it.first)) {
                observer.onChanged(it.second)
            }
        }
    }

    fun updateFirebaseFlags() {
        // The empty handler swallows fetch errors, so a failed refetch emits nothing.
        viewModelScope.launchSafely(onError = { }) {
            val updated = RemoteConfig.refetchData()
            // Fires only when activation applied new values, not after every successful fetch.
            if(updated == true) {
                refreshEvent.call()
            }
        }
    }


}
