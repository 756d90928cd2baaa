package com.quavinia.fusion.feature.itinerary.ui.result.bike;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import com.google.android.gms.maps.model.LatLng;
import com.quavinia.android.common.utils.DeviceUtils;
import com.quavinia.fusion.Logger;
import com.quavinia.fusion.MainApplication;
import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.AlternateItineraries;
import com.quavinia.fusion.api.model.ItinerariesSearchResponse;
import com.quavinia.fusion.api.model.Location;
import com.quavinia.fusion.common.factory.ViewModelFactory;
import com.quavinia.fusion.common.loader.LoaderResult;
import com.quavinia.fusion.common.util.Intents;
import com.quavinia.fusion.common.util.LocationUtils;
import com.quavinia.fusion.databinding.FragmentItineraryResultListBikeBinding;
import com.quavinia.fusion.feature.batch.BatchConstants;
import com.quavinia.fusion.feature.batch.BatchUtils;
import com.quavinia.fusion.feature.itinerary.bo.DirectionsResponse;
import com.quavinia.fusion.feature.itinerary.bo.Leg;
import com.quavinia.fusion.feature.itinerary.bo.MapsApiDirectionsRequest;
import com.quavinia.fusion.feature.itinerary.bo.Route;
import com.quavinia.fusion.feature.itinerary.bo.Step;
import com.quavinia.fusion.feature.itinerary.loader.PollutionLoader;
import com.quavinia.fusion.feature.itinerary.ui.result.ItinerarySearchResultViewModel;
import com.quavinia.fusion.feature.itinerarysearch.business.ItinerarySearchBusinessService;
import com.quavinia.fusion.feature.pollution.bo.PollutionBo;
import com.quavinia.fusion.feature.pollution.ui.PollutionDialogFragment;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.joda.time.LocalDateTime;

import timber.log.Timber;

/**
 * Bike tab. It takes the origin and destination from the parent's search result and requests a
 * bicycling route. It also loads pollution data for the origin, then reports the polyline, the
 * content height and the duration to the host.
 */
public class ItineraryBikeResultListFragment extends Fragment {

	public interface Callbacks {
		/**
		 * Receive route data.
		 *
		 * @param polyline the polyline of the route
		 * @param contentHeight the height of the content view
		 */
		void onReceiveDataFromTab(List<LatLng> polyline, int contentHeight);

		void onBikeDurationReceived(final Integer duration);
	}

	private static final String ARG_ORIGIN = "ARG_ORIGIN";
	private static final String ARG_DESTINATION = "ARG_DESTINATION";
	private static final int POLLUTION_LOADER_ID = 43;

	private ItineraryBikeResultListViewModel mViewModel;
	private ItineraryBikeResultListDirectionsViewModel mDirectionsViewModel;

	private LocalDateTime departureDateTime;
	private LocalDateTime arrivalDateTime;

	private ItinerarySearchBusinessService mBusinessService = new ItinerarySearchBusinessService(MainApplication.getInstance());
	private PollutionBo pollution;
	@NonNull
	private PollutionLoaderCallbacks pollutionLoaderCallbacks = new PollutionLoaderCallbacks();
	@Nullable
	private Callbacks callbacks;
	@Nullable
	private ItineraryBikeResultListAnalyticsTracker analyticsTracker;

	/**
	 * Ensures the directions observer and the pollution loader are registered only on the first
	 * resume.
	 */
	private Boolean directionsObserved = false;
	@Nullable
	private List<LatLng> routePolyline;
	private View contentView;
	@Nullable
	private Boolean hasRoutes;
	/**
	 * Set when a search response supplies locations and cleared on pause. onResume requests
	 * directions only if a response arrived since the last pause.
	 */
	private Boolean isDirectionsPending = false;

	private FragmentItineraryResultListBikeBinding binding;

	/**
	 * Stores the location as a LatLng under the given key for the later directions, pollution and
	 * Geovelo reads. A null location leaves any earlier value in place. This relies on the
	 * arguments Bundle set in newInstance.
	 */
	private void putLocationArgument(final Location origin, final String key) {
		if(origin != null){
			getArguments().putParcelable(key, new LatLng(origin.latitude, origin.longitude));
		}
	}

	public static ItineraryBikeResultListFragment newInstance() {
		final ItineraryBikeResultListFragment fragment = new ItineraryBikeResultListFragment();

		// The empty Bundle has to exist so that putLocationArgument can write into it later.
		Bundle args = new Bundle();
		fragment.setArguments(args);

		return fragment;
	}

