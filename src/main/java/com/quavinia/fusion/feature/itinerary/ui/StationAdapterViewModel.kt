package com.quavinia.fusion.feature.itinerary.ui

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.SpannableString
import com.quavinia.fusion.R
import com.quavinia.fusion.common.ui.viewmodel.ContextAwareObservableViewModel
import com.quavinia.fusion.feature.train.ui.LineWayViewModel

/**
 * Every station row binds into the same layout with the same variable id. Subclasses supply only
 * the content and the click handling.
 */
abstract class StationAdapterViewModel : ContextAwareObservableViewModel() {

    val layoutRes = R.layout.roadmap_station
    // Data binding variable id of the view model in the layout
    val variableId = 23
    abstract val title : CharSequence?
    abstract val titleTextSize : Int
    abstract val details : SpannableString?
    abstract val time : CharSequence
    abstract val contentDescription : CharSequence
    abstract val platform : CharSequence?

    abstract val isStationClickable : Boolean

    abstract fun lineWayViewModel(context: Context) : LineWayViewModel
    abstract fun marginInformations() : Boolean
    abstract fun getAlertText(context: Context) : CharSequence?
    abstract fun getAlertBackground(context: Context) : Drawable?
    abstract fun onStationPressed()

    abstract fun onUserReportClicked()
    /**
     * Nullable, so a row can show no report count.
     */
    abstract fun nbUserReports(): CharSequence?
}
