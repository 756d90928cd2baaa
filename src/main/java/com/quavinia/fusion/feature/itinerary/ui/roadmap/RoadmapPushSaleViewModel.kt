package com.quavinia.fusion.feature.itinerary.ui.roadmap

import android.content.Context
import android.view.View

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField

import com.quavinia.fusion.R
import com.quavinia.fusion.api.model.Itinerary
import com.quavinia.fusion.api.model.ItineraryStep
import com.quavinia.fusion.common.card.bo.OrderItineraryCard
import com.quavinia.fusion.common.extension.isEligibleToShowFull
import com.quavinia.fusion.common.extension.trainIsFull
import com.quavinia.fusion.feature.itinerary.bo.SalesInfo
import com.quavinia.fusion.feature.itinerary.bo.SalesPartner
import com.quavinia.fusion.feature.itinerary.bo.TrainContext
import com.quavinia.fusion.feature.itinerary.util.ItineraryUtils

class RoadmapPushSaleViewModel(
    private val itinerary: Itinerary,
    private val salesInfo: SalesInfo,
    private val status: OrderItineraryCard.ItineraryStatus
) : BaseObservable(), RoadmapBlocViewModel {

    val buttonListener = View.OnClickListener { view: View -> handleClick(this, view) }

    val isInfoVisible: Boolean = status == OrderItineraryCard.ItineraryStatus.ROUNDTRIP_OUTWARD
    val isConditionsVisible: Boolean = salesInfo.partner == SalesPartner.MAAS
    val fare: Int? = salesInfo.price
    val isLoading = ObservableField<Boolean>()

    // MMT sales are only shown with a known, non-zero price
    var isVisible = if (salesInfo.partner === SalesPartner.MMT) {
        salesInfo.price != null && salesInfo.price != 0 && !isCancelled()
    } else !isCancelled()

    override fun addTrainContext(context: Context, trainContext: TrainContext) {
        // Visibility can only narrow. `notifyChange` refreshes every bound property, not just
        // visibility.
        isVisible = isVisible && !isCancelled() && !trainContext.isImpossible
        notifyChange()
    }

    /**
     * This is the same binding id that `RoadmapSaveButtonViewModel` returns.
     */
    override fun getVariableId() = 23

    fun getIntroWording(context: Context): String {
        return when (status) {
            OrderItineraryCard.ItineraryStatus.ROUNDTRIP_OUTWARD -> {
                context.getString(R.string.Order_Push_Sale_Outward_TER)
            }
            OrderItineraryCard.ItineraryStatus.ROUNDTRIP_OUTWARD_INWARD,
            OrderItineraryCard.ItineraryStatus.ROUNDTRIP_INWARD -> {
                context.getString(R.string.Order_Push_Sale_Inward_TER)
            }
            else -> ""
        }
    }

    fun getButtonWording(context: Context): String {
        // The "full" wording wins for every partner, before the partner is looked at.
        val resId = when (isEligibleToShowFull) {
            true -> R.string.common_word_full
            else -> when (salesInfo.partner) {
                SalesPartner.MMT -> R.string.Order_Push_Sale_TER
                SalesPartner.OUI -> R.string.Order_Push_Sale_VSC
                else -> R.string.Common_Word_Buy
            }
        }
        return context.getString(resId)
    }

    fun getCatchPhrase(context: Context): String? {
        return if (!salesInfo.isCertain)
            context.getString(R.string.Roadmap_Push_Sales_Fare_Catch_Phrase) else null
    }

    fun onBuyButtonClick() {
        when (salesInfo.partner) {
            SalesPartner.MAAS -> {
                listener.onPushMaas(isLoading)
            }
            SalesPartner.MMT -> {
                listener.onPushTer()
            }
            SalesPartner.OUI -> {
                listener.onPushVsc()
            }
        }
    }

    private fun onConditionsClick() {
    }

    companion object {
        private fun handleClick(viewModel: RoadmapPushSaleViewModel, view: View) {
            when (view.id) {
                R.id.roadmap_push_sale_cl_button -> {
                    // A click does nothing while the train counts as full, so no partner callback
                    // is fired.
                    if (!viewModel.isEligibleToShowFull) {
                        viewModel.onBuyButtonClick()
                    }
                }
                R.id.roadmap_push_sale_tv_conditions -> viewModel.onConditionsClick()
            }
        }
    }

    /**
     * Calling `onBuyButtonClick` before `attachListener` throws
     * `UninitializedPropertyAccessException`.
     */
    lateinit var listener: ItineraryRoadmapView.Callbacks

    override fun attachListener(listener: ItineraryRoadmapView.Callbacks) {
        this.listener = listener
    }

    override fun getSteps(): List<ItineraryStep> = itinerary.itinerarySteps

    override fun isMainCategory() = false

    fun isCancelled() = ItineraryUtils.hasCancellation(itinerary)

    val isEligibleToShowFull
        get() = getSteps().isEligibleToShowFull(fare)

    override fun getLayoutRes(): Int {
        // A full train forces the priced layout, even for partners that would otherwise get the
        // plain one.
        if (getSteps().trainIsFull()) return R.layout.roadmap_push_priced_sale
        return when (salesInfo.partner) {
            SalesPartner.MMT, SalesPartner.MAAS -> {
                R.layout.roadmap_push_priced_sale
            }
            else -> {
                R.layout.roadmap_push_sale
            }
        }
    }
}
