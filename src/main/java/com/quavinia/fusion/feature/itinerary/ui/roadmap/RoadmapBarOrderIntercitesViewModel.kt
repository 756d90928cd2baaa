package com.quavinia.fusion.feature.itinerary.ui.roadmap

import android.content.Context
import com.quavinia.fusion.R
import com.quavinia.fusion.api.model.DoorToDoorCategory
import com.quavinia.fusion.api.model.ItineraryStep
import com.quavinia.fusion.common.ui.viewmodel.ContextAwareObservableViewModel
import com.quavinia.fusion.common.util.StringUtils
import com.quavinia.fusion.feature.barorder.bo.BarOrderItem
import com.quavinia.fusion.feature.itinerary.bo.TrainContext
import com.quavinia.fusion.feature.itinerary.repository.InterciteRepository
import com.quavinia.fusion.feature.train.business.IVFirstBusinessService
import com.quavinia.fusion.feature.train.ui.LineWayViewModel

public class RoadmapBarOrderIntercitesViewModel(private val step: ItineraryStep) : ContextAwareObservableViewModel(), RoadmapBlocViewModel {

    private val repository = InterciteRepository()

    private var listener: ItineraryRoadmapView.Callbacks? = null

    private var barOrder: BarOrderItem? = null

    /**
     * False when barOrder or its hasOrders is null. Only an explicit true counts.
     */
    private val hasOrders: Boolean
        get() = barOrder?.hasOrders != null && barOrder!!.hasOrders!!

    private val menuUrl: String?
        get() = barOrder?.menuUrl

    public val eligible: Boolean
        get() {
            return barOrder?.eligible ?: false
        }

    public val seeOrderVisible : Boolean
        get() = hasOrders && StringUtils.isNotBlank(barOrder?.ordersUrl)

    /**
     * The description shows whenever at least one of the three actions is offered.
     */
    public val seeDescriptionVisible : Boolean
        get() = seeOrderVisible || eligible || seeConsultMenuVisible

    /**
     * The menu is offered only when ordering is not possible and the step's arrival is still in
     * the future. This makes it exclusive with eligible.
     */
    public val seeConsultMenuVisible : Boolean
        get() = !eligible && StringUtils.isNotBlank(menuUrl) && step.arrivalDate.isAfterNow()

    /**
     * Hidden until a train context supplies a bar order. A later context with a null barOrder
     * hides it again.
     */
    public val isVisible : Boolean
        get() = barOrder != null

    public val pictureUrl: String?
        get() = barOrder?.imageUrl

    public val picturePlaceholder: Int = R.drawable.bar_order_intercite_visuel

    /**
     * The last context received wins and replaces any earlier bar order.
     */
    override fun addTrainContext(context: Context, trainContext: TrainContext) {
        barOrder = trainContext.barOrder
        notifyChange()
    }

    public fun description(context: Context): String? = repository.getBarOrderDescription(context, barOrder)

    override fun getLayoutRes(): Int {
        return R.layout.roadmap_bar_order_intercites
    }

    override fun getVariableId(): Int {
        // setBlocs binds through this id, so it must match the variable declared in
        // roadmap_bar_order_intercites.
        return 23
    }

    override fun getSteps(): Collection<ItineraryStep> {
        return setOf(step)
    }

    override fun isMainCategory(): Boolean {
        return step.doorToDoorCategory == DoorToDoorCategory.MAIN
    }

    public fun getOrderButtonText(context: Context): CharSequence {
        // A null hasOrders counts as no orders, as it does in hasOrders.
        val string = if (barOrder?.hasOrders == true) {
            R.string.Bar_Order_Button_Order
        } else {
            R.string.Bar_Order_Button_No_Order
        }
        return context.getString(string)
    }

    public fun title(context: Context): CharSequence? = repository.getBarOrderTitle(context, barOrder)

    public fun pictureRadius(context: Context) = context.resources.getDimension(R.dimen.radius_medium)

    public fun lineWayViewModel(context: Context): LineWayViewModel {
        return IVFirstBusinessService.getSimpleLineWayViewModel(context, step)
    }

    override fun attachListener(listener: ItineraryRoadmapView.Callbacks) {
        this.listener = listener
    }

    fun onBarIntercitesConsultMenuPressed() {
        // Does nothing until a bar order is known.
        barOrder?.let {
            listener?.onBarOrderIntercitesConsultPressed(menuUrl)
        }
    }

    fun onBarOrderIntercitesBookPressed() {
        // The local copy lets the mutable property be smart-cast. A blank store URL sends nothing.
        val barOrder = barOrder
        if (barOrder != null && !StringUtils.isBlank(barOrder.storeUrl)) {
            this.listener?.onBarOrderIntercitesBookPressed(barOrder.storeUrl)
        }
    }

    fun onBarOrderIntercitesConsultPressed() {
        // A blank orders URL sends nothing.
        val barOrder = barOrder
        if (barOrder != null && !StringUtils.isBlank(barOrder.ordersUrl)) {
            this.listener?.onBarOrderIntercitesConsultPressed(barOrder.ordersUrl)
        }
    }
}
