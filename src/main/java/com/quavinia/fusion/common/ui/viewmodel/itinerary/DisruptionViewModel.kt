package com.quavinia.fusion.common.ui.viewmodel.itinerary

import android.content.Context
import android.content.Intent
import com.quavinia.fusion.common.ui.component.disruption.manager.DisruptionsManager
import com.quavinia.fusion.feature.disruption.ui.DisruptionEntitiesListActivity
import com.quavinia.fusion.feature.disruption.ui.StepDisruptions
import com.quavinia.fusion.feature.itinerary.bo.TrainContext

class DisruptionViewModel(data: List<TrainContext>) : AbstractDisruptionViewModel<TrainContext>(data) {

    /**
     * No destination is available from train contexts, so null is passed.
     */
    override fun getOnClickIntent(context: Context, data: List<TrainContext>): Intent =
            DisruptionEntitiesListActivity.navigate(context,
                    null,
                    with(StepDisruptions) { data.fromTrainContexts() })

    /**
     * Runs during base-class construction and only uses its arguments.
     */
    override fun updateManager(manager: DisruptionsManager, data: List<TrainContext>) =
            manager.updateWithTrainContexts(data)
}
