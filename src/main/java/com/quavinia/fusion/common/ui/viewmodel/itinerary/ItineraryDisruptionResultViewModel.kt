package com.quavinia.fusion.common.ui.viewmodel.itinerary

import android.content.Context
import android.content.Intent
import com.quavinia.fusion.api.model.ItineraryStep
import com.quavinia.fusion.common.tracking.Label
import com.quavinia.fusion.common.tracking.helpers.ItineraryAnalyticsTracker
import com.quavinia.fusion.common.ui.component.disruption.manager.DisruptionsManager
import com.quavinia.fusion.common.util.TrainStopUtils
import com.quavinia.fusion.feature.disruption.ui.DisruptionEntitiesListActivity
import com.quavinia.fusion.feature.disruption.ui.StepDisruptions

/**
 * A null step list is treated as empty, so the manager always gets a list.
 */
class ItineraryDisruptionResultViewModel(data: List<ItineraryStep>?) : AbstractDisruptionViewModel<ItineraryStep>(data?: emptyList()) {

    override fun getOnClickIntent(context: Context, data: List<ItineraryStep>): Intent =
            DisruptionEntitiesListActivity.navigate(context,
                    if (data.isEmpty()) null else TrainStopUtils.getDestination(data.last().stops),
                    with(StepDisruptions) { data.fromItinerarySteps() })

    override fun updateManager(manager: DisruptionsManager, data: List<ItineraryStep>) =
            manager.update(data)

    /**
     * Tracks the itinerary-search event before navigating.
     */
    override fun onDisruptionClicked() {
        ItineraryAnalyticsTracker.trackDisruptionsComponentClickEvent(Label.EVENT_LABEL_DISRUPTION_ITINERARY_SEARCH)
        super.onDisruptionClicked()
    }

}
