package com.quavinia.fusion.feature.itinerary.ui.result.car;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.gms.maps.model.LatLng;
import com.quavinia.fusion.MainApplication;
import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.AlternateItineraries;
import com.quavinia.fusion.api.model.ItinerariesSearchResponse;
import com.quavinia.fusion.api.model.Location;
import com.quavinia.fusion.common.extension.ShapeExtensionsKt;
import com.quavinia.fusion.common.util.CollectionUtils;
import com.quavinia.fusion.common.util.Intents;
import com.quavinia.fusion.common.util.LocationUtils;
import com.quavinia.fusion.databinding.FragmentItineraryResultListCarBinding;
import com.quavinia.fusion.feature.connect.ui.fragment.Refreshable;
import com.quavinia.fusion.feature.itinerary.bo.MapsApiDirectionsRequest;
import com.quavinia.fusion.feature.itinerary.ui.result.ItinerarySearchResultViewModel;
import com.quavinia.fusion.feature.itinerarysearch.business.ItinerarySearchBusinessService;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;

import timber.log.Timber;

public class ItineraryCarResultListFragment extends Fragment implements Refreshable {

	/**
	 * Fallback point for the map intent, used when either endpoint of the last result is missing,
	 * so the button still opens a map.
	 */
	private static final LatLng DEFAULT_LOCATION = new LatLng(47.081012, 2.398781999999983);

	@NonNull
	private ItinerarySearchBusinessService businessService = new ItinerarySearchBusinessService(MainApplication.getInstance());

	private FragmentItineraryResultListCarBinding binding;

	@Nullable
	private ItineraryCarResultListAnalyticsTracker analyticsTracker;
	private View contentView;
	private ItineraryCarResultListViewModel viewModel;
	@Nullable
	private AlternateItineraries alternateItineraries;
	@Nullable
	private Callbacks callbacks;

	/**
	 * Requires the arguments bundle set in newInstance. A null location leaves any earlier value
	 * for that key in place.
	 */
	private void putLocationArgument(Location location, String argumentKey) {
		if (location != null) {
			getArguments().putParcelable(argumentKey, new LatLng(location.latitude, location.longitude));
		}
	}

	/**
	 * Always attaches a bundle, because the location methods call getArguments() without a null
	 * check.
	 */
	public static ItineraryCarResultListFragment newInstance() {
		ItineraryCarResultListFragment fragment = new ItineraryCarResultListFragment();
		Bundle args = new Bundle();
		fragment.setArguments(args);
		return fragment;
	}

	/**
	 * Uses DEFAULT_LOCATION when either endpoint was never received; otherwise opens a driving
	 * search between them. Nothing starts while getContext() is null.
	 */
	private void openDrivingItinerary() {
		Intent intent;
		LatLng origin = getArguments().getParcelable("ARG_ORIGIN");
		LatLng destination = getArguments().getParcelable("ARG_DESTINATION");
		if (origin == null || destination == null) {
			intent = Intents.gmaps(DEFAULT_LOCATION.latitude, DEFAULT_LOCATION.longitude, "France");
		} else {
			intent = Intents.searchItinerary(getContext(),
					LocationUtils.createLocation(origin.latitude, origin.longitude),
					LocationUtils.createLocation(destination.latitude, destination.longitude),
					MapsApiDirectionsRequest.TravelMode.DRIVING
			);
		}
		if (intent != null && getContext() != null) {
			ContextCompat.startActivity(getContext(), intent, null);
		}
	}

	/**
	 * Called for every result emitted by the parent. The view model is rebuilt and bound even for
	 * a null response. Endpoints, tracking, shape and distance are handled only when alternate
	 * itineraries are present; otherwise the stored itinerary and endpoints are cleared.
	 */
	private void onItinerariesReceived(ItinerariesSearchResponse response) {
		viewModel = businessService.transformResponseToCarViewModel(response);
		bindModel();

		if (response != null && response.alternateItineraries != null) {
			putLocationArgument(response.alternateItineraries.origin, "ARG_ORIGIN");
			putLocationArgument(response.alternateItineraries.destination, "ARG_DESTINATION");

			this.alternateItineraries = response.alternateItineraries;
			// When not yet resumed, onResume does the tracking instead.
			if (analyticsTracker != null && isResumed()) {
				trackScreenState();
			}
			scheduleShapeDispatch();

			// updateDistance also runs from onResume, which covers results that arrive before the
			// fragment is added.
			if(isAdded()) {
				updateDistance();
			}
		} else {
			this.alternateItineraries = null;
			getArguments().remove("ARG_ORIGIN");
			getArguments().remove("ARG_DESTINATION");
		}
	}