	/**
	 * Searches for routes
	 */
	private void requestBikeDirections() {
		LatLng origin = null, destination = null;

		if (getArguments() != null) {
			origin = getArguments().getParcelable(ARG_ORIGIN);
			destination = getArguments().getParcelable(ARG_DESTINATION);
		}

		Location originLocation = origin != null ?
			LocationUtils.createLocation(origin.latitude, origin.longitude) : null;
		Location destinationLocation = destination != null ?
			LocationUtils.createLocation(destination.latitude, destination.longitude) : null;

		// At most one of the departure and arrival times is non-null, as handleSearchParams
		// arranges. Each is converted to epoch milliseconds using the default time zone.
		mDirectionsViewModel.getDirections(
			originLocation,
			destinationLocation,
			departureDateTime == null ? null : departureDateTime.toDateTime().getMillis(),
			arrivalDateTime == null ? null : arrivalDateTime.toDateTime().getMillis(),
			getResources().getConfiguration().locale.getLanguage(),
			MapsApiDirectionsRequest.TravelMode.BICYCLING);
	}

	/**
	 * Notify parent activity with the route polyline
	 */
	private void notifyRouteReceived() {
		if (callbacks != null) {
			callbacks.onReceiveDataFromTab(routePolyline, contentView.getHeight());
		}
	}

	private void handleSearchParams(@NonNull final ItinerarySearchResultViewModel.Params params) {
		// The time counts as either a departure or an arrival constraint, never both; the other
		// one is cleared.
		if (params.getDeparture()) {
			departureDateTime = params.getDateTime();
			arrivalDateTime = null;
		}
		else {
			departureDateTime = null;
			arrivalDateTime = params.getDateTime();
		}
	}

	private void handleSearchResponse(@Nullable final ItinerariesSearchResponse response) {
		// handle viewModel
		mViewModel = mBusinessService.transformResponseToBikeViewModel();
		bindViewModel();
		// handle other
		if(response != null && response.alternateItineraries != null){
			putLocationArgument(response.alternateItineraries.origin, ARG_ORIGIN);
			putLocationArgument(response.alternateItineraries.destination, ARG_DESTINATION);
			final Context context = getContext();
			if (context != null) {
				final boolean isAppInstalled = DeviceUtils.isApplicationInstalled(getContext(), "fr.geovelo");
				mViewModel.onReceiveGeoveloAppInformations(context, isAppInstalled);
			}
			if (isAdded()) {
				// restartLoader, not initLoader, so the pollution request is rebuilt with the
				// origin that was just stored.
				LoaderManager.getInstance(this).restartLoader(POLLUTION_LOADER_ID, new Bundle(), pollutionLoaderCallbacks);
			}

			// Defers the directions request to onResume, where the fragment is visible, unless
			// the fragment is already resumed and visible.
			isDirectionsPending = true;
			if (isResumed() && isVisible()) {
				requestBikeDirections();
			}
		} else {
			// No endpoints in this result: the button no longer opens the previous search's route.
			getArguments().remove(ARG_ORIGIN);
			getArguments().remove(ARG_DESTINATION);
		}
	}

	private void handleDirectionsResponse(@NonNull final DirectionsResponse response) {
		final List<Route> routes = response.getRoutes();

		hasRoutes = !routes.isEmpty();
		if (hasRoutes) {
			// Only the first leg of the first route is used; this assumes every route has at least
			// one leg.
			final Leg leg = routes.get(0).getLegs().get(0);
			final String distanceStr = leg.getDistance().getText();
			// The duration is in seconds. Integer division truncates to whole minutes, for example
			// 359 s gives 5.
			final int durationMin = leg.getDuration().getValue().intValue() / 60;

			if(callbacks != null) {
				callbacks.onBikeDurationReceived(durationMin);
			}
			if (mViewModel != null) {
				mViewModel.onReceiveDistanceAndDuration(getContext(), distanceStr, durationMin);
			}

			routePolyline = new ArrayList<>();

			// Step polylines are appended in order to form one continuous route line.
			for (Step streetStep : leg.getSteps()) {
				routePolyline.addAll(streetStep.getPolyline());
			}

			scheduleRouteNotification();
		}

		if (analyticsTracker != null && isResumed()) {
			if (hasRoutes) {
				analyticsTracker.trackScreenSuccess();
			}
			else {
				analyticsTracker.trackScreenErrorGeneric();
			}
		}
		else {
			Logger.log("tracker is null while passing refreshList(), trackScreenSuccess skipped !");
		}

	}

	/**
	 * Posting to contentView defers the height read until after layout. The method runs on both
	 * route arrival and resume, so whichever happens last delivers the notification. It does
	 * nothing until the callbacks, the polyline and the view all exist.
	 */
	private void scheduleRouteNotification() {
		if (callbacks == null || routePolyline == null || contentView == null) {
			return;
		}
		contentView.post(this::notifyRouteReceived);
	}


	private void bindViewModel() {
		if(binding != null){
			binding.setModel(mViewModel);
		}
	}

