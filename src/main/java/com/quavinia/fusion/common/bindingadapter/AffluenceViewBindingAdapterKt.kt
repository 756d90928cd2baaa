@file:JvmName("AffluenceViewBindingAdapterKt")

package com.quavinia.fusion.common.bindingadapter

import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.databinding.BindingAdapter
import com.quavinia.fusion.api.model.Affluence
import com.quavinia.fusion.common.firebase.RemoteConfig
import com.quavinia.fusion.common.firebase.RemoteKey
import com.quavinia.fusion.feature.affluence.AffluenceInfoView

@BindingAdapter("affluence")
fun setupViewAffluence(affluenceInfoView: AffluenceInfoView, affluence: Affluence?) {
    // The view is hidden when there is no affluence or the remote flag is off. The flag is read
    // again on every bind.
    if (affluence != null && RemoteConfig.getBoolean(RemoteKey.AFFLUENCE_SEARCH_ITINERARY_RESULT_ENABLED)) {
        affluenceInfoView.setupViewForItineraryResult(affluence)
        affluenceInfoView.visibility = VISIBLE
    } else {
        affluenceInfoView.visibility = GONE
    }
}
