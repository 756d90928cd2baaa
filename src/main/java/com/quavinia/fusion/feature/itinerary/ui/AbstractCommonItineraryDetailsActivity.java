/*
 * Base activity for the itinerary details screens, generic over the type of card it shows.
 * onCreate inflates the shared layout, wires the report button to the subclass's onClickReport and
 * creates the map view. Each activity callback then forwards the lifecycle to that map view.
 * Subclasses set mCard and mItinerary, and call updateMapItinerary and
 * managerReportDisruptionButton when the shown itinerary changes. The details fragment's callbacks
 * land here and mostly open other screens, using data taken from the tapped step.
 */
package com.quavinia.fusion.feature.itinerary.ui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.Disruption;
import com.quavinia.fusion.api.model.DoorToDoorCategory;
import com.quavinia.fusion.api.model.Itinerary;
import com.quavinia.fusion.api.model.ItineraryStep;
import com.quavinia.fusion.api.model.Location;
import com.quavinia.fusion.api.model.ReferentielType;
import com.quavinia.fusion.api.model.TrainStop;
import com.quavinia.fusion.api.model.TransportationInfo;
import com.quavinia.fusion.api.model.UserReport;
import com.quavinia.fusion.common.card.bo.ItineraryCard;
import com.quavinia.fusion.common.ui.activity.AbstractBaseActivity;
import com.quavinia.fusion.common.util.BooleanUtils;
import com.quavinia.fusion.common.util.Intents;
import com.quavinia.fusion.feature.bot.ui.activity.BotLauncherActivity;
import com.quavinia.fusion.feature.disruption.ui.DisruptionEntitiesListActivity;
import com.quavinia.fusion.feature.disruption.ui.StepDisruptions;
import com.quavinia.fusion.feature.itinerary.bo.ItineraryCardContext;
import com.quavinia.fusion.feature.itinerary.bo.MapsApiDirectionsRequest;
import com.quavinia.fusion.feature.itinerary.ui.details.ItineraryFragment;
import com.quavinia.fusion.feature.itinerary.ui.routing.Door2DoorRoutingSearchActivity;
import com.quavinia.fusion.feature.notificationhistory.business.NotificationsHistoryBusinessService;
import com.quavinia.fusion.feature.train.ui.TrainDetailsActivity;
import com.quavinia.fusion.feature.waze.business.WazeReportBusinessService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import sncf.oui.bot.ApmReferrer;

/**
 * Base of the itinerary details screens (search result, saved card, order): toolbar, header and
 * details placeholders, the itinerary mini-map and the disruption report button. The details
 * fragment calls back into it through {@link ItineraryFragment.Callbacks}.
 */
