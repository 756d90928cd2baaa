package com.quavinia.fusion.feature.train.ui.position;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresPermission;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.quavinia.fusion.Logger;
import com.quavinia.fusion.MainApplication;
import com.quavinia.fusion.R;
import com.quavinia.fusion.api.api.SubstitutionBuspositionApi;
import com.quavinia.fusion.api.client.ApiException;
import com.quavinia.fusion.api.model.AutocompleteProposal;
import com.quavinia.fusion.api.model.Location;
import com.quavinia.fusion.api.model.Point;
import com.quavinia.fusion.common.loader.BaseLoader;
import com.quavinia.fusion.common.loader.LoaderResult;
import com.quavinia.fusion.common.tracking.ScreenName;
import com.quavinia.fusion.common.tracking.TrackedFragment;
import com.quavinia.fusion.common.tracking.TrackingAnalyticsGeolocationOrigin;
import com.quavinia.fusion.common.util.LocationUtils;
import com.quavinia.fusion.feature.geolocation.activity.GeolocationPermissionActivity;
import com.quavinia.fusion.feature.geolocation.fragment.GeolocationPermissionFragment;

import java.util.Timer;
import java.util.TimerTask;

import timber.log.Timber;

public class SubstituteBusFragment extends TrackedFragment implements View.OnClickListener, OnMapReadyCallback, GeolocationPermissionFragment.GeolocationPermissionCallback
{
	public static final String EXTRA_CODE_BUS_SUBSTITUTION = "EXTRA_CODE_BUS_SUBSTITUTION";
	public static final String EXTRA_STATION_BUS_SUBSTITUTION = "EXTRA_STATION_BUS_SUBSTITUTION";
	public static final String REFRESH_BUS_POS_TIMER = "busPosRefreshMapTimer";

	private final static LatLng DEFAULT_CENTER = new LatLng(47.076001, 2.387698);

	private static final int LOADER_POS = 4753;

	private LatLng busPosition;
	private Location station;

	private GoogleMap googleMap;
	private Marker busMarker;
	private boolean mapFailed;
	private MapView mapView;
	private Timer refreshTimer;
	private View zoomBusButton;
	private View zoomSelfButton;
	private TextView errorMessageView;
	private final static Handler handler = new Handler();

	private void initBusPositionLoader()
	{
		googleMap.addMarker(createStationMarkerOptions());
		// initLoader reuses a loader with the same id and redelivers its last result; the timer's
		// restartLoader discards it and fetches again.
		getLoaderManager().initLoader(LOADER_POS, getArguments(), new BusPositionLoaderCallbacks());
	}

	private void includeIfNotNull(final LatLngBounds.Builder builder, final Double lat, final Double lng)
	{
		if (lat != null && lng != null) builder.include(new LatLng(lat, lng));
	}

	private void onMapFailed(final Throwable e)
	{
		// Once set, lifecycle callbacks stop forwarding to the MapView, which may be null or
		// uninitialised.
		mapFailed = true;
		Logger.log(e, "Map is dead.");
		errorMessageView.setText(R.string.map_view_fucked_up);
	}

	private void updateBusPosition(final LatLng popo)
	{
		busPosition = popo;
		if (busMarker != null) busMarker.remove();
		if (googleMap != null) busMarker = googleMap.addMarker(createBusMarkerOptions());
		zoomToFitStationAndBus();
		Timber.d("refreshing Train position with x:" + busPosition.latitude + " y:" + busPosition.longitude);
	}