	@Override
	public void onAttach(@NotNull Context context) {
		super.onAttach(context);
		// The host activity is optional. Without it, route and duration data are simply not
		// reported.
		if (context instanceof Callbacks) {
			callbacks = (Callbacks)context;
		}

		analyticsTracker = new ItineraryBikeResultListAnalyticsTracker(context);

		// Search results and params come only through the parent fragment's view model. A fragment
		// without a parent receives no data.
		if(getParentFragment() != null){
			final ItinerarySearchResultViewModel viewModel = new ViewModelProvider(getParentFragment()).get(ItinerarySearchResultViewModel.class);
			viewModel.getResult().observe(this, this::handleSearchResponse);
			viewModel.getParams().observe(this, this::handleSearchParams);
		}
	}

	public void onBikePressButton(){
		final LatLng origin = (getArguments().getParcelable(ARG_ORIGIN));
		final LatLng destination = (getArguments().getParcelable(ARG_DESTINATION));

		BatchUtils.trackMaasRedirection(BatchConstants.MaasRedirection.GEOVELO);

		if(analyticsTracker != null){
			analyticsTracker.trackActionBikeRedirectionClicked();
		}

		final Context context = getContext();
		// Falls back to the Play Store page when the Geovelo app is absent or there is no context.
		if(context != null && mViewModel.getIsGeoVeloAppInstalled()) {
			// geovelo app installed
			final Intent geoveloIntent;
			// Without both coordinates, the app is only opened, with no itinerary.
			if (origin != null && destination != null) {
				geoveloIntent = Intents.geoveloSearchItineraryWithLocationIntent(
					context,
					LocationUtils.createLocation(origin.latitude, origin.longitude),
					LocationUtils.createLocation(destination.latitude, destination.longitude));
			} else {
				geoveloIntent = Intents.geoveloIntent(context);
			}
			if(geoveloIntent != null) {
				startActivity(geoveloIntent);
			}
		} else {
			// geovelo app not installed or no context
			startActivity(Intents.geoveloPlayStoreAppIntent());
		}
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Created here so it exists before onResume first observes it.
		mDirectionsViewModel = ViewModelFactory.obtainViewModel(ItineraryBikeResultListDirectionsViewModel.class, this);
	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// Inflate the layout for this fragment
		View view = inflater.inflate(R.layout.fragment_itinerary_result_list_bike, container, false);
		contentView = view.findViewById(R.id.result_list_bike_content);

		return view;
	}

	@Override
	public void onDetach() {
		// Cleared so that no route or duration is pushed to a detached activity.
		callbacks = null;
		super.onDetach();
	}

	@Override
	public void onPause() {
		super.onPause();
		isDirectionsPending = false;
	}

	public void onPollutionClicked(){
		if(getActivity() != null && pollution != null){
			PollutionDialogFragment.display(getActivity(), pollution);
		}
	}

	@Override
	public void onResume() {
		super.onResume();

		// initLoader reuses an existing pollution loader instead of starting a new request.
		if (!directionsObserved) {
			mDirectionsViewModel.getDirections().observe(this, this::handleDirectionsResponse);
			LoaderManager.getInstance(this).initLoader(POLLUTION_LOADER_ID, new Bundle(), pollutionLoaderCallbacks);
			directionsObserved = true;
		}
		// isVisible also requires the view to be attached and shown.
		if (isVisible() && isDirectionsPending) {
			requestBikeDirections();
		}

		scheduleRouteNotification();

	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		binding = FragmentItineraryResultListBikeBinding.bind(view);
		binding.setListener(this);
		bindViewModel();
	}

	private class PollutionLoaderCallbacks implements LoaderManager.LoaderCallbacks<LoaderResult<PollutionBo>>{
		@Override
		public void onLoadFinished(@NonNull final Loader<LoaderResult<PollutionBo>> loader,
							final LoaderResult<PollutionBo> data) {
			// On failure, the previous pollution value and the UI stay unchanged.
			if(data.isSuccess()){
				pollution = data.getResult();
				final Context context = getContext();
				if(mViewModel != null && context != null){
					mViewModel.onReceivePollutionData(context, pollution);
				}else{
					Timber.d("Could not update the ui either viewmodel : " + mViewModel + " or context " + context + "is null");
				}
			}
		}

		@Override
		@NonNull
		public Loader<LoaderResult<PollutionBo>> onCreateLoader(int id, Bundle args) {
			// Pollution depends only on the origin. A missing origin passes null coordinates.
			final LatLng origin = getArguments().getParcelable(ARG_ORIGIN);
			return new PollutionLoader(getContext(),
				origin == null?null:origin.latitude,
				origin == null?null:origin.longitude);
		}

		@Override
		public void onLoaderReset(@NonNull Loader<LoaderResult<PollutionBo>> loader) {
		}
	}
}
