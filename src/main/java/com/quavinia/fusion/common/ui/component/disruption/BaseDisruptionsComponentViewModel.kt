package com.quavinia.fusion.common.ui.component.disruption

import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import com.quavinia.fusion.R
import com.quavinia.fusion.api.model.Disruption
import com.quavinia.fusion.api.model.TransportationInfo
import com.quavinia.fusion.common.ui.viewmodel.BindableViewModel
import com.quavinia.fusion.common.ui.viewmodel.ContextAwareViewModel
import com.quavinia.fusion.common.ui.viewmodel.recycler.DiffUtilCallback
import com.quavinia.fusion.common.util.StringUtils
import com.quavinia.fusion.feature.crisis.bo.CrisisType

/**
 * Base view model for displaying a generic information and allow user to go to the details
 * @param disruptionsComponentBaseEntity disruption information element object
 * @param iconRes the drawable resource of the information icon
 * @param badge the badge to display
 * @param clickable if view is clickable so we can navigate to the information details
 * @param paddingTop if we need to add top padding regarding the item start
 * @param paddingBottom if we need to add bottom padding regarding the item start
 * @param lineBottom sets if we need to add a color line added on the bottom regarding the item style
 */
abstract class BaseDisruptionsComponentViewModel(
    private val disruptionsComponentBaseEntity: DisruptionsComponentEntity?,
    @DrawableRes val iconRes: Int,
    val badge: String?,
    val clickable: Boolean,
    var paddingTop: Boolean,
    var paddingBottom: Boolean,
    var lineBottom: Boolean,
    var marginBottom: Boolean
) : ContextAwareViewModel(), BindableViewModel<BaseDisruptionsComponentViewModel.Listener>, DiffUtilCallback {

    /**
     * Default layout; subclasses can switch it through the protected skin.
     */
    companion object {
        @JvmField
        @LayoutRes
        val SKIN_NORMAL = R.layout.view_disruptions_component
    }

    interface Listener {
        fun onSelectedDisruptions(
            transportationInfo: TransportationInfo?,
            destination: String?,
            disruptionEntities: List<Disruption>
        )

        fun onSelectedCrise(
            crisisType: CrisisType?
        )
    }

    /**
     * Listener that propagates user actions back to the fragment / activity / etc
     */
    var listener: Listener? = null

    fun getDisruptionsComponentBaseEntity(): DisruptionsComponentEntity? {
        return disruptionsComponentBaseEntity
    }

    /**
     * Null, empty or whitespace-only badges stay hidden.
     */
    fun badgeVisible() = StringUtils.isNotBlank(badge)

    /**
     * getLayoutRes reads this on each call, so a skin change applies to the next bind.
     */
    protected var skin: Int = SKIN_NORMAL

    override fun getLayoutRes(): Int {
        return skin
    }

    // Data binding variable id of the view model
    override fun getVariableId(): Int {
        return 23
    }

    open fun onShowDisruption() {
        // Taps on a non-clickable item are ignored even when a listener is attached.
        if (!clickable) return
        this.listener?.let {
            // A null entity or any other entity type falls through to the crisis callback with a
            // null type.
            when (val entity = disruptionsComponentBaseEntity) {
                is DisruptionsComponentCriseEntity -> {
                    it.onSelectedCrise(entity.crisisType)
                }
                is DisruptionsComponentItineraryEntity -> {
                    val transportationInfo = entity.transportationInfo
                    val destination = entity.destination
                    // A missing disruptions list is passed as empty, so the listener always gets a
                    // non-null list.
                    val disruptions = entity.disruptions ?: emptyList()
                    it.onSelectedDisruptions(transportationInfo, destination, disruptions)
                }
                is DisruptionsComponentTrainStopEntity -> {
                    val transportationInfo = entity.transportationInfo
                    val destination = entity.destination
                    val disruptions = entity.disruptions ?: emptyList()
                    it.onSelectedDisruptions(transportationInfo, destination, disruptions)
                }
                else -> {
                    it.onSelectedCrise(null)
                }
            }
        }
    }

    /**
     * Only one listener is kept; attaching another replaces it.
     */
    override fun attachListener(listener: Listener) {
        this.listener = listener
    }

    abstract override fun areContentsTheSame(item: Any): Boolean

    abstract override fun areItemsTheSame(item: Any): Boolean
}
