package com.quavinia.fusion.feature.aroundme;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.util.Pair;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.VisibleRegion;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.quavinia.android.common.utils.DeviceUtils;
import com.quavinia.android.common.utils.TransportModeFilterHelper;
import com.quavinia.fusion.Logger;
import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.SearchType;
import com.quavinia.fusion.common.card.bo.CardAnimationType;
import com.quavinia.fusion.common.loader.LoaderResult;
import com.quavinia.fusion.common.openapi.ToOpenApiExtentionsKt;
import com.quavinia.fusion.common.tracking.Action;
import com.quavinia.fusion.common.tracking.AnalyticsTracker;
import com.quavinia.fusion.common.tracking.Category;
import com.quavinia.fusion.common.tracking.Label;
import com.quavinia.fusion.common.tracking.ScreenName;
import com.quavinia.fusion.common.tracking.TrackingAnalyticsGeolocationOrigin;
import com.quavinia.fusion.common.ui.activity.AbstractBaseActivity;
import com.quavinia.fusion.common.ui.behavior.BottomSheetBehaviorHiddenVisible;
import com.quavinia.fusion.common.ui.component.decoration.DefaultItemDecoration;
import com.quavinia.fusion.common.util.CollectionUtils;
import com.quavinia.fusion.common.util.DeviceOrientationHelper;
import com.quavinia.fusion.common.util.Intents;
import com.quavinia.fusion.common.util.LocationManagerClient;
import com.quavinia.fusion.common.util.LocationUtils;
import com.quavinia.fusion.common.util.PoiTypeUtils;
import com.quavinia.fusion.common.util.StringUtils;
import com.quavinia.fusion.common.util.TimeUtils;
import com.quavinia.fusion.feature.agency.AgencyDetailsActivity;
import com.quavinia.fusion.feature.aroundme.bo.PoiData;
import com.quavinia.fusion.feature.aroundme.bo.PoiMarker;
import com.quavinia.fusion.feature.aroundme.business.PoiBusinessService;
import com.quavinia.fusion.feature.aroundme.infowindow.AroundMeInfoWindowView;
import com.quavinia.fusion.feature.aroundme.loader.AroundMePoiLoader;
import com.quavinia.fusion.feature.aroundme.loader.AutoCompletionAroundMeLoader;
import com.quavinia.fusion.feature.aroundme.loader.StopNextDeparturesAsyncTask;
import com.quavinia.fusion.feature.aroundme.sharedpreference.AroundMeRecentSearchPrefs;
import com.quavinia.fusion.feature.geolocation.activity.GeolocationPermissionActivity;
import com.quavinia.fusion.feature.geolocation.fragment.GeolocationPermissionFragment;
import com.quavinia.fusion.feature.itinerary.bo.MapsApiDirectionsRequest;
import com.quavinia.fusion.feature.itinerary.ui.result.ItinerarySearchActivity;
import com.quavinia.fusion.feature.pollution.ui.PollutionIndicatorManager;
import com.quavinia.fusion.feature.station.bo.Station;
import com.quavinia.fusion.feature.station.dao.StationDao;
import com.quavinia.fusion.feature.station.ui.trainboard.StationBoardsActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.joda.time.LocalDate;
import org.joda.time.LocalDateTime;
import org.openapitools.client.models.AutocompleteProposal;
import org.openapitools.client.models.Poi;
import org.openapitools.client.models.PoiProposalsResponse;
import org.openapitools.client.models.PoiType;
import org.openapitools.client.models.StationNextDepartureByLine;

import timber.log.Timber;