public abstract class AbstractCommonItineraryDetailsActivity<T extends ItineraryCard> extends AbstractBaseActivity
		implements ItineraryFragment.Callbacks {

	/**
	 * Set by the subclass, and read here when the door-to-door routing search is started.
	 */
	protected T mCard;
	/**
	 * The itinerary currently on screen; when it is set, onResume draws it on the map again.
	 */
	protected Itinerary mItinerary;
	protected View mFabWaze;
	protected ItineraryMapView mMapView;
	protected final NotificationsHistoryBusinessService mNotificationsHistoryBusinessService = new NotificationsHistoryBusinessService();

	/**
	 * Shows the new itinerary of the card, after the user modified it.
	 */
	protected abstract void updateWithNewItinerary(final Itinerary newItinerary);

	public abstract void onClickReport(View v);

	@Override
	protected void onCreate(@Nullable final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_itinerary_details);

		mFabWaze = findViewById(R.id.iti_details_fab_waze);
		// A method reference, so each subclass decides what a tap on the report button does.
		mFabWaze.setOnClickListener(this::onClickReport);

		mMapView = findViewById(R.id.iti_details_map);
		// The map view gets the saved state in its own onCreate, before any of the lifecycle calls
		// forwarded below.
		mMapView.onCreate(savedInstanceState);
	}

	@Override
	protected void onResume() {
		super.onResume();
		mMapView.onResume();
		if (mItinerary != null) {
			// Redrawn without animation, because the user is coming back to a screen already
			// shown.
			updateMapItinerary(mItinerary, false);
		}
	}

	@Override
	protected void onPause() {
		// The map is paused before the activity itself, the reverse of the order used in onResume.
		mMapView.onPause();
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		mMapView.onDestroy();
		super.onDestroy();
	}

	@Override
	public void onLowMemory() {
		super.onLowMemory();
		mMapView.onLowMemory();
	}

	@Override
	protected void onSaveInstanceState(@NonNull final Bundle outState) {
		super.onSaveInstanceState(outState);
		// Lets the map view write its own state into the same bundle that onCreate later passes
		// back to it.
		mMapView.onSaveInstanceState(outState);
	}

	/**
	 * Whether a back press may leave the current content.
	 */
	protected boolean canBackPress() {
		return true;
	}

	protected void hideMap() {
		mMapView.setVisibility(View.GONE);
	}

	protected void updateMapItinerary(@Nullable final Itinerary itinerary, final boolean animate) {
		mMapView.showItinerary(itinerary, animate);
	}

	/**
	 * The report button shows when at least one step of the itinerary accepts a user report.
	 */
	protected void managerReportDisruptionButton(@Nullable final Itinerary itinerary) {
		// False for a null itinerary or null steps. Otherwise it is true only when the report
		// service keeps at least one step, so an itinerary whose steps are all unreportable hides
		// the button.
		final boolean reportable = itinerary != null && itinerary.itinerarySteps != null
				&& !new WazeReportBusinessService().getOnlyReportableSteps(itinerary.itinerarySteps).isEmpty();
		mFabWaze.setVisibility(reportable ? View.VISIBLE : View.GONE);
	}

	@Override
	public void onItineraryContextReceived(final ItineraryCardContext context) {
		// The roadmap fragment refreshes itself; nothing to do at this level.
	}

	@Override
	public void onShowDisruptionDetails(@NonNull final TransportationInfo transportationInfo, @NonNull final List<TrainStop> stops,
			@Nullable final String allRouteLabel, @NonNull final List<Disruption> allDisruptions, @Nullable final List<UserReport> userReports) {
		startActivity(DisruptionEntitiesListActivity.navigate(this, allRouteLabel,
				new StepDisruptions(transportationInfo, allDisruptions, stops, userReports)));
	}

	@Override
	public void onSegmentDetails(final ItineraryStep step, final TransportationInfo transportationInfo, final ReferentielType referentielType) {
		// Opens the train details from the step's origin and destination uic codes and its dates.
		// The last flag is false when userCanReportDisruption is null or false.
		startActivity(TrainDetailsActivity.navigateFromAnywhere(this,
				step.origin.uic,
				step.destination.uic,
				transportationInfo,
				step.departureDate,
				step.arrivalDate,
				step.externalCode,
				referentielType,
				false,
				BooleanUtils.isTrue(step.userCanReportDisruption)));
	}

	@Override
	public void onShowTransitionDetails(final Location origin, final Location destination, final MapsApiDirectionsRequest.TravelMode travelMode) {
		final android.content.Intent intent = Intents.searchItinerary(this, origin, destination, travelMode);
		// Intents.searchItinerary may return null, and then nothing opens.
		if (intent != null) {
			startActivity(intent);
		}
	}

	@Override
	public void onRequestReport(@NonNull final Itinerary itinerary) {
		// Collects the number of each reportable step that has transport info and a number; steps
		// without them are skipped. A null step list gives an empty list.
		final ArrayList<String> trainNumbers = new ArrayList<>();
		final List<ItineraryStep> steps = itinerary.itinerarySteps == null ? Collections.emptyList() : itinerary.itinerarySteps;
		for (ItineraryStep step : new WazeReportBusinessService().getOnlyReportableSteps(steps)) {
			if (step.transportationInfo != null && step.transportationInfo.number != null) {
				trainNumbers.add(step.transportationInfo.number);
			}
		}
		BotLauncherActivity.navigateSignaler(this, trainNumbers, ApmReferrer.ITINERARY_SHEET);
	}

	@Override
	public void onAddRoutingTrunk(final DoorToDoorCategory category, final Itinerary itinerary, final boolean create) {
		// The result comes back to onActivityResult with request code 5.
		startActivityForResult(Door2DoorRoutingSearchActivity.navigate(this, itinerary, category, mCard), 5);
	}
}
