package com.quavinia.fusion.feature.itinerary.ui.roadmap

import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.quavinia.fusion.R
import com.quavinia.fusion.api.model.Itinerary
import com.quavinia.fusion.common.card.bo.OrderItineraryCard
import com.quavinia.fusion.common.extension.isEligibleToShowFull
import com.quavinia.fusion.common.firebase.AbTesting
import com.quavinia.fusion.common.livedata.SingleLiveEvent
import com.quavinia.fusion.common.util.CollectionUtils
import com.quavinia.fusion.feature.itinerary.bo.ItineraryCardContext
import com.quavinia.fusion.feature.itinerary.bo.SalesInfo
import com.quavinia.fusion.feature.itinerary.bo.SalesPartner
import com.quavinia.fusion.feature.itinerary.bo.TrainContext
import com.quavinia.fusion.feature.itinerary.util.ItineraryUtils

class RoadmapPushSaleArchViewModel(
    private val itinerary: Itinerary,
    private val salesInfo: SalesInfo,
    status: OrderItineraryCard.ItineraryStatus
) : ViewModel() {

    data class State(
        val fare: Int?,
        val isConditionsVisible: Boolean,
        val isInfoVisible: Boolean,
        @StringRes val introWording: Int?,
        @StringRes val buttonWording: Int,
        @StringRes val catchPhrase: Int?,
        @LayoutRes val layoutRes: Int,
        val isEligibleToShowFull: Boolean
    )


    sealed class ViewAction {
        object OnPushTer : ViewAction()
    }

    private val stateLiveData = MutableLiveData<State>()
    val state: LiveData<State> = stateLiveData

    private val viewActionEvent = SingleLiveEvent<ViewAction>()
    val viewAction: LiveData<ViewAction> = viewActionEvent

    var isVisible: Boolean

    /**
     * The state is only published when the sticky-button test is on for this partner. Otherwise
     * `state` never gets a value and observers receive nothing, but `isVisible` is still set
     * below.
     */
    init {
        if (AbTesting.shouldRoadMapPushSaleButtonBeSticky(salesInfo.partner)) {
            val fare = salesInfo.price
            val conditionsVisible = salesInfo.partner == SalesPartner.MAAS
            // The info text is shown only on the outward leg of a round trip.
            val infoVisible = status == OrderItineraryCard.ItineraryStatus.ROUNDTRIP_OUTWARD
            val introWording = when (status) {
                OrderItineraryCard.ItineraryStatus.ROUNDTRIP_OUTWARD -> {
                    R.string.Order_Push_Sale_Outward_TER
                }
                OrderItineraryCard.ItineraryStatus.ROUNDTRIP_OUTWARD_INWARD,
                OrderItineraryCard.ItineraryStatus.ROUNDTRIP_INWARD -> {
                    R.string.Order_Push_Sale_Inward_TER
                }
                else -> null
            }
            // For MMT and MAAS, the "full" wording depends on the steps and price.
            val buttonWording = when (salesInfo.partner) {
                SalesPartner.MMT -> {
                    if (itinerary.itinerarySteps.isEligibleToShowFull(salesInfo.price)) {
                        R.string.common_word_full
                    } else {
                        R.string.Order_Push_Sale_TER
                    }
                }
                SalesPartner.MAAS -> {
                    if (itinerary.itinerarySteps.isEligibleToShowFull(salesInfo.price)) {
                        R.string.common_word_full
                    } else {
                        R.string.Common_Word_Buy
                    }
                }
                SalesPartner.OUI -> R.string.Order_Push_Sale_VSC
                else -> R.string.Common_Word_Buy
            }
            // The catch phrase flags a fare that is not certain. A certain fare gets none.
            val catchPhrase =
                if (!salesInfo.isCertain) R.string.Roadmap_Push_Sales_Fare_Catch_Phrase else null
            val layout = when (salesInfo.partner) {
                SalesPartner.MAAS, SalesPartner.MMT -> {
                    R.layout.roadmap_push_priced_sale
                }
                else -> {
                    R.layout.roadmap_push_sale
                }
            }
            val eligibleToShowFull = itinerary.itinerarySteps.isEligibleToShowFull(salesInfo.price)
            stateLiveData.value = State(
                fare,
                conditionsVisible,
                infoVisible,
                introWording,
                buttonWording,
                catchPhrase,
                layout,
                eligibleToShowFull
            )
        }
        // The starting visibility depends only on cancellation. Train contexts can only lower it
        // afterwards.
        isVisible = !isCancelled()
    }


    fun addTrainContexts(cardContext: ItineraryCardContext) {
        val contexts = cardContext.trainContexts
        // With no train contexts there is nothing to match, and visibility is left as it is.
        if (CollectionUtils.isEmpty(contexts)) return

        // Steps are compared by hash, so a context counts only if its step hashes like one of this
        // itinerary's steps. Duplicate hashes change nothing.
        val stepHashes: MutableList<String> = ArrayList()
        val itinerarySteps = itinerary.itinerarySteps
        for (itineraryStep in itinerarySteps) {
            stepHashes.add(ItineraryUtils.hash(itineraryStep))
        }
        for (context in contexts) {
            // Contexts without a step cannot be matched and are skipped.
            if (context.itineraryStep != null) {
                if (stepHashes.contains(ItineraryUtils.hash(context.itineraryStep))) {
                    updateVisibility(context)
                }
            }
        }
    }

    private fun updateVisibility(context: TrainContext) {
        // This only ever turns true into false. Once hidden, the block stays hidden for the life
        // of this view model.
        isVisible = isVisible && !isCancelled() && !context.isImpossible
    }

    fun isCancelled(): Boolean {
        return ItineraryUtils.hasCancellation(itinerary)
    }

    fun onBuyButtonClick() {
        when (salesInfo.partner) {
            SalesPartner.MAAS -> {
                // No action for this partner
            }
            // Only MMT emits an action. The other partners' clicks have no effect here.
            SalesPartner.MMT -> viewActionEvent.value = ViewAction.OnPushTer
            SalesPartner.OUI -> {
                // No action for this partner
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    class RoadmapPushSaleArchViewModelProvider(
        private val itinerary: Itinerary,
        private val salesInfo: SalesInfo,
        private val status: OrderItineraryCard.ItineraryStatus
    ) : ViewModelProvider.Factory {
        /**
         * `modelClass` is ignored, so this always builds this view model. Asking it for another
         * class fails on the unchecked cast at the caller.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return RoadmapPushSaleArchViewModel(itinerary, salesInfo, status) as T
        }
    }

}