public class AroundMeActivity extends AbstractBaseActivity implements AroundMeMapView.Listener, LoaderManager.LoaderCallbacks<PoiData>,
		AroundMeRecyclerAdapter.Listener, AutoCompleteRecyclerAdapter.Listener, AroundMeInfoWindowView.Listener, View.OnClickListener, DeviceOrientationHelper.OrientationChangedListener,
		GeolocationPermissionFragment.GeolocationPermissionCallback {

	public static final String TYPES_KEY = "filters";
	public static final String LATITUDE_KEY = "latitude";
	public static final String LONGITUDE_KEY = "longitude";
	public static final String QUERY_KEY = "query";
	public static final String LOCATION_BUNDLE_KEY = "location";

	/**
	 * Minimum query length that triggers a POI search.
	 */
	public static final int THRESHOLD = 2;

	public static final float POPPING_BUILDINGS_ZOOM_LEVEL = 17;
	public static final float ZOOM_TILT = 60;
	public static final float CENTER_ON_USER_ZOOM_LEVEL = 15;

	public static final int LOADER_SEARCH = 2;
	private boolean mapDead = false;
	private boolean hasFixedLocation = false;
	private EnumSet<PoiBusinessService.FilterablePoi> filteredPois = EnumSet.noneOf(PoiBusinessService.FilterablePoi.class);
	private AroundMeMapView mapView;
	private final Handler reloadHandler = new Handler();
	private FloatingActionButton locateMeButton;

	/**
	 * 0 positioning, 1 centred, 2 compass, as used in onLocateMeClicked.
	 */
	private int locateMode = 0;
	private View listBottomSheet;
	private BottomSheetBehaviorHiddenVisible<View> listSheetBehavior;
	private BottomSheetBehavior<AroundMeInfoWindowView> infoSheetBehavior;
	private RecyclerView recyclerView;

	private PoiMarker highlightedMarker;
	private PoiMarker fixedPoiMarker;
	private Station pointedStation;

	private EditText searchEditText;
	private CameraPosition lastCameraPosition;
	private VisibleRegion lastVisibleRegion;
	private TextView globalMessageView;
	private AroundMeInfoWindowView infoWindowView;
	private ProgressBar progressBar;
	private ImageView filterOverflowButton;
	private boolean firstLoad = true;
	private AroundMeRecentSearchPrefs recentSearchPrefs;
	private AroundMeRecyclerAdapter poiAdapter;
	private AutoCompleteRecyclerAdapter autoCompleteAdapter;
	private ProgressBar searchProgress;
	private View emptySearchView;
	private float listSlideOffset;
	private float infoSlideOffset;
	private TextWatcher queryWatcher;


	private View filterOverflowView;
	private View indicatorBottomSheet;
	private View statusBarBackground;
	private Toolbar toolbar;
	private PollutionIndicatorManager pollutionManager;
	private DeviceOrientationHelper orientationHelper;
	private boolean locationJustSet;
	private Location userLocation;
	private Poi pendingPoi;
	private String query = "";
	private AsyncTask<String, Void, LoaderResult<List<StationNextDepartureByLine>>> departuresTask;
	private final List<PoiType> searchPoiTypes = new ArrayList<>();
	/**
	 * Shared by every instance of this activity; filled by buildFilterMaps.
	 */
	private static ArrayList<PoiBusinessService.FilterablePoi> hiddenPois = new ArrayList<>();

	/**
	 * Keyed by stop id. Each value is (departures result, fetch time in ms).
	 */
	private final Map<String, Pair<LoaderResult<List<StationNextDepartureByLine>>, Long>> departureCache = new HashMap<>();
	private Integer baseLeftMargin;

	private void updateListHiddenHeight() {
		listSheetBehavior.setHiddenHeight(searchEditText.getBottom() + indicatorBottomSheet.getTop());
	}

	/**
	 * Rejects a selection with every filter off and keeps the previous filters. Otherwise the
	 * free-text search types become every PoiType minus those mapped from the filtered-out
	 * categories.
	 */
	private void onFiltersChanged(final Map<String, Boolean> newFilters) {
		if (hasAnyFilter(newFilters)) {
			filteredPois = toFilteredPois(newFilters);
			reloadMarkers();
			searchPoiTypes.clear();

			final List<PoiType> autoPoiTypes = new ArrayList<>();
			Collections.addAll(autoPoiTypes, PoiType.values());
			for (PoiBusinessService.FilterablePoi filterPoi : filteredPois) {
				List<PoiType> poiTypes = PoiTypeUtils.fromFilterablePoi(filterPoi);
				autoPoiTypes.removeAll(poiTypes);
			}

			searchPoiTypes.addAll(autoPoiTypes);
		} else {
			Toast.makeText(this, R.string.Error_Around_Me_At_Least_One_Filter, Toast.LENGTH_LONG).show();
		}
	}

	private boolean hasAnyFilter(final Map<String, Boolean> filters) {
		for (Boolean aBoolean : filters.values()) {
			if (aBoolean) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Hidden filters from the last built dialog are always treated as filtered out. Unchecked
	 * entries are added to them. A null value counts as enabled. A key that is not a FilterablePoi
	 * name makes valueOf throw.
	 */
	private static EnumSet<PoiBusinessService.FilterablePoi> toFilteredPois(final Map<String, Boolean> filters) {
		final ArrayList<PoiBusinessService.FilterablePoi> filteredPois = new ArrayList<>(hiddenPois);

		for (Map.Entry<String, Boolean> entry : filters.entrySet()) {
			if (Boolean.FALSE.equals(entry.getValue())) {
				final PoiBusinessService.FilterablePoi filterablePoi = PoiBusinessService.FilterablePoi.valueOf(entry.getKey());
				filteredPois.add(filterablePoi);
			}
		}
		// EnumSet.copyOf throws on an empty collection that is not an EnumSet, so the empty case
		// needs its own branch.
		if (filteredPois.isEmpty()) {
			return EnumSet.noneOf(PoiBusinessService.FilterablePoi.class);
		} else {
			return EnumSet.copyOf(filteredPois);
		}
	}

	private void moveCameraToHighlighted() {
		mapView.moveCameraWithAnimation(highlightedMarker);
	}

	private void selectMarker(PoiMarker poiMarker) {
		clearHighlight();
		highlightMarker(poiMarker);
		displayMarkerInfo(poiMarker);
	}

	private void reloadMarkers() {
		if (!isFinishing()) {
			// Loader id 1 is the POI loader and LOADER_SEARCH (2) is the autocomplete loader.
			// Restarting reuses id 1 with a fresh camera snapshot.
			final Loader<Object> poiLoder = LoaderManager.getInstance(this).getLoader(1);
			if (poiLoder == null) {
				LoaderManager.getInstance(this).initLoader(1, null, this);
			} else {
				LoaderManager.getInstance(this).restartLoader(1, null, this);
			}

		}
	}

	private void applyPoiData(@NonNull PoiData poiData) {
		final List<PoiMarker> markers = poiData.markers;

		// The fixed marker is moved to the top of the list before display.
		CollectionUtils.moveItemToTop(markers, fixedPoiMarker);
		mapView.setPointsOfInterestAndDisplay(markers, firstLoad);

		// The POI list is refreshed only while it is displayed, so active search results are not
		// overwritten.
		if (recyclerView.getAdapter() == null || recyclerView.getAdapter() instanceof AroundMeRecyclerAdapter) {
			getPoiAdapter().setData(markers, userLocation);
			// Auto-opening the list happens only on the first load, when both sheets are hidden
			// and no station or fixed marker was requested.
			if (listSheetBehavior.getState() == BottomSheetBehavior.STATE_HIDDEN
					&& infoSheetBehavior.getState() == BottomSheetBehavior.STATE_HIDDEN
					&& pointedStation == null
					&& fixedPoiMarker == null
					&& firstLoad) {
				expandListIfNotEmpty();
			}
		}

		// The pointed station is matched by UIC. The first match is selected and centred.
		if (pointedStation != null) {
			for (PoiMarker marker : markers) {
				final Station station = marker.getStationLocation();
				if (station != null && station.getUic() != null && station.getUic().equals(pointedStation.getUic())) {
					selectMarker(marker);
					mapView.moveCamera(marker);
					break;
				}
			}
		}
		firstLoad = false;
	}

	private void setupToolbar() {
		toolbar = findViewById(R.id.aroundme_toolbar);
		setSupportActionBar(toolbar);
		ActionBar actionBar = getSupportActionBar();
		actionBar.setDisplayHomeAsUpEnabled(true);
		actionBar.setDisplayShowTitleEnabled(false);
		actionBar.setHomeActionContentDescription(getString(R.string.Accessibility_Common_Back, getString(R.string.Travel_Details_Activity_Title)));

		ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) indicatorBottomSheet.getLayoutParams();
		// The top and bottom margins are set equal. The integer division drops an odd pixel.
		params.topMargin = params.bottomMargin =
				(getResources().getDimensionPixelSize(R.dimen.status_bar_height)
						- getResources().getDimensionPixelSize(R.dimen.bottom_sheet_indicator_height)
						+ getResources().getDimensionPixelSize(R.dimen.spacing_smaller)) / 2;
		indicatorBottomSheet.setLayoutParams(params);
	}

	private void onListSheetSlide(float slideOffset) {
		listSlideOffset = slideOffset;
		updateMapPadding();

		final float alpha = 1 - slideOffset;

		// Fade animation is given by 2*x-1 so the buttons appear sooner and smoothly.
		float buttonAlphaForScaleAnimation = Math.max(0, Math.min(1, 2*alpha - 1));

		// Zero duration applies the scale immediately on every slide callback.
		locateMeButton.animate().scaleX(buttonAlphaForScaleAnimation).scaleY(buttonAlphaForScaleAnimation).setDuration(0).start();

		filterOverflowButton.animate().scaleX(buttonAlphaForScaleAnimation).scaleY(buttonAlphaForScaleAnimation).setDuration(0).start();

		pollutionManager.setIndicatorAlpha(alpha);

		indicatorBottomSheet.setAlpha(alpha);

		ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) searchEditText.getLayoutParams();
		if (baseLeftMargin == null) {
			baseLeftMargin = layoutParams.leftMargin;
		}
		// Margins grow with the slide up to the filter button width, but never drop below the
		// original left margin. Example: width 120, offset 0.5 gives 60.
		final int marginWhenSlided = (int) (filterOverflowView.getWidth() * slideOffset);
		layoutParams.leftMargin = Math.max(baseLeftMargin, marginWhenSlided);
		layoutParams.rightMargin = Math.max(baseLeftMargin, marginWhenSlided);
		searchEditText.setLayoutParams(layoutParams);
		statusBarBackground.setAlpha(slideOffset);
	}

	private void onInfoSheetSlide(float slideOffset) {
		// A NaN offset is treated as 0 so the padding maths stays finite.
		infoSlideOffset = Float.isNaN(slideOffset) ? 0 : slideOffset;
		updateMapPadding();
	}

	private void setupBottomSheets() {
		recyclerView.setHasFixedSize(true);
		recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
		recyclerView.addItemDecoration(new DefaultItemDecoration(this));
		listSheetBehavior = BottomSheetBehaviorHiddenVisible.from(listBottomSheet);

		// Posted so the heights are read after layout. Before layout the views measure 0.
		mapView.post(this::updateListPeekHeight);
		searchEditText.post(this::updateListHiddenHeight);

		listSheetBehavior.setBottomSheetCallback(new BottomSheetBehaviorHiddenVisible.BottomSheetCallback() {
			@Override
			public void onSlide(@NonNull View bottomSheet, float slideOffset) {
				AroundMeActivity.this.onListSheetSlide(slideOffset);
			}

			@Override
			public void onStateChanged(@NonNull View bottomSheet, int newState) {
				// The two sheets exclude each other. Any settled list state except hidden closes
				// the info sheet, and any info state except hidden hides the list below.
				if (newState != BottomSheetBehavior.STATE_HIDDEN && newState != BottomSheetBehavior.STATE_SETTLING) {
					hideInfoSheet();
				}
				if (newState == BottomSheetBehavior.STATE_COLLAPSED
						|| newState == BottomSheetBehavior.STATE_HIDDEN) {
					hideSearchAndKeyboard();
					//reset map center to last visited marker
					if (infoSheetBehavior.getState() == BottomSheetBehavior.STATE_HIDDEN && mapView != null && lastCameraPosition != null) {
						mapView.moveCameraWithAnimation(lastCameraPosition.target, lastCameraPosition.zoom);
					}
				}
			}

		});

		infoSheetBehavior = BottomSheetBehavior.from(infoWindowView);
		// The info sheet moves only between expanded and hidden.
		infoSheetBehavior.setSkipCollapsed(true);
		infoSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
			@Override
			public void onSlide(@NonNull View bottomSheet, float slideOffset) {
				AroundMeActivity.this.onInfoSheetSlide(slideOffset);
			}

			@Override
			public void onStateChanged(@NonNull View bottomSheet, int newState) {
				if (newState != BottomSheetBehavior.STATE_HIDDEN) {
					// Despite its name, collapseListSheet moves the list to STATE_HIDDEN.
					collapseListSheet();
				} else {
					clearHighlight();
				}
				if (newState == BottomSheetBehavior.STATE_EXPANDED && mapView != null && highlightedMarker != null) {
					mapView.moveCameraWithAnimation(highlightedMarker);
				}
			}
		});

		infoWindowView.setListener(this);
		collapseListSheet();
		hideInfoSheet();
	}

	private void expandListSheet() {
		onListSheetSlide(1);
	}

	private void collapseListSheet() {
		if (listSheetBehavior.getState() != BottomSheetBehavior.STATE_HIDDEN) {
			listSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
		}
	}

	private void hideInfoSheet() {
		if (infoSheetBehavior.getState() != BottomSheetBehavior.STATE_HIDDEN) {
			infoSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
		}
	}

	private void updateListPeekHeight() {
		listSheetBehavior.setPeekHeight(mapView.getHeight() / 2);
	}

	private void updateMapPadding() {
		if (mapView != null) {
			int top = toolbar.getBottom();
			// Bottom map padding follows the list sheet. Its slide offset runs from -1 (hidden)
			// through 0 (peek) to 1 (expanded), and the result is capped at the peek height.
			// Example: peek 800, hidden 200, offset -0.5 gives 0.5 * 600 + 200 = 500; any offset
			// of 0 or more gives 800.
			int bottom = (int) Math.min(
					(listSlideOffset + 1f) * (listSheetBehavior.getPeekHeight() - listSheetBehavior.getHiddenHeight()) + listSheetBehavior.getHiddenHeight(),
					listSheetBehavior.getPeekHeight());
			// The info sheet can push the padding higher than the list sheet does. Example: peek
			// 400, view height 1000, offset 0.5 gives 0.5 * 600 + 400 = 700.
			bottom = Math.max(bottom, infoSlideOffset <= 0f
					// animates between 0 and peek height depending on slide offset
					? (int) ((infoSlideOffset + 1f) * infoSheetBehavior.getPeekHeight())
					// animates between peek height and full height depending on slide offset
					: (int) (infoSlideOffset * (infoWindowView.getHeight() - infoSheetBehavior.getPeekHeight()))
					+ infoSheetBehavior.getPeekHeight());
			mapView.setMapPadding(0, top, 0, bottom);
		}
	}

	private void requestLocation() {
		if (!mapDead && !hasFixedLocation) {
			if (LocationUtils.checkForegroundLocationPermission(this)) {
				LocationManagerClient.getInstance(this).requestLocationUpdates(this, locationCallbacks);
			} else {
				startActivity(GeolocationPermissionActivity.newInstance(this, TrackingAnalyticsGeolocationOrigin.LABEL_GEOLOCATION_AROUND_ME));
			}

		}
	}

	/**
	 * Initial camera priority: fixed marker, then pointed station, then the passed camera
	 * position.
	 */
	private void setupMap(CameraPosition cameraPosition) {
		if (fixedPoiMarker != null) {
			mapView.setFixedPoi(fixedPoiMarker);
		} else if (pointedStation != null) {
			mapView.setPointedLatLng(new LatLng(pointedStation.getLatitude(), pointedStation.getLongitude()));
		} else if (cameraPosition != null) {
			mapView.setInitialCameraPosition(cameraPosition);
		}
		mapView.setAroundMeMapListener(this);
		mapView.setOnClickListener(this);
		locateMeButton.setOnClickListener(this);
		// A failure here marks the map as dead. Lifecycle callbacks then stop forwarding to
		// mapView.
		try {
			MapsInitializer.initialize(this);
			mapView.onCreate(null);
		} catch (Exception e) {
			showMapError(e);
		}
	}

	private void showMapError(final Throwable error) {
		mapDead = true;
		Logger.log(error, "Map is dead.");
		globalMessageView.setText(R.string.map_view_fucked_up);
		globalMessageView.setVisibility(View.VISIBLE);
		globalMessageView.setOnClickListener(null);
	}

	private void showNoPositionError() {
		Toast.makeText(this, R.string.Common_Error_No_Position_Android, Toast.LENGTH_LONG).show();
	}

	/**
	 * Cycle: positioning (0) fetches a fix and goes to centred (1). Centred goes to compass (2),
	 * and compass goes back to centred.
	 */
	private void onLocateMeClicked() {
		if (locateMode == 0 /*POSITIONING*/) {
			fetchMyLocation();
		} else if (locateMode == 1/*CENTERED*/) {
			followCompass();
		} else if (locateMode == 2/*COMPASS*/) {
			centerOnMyLocation();
		}
	}

	private void centerOnMyLocation() {
		if (userLocation == null) {
			fetchMyLocation();
			return;
		}
		mapView.moveCameraWithAnimation(
				new LatLng(userLocation.getLatitude(), userLocation.getLongitude()),
				CENTER_ON_USER_ZOOM_LEVEL, 0, 0);
		locateMeButton.setImageResource(R.drawable.ic_my_location_blue);
		locateMode = 1;
	}

	private void followCompass() {
		if (userLocation == null) {
			fetchMyLocation();
			return;
		}
		final LatLng userPos = new LatLng(userLocation.getLatitude(), userLocation.getLongitude());
		float orientation = mapView.getFovBearing();
		mapView.moveCameraWithAnimation(userPos, POPPING_BUILDINGS_ZOOM_LEVEL, orientation, ZOOM_TILT);
		locateMeButton.setImageResource(R.drawable.ic_compass_blue);
		locateMode = 2;
	}

	private void fetchMyLocation() {
		mapView.getMyLocationNonNull(this::onMyLocationReceived);
	}

	/**
	 * Setting locationJustSet stops the camera move that follows from resetting locateMode.
	 */
	private void onMyLocationReceived(Location location) {
		this.userLocation = location;
		mapView.setMyLocation(location, true);
		locationJustSet = true;
		locateMeButton.setImageResource(R.drawable.ic_my_location_blue);
		locateMode = 1;
	}

	private final View.OnClickListener appSettingsListener = view -> openAppSettings(view);

	private final View.OnClickListener geolocSettingsListener = view -> openGeolocSettings(view);

	private void openAppSettings(View view) {
		this.startActivity(Intents.androidApplicationParameters(this));
	}

	private void openGeolocSettings(View view) {
		this.startActivity(Intents.geolocParameters());
	}

	@Override
	public void onPermissionGeolocationAllowed() {
		if (!hasFixedLocation) {
			LocationManagerClient.getInstance(this).requestLocationUpdates(this, locationCallbacks);
		}
	}

	@Override
	public void onPermissionGeolocationDenied() {
		globalMessageView.setText(R.string.Map_View_Permission_Denied);

		if (DeviceUtils.supportsIntent(this, Intents.geolocParameters())) {
			globalMessageView.append("\n");
			globalMessageView.append(getString(R.string.Touch_Here_For_Parameters));
			globalMessageView.setOnClickListener(appSettingsListener);
		} else {
			globalMessageView.setOnClickListener(null);
		}

		globalMessageView.setVisibility(View.VISIBLE);
	}

	private final LocationManagerClient.Callbacks locationCallbacks = new LocationManagerClient.Callbacks() {

		@Override
		public void onGeolocationDisabled() {
			AroundMeActivity.this.userLocation = null;
			mapView.onGeolocationDisabled();
			displayGeolocDisabled();
		}

		@Override
		public void onLocationChanged(@NonNull Location location) {
			// Only one fix is used: updates stop right after the first location, once markers have
			// been reloaded around it.
			mapView.setMyLocationAndMoveOnIt(location);
			AroundMeActivity.this.userLocation = location;
			reloadMarkers();
			stopLocationUpdates();
		}
	};

	private void stopLocationUpdates() {
		LocationManagerClient.getInstance(this).removeUpdates();
	}

	@SuppressLint("ClickableViewAccessibility")
	private void setupSearchField() {
		// Only this drawable's intrinsic width is used, for the clear-icon hit test.
		final Drawable closeDrawable = getResources().getDrawable(R.drawable.ic_action_navigation_close_light);
		closeDrawable.setBounds(0, 0, closeDrawable.getIntrinsicWidth(), closeDrawable.getIntrinsicHeight());

		searchEditText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_search, 0, query.equals("") ? 0 : R.drawable.ic_action_navigation_close_light, 0);
		searchEditText.setOnTouchListener((v, event) -> AroundMeActivity.this.onSearchTouch(closeDrawable, v, event));
		searchEditText.setOnClickListener(v -> AroundMeActivity.this.onSearchClicked(v));
		searchEditText.setOnFocusChangeListener((v, hasFocus) -> AroundMeActivity.this.onSearchFocusChanged(v, hasFocus));
		// This watcher only toggles the clear icon. Search is driven by queryWatcher, which is
		// added after it.
		searchEditText.addTextChangedListener(new TextWatcher() {
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				searchEditText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_search, 0, searchEditText.getText().toString().equals("") ? 0 : R.drawable.ic_action_navigation_close_light, 0);
			}

			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			public void afterTextChanged(Editable text) {
			}
		});

		searchEditText.addTextChangedListener(queryWatcher);
		searchEditText.setOnEditorActionListener((v, actionId, event) -> onSearchEditorAction(v, actionId, event));
		searchEditText.clearFocus();
	}

	private boolean onSearchEditorAction(TextView v, int actionId, KeyEvent event) {
		if (actionId == EditorInfo.IME_ACTION_SEARCH) {
			DeviceUtils.hideSoftKeyboard(searchEditText);
			return true;
		}
		return false;
	}

	/**
	 * Always returns false so the EditText still handles the touch for focus and cursor. A tap
	 * inside the right-hand compound drawable clears the query. It does nothing while no clear
	 * icon is shown.
	 */
	private boolean onSearchTouch(Drawable closeDrawable, View view, MotionEvent motionEvent) {
		if (searchEditText.getCompoundDrawables()[2] == null) {
			return false;
		}
		if (motionEvent.getAction() != MotionEvent.ACTION_UP) {
			return false;
		}
		if (motionEvent.getX() > searchEditText.getWidth() - searchEditText.getPaddingRight() - closeDrawable.getIntrinsicWidth()) {
			searchEditText.setText("");
			searchEditText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_search, 0, 0, 0);
			showRecentSearches();
		}

		return false;
	}

	private void onSearchFocusChanged(View view, boolean hasFocus) {
		if (hasFocus) {
			onSearchActivated();
		}
	}

	/**
	 * Runs once per chosen proposal, since pendingPoi is cleared at the end. It is called only
	 * when a load returned markers.
	 */
	private void selectPendingPoi(@Nullable List<PoiMarker> markers) {
		if(pendingPoi == null) {
			return;
		}
		boolean centerOnFirst = false;
		if(markers != null) {
			for(PoiMarker marker : markers) {
				// Markers match by exact double equality of coordinates.
				if(marker.getLongitude() == pendingPoi.getLongitude().doubleValue() && marker.getLatitude() == pendingPoi.getLatitude().doubleValue()) {
					selectMarker(marker);
					centerOnFirst = true;
					break;
				}
			}
		}
		if(!centerOnFirst) {
			mapView.moveCamera(pendingPoi.getLatitude(), pendingPoi.getLongitude());
		}
		pendingPoi=null;
	}

	private void showRecentSearches() {
		AnalyticsTracker.trackAction(Category.A_Proximite, Action.Rechercher, Label.None);
		final List<Poi> recentSearches = recentSearchPrefs.getRecentSearches();
		// Collections.reverse reorders the returned list in place before it is shown.
		Collections.reverse(recentSearches);
		if (!CollectionUtils.isEmpty(recentSearches)) {
			final AutoCompleteRecyclerAdapter adapter = getAutoCompleteAdapter();
			adapter.setRecentSearches(recentSearches);
		}
	}

	private void createQueryWatcher() {
		queryWatcher = new TextWatcher() {
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				emptySearchView.setVisibility(View.GONE);
				// An empty field sets query to null. Fewer than THRESHOLD characters show recent
				// searches only while the list is expanded or settling. Example: "a" shows
				// recents, "ab" searches.
				if (s.length() == 0) {
					AroundMeActivity.this.query = null;
				} else {
					AroundMeActivity.this.query = s.toString();
				}
				if (s.length() >= THRESHOLD) {
					searchPois();
				} else {
					if (listSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED || listSheetBehavior.getState() == BottomSheetBehavior.STATE_SETTLING) {
						showRecentSearches();
					}
				}
			}

			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			public void afterTextChanged(Editable text) {
			}
		};
	}

	/**
	 * Markers reload only when there is no previous snapshot, the zoom moved by more than half a
	 * level, or the new centre left the previously visible bounds. Example: zoom 14.2 to 14.6
	 * inside the old region is ignored.
	 */
	private boolean isCameraChangedEnough(final CameraPosition cameraPosition) {
		return lastCameraPosition == null || lastVisibleRegion == null
				|| Math.abs(lastCameraPosition.zoom - cameraPosition.zoom) > 0.5 //has zoom level changed
				|| !lastVisibleRegion.latLngBounds.contains(cameraPosition.target); //has center changed out of visible region
	}


	private AroundMeRecyclerAdapter getPoiAdapter() {
		RecyclerView.Adapter adapter = recyclerView.getAdapter();

		if (!(adapter instanceof AroundMeRecyclerAdapter)) {
			if (poiAdapter == null) {
				poiAdapter = new AroundMeRecyclerAdapter(this, this);
			}
			adapter = poiAdapter;
			recyclerView.setAdapter(adapter);
			// Switching back to the POI list kills the search loader, so stale proposals never
			// land in this adapter.
			LoaderManager.getInstance(this).destroyLoader(LOADER_SEARCH);
		}

		return (AroundMeRecyclerAdapter) adapter;
	}

	private AutoCompleteRecyclerAdapter getAutoCompleteAdapter() {
		RecyclerView.Adapter adapter = recyclerView.getAdapter();

		if (!(adapter instanceof AutoCompleteRecyclerAdapter)) {
			if (autoCompleteAdapter == null) {
				autoCompleteAdapter = new AutoCompleteRecyclerAdapter(this, this);
			}
			adapter = autoCompleteAdapter;
			recyclerView.setAdapter(adapter);
			// Switching to autocomplete kills the POI loader. Only the loader matching the
			// displayed adapter stays alive.
			LoaderManager.getInstance(this).destroyLoader(1);
		}

		return (AutoCompleteRecyclerAdapter) adapter;
	}

	@Nullable
	private Location getLastKnownLocation2() {
		return LocationManagerClient.getInstance(this).getLastKnownLocation(this, false);
	}

	private void hideSearchAndKeyboard() {
		if (recyclerView.getAdapter() instanceof AutoCompleteRecyclerAdapter) {
			getPoiAdapter();//switch back to poi adapter
			DeviceUtils.hideSoftKeyboard(searchEditText);
			searchEditText.clearFocus();
			emptySearchView.setVisibility(View.GONE);
		}
	}

	/**
	 * Also used as the delay between departure refreshes of the highlighted stop.
	 */
	private static final long DEPARTURES_TIME_THRESHOLD = 60 * 1000; // 1 mn

	/**
	 * Returns true only when a new departures fetch was started. Returns false when the marker is
	 * not a stop with stop infos and a non-blank stop id, or when the cached result for that stop
	 * is under a minute old.
	 */
	private boolean loadStopDepartures(@NonNull final PoiMarker poiMarker) {
		if (poiMarker.getStopInfos() != null && poiMarker.getType() == PoiMarker.PoiMarkerType.STOP && !StringUtils.isBlank(poiMarker.getRatpStopId())) {
			final String stopId = poiMarker.getRatpStopId();

			final Pair<LoaderResult<List<StationNextDepartureByLine>>, Long> cache = departureCache.get(stopId);
			// Cache entries are (result, fetch time in ms). Example: fetched at t = 100000, this
			// skips reloading until the clock passes 160000.
			if (cache != null && cache.second != null && cache.second > (System.currentTimeMillis() - DEPARTURES_TIME_THRESHOLD)) {
				Timber.v("No need to load stop data for " + poiMarker.getLabel() + " as info is already up to date.");
				return false;
			}

			// cancel currently running task
			if (departuresTask != null) {
				departuresTask.cancel(true);
			}

			departuresTask = new StopNextDeparturesAsyncTask() {

				@Override
				protected void onPostExecute(final LoaderResult<List<StationNextDepartureByLine>> result) {
					super.onPostExecute(result);

					departureCache.put(stopId, new Pair<>(result, System.currentTimeMillis()));

					// The result is cached for its stop in any case. It is pushed into the info
					// sheet only if the sheet still shows this marker.
					if (poiMarker.equals(infoWindowView.getPoiMarker())) {
						infoWindowView.refreshDepartures(result);
					}

					// Self-rescheduling poll: one minute later it reloads only while this same
					// marker is still highlighted. onPause clears the handler, which ends the
					// loop.
					reloadHandler.postDelayed(() -> reloadDepartures(poiMarker), DEPARTURES_TIME_THRESHOLD);
				}

				private void reloadDepartures(PoiMarker poiMarker) {
					if (highlightedMarker != null) {
						if (highlightedMarker.equals(poiMarker)) {
							Timber.d("Reloading departure time for station %s", poiMarker.getLabel());
							loadStopDepartures(poiMarker);
						} else {
							Timber.d("Cancelling departure times reloading for station %s", poiMarker.getLabel());
						}
					}
				}
			}.execute(stopId);
			return true;
		} else {
			Timber.v("No need to load stop data for " + poiMarker.getLabel() + " as no stop or no ratpStopId");
			return false;
		}
	}

	private void highlightMarker(PoiMarker poiMarker) {
		if (poiMarker != null) {
			mapView.highLight(poiMarker);
			highlightedMarker = poiMarker;
		}
	}

	private void clearHighlight() {
		mapView.unHighLight(highlightedMarker);
		highlightedMarker = null;
	}

	private void onSearchClicked(View view) {
		onSearchActivated();
	}

	private void searchPois() {
		AnalyticsTracker.trackAction(Category.A_Proximite, Action.Rechercher, Label.None);
		searchProgress.setVisibility(View.VISIBLE);
		final Bundle extras = new Bundle();
		extras.putString(QUERY_KEY, query);
		PoiTypeUtils.removeNotSearchable(searchPoiTypes);
		// removeNotSearchable edits searchPoiTypes in place. A null or empty types string is
		// replaced by all PoiType names in resolveFilters.
		final String poiTypes = StringUtils.join(",", searchPoiTypes);
		if (poiTypes != null) {
			extras.putString(TYPES_KEY, poiTypes);
		}
		if (userLocation != null) {
			extras.putDouble(LATITUDE_KEY, userLocation.getLatitude());
			extras.putDouble(LONGITUDE_KEY, userLocation.getLongitude());
		}
		// Restarting replaces any in-flight search, so only the latest query's results arrive.
		LoaderManager.getInstance(this).restartLoader(LOADER_SEARCH, extras, autoCompleteLoaderCallbacks);
	}

	private final LoaderManager.LoaderCallbacks<LoaderResult<PoiProposalsResponse>> autoCompleteLoaderCallbacks = new LoaderManager.LoaderCallbacks<LoaderResult<PoiProposalsResponse>>() {

		@NonNull
		@Override
		public Loader<LoaderResult<PoiProposalsResponse>> onCreateLoader(int id, Bundle args) {
			// Without a user location, the coordinates read back as 0.0.
			return new AutoCompletionAroundMeLoader(AroundMeActivity.this,
					args.getString(QUERY_KEY),
					args.getDouble(LATITUDE_KEY),
					args.getDouble(LONGITUDE_KEY),
					resolveFilters(args.getString(TYPES_KEY)));
		}

		private String resolveFilters(String filters){
			if (filters == null || filters.isEmpty()) {
				List<String> defaultTypes = new ArrayList<>();
				for (PoiType poiType : PoiType.values()) {
					defaultTypes.add(poiType.name());
				}
				return StringUtils.join(",", defaultTypes);
			}
			return filters;
		}

		@Override
		public void onLoadFinished(@NonNull Loader<LoaderResult<PoiProposalsResponse>> loader, LoaderResult<PoiProposalsResponse> result) {
			searchProgress.setVisibility(View.GONE);
			emptySearchView.setVisibility(View.GONE);
			recyclerView.setVisibility(View.VISIBLE);
			// Proposals are applied only while the autocomplete list is displayed. Every other
			// case shows the empty-search view.
			if (result.isSuccess() && ((recyclerView.getAdapter() == null || recyclerView.getAdapter() instanceof AutoCompleteRecyclerAdapter))) {
				final List<Poi> aroundMePois = result.getResult().getAroundMe();
				final List<Poi> tourPois = result.getResult().getOthers();
				if (aroundMePois.isEmpty() && tourPois.isEmpty()) {
					emptySearchView.setVisibility(View.VISIBLE);
				}
				final AutoCompleteRecyclerAdapter adapter = getAutoCompleteAdapter();
				adapter.setData(AroundMeActivity.this.query, aroundMePois, tourPois);
			} else {
				emptySearchView.setVisibility(View.VISIBLE);
			}
		}

		@Override
		public void onLoaderReset(@NonNull Loader<LoaderResult<PoiProposalsResponse>> loader) {

		}
	};

	@Override
	public void onMapReady() {

	}

	@Override
	public void onInfoViewHeightChange(int height) {
		if (mapView != null) {
			mapView.setMapPadding(0, toolbar.getBottom(), 0, infoWindowView.getHeight());
		}
	}

	private void showFilterDialog() {
		final Pair<Map<String, Boolean>, Map<String, String>> filterMaps = buildFilterMaps();

		if (filterMaps.first != null) {
			final TransportModeFilterHelper filterHelper = new TransportModeFilterHelper(newModes -> {
				onFiltersChanged(newModes);
			}, true);

			filterHelper.showPopupDialog(this, getString(R.string.Around_Me_Filter), filterMaps.first, filterMaps.second);
		}
	}

	@NonNull
	private Pair<Map<String, Boolean>, Map<String, String>> buildFilterMaps() {
		// Linked map keeps the order given by getFiltersFromPoiList for the dialog. A value of
		// true means the category is currently shown.
		final Map<String, Boolean> filters = new LinkedHashMap<>();
		final Map<String, String> libelles = new HashMap<>();
		final ArrayList<PoiBusinessService.FilterablePoi> temporaryHiddenPois = new ArrayList<>();
		for (PoiBusinessService.FilterPoi filterPoi : PoiBusinessService.FilterablePoi.getFiltersFromPoiList()) {
			if (filterPoi.hidden) {
				temporaryHiddenPois.add(filterPoi.poi);
			} else {
				filters.put(filterPoi.poi.name(), !filteredPois.contains(filterPoi.poi));
				libelles.put(filterPoi.poi.name(), getString(filterPoi.poi.resId));
			}
		}

		// Static, so the hidden list outlives this activity instance. It is rebuilt every time the
		// dialog maps are built.
		hiddenPois = temporaryHiddenPois;
		return new Pair<>(filters, libelles);
	}

	private void showInfoSheet() {
		// When the sheet is already expanded, no state change fires the callback that recentres
		// the map, so the camera is moved here after layout.
		if (infoSheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED) {
			infoSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
		} else if (mapView != null && highlightedMarker != null) {
			infoWindowView.post(this::moveCameraToHighlighted);
		}
	}

	private void onSearchActivated() {
		// Setting the state alone leaves the search field, buttons and status bar in their
		// collapsed look. The posted call applies the full-slide look after the state change.
		if (listSheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED) {
			listSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
			filterOverflowView.post(this::expandListSheet);
		}
		getAutoCompleteAdapter();
		if (query == null || query.length() < THRESHOLD) {
			showRecentSearches();
		} else {
			searchPois();
		}
	}

	private void expandListIfNotEmpty() {
		if (getPoiAdapter().getItemCount() > 0 && listSheetBehavior.getState() == BottomSheetBehavior.STATE_HIDDEN) {
			listSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
		}
	}

	private void onAutoCompleteItemClicked(Poi poi) {
		centerOnPoiLocation(poi);
		recentSearchPrefs.addRecentSearch(poi);
		// The watcher is detached while the label is written, so the programmatic text does not
		// start a new search.
		searchEditText.removeTextChangedListener(queryWatcher);
		searchEditText.clearFocus();
		searchEditText.setText(StringUtils.notNull(poi.getLabel()));
		searchEditText.addTextChangedListener(queryWatcher);

		DeviceUtils.hideSoftKeyboard(searchEditText);
		emptySearchView.setVisibility(View.GONE);
		showInfoSheet();
	}

	public static Intent navigate(Context context) {
		return navigate(context, null);
	}

	public static Intent navigate(Context context, @Nullable final List<String> pois) {
		// CLEAR_TOP with SINGLE_TOP reuses an existing instance on top of the stack instead of
		// stacking a new one.
		final Intent intentAroundMeActivity = new Intent(context, AroundMeActivity.class)
				.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
		if (pois != null) {
			intentAroundMeActivity.putExtra("EXTRA_FILTERED_POIS", (Serializable) pois);
		}
		return intentAroundMeActivity;
	}

	public static Intent navigate(Context context, @Nullable final List<String> pois, boolean finishIfPermissionDenied) {
		Intent intent = navigate(context, pois);
		intent.putExtra("EXTRA_CLOSE_SCREEN_IF_PERMISSION_DENIED", finishIfPermissionDenied);
		return intent;

	}

	public static Intent navigatePointedStation(Context context, Station station) {
		return navigatePointedStation(context, station, null);

	}

	public static Intent navigatePointedStation(Context context, Station station, List<String> pois) {
		Intent intent = navigate(context)
				.putExtra("EXTRA_STATION", station)
				.putExtra("EXTRA_FILTERED_POIS", (Serializable) pois);
		return intent;
	}

	public static Intent navigateFixedLocation(Context context, org.openapitools.client.models.Location location) {
		Intent intent = navigate(context)
				.putExtra("EXTRA_LOCATION", location);
		return intent;
	}

	public static Intent navigateFixedPoiMarker(Context context, PoiMarker poiMarker) {
		Intent intent = navigate(context)
				.putExtra("EXTRA_POI_MARKER", poiMarker);
		return intent;
	}

	public static Intent navigateFixedRegionAndCamera(Context context, CameraPosition cp) {
		Intent intent = navigate(context)
				.putExtra("EXTRA_CAMERA", cp);
		return intent;
	}

	public void centerOnPoiLocation(Poi poi) {
		setLocation(poi.getLatitude(), poi.getLongitude());
		pendingPoi = poi;
	}

	@Override
	public void onStopSelected(PoiMarker stopInfos) {
		onGotoCustomLocation(ToOpenApiExtentionsKt.toOpenApi(LocationUtils.toProposal(new LatLng(stopInfos.getLatitude(), stopInfos.getLongitude()), stopInfos.getLabel())));
	}

	public void setLocation(Double latitude, Double longitude) {
		LatLng userPos = new LatLng(latitude, longitude);
		mapView.moveCameraWithAnimation(userPos);
	}

	public void displayGeolocDisabled() {
		globalMessageView.setText(R.string.Common_Error_No_Position_Android);

		if (DeviceUtils.supportsIntent(this, Intents.geolocParameters())) {
			globalMessageView.append("\n");
			globalMessageView.append(getString(R.string.Touch_Here_For_Parameters));
			globalMessageView.setOnClickListener(geolocSettingsListener);
		} else {
			globalMessageView.setOnClickListener(null);
		}

		globalMessageView.setVisibility(View.VISIBLE);

		// Disabled geolocation empties both the map markers and the list.
		mapView.cleanAllMarkers();
		getPoiAdapter().setData(Collections.<PoiMarker>emptyList(), userLocation);
	}

	public void displayMarkerInfo(PoiMarker markerStation) {
		if (markerStation == null) {
			return;
		}

		// The callback may receive a null location, in which case the previous userLocation is
		// kept.
		mapView.getMyLocation(location -> showMarkerInfo(markerStation, location));
	}

	private void showMarkerInfo(PoiMarker markerStation, Location location) {
		if (location != null) {
			this.userLocation = location; //update in case of null
		}
		// Must run before the cache read below, which returns the cached entry or null. The
		// boolean tells the info view whether fresh departures are still on their way.
		boolean stopDepartureRequired = loadStopDepartures(markerStation);
		Pair<LoaderResult<List<StationNextDepartureByLine>>, Long> cache = departureCache.get(markerStation.getRatpStopId());
		infoWindowView.setData(markerStation, this.userLocation, cache == null ? null : cache.first, stopDepartureRequired);
		infoSheetBehavior.setPeekHeight(getResources().getDimensionPixelSize(R.dimen.around_me_info_view_peek_height));
		if (infoSheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED && mapView != null && highlightedMarker != null) {
			mapView.moveCamera(highlightedMarker);
		}
		showInfoSheet();
	}

	@NonNull
	@Override
	protected ScreenName getScreenName() {
		return ScreenName.AROUND_ME_MAP;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_around_me);

		globalMessageView = findViewById(R.id.aroundme_text_global_message);
		progressBar = findViewById(R.id.aroundme_progress_bar);
		recyclerView = findViewById(R.id.aroundme_recycler);
		indicatorBottomSheet = findViewById(R.id.aroundme_indicator_bottom_sheet);
		mapView = findViewById(R.id.aroundme_map_view);
		listBottomSheet = findViewById(R.id.aroundme_list_bottom_sheet);
		infoWindowView = findViewById(R.id.aroundme_info_bottom_sheet);
		locateMeButton = findViewById(R.id.aroundme_fab_locate_me);
		filterOverflowButton = findViewById(R.id.aroundme_filter_overflow);
		filterOverflowView = findViewById(R.id.aroundme_filter_overflow);
		filterOverflowView.setOnClickListener(this);
		statusBarBackground = findViewById(R.id.aroundme_status_bar_background);
		searchEditText = findViewById(R.id.aroundme_text_search);
		searchProgress = findViewById(R.id.aroundme_progress_search);
		emptySearchView = findViewById(R.id.aroundme_text_empty_search);

		createQueryWatcher();

		pollutionManager = new PollutionIndicatorManager(this);
		pollutionManager.setPollutionButton((TextView) findViewById(R.id.aroundme_pollution_button));

		pollutionManager.hideIndicator();

		pollutionManager.setElevationInPx(getResources().getDimensionPixelSize(R.dimen.fab_elevation));

		CameraPosition cp = null;
		if (savedInstanceState != null) {
			userLocation = savedInstanceState.getParcelable(LOCATION_BUNDLE_KEY);
			if (userLocation != null) {
				infoWindowView.onRestoreLocation(userLocation);
			}
		}
		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			org.openapitools.client.models.Location location = extras.getParcelable("EXTRA_LOCATION");
			pointedStation = extras.getParcelable("EXTRA_STATION");

			if (pointedStation == null && extras.getString("EXTRA_STATION_UIC") != null) {
				// Fallback when only the station fields are passed. Missing coordinates default to
				// -1.
				pointedStation = new Station(extras.getString("EXTRA_STATION_UIC"), extras.getString("EXTRA_STATION_LABEL"), extras.getDouble("EXTRA_STATION_LATITUDE", -1), extras.getDouble("EXTRA_STATION_LONGITUDE", -1));
			}

			cp = extras.getParcelable("EXTRA_CAMERA");

			fixedPoiMarker = extras.getParcelable("EXTRA_POI_MARKER");
			// This extra lists the categories to show. Every other category is filtered out, so an
			// empty list filters everything. An unknown name makes valueOf throw.
			final List<String> filteredStriringPois = extras.getStringArrayList("EXTRA_FILTERED_POIS");
			if (filteredStriringPois != null) {
				filteredPois = EnumSet.allOf(PoiBusinessService.FilterablePoi.class);
				for (String filteredPoi : filteredStriringPois) {
					filteredPois.remove(PoiBusinessService.FilterablePoi.valueOf(filteredPoi));
				}
			}

			// A fixed location is turned into a marker for today. Like a pointed station, camera
			// or marker extra, it sets hasFixedLocation, which stops device location updates from
			// being requested.
			if (location != null) {
				hasFixedLocation = true;
				final Station station = new Station(null, location.getResarail(), location.getLabel(), location.getLatitude().doubleValue(), location.getLongitude().doubleValue());
				final LocalDate today = LocalDate.now();
				final boolean isHoliday = TimeUtils.isHoliday(today);
				final int dayOfWeek = today.getDayOfWeek();
				fixedPoiMarker = new PoiMarker(station, isHoliday, dayOfWeek, true);
			} else if (pointedStation != null || cp != null || fixedPoiMarker != null) {
				hasFixedLocation = true;
			}
		}
		recentSearchPrefs = new AroundMeRecentSearchPrefs(this);
		setupSearchField();
		setupToolbar();
		setupBottomSheets();
		setupMap(cp);
		requestLocation();

		orientationHelper = new DeviceOrientationHelper(this, this);
		LoaderManager.getInstance(this).initLoader(1, null, this);
	}

	@Override
	public void onOrientationChanged(float orientation) {
		mapView.setFovDirection(orientation);
	}

	@NonNull
	@Override
	public Loader<PoiData> onCreateLoader(int id, Bundle args) {
		double latitude;
		double longitude;
		double distance;
		int amount;
		// This camera and region snapshot also becomes the reference that isCameraChangedEnough
		// compares against.
		if (mapView != null && mapView.isReady()) {
			lastCameraPosition = mapView.getCurrentCameraPosition();
			lastVisibleRegion = mapView.getVisibleRegion();
			if (lastCameraPosition != null && lastVisibleRegion != null) {
				latitude = lastCameraPosition.target.latitude;
				longitude = lastCameraPosition.target.longitude;
				LatLngBounds bounds = lastVisibleRegion.latLngBounds;
				LatLng northeast = bounds.northeast;
				LatLng southwest = bounds.southwest;
				// The search distance is the diagonal of the visible bounds divided by 1.5. The
				// amount is the zoom truncated to an int, for example zoom 15.8 gives 15.
				distance = LocationUtils.getDistance(northeast.latitude, northeast.longitude, southwest.latitude, southwest.longitude) / 1.5;
				amount = (int) (lastCameraPosition.zoom);
			} else {
				latitude = userLocation.getLatitude();
				longitude = userLocation.getLongitude();
				distance = 1500; // no visible region
				amount = 13;
			}
		} else {
			// When the map is not ready, the loader is still created, with zero coordinates, no
			// filters and amount -1.
			return new AroundMePoiLoader(this, 0, 0, 0, null, -1);
		}
		return new AroundMePoiLoader(this, latitude, longitude, distance, filteredPois, amount);

	}

	@Override
	public void onLoadFinished(@NonNull Loader<PoiData> loader, PoiData poiData) {
		progressBar.setVisibility(View.GONE);

		// Nothing is drawn once the map has failed. Pollution data is applied whether or not
		// markers came back.
		if (!mapDead && poiData != null) {
			if (CollectionUtils.isNotEmpty(poiData.markers)) {
				applyPoiData(poiData);
				selectPendingPoi(poiData.markers);
			} else { //if empty data
				// An empty result clears the POI pins and hides the list if it is displayed.
				mapView.cleanPoisMarkers();
				if (recyclerView.getAdapter() == null || recyclerView.getAdapter() instanceof AroundMeRecyclerAdapter) {
					getPoiAdapter().setData(Collections.<PoiMarker>emptyList(), userLocation);
					collapseListSheet();
				}
			}
			pollutionManager.setPollutionData(poiData.pollution);
		}
	}

	@Override
	public void onLoaderReset(@NonNull Loader<PoiData> loader) {
	}

	@Override
	public void onResume() {
		super.onResume();
		if (!hasFixedLocation) {
			LocationManagerClient.getInstance(this).requestLocationUpdates(this, locationCallbacks);
		}

		// Location updates are requested before the dead-map check, so they run even without a
		// map.
		if (mapDead) {
			return;
		}

		mapView.onResume();
		orientationHelper.registerSensors();
	}

	@Override
	public void onPause() {
		super.onPause();

		stopLocationUpdates();

		if (mapDead) {
			return;
		}

		mapView.onPause();
		orientationHelper.unregisterSensors();

		if (reloadHandler != null) {
			Timber.d("Terminating Aroundme reloading timers");
			reloadHandler.removeCallbacksAndMessages(null);
		}

		if (departuresTask != null) {
			Timber.d("Terminating Aroundme departure times fetching");
			departuresTask.cancel(true);
		}
	}

	@Override
	public void onLowMemory() {
		super.onLowMemory();

		if (mapDead) {
			return;
		}

		mapView.onLowMemory();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

		if (mapDead) {
			return;
		}

		mapView.onDestroy();
	}

	@Override
	public void onSaveInstanceState(@NonNull Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putParcelable(LOCATION_BUNDLE_KEY, userLocation);
	}

	@Override
	public void onBackPressed() {
		// Back steps down one level: an expanded list collapses and leaves search; an open info
		// sheet closes and the list reopens if it has items; otherwise the activity closes.
		if (listSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
			listSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
			hideSearchAndKeyboard();
		} else if (infoSheetBehavior.getState() != BottomSheetBehavior.STATE_HIDDEN) {
			hideInfoSheet();
			expandListIfNotEmpty();
		} else {
			super.onBackPressed();
		}
	}

	@Override
	public void onCameraChanged(final CameraPosition cameraPosition) {
		if (isCameraChangedEnough(cameraPosition)) {
			//search markers for new position
			Timber.i("Camera did move. Reload markers");
			reloadMarkers();

			// A camera move caused by our own positioning keeps the mode. Any other significant
			// move resets it to positioning with the grey icon.
			if (!locationJustSet) {
				locateMode = 0;
				locateMeButton.setImageResource(R.drawable.ic_my_location_grey);
			}
			locationJustSet = false;
		} else {
			Timber.i("Camera moved, but not enough. Move ignored.");
		}
	}

	@Override
	public void onPoiPinClicked(PoiMarker poiMarker) {
		DeviceUtils.hideSoftKeyboard(mapView);
		selectMarker(poiMarker);
	}

	@Override
	public void onMapClicked(final LatLng latLng) {
		if (listSheetBehavior.getState() == BottomSheetBehavior.STATE_HIDDEN && infoSheetBehavior.getState() == BottomSheetBehavior.STATE_HIDDEN) {
			expandListIfNotEmpty();
		} else {
			clearHighlight();
			collapseListSheet();
			hideInfoSheet();
		}

	}

	@Override
	public void onItemClicked(final PoiMarker poiMarker, final View originator) {
		if (poiMarker == null) {
			return;
		}

		// Scrolls the tapped marker's row to the top of the list before selecting it.
		final int adapterPosition = getPoiAdapter().getStationPosition(poiMarker);
		Timber.d("Scrolling to position %s", adapterPosition);
		((LinearLayoutManager) recyclerView.getLayoutManager()).scrollToPositionWithOffset(adapterPosition, 0);

		selectMarker(poiMarker);
	}

	@Override
	public void onAgencySelected(PoiMarker poiMarker) {
		startActivity(AgencyDetailsActivity.navigate(this, ToOpenApiExtentionsKt.toWadl(poiMarker.getAgency())));
	}

	@Override
	public void onStationSelected(PoiMarker poiMarker) {
		StationDao stationDao = new StationDao(this);
		Station station = stationDao.findStationByUic(poiMarker.getStationLocation().getUic());
		startActivity(StationBoardsActivity.navigate(this, station, CardAnimationType.BELOW, true));
	}

	@Override
	public void onAgencyMoreInformation(@NonNull PoiMarker poiMarker) {
		onAgencySelected(poiMarker);
	}

	@Override
	public void onStationBoards(@NonNull PoiMarker poiMarker) {
		// Boards open only when the marker carries a station with a UIC, since onStationSelected
		// looks the station up by it.
		if (poiMarker.getStationLocation() != null && poiMarker.getStationLocation().getUic() != null) {
			onStationSelected(poiMarker);
		}
	}


	@Override
	public void onGotoLocation(@NonNull AutocompleteProposal proposal) {
		Timber.i("Clicked on custom location window");
		onGotoCustomLocation(proposal);
	}

	@Override
	public void onDisplayWalkItinerary(double latitude, double longitude) {
		// Falls back to the last known fix. Without any position, the walk itinerary is not
		// opened.
		if (userLocation == null) {
			userLocation = getLastKnownLocation2();
		}
		if (userLocation == null) {
			showNoPositionError();
			return;
		}

		// Map Walk activity
		final Intent intent = Intents.searchItinerary(this, LocationUtils.createLocation(userLocation),
				LocationUtils.createLocation(latitude, longitude), MapsApiDirectionsRequest.TravelMode.WALKING);
		if (intent != null) {
			startActivity(intent);
		}
	}

	@Override
	public void onGotoCustomLocation(final AutocompleteProposal proposal) {
		// The departure is the current position. Without it, the itinerary search is not started.
		com.quavinia.fusion.api.model.AutocompleteProposal departureLocation = LocationUtils.makeMyLocationProposal(this);
		if (departureLocation == null) {
			Toast.makeText(this, R.string.Common_Error_No_Position_Android, Toast.LENGTH_LONG).show();
			return;
		}
		startActivity(ItinerarySearchActivity.navigate(
				this,
				departureLocation,
				ToOpenApiExtentionsKt.toWadl(proposal),
				LocalDateTime.now(),
				SearchType.DEPARTURE,
				null));
	}

	@Override
	public void onClick(View view) {
		int id = view.getId();
		if (id == R.id.aroundme_fab_locate_me) {
			onLocateMeClicked();
		} else if (id == R.id.aroundme_filter_overflow) {
			showFilterDialog();
		}
	}

	@Override
	public void onMyLocationButtonClicked() {
		// Tapping my-location drops fixed mode, so later resumes request location updates again.
		hasFixedLocation = false;
	}

	@Override
	public void onCustomLocationClicked(AutocompleteProposal customLocationProposal) {
		infoWindowView.setCustomLocation(customLocationProposal);
		showInfoSheet();
	}

	@Override
	public void onNewCustomLocation(AutocompleteProposal customLocationProposal) {
		infoWindowView.setCustomLocation(customLocationProposal);
		showInfoSheet();
	}

	@Override
	public void onCleanRecentClicked() {
		recentSearchPrefs.removeRecentSearches();
		final AutoCompleteRecyclerAdapter adapter = getAutoCompleteAdapter();
		adapter.clearRecentEntries();
	}

	@Override
	public void onItemClicked(Poi poi) {
		onAutoCompleteItemClicked(poi);
	}

	@Override
	public void onOpenFreeFloatingUrl(@NotNull String url) {
		final Intent urlIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		if (DeviceUtils.supportsIntent(this, urlIntent)) {
			startActivity(urlIntent);
		} else {
			Toast.makeText(this, R.string.Common_Error_Generic_Tech, Toast.LENGTH_SHORT).show();
		}

	}

	@Override
	public boolean onOptionsItemSelected(@NonNull final MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			onBackPressed();
			return true;
		}

		return super.onOptionsItemSelected(item);
	}
}
