package com.quavinia.fusion.feature.train.ui

import androidx.annotation.StringRes
import androidx.core.view.isVisible
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.quavinia.fusion.R
import com.quavinia.fusion.api.model.TrainStopsResponse
import com.quavinia.fusion.common.tracking.Action
import com.quavinia.fusion.common.tracking.AnalyticsTracker
import com.quavinia.fusion.common.tracking.Category
import com.quavinia.fusion.common.ui.viewmodel.BindableViewModel
import com.quavinia.fusion.common.ui.viewmodel.recycler.DiffCallback
import com.quavinia.fusion.common.ui.viewmodel.recycler.DiffUtilCallback
import com.quavinia.fusion.common.util.StringResourceType
import com.quavinia.fusion.common.util.StringResourceWrapper
import com.quavinia.fusion.feature.train.ui.traincomposition.TrainCompositionUtils
import org.openapitools.client.models.TrainComponentType
import org.openapitools.client.models.TrainCompositionResponse

/**
 * The constructor is private, so instances come only from from(). That rejects compositions where
 * any component lacks affectationNumber, coaches, commercialName or passengersCapacity.
 */
class TrainCompositionBindableViewModel private constructor(
    private val composition: TrainCompositionResponse,
    private val trainStops: TrainStopsResponse,
) : BindableViewModel<OnTrainImageChangeListener>, DiffUtilCallback {

    @StringRes
    private val lengthLabelRes = TrainCompositionUtils.getLengthLabel(composition.trainLength)
    /**
     * Coach counts are summed across components: components of 3 and 5 coaches give 8.
     */
    private val totalCoachesLabel = TrainCompositionUtils.getTotalCoachesLabel(composition.components.sumOf { it.coaches ?: 0 })
    private val trainComponentsLabel = TrainCompositionUtils.getTrainComponentsLabel(
        composition.components
            .filter { it.commercialName != null }
            .mapNotNull { it.commercialName })
    val passengerCapacity = composition.components.sumOf { it.passengersCapacity ?: 0 }
    val passengerCapacityLabel = createPassengerCapacityLabel(passengerCapacity)
    /**
     * This reads components[0], so the composition must have at least one component.
     */
    private val tgv = isFirstComponentMainLine()

    val adapter = CompositionRecyclerViewAdapter()
    // listener is defined by attachListener function
    var listener: OnTrainImageChangeListener? = null

    val length get() = lengthLabelRes
    val totalCoaches get() = totalCoachesLabel
    val trainComponents get() = trainComponentsLabel
    val isTGV get() = tgv

    /**
     * Capacity is shown only when the first component is not main line and the total is above
     * zero.
     */
    fun shouldShowPassengerCapacity() = !tgv && passengerCapacity > 0

    /**
     * The getter rebuilds the list on every read.
     */
    val trainImages: List<TrainViewItem.TrainImage>
        get() {
            // Direction comes from the first element of the first stop's composition, so both
            // lists must be non-empty.
            val trainSens = trainStops.stops[0].composition.elements.let {
                TrainCompositionUtils.getTrainSens(it[0])
            }
            val images = composition.components.mapNotNull {
                val commercialName = CommercialName.from(it.commercialName)
                val livery = Livery.from(it.livery)
                val coachesConfiguration = CoachesConfiguration.from(it.coaches)
                // A component whose name, livery or coach count has no match yields null and is
                // dropped.
                if (commercialName != null && livery != null && coachesConfiguration != null) {
                    TrainCompositionUtils.getTrainDrawableResource(
                        commercialName,
                        livery,
                        coachesConfiguration,
                        tgv,
                        trainSens
                    )
                } else null
            }
            // If any component was dropped, the whole list comes back empty, so a partial train is
            // never drawn.
            val canBeDisplayed = composition.components.size == images.size

            val trainViewImageItem = if (tgv) {
                val trainNumbers = TrainCompositionUtils.getTrainNumbers(
                    composition.components.mapNotNull { it.coaches },
                    trainStops.stops[0].composition.elements
                )
                // Images and train numbers are paired by position. zip stops at the shorter list.
                images.zip(trainNumbers).map { TrainViewItem.TrainImage(it.first, it.second) }
            } else
                images.map { TrainViewItem.TrainImage(it, null) }

            return if (canBeDisplayed) trainViewImageItem else emptyList()
        }

    /**
     * The event is tracked first, then passed to the listener if one is attached.
     */
    fun trackInterrogationClickEvent() {
        AnalyticsTracker.trackAction(
            Category.EVENT_CATEGORY_COMPOSITION_TRAIN_TEST_AFFICHAGE_COMPOSITION,
            Action.EVENT_ACTION_COMPOSITION_TRAIN_POINT_INTERROGATION,
            "Gare - detail " + trainStops.trainType
        )
        listener?.onInterrogationClick()
    }

    override fun getLayoutRes(): Int = R.layout.roadmap_train_composition

    override fun getVariableId(): Int = 37

    override fun attachListener(listener: OnTrainImageChangeListener?){
        this.listener = listener
    }
    
    /**
     * Only the label values are compared, not the images.
     */
    private fun sameContentAs(item: TrainCompositionBindableViewModel): Boolean {
        return with(item) {
            lengthLabelRes == this@TrainCompositionBindableViewModel.lengthLabelRes &&
                this@TrainCompositionBindableViewModel.totalCoachesLabel == totalCoachesLabel &&
                this@TrainCompositionBindableViewModel.trainComponentsLabel == trainComponentsLabel &&
                this@TrainCompositionBindableViewModel.passengerCapacityLabel == passengerCapacityLabel
        }
    }

    private fun createPassengerCapacityLabel(totalSeats: Int) =
        StringResourceWrapper(
            R.plurals.train_composition_passenger_capacity,
            listOf(StringResourceType.IntValue(totalSeats)),
            totalSeats
        )

    /**
     * True only when the first component is MAIN_LINE. This is the value used as the TGV flag.
     */
    private fun isFirstComponentMainLine() =
        composition.components[0].trainComponentType == TrainComponentType.MAIN_LINE

    override fun areContentsTheSame(item: Any): Boolean =
        item is TrainCompositionBindableViewModel && sameContentAs(item)

    /**
     * Every instance counts as the same item, so DiffUtil compares contents next.
     */
    override fun areItemsTheSame(item: Any): Boolean = item is TrainCompositionBindableViewModel

    companion object {

        @BindingAdapter("images", "adapter", "listener")
        @JvmStatic
        fun updateImages(
            recyclerView: RecyclerView,
            images: List<TrainViewItem.TrainImage>,
            adapter: CompositionRecyclerViewAdapter,
            listener: OnTrainImageChangeListener?
        ) {
            // The adapter is replaced whenever the bound view model brings a different one.
            if (recyclerView.adapter !== adapter)
                recyclerView.adapter = adapter
            // With no images, the list is hidden and cleared, and the listener is not called.
            if (images.isEmpty()) {
                recyclerView.isVisible = false
                adapter.submitList(emptyList())
                return
            }
            recyclerView.isVisible = true
            // A margin goes at each end: 3 images give 5 items.
            val updatedList = listOf(TrainViewItem.Margin) + images + TrainViewItem.Margin
            // The diff must be computed against adapter.items before submitList replaces them.
            val diffResult = DiffUtil.calculateDiff(
                DiffCallback(
                    adapter.items,
                    updatedList
                )
            )
            adapter.submitList(updatedList)
            diffResult.dispatchUpdatesTo(adapter)
            // Notify listener from recyclerView update
            listener?.onTrainImagesChanged(recyclerView)
        }

        /**
         * Returns null if there are no components or any component lacks a required field.
         */
        fun from(
            composition: TrainCompositionResponse,
            trainStopsResponse: TrainStopsResponse
        ): TrainCompositionBindableViewModel? {
            return (composition.components.isNotEmpty() && composition.components.all {
                it.affectationNumber != null && it.coaches != null &&
                    it.commercialName != null && it.passengersCapacity != null
            }).let {
                if (it)
                    TrainCompositionBindableViewModel(
                        composition,
                        trainStopsResponse
                    )
                else null
            }
        }
    }
}