	private void updateDistance() {
		if(alternateItineraries != null && getContext() != null && viewModel != null) {
			// The distance is in metres and shown in km with one decimal, e.g. 12345 gives "12.3
			// km" with the default locale's separator. Zero or negative gives "", which
			// onReceiveDistance shows as duration only.
			String distanceText = alternateItineraries.distance > 0
					? String.format(Locale.getDefault(), "%.1f km", alternateItineraries.distance / 1000F)
					: "";
			viewModel.onReceiveDistance(getContext(), distanceText);
		}
	}

	/**
	 * Posted to the content view so getHeight() is read after layout. It needs callbacks, a shape
	 * with at least one polyline, and a created view. Runs on every result and every resume, so
	 * the host can get the same shape more than once.
	 */
	private void scheduleShapeDispatch() {
		if (callbacks != null && alternateItineraries != null && alternateItineraries.shape != null && contentView != null) {
			if (CollectionUtils.isNotEmpty(alternateItineraries.shape.polylines)) {
				contentView.post(() ->
				{
					if (callbacks == null || alternateItineraries == null) {
						return;
					}
					ArrayList<LatLng> latlngs = ShapeExtensionsKt.toLatLongArray(alternateItineraries.shape);
					// Send the latlng and the container height to the callbacks
					callbacks.onReceiveDataFromTab(latlngs, contentView.getHeight());
				});
			}
		}
	}

	private void bindModel() {
		if (binding != null) {
			binding.setModel(viewModel);
		}
	}

	private void trackScreenState() {
		if (alternateItineraries != null) {
			analyticsTracker.trackScreenSuccess();
		} else {
			analyticsTracker.trackScreenErrorGeneric();
		}
	}

	@Override
	public void onAttach(@NotNull Context context) {
		super.onAttach(context);
		if (context instanceof Callbacks) {
			callbacks = (Callbacks) context;
		}

		analyticsTracker = new ItineraryCarResultListAnalyticsTracker(context);

		// The result comes from the parent fragment's view model and is observed with this
		// fragment as lifecycle owner. Without a parent fragment no result ever arrives.
		if (getParentFragment() != null) {
			ItinerarySearchResultViewModel viewModel = ViewModelProviders.of(getParentFragment()).get(ItinerarySearchResultViewModel.class);
			viewModel.getResult().observe(this, this::onItinerariesReceived);
		}
	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		final View v = inflater.inflate(R.layout.fragment_itinerary_result_list_car, container, false);
		contentView = v.findViewById(R.id.result_list_car_content);
		return v;
	}

	@Override
	public void onDetach() {
		// Cleared so the host activity is not kept after detach.
		callbacks = null;
		super.onDetach();
	}

	public void onPressButton(ItineraryCarResultListViewModel.CarMode carMode, String url) {
		Timber.d("Car URL: %s", url);
		switch (carMode) {
			case PERSONAL:
				openDrivingItinerary();
				break;
		}
	}

	@Override
	public void onResume() {
		super.onResume();

		// Before any result, or with no alternate itineraries, the generic error is tracked.
		if (analyticsTracker != null) {
			if (alternateItineraries != null) {
				analyticsTracker.trackScreenSuccess();
			} else {
				analyticsTracker.trackScreenErrorGeneric();
			}
		}
		if (isAdded()) {
			updateDistance();
		}
		scheduleShapeDispatch();
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		binding = FragmentItineraryResultListCarBinding.bind(view);
		binding.setListener(this);
		// Binds a model that arrived before the view existed; until then bindModel does nothing.
		bindModel();
	}

	@Override
	public void refresh() {
		analyticsTracker.trackScreenSuccess();
	}

	public interface Callbacks {

		void onReceiveDataFromTab(List<LatLng> shapeLatLng, int contentHeight);
	}
}
