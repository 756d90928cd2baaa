package com.quavinia.fusion.common.ui.viewmodel.itinerary

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import com.quavinia.fusion.common.tracking.Label
import com.quavinia.fusion.common.tracking.helpers.ItineraryAnalyticsTracker
import com.quavinia.fusion.common.ui.component.disruption.manager.DisruptionsManager
import com.quavinia.fusion.common.ui.viewmodel.ContextAwareViewModel
import com.quavinia.fusion.feature.itinerary.bo.TrainContext

abstract class AbstractDisruptionViewModel<T>(data: List<T>) : ContextAwareViewModel() {

    interface Listener {
        fun onDisruptionClicked(trainContext: TrainContext, destination: String)
    }

    private val disruptionData = data

    /**
     * updateManager runs while the base class is still being constructed, before any subclass
     * property is set, so overrides must use only their arguments.
     */
    private val disruptionsManager = DisruptionsManager().apply {
        updateManager(this, data)
    }

    fun getContentDescription(): String? = disruptionsManager.getContentDescription(context)

    fun getIcon(): Drawable? = context.getDrawable(disruptionsManager.iconResId)

    fun getTotalDisruptions(): Int = disruptionsManager.totalDisruptions

    fun getMostImportantDisruptionText(): String? = disruptionsManager.getTitle(context)

    fun getShouldBeDisplayed() = disruptionsManager.hasDataToDisplay()

    /**
     * Does nothing while no context is attached.
     */
    open fun onDisruptionClicked() {
        context?.let { context ->
            context.startActivity(getOnClickIntent(context, disruptionData))
        }
    }

    /**
     * On ItineraryDisruptionResultViewModel, onDisruptionClicked also logs the itinerary-search
     * label, so both events are tracked.
     */
    fun onTicketDisruptionClicked() {
        ItineraryAnalyticsTracker.trackDisruptionsComponentClickEvent(Label.EVENT_LABEL_DISRUPTION_TICKETS)
        onDisruptionClicked()
    }

    protected abstract fun getOnClickIntent(context: Context, data: List<T>): Intent

    protected abstract fun updateManager(manager: DisruptionsManager, data: List<T>)
}
