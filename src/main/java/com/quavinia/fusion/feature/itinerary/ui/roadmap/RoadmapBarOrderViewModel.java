package com.quavinia.fusion.feature.itinerary.ui.roadmap;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.DoorToDoorCategory;
import com.quavinia.fusion.api.model.ItineraryStep;
import com.quavinia.fusion.common.realtime.RealtimeServiceAnalytics;
import com.quavinia.fusion.common.ui.viewmodel.ContextAwareObservableViewModel;
import com.quavinia.fusion.common.util.StringUtils;
import com.quavinia.fusion.feature.barorder.bo.BarOrderItem;
import com.quavinia.fusion.feature.itinerary.bo.TrainContext;
import com.quavinia.fusion.feature.train.business.IVFirstBusinessService;
import com.quavinia.fusion.feature.train.ui.LineWayViewModel;

import java.util.Collection;
import java.util.Collections;

/**
 * Bloc for on-board bar ordering on one step. All of its content comes from the TrainContext
 * passed to addTrainContext.
 */
public class RoadmapBarOrderViewModel extends ContextAwareObservableViewModel implements RoadmapBlocViewModel{
	private final ItineraryStep step;
	private BarOrderItem barOrder;
	private ItineraryRoadmapView.Callbacks callbacks;

	public RoadmapBarOrderViewModel(ItineraryStep step) {
		this.step = step;
	}

	@VisibleForTesting
	void setBarOrder(BarOrderItem barOrder) {
		this.barOrder = barOrder;
	}

	@Override
	@NonNull
	public Collection<ItineraryStep> getSteps() {
		// Reports exactly its own step, so the train context for that step is routed here.
		return Collections.singleton(step);
	}

	@Override
	public void addTrainContext(Context context, @NonNull final TrainContext trainContext) {
		setBarOrder(trainContext.getBarOrder());
		notifyChange();
	}

	public LineWayViewModel lineWayViewModel(Context context) {
		return IVFirstBusinessService.getSimpleLineWayViewModel(context, step);
	}

	@Override public boolean isMainCategory() {
		return step.doorToDoorCategory == DoorToDoorCategory.MAIN;
	}

	/**
	 * The bloc counts as present only when there is a non-blank store URL to open.
	 */
	public boolean isPresent() {
		return barOrder != null && !StringUtils.isBlank(barOrder.storeUrl);
	}

	public boolean isButtonBarSeeOrderVisible() {
		return barOrder != null && barOrder.hasOrders;
	}

	/**
	 * With orders, the priority is: both deliveries, then seat, then bar. Without orders: seat or
	 * bar, then seat, then bar. The result is empty when there is no bar order or neither delivery
	 * flag is set.
	 */
	@NonNull
	public CharSequence getContent(Context context) {
		if (barOrder == null) return "";

		if (barOrder.hasOrders) {
			if (barOrder.seatDelivery && barOrder.barDelivery) return context.getString(R.string.Bar_Order_Ordered_Meal_Description);
			if (barOrder.seatDelivery) return context.getString(R.string.Bar_Order_Ordered_Meal_At_Seat_Description);
			if (barOrder.barDelivery) return context.getString(R.string.Bar_Order_Ordered_Meal_At_Bar_Description);
		} else {
			if (barOrder.seatDelivery) {
				if (barOrder.barDelivery) return context.getString(R.string.Bar_Order_At_Seat_Or_Bar_Description);
				return context.getString(R.string.Bar_Order_At_Seat_Description);
			} else if (barOrder.barDelivery) return context.getString(R.string.Bar_Order_At_Bar_Description);
		}

		return "";
	}

	@NonNull
	public CharSequence getOrderButtonText(Context context) {
		if (barOrder == null) return "";
		return barOrder.hasOrders ? context.getString(R.string.Bar_Order_Button_Order): context.getString(R.string.Bar_Order_Button_No_Order);
	}

	public boolean isTextBold() {
		return barOrder != null && barOrder.hasOrders;
	}

	/**
	 * Expects attachListener to have run and a bar order to be set; neither is checked here.
	 */
	public void onBarOrderPressed() {
		RealtimeServiceAnalytics.sendRestaurantBookingClicEvent();
		callbacks.onBarOrder(barOrder.storeUrl);
	}

	public void onBarSeeOrderPressed() {
		callbacks.onBarSeeOrder(barOrder.ordersUrl);
	}

	@Override public void attachListener(ItineraryRoadmapView.Callbacks listener) {
		this.callbacks = listener;
	}

	@Override public int getLayoutRes() {
		return R.layout.roadmap_bar_order;
	}

	@Override public int getVariableId() {
		// Same binding variable id as the other roadmap blocs.
		return 23;
	}
}
