package com.quavinia.fusion.feature.itinerary.ui.roadmap

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.res.ResourcesCompat
import com.quavinia.fusion.R
import com.quavinia.fusion.api.model.DoorToDoorCategory
import com.quavinia.fusion.api.model.ItineraryStep
import com.quavinia.fusion.common.tracking.Label
import com.quavinia.fusion.common.tracking.helpers.ItineraryAnalyticsTracker
import com.quavinia.fusion.common.ui.component.disruption.manager.DisruptionsManager
import com.quavinia.fusion.common.ui.viewmodel.ContextAwareObservableViewModel
import com.quavinia.fusion.common.util.TrainStopUtils
import com.quavinia.fusion.feature.itinerary.bo.TrainContext
import com.quavinia.fusion.feature.train.business.IVFirstBusinessService
import com.quavinia.fusion.feature.train.ui.LineWayViewModel
import java.util.Collections

public class RoadmapDisruptionViewModel(private val step: ItineraryStep) : ContextAwareObservableViewModel(), RoadmapBlocViewModel {

    private val manager: DisruptionsManager by lazy { DisruptionsManager() }

    public val shouldBeDisplayed : Boolean
        get() = manager.hasDataToDisplay()

    public val totalDisruptions : Int
        get() = manager.totalDisruptions

    /**
     * A fresh drawable is loaded on each read, using the manager's current icon.
     */
    public val iconDrawable : Drawable?
        get() = ResourcesCompat.getDrawable(context.resources, manager.iconResId, null)

    public val mostImportantDisruptionText : String?
        get() = manager.getTitle(context)

    public val contentDescription : String?
        get() = manager.getContentDescription(context)

    private var listener: ItineraryRoadmapView.Callbacks? = null

    /**
     * The initial state comes from the step alone, before any train context arrives.
     */
    init {
        manager.update(step)
        notifyChange()
    }

    override fun addTrainContext(context: Context, trainContext: TrainContext) {
        // Do nothing, multiple trainContexts are handled by addTrainContexts
    }

    fun addTrainContexts(trainContexts: List<TrainContext>) {
        // Only the first context whose step equals this one is used. With no match, the manager
        // keeps the state built from the step.
        trainContexts.firstOrNull { it.itineraryStep == step }?.let {
            manager.update(it)
            notifyChange()
        }
    }

    public fun onClick() {
        // The click is tracked even when no listener is attached.
        ItineraryAnalyticsTracker.trackDisruptionsComponentClickEvent(Label.EVENT_LABEL_DISRUPTION_COMPONENT)
        listener?.apply {
            onDisruptionDetails(
                step.transportationInfo,
                step.stops,
                TrainStopUtils.getDestination(step.stops),
                manager.disruptions,
                manager.userReports
            )
        }
    }

    public override fun attachListener(listener: ItineraryRoadmapView.Callbacks) {
        this.listener = listener
    }

    override fun getSteps(): Set<ItineraryStep> {
        // Immutable one-element set.
        return Collections.singleton(step)
    }

    override fun getLayoutRes(): Int {
        return R.layout.roadmap_disruption
    }

    override fun getVariableId(): Int {
        // Must match the variable declared in roadmap_disruption, since setBlocs binds through
        // this id.
        return 23
    }

    override fun isMainCategory(): Boolean {
        return step.doorToDoorCategory == DoorToDoorCategory.MAIN
    }

    public fun lineWayViewModel(context: Context): LineWayViewModel {
        return IVFirstBusinessService.getSimpleLineWayViewModel(context, step)
    }

}
