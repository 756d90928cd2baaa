package com.quavinia.fusion.feature.itinerary.ui.roadmap;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.DoorToDoorCategory;
import com.quavinia.fusion.api.model.ItineraryStep;
import com.quavinia.fusion.api.model.ItineraryStepType;
import com.quavinia.fusion.api.model.TransportationType;
import com.quavinia.fusion.common.ui.viewmodel.ContextAwareObservableViewModel;
import com.quavinia.fusion.common.util.DurationUtils;
import com.quavinia.fusion.feature.itinerary.bo.MapsApiDirectionsRequest;
import com.quavinia.fusion.feature.itinerary.bo.TrainContext;
import com.quavinia.fusion.feature.itinerary.util.ItineraryStepUtils;
import com.quavinia.fusion.feature.train.business.IVFirstBusinessService;
import com.quavinia.fusion.feature.train.ui.LineWayViewModel;

import java.util.Collections;
import java.util.Set;

/**
 * Bloc for a bike or car step. It reports no steps, so no train context is ever routed to it.
 */
public class RoadmapBikeOrVehicleViewModel extends ContextAwareObservableViewModel implements RoadmapBlocViewModel, DurationBloc {
	private final ItineraryStep step;
	private ItineraryRoadmapView.Callbacks callbacks;

	public RoadmapBikeOrVehicleViewModel(@NonNull ItineraryStep step) {
		this.step = step;
	}

	/**
	 * && binds tighter than ||, so the null check guards only the transportation-type test. A
	 * BICYCLE step type alone is enough.
	 */
	private boolean isBicycle() {
		return step.type.equals(ItineraryStepType.BICYCLE) || step.transportationInfo != null && step.transportationInfo.type == TransportationType.BICYCLE;
	}

	public ItineraryStepType getType() {
		return step.type;
	}

	@Override
	@NonNull
	public Set<ItineraryStep> getSteps() {
		return Collections.emptySet();
	}

	@Override
	public void addTrainContext(Context context, @NonNull final TrainContext trainContext) {
	}

	@Override
	public boolean isMainCategory() {
		return step.doorToDoorCategory == DoorToDoorCategory.MAIN;
	}

	@Override
	public long getDurationInMillis() {
		return step.duration;
	}

	/**
	 * Returns null for step types that are neither bike nor vehicle. Otherwise the icon is tinted
	 * with the step's colour.
	 */
	public Drawable getDrawable() {
		Drawable drawable = null;

		if (isBicycle()) {
			drawable = getResources().getDrawable(R.drawable.ic_velo);
		} else if (step.type.equals(ItineraryStepType.VEHICLE)) {
			drawable = getResources().getDrawable(R.drawable.ic_car);
		}
		if (drawable != null) drawable.setColorFilter(ItineraryStepUtils.getColor(getContext(), step), PorterDuff.Mode.SRC_IN);

		return drawable;
	}

	public String getLabel(Context context) {
		if (isBicycle()) {
			return context.getString(R.string.Common_Word_Bike);
		} else if (step.type.equals(ItineraryStepType.VEHICLE)) {
			return context.getString(R.string.Common_Word_Car);
		}

		return "";
	}

	public String getDuration() {
		// The raw step duration is scaled by 60 000 before formatting; for example, 15 becomes 900
		// 000 ms.
		return DurationUtils.formatDuration(getContext(), getDurationInMillis() * 60 * 1000);
	}

	public LineWayViewModel lineWayViewModel(Context context) {
		return IVFirstBusinessService.getSimpleLineWayViewModel(context, step);
	}

	/**
	 * DRIVING mode is requested even for bike steps. Nothing happens until a listener is attached.
	 */
	public void onClick() {
		if (this.callbacks != null) {
			this.callbacks.onTransitionDetails(this.step.origin, this.step.destination, MapsApiDirectionsRequest.TravelMode.DRIVING);
		}
	}

	@Override public void attachListener(ItineraryRoadmapView.Callbacks listener) {
		this.callbacks = listener;
	}

	@Override public int getLayoutRes() {
		return R.layout.roadmap_bike_or_vehicle;
	}

	@Override public int getVariableId() {
		return 23;
	}
}
