package com.quavinia.fusion.feature.itinerary.ui.roadmap

import android.content.Context

import androidx.annotation.StringRes

import com.quavinia.fusion.api.model.ItineraryStep
import com.quavinia.fusion.feature.itinerary.bo.SaveButtonState
import com.quavinia.fusion.feature.itinerary.bo.TrainContext

class RoadmapSaveButtonViewModel(
        @StringRes val textResId: Int,
        private val saveButtonState: SaveButtonState
) : RoadmapBlocViewModel {
    /**
     * The listener stays null until attached, and clicks before that are silently dropped.
     */
    private var listener: ItineraryRoadmapView.Callbacks? = null

    /**
     * This block has no steps, and `addTrainContext` ignores train contexts.
     */
    override fun getSteps(): Set<ItineraryStep> = emptySet()

    override fun attachListener(listener: ItineraryRoadmapView.Callbacks) {
        this.listener = listener
    }

    override fun addTrainContext(context: Context, trainContext: TrainContext) = Unit

    override fun getVariableId() = 23

    override fun getLayoutRes() = saveButtonState.layout

    override fun isMainCategory() = false

    @StringRes
    fun getText(): Int = textResId

    fun onSaveButtonClicked() {
        listener?.onSaveButtonPressed()
    }
}