	private void zoomToFitStationAndBus()
	{
		final LatLngBounds.Builder builder = new LatLngBounds.Builder();
		// The station is required for any framing. With a bus position both points are bounded
		// with padding; otherwise the camera centers on the station at zoom 15.
		if (googleMap == null || station == null) return;

		if (busPosition != null)
		{
			includeIfNotNull(builder, station.latitude, station.longitude);
			// LatLng coordinates are primitives, so this point is always included and build()
			// never gets an empty builder.
			includeIfNotNull(builder, busPosition.latitude, busPosition.longitude);

			googleMap.animateCamera(
				CameraUpdateFactory.newLatLngBounds(builder.build(), getResources().getDimensionPixelSize(R.dimen.padding_mapTrainPosition))
			);
		}
		else
		{
			googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(station.latitude, station.longitude), 15.0f));
		}
	}

	private void zoomToMyLocation()
	{
		final AutocompleteProposal myLocationProposal = LocationUtils.makeMyLocationProposal(getContext());

		if (googleMap != null && myLocationProposal != null)
		{
			googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(myLocationProposal.latitude, myLocationProposal.longitude), 15.0f));
		}
	}

	/**
	 * Arguments survive recreation: the code is read by the loader callbacks, the location in
	 * onActivityCreated.
	 */
	public static SubstituteBusFragment newInstance(final String code, final Location location)
	{
		SubstituteBusFragment fragment = new SubstituteBusFragment();

		Bundle args = new Bundle();
		args.putString(EXTRA_CODE_BUS_SUBSTITUTION, code);
		args.putParcelable(EXTRA_STATION_BUS_SUBSTITUTION, location);
		fragment.setArguments(args);

		return fragment;
	}

	/**
	 * A centered anchor puts the icon's middle on the position; flat keeps it on the map plane
	 * when the map rotates or tilts.
	 */
	private MarkerOptions createBusMarkerOptions()
	{
		return new MarkerOptions()
			.position(new LatLng(busPosition.latitude, busPosition.longitude))
			.anchor(.5f, .5f)
			.flat(true)
			.icon(BitmapDescriptorFactory.fromResource(R.drawable.position_bus));
	}

	private MarkerOptions createStationMarkerOptions()
	{
		return new MarkerOptions()
			.position(new LatLng(station.latitude, station.longitude))
			.anchor(0.5f, 0.5f)
			.flat(true)
			.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_map_marker_bus_active));
	}

	@NonNull
	@Override
	protected ScreenName getScreenName()
	{
		return ScreenName.MapsBus;
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState)
	{
		super.onActivityCreated(savedInstanceState);

		zoomBusButton.setOnClickListener(this);
		zoomSelfButton.setOnClickListener(this);
		// Must be set before onMapReady, which places the station marker.
		station = getArguments().getParcelable(EXTRA_STATION_BUS_SUBSTITUTION);
		try
		{
			// Any throwable here switches the screen to the error message instead of crashing.
			MapsInitializer.initialize(getActivity());
		}
		catch (Throwable e)
		{
			onMapFailed(e);
		}
	}

	@Override
	public void onClick(View v)
	{
		// Reference comparison tells the two zoom buttons apart.
		if (v == zoomSelfButton)
		{
			zoomToMyLocation();
		}
		else if (v == zoomBusButton)
		{
			zoomToFitStationAndBus();
		}
	}

	@Override
	public View onCreateView(@NonNull final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState)
	{
		return inflater.inflate(R.layout.fragment_substitute_bus, container, false);
	}

	@Override
	public void onDestroy()
	{
		super.onDestroy();
		Timber.d("onDestroy");

		if (mapFailed) return;

		// MapView requires its host to forward these lifecycle calls.
		mapView.onDestroy();
	}

	@Override
	public void onDetach()
	{
		super.onDetach();
		stopRefreshBusPositionTimer();
	}

	@Override
	public void onLowMemory()
	{
		super.onLowMemory();

		if (mapFailed) return;

		mapView.onLowMemory();
	}

	@Override
	public void onMapReady(GoogleMap googleMap)
	{
		this.googleMap = googleMap;
		googleMap.getUiSettings().setAllGesturesEnabled(true);
		this.googleMap.getUiSettings().setZoomControlsEnabled(false);
		this.googleMap.getUiSettings().setMyLocationButtonEnabled(false);
		// setMyLocationEnabled needs a location permission; without one a separate screen asks,
		// and onPermissionGeolocationAllowed turns the layer on later.
		if (!LocationUtils.checkForegroundLocationPermission(getContext()))
		{
			startActivity(GeolocationPermissionActivity.newInstance(getContext(), TrackingAnalyticsGeolocationOrigin.LABEL_GEOLOCATION_BUS_POSITION));
		}
		else
		{
			this.googleMap.setMyLocationEnabled(true);
		}
		// Wide starting view until a loader result reframes the camera.
		this.googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(DEFAULT_CENTER, 6.f));
		this.googleMap.setOnMapClickListener(null);
		this.googleMap.setOnMarkerClickListener(null);
		this.googleMap.getUiSettings().setScrollGesturesEnabled(true);
		this.googleMap.getUiSettings().setMapToolbarEnabled(false);
		errorMessageView.setVisibility(View.GONE);
		initBusPositionLoader();
	}

	@Override
	public void onPause()
	{
		super.onPause();
		Timber.d("onPause");
		stopRefreshBusPositionTimer();

		if (mapFailed) return;

		mapView.onPause();
	}

	@Override
	@SuppressLint("MissingPermission")
	@RequiresPermission(anyOf = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION})
	public void onPermissionGeolocationAllowed()
	{
		if (googleMap != null) googleMap.setMyLocationEnabled(true);
	}

	@Override
	public void onPermissionGeolocationDenied()
	{
		// Not implemented in this fragment
	}

	@Override
	public void onResume()
	{
		super.onResume();
		Timber.d("onResume");
		// A failed map skips the MapView calls and also the refresh timer, so no polling runs
		// without a map.
		if (mapFailed) return;

		mapView.onResume();
		startRefreshBusPositionTimer();
		zoomToFitStationAndBus();
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState)
	{
		super.onViewCreated(view, savedInstanceState);
		errorMessageView = getView().findViewById(R.id.substitute_bus_message_error);
		zoomBusButton = getView().findViewById(R.id.substitute_bus_zoom_bus);
		zoomSelfButton = getView().findViewById(R.id.substitute_bus_zoom_self);

		try
		{
			mapView = getView().findViewById(R.id.substitute_bus_map_container);
			mapView.onCreate(savedInstanceState);
			mapView.getMapAsync(this);
		}
		catch (Throwable e)
		{
			onMapFailed(e);
		}
	}

	public void startRefreshBusPositionTimer()
	{
		Timber.d("start bus position refresh timer");

		// Each resume creates a fresh Timer; onPause stops it, so at most one timer polls at a
		// time.
		this.refreshTimer = new Timer(REFRESH_BUS_POS_TIMER);

		final TimerTask task = new TimerTask()
		{
			private void restartBusPositionLoader()
			{
				// The bus code comes again from the fragment arguments, read in onCreateLoader.
				getLoaderManager().restartLoader(LOADER_POS, getArguments(), new BusPositionLoaderCallbacks());
			}

			@Override
			public void run()
			{
				Timber.d("tic refresh bus position");

				// The timer runs on its own thread: the loader is restarted on the main thread
				if (isResumed()) handler.post(this::restartBusPositionLoader);
			}
		};
		// First tick after 60 s, then every 60 s (60000 ms); the first fetch comes from
		// initBusPositionLoader once the map is ready.
		this.refreshTimer.scheduleAtFixedRate(task, 60000L, 60000L);
	}


	public void stopRefreshBusPositionTimer()
	{
		if (refreshTimer != null)
		{
			Timber.d("stop bus position refresh timer");

			// A cancelled Timer can never schedule again, which is why the field is cleared and
			// the next start builds a new one.
			refreshTimer.cancel();
			refreshTimer.purge();
		}
		// Cleared even when already null, so stopping twice is harmless; it is called from
		// onPause, onDetach and on load failure.
		refreshTimer = null;
	}

	static class BusPositionLoader extends BaseLoader<LoaderResult<Point>>
	{

		private final String busNumber;

		BusPositionLoader(final Context context, final String busNumber)
		{
			super(context);
			this.busNumber = busNumber;
		}

		/**
		 * Each API failure becomes a failed LoaderResult instead of propagating, so onLoadFinished
		 * handles every outcome.
		 */
		@Override
		public LoaderResult<Point> loadInBackground()
		{
			try
			{
				final Point result = new SubstitutionBuspositionApi(MainApplication.getInstance().getRealtimeApiConfig()).substitutionBusposition(busNumber);

				return new LoaderResult<>(result);
			}
			catch (ApiException e)
			{
				Timber.e(e, "Error while calling substitute bus");
				return new LoaderResult<>(e);
			}
			catch (SubstitutionBuspositionApi.SubstitutionBuspositionErrorException e)
			{
				Timber.e(e, "Error while calling substitute bus");
				return new LoaderResult<>(e);
			}
			catch (SubstitutionBuspositionApi.SubstitutionBuspositionNotFoundException e)
			{
				Timber.e(e, "Error while calling substitute bus");
				return new LoaderResult<>(e);
			}
		}
	}

	class BusPositionLoaderCallbacks implements LoaderManager.LoaderCallbacks<LoaderResult<Point>>
	{
		private String busCode;

		@Override
		public void onLoadFinished(@NonNull Loader<LoaderResult<Point>> loader, LoaderResult<Point> data)
		{
			errorMessageView.setVisibility(View.GONE);

			if (data.isSuccess())
			{
				if (data.getResult() != null)
				{
					Timber.d("Data : " + data.getResult().x + "/" + data.getResult().y);

					// Point.y is the latitude and x the longitude: x=2.35, y=48.85 gives
					// LatLng(48.85, 2.35).
					updateBusPosition(new LatLng(data.getResult().y, data.getResult().x));
				}
				else
				{
					// A success without a point, like an error, ends polling until the next resume
					// and frames the station alone.
					stopRefreshBusPositionTimer();
					zoomToFitStationAndBus();
				}
			}
			else
			{
				stopRefreshBusPositionTimer();
				zoomToFitStationAndBus();
			}
		}

		@Override
		@NonNull
		public Loader<LoaderResult<Point>> onCreateLoader(int id, Bundle args)
		{
			busCode = args.getString(EXTRA_CODE_BUS_SUBSTITUTION);
			return new BusPositionLoader(getActivity(), busCode);
		}

		@Override
		public void onLoaderReset(@NonNull Loader<LoaderResult<Point>> loader)
		{
			// Nothing to do
		}
	}
}
