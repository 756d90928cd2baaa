package com.quavinia.fusion.feature.itinerary.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.RoundCap;
import com.quavinia.android.common.R;
import com.quavinia.fusion.common.extension.LiveDataExtensionKt;
import com.quavinia.fusion.common.util.AppExecutors;
import com.quavinia.fusion.common.util.CollectionUtils;
import com.quavinia.fusion.common.util.LocationUtils;

import java.util.List;

import timber.log.Timber;

/**
 * Map that draws a single itinerary as a polyline with departure and arrival markers. Its MapView
 * lifecycle calls come only from the Lifecycle passed to attachToLifeCycle. Map clicks are
 * forwarded to Callbacks.
 */
public class AlternateItineraryMapView extends MapView implements OnMapReadyCallback, GoogleMap.OnMapClickListener, LifecycleObserver {
	private static final LatLng FRANCE_CENTER = new LatLng(47.081012, 2.398781999999983);
	@Nullable
	private GoogleMap googleMap;
	private PolylineOptions polylineOptions;
	private int paddingLeft;
	private int paddingTop;
	private int paddingRight;
	private int paddingBottom;
	private int defaultPadding;

	private Callbacks callbacks;
	/**
	 * Set to true in onMapReady; onReceiveResult waits on it so drawing never runs before
	 * googleMap is assigned.
	 */
	private MutableLiveData<Boolean> mapReady = new MutableLiveData<>();

	public AlternateItineraryMapView(Context context) {
		this(context, null);
	}

	public AlternateItineraryMapView(Context context, @Nullable AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public AlternateItineraryMapView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		// onMapReady applies the side paddings that readStyleAttributes reads.
		getMapAsync(this);
		readStyleAttributes(context, attrs, defStyleAttr);
	}

	/**
	 * Computes the {@link LatLngBounds} of a {@link PolylineOptions}.
	 *
	 * @param polylineOptions
	 * 		The {@link PolylineOptions} from which the {@link LatLngBounds} will be computed.
	 */
	@NonNull
	private static LatLngBounds computeBounds(@NonNull PolylineOptions polylineOptions) {
		// LatLngBounds.Builder.build() throws when no point was included, so polylineOptions must
		// hold at least one point.
		final LatLngBounds.Builder builder = LatLngBounds.builder();
		for (LatLng point : polylineOptions.getPoints()) {
			builder.include(point);
		}
		return builder.build();
	}


	private void readStyleAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
		final TypedArray typedArray = context.obtainStyledAttributes(
				attrs, R.styleable.AlternateItineraryMapView, defStyleAttr, 0);

		// Side paddings fall back to the general padding when not set
		defaultPadding = typedArray.getDimensionPixelSize(R.styleable.AlternateItineraryMapView_mapPadding, 0);
		// Example: general 16px with only top set to 8px gives left, right and bottom 16px and top
		// 8px.
		paddingLeft = typedArray.getDimensionPixelSize(R.styleable.AlternateItineraryMapView_mapPaddingLeft, defaultPadding);
		paddingTop = typedArray.getDimensionPixelSize(R.styleable.AlternateItineraryMapView_mapPaddingTop, defaultPadding);
		paddingRight = typedArray.getDimensionPixelSize(R.styleable.AlternateItineraryMapView_mapPaddingRight, defaultPadding);
		paddingBottom = typedArray.getDimensionPixelSize(R.styleable.AlternateItineraryMapView_mapPaddingBottom, defaultPadding);

		typedArray.recycle();
	}

	/**
	 * Attach the map view to the life cycle of the **Activity** / **Fragment**.
	 *
	 * @param lifecycle
	 * 		**Context** lifecycle.
	 */
	public void attachToLifeCycle(@NonNull final Lifecycle lifecycle) {
		// Lifecycle observers must be added on the main thread.
		AppExecutors.runOnMainThread(() -> registerLifecycle(lifecycle));
	}

	private void registerLifecycle(Lifecycle lifecycle) {
		lifecycle.addObserver(this);
	}

	private void drawItinerary(List list, Boolean visible) {
		// list must be non-empty: the first and last points become the markers.
		if (visible && googleMap != null) {
			PolylineOptions options = new PolylineOptions()
					.color(getResources().getColor(com.quavinia.fusion.R.color.ds_blue))
					.width(getResources().getDimensionPixelSize(com.quavinia.fusion.R.dimen.itinerary_car_directions_line_width))
					.startCap(new RoundCap())
					.endCap(new RoundCap());
			options.addAll(list);
			LatLng startPoint = options.getPoints().get(0);
			LatLng endPoint = options.getPoints().get(options.getPoints().size() - 1);

			// Removes the previous markers and polyline so only the latest itinerary is shown.
			googleMap.clear();
			BitmapDescriptor departureIcon = BitmapDescriptorFactory.fromResource(com.quavinia.fusion.R.drawable.ic_itinerary_car_origin);
			BitmapDescriptor arrivalIcon = BitmapDescriptorFactory.fromResource(com.quavinia.fusion.R.drawable.ic_itinerary_car_destination);
			// The departure icon is centred on the point; the arrival icon keeps the default
			// anchor.
			googleMap.addMarker(new MarkerOptions()
					.position(startPoint)
					.icon(departureIcon)
					.anchor(0.5f, 0.5f));
			googleMap.addMarker(new MarkerOptions()
					.position(endPoint)
					.icon(arrivalIcon));
			googleMap.addPolyline(options);
			// Kept so fitItineraryInView can frame the route later.
			polylineOptions = options;
			zoomOnItinerary();
		}
	}

	@Override
	public void onMapClick(LatLng latLng) {
		if (callbacks != null) {
			callbacks.onMapClick();
		}
	}

	/**
	 * These handlers forward lifecycle events to MapView only once attachToLifeCycle has
	 * registered this view.
	 */
	@OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
	public void onMapDestroy() {
		super.onDestroy();
	}

	@OnLifecycleEvent(Lifecycle.Event.ON_STOP)
	public void onMapPStop() {
		super.onStop();
	}

	@OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
	public void onMapPause() {
		super.onPause();
	}

	@Override
	public void onMapReady(GoogleMap map) {
		googleMap = map;
		googleMap.getUiSettings().setMyLocationButtonEnabled(false);
		if (LocationUtils.checkForegroundLocationPermission(getContext())) {
			googleMap.setMyLocationEnabled(true);
		}
		googleMap.setOnMapClickListener(this);
		// Initial view over France at zoom 4 until an itinerary is drawn.
		map.moveCamera(CameraUpdateFactory.newLatLngZoom(FRANCE_CENTER, 4));
		// postValue dispatches later on the main thread, so the padding below is set before any
		// drawItinerary runs.
		mapReady.postValue(true);
		googleMap.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
	}

	@OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
	public void onMapResume() {
		super.onResume();
	}

	@OnLifecycleEvent(Lifecycle.Event.ON_START)
	public void onMapStart() {
		super.onStart();
	}

	/**
	 * Any failure is logged instead of thrown, because this runs from the map-loaded callback.
	 */
	private void moveCameraToBounds(LatLngBounds bounds, int bottomPadding) {
		try {
			googleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, bottomPadding));
		} catch (Exception e) {
			Timber.e(e, "Error while moving camera");
		}
	}

	/**
	 * Null or empty lists are ignored.
	 */
	public void onReceiveResult(List<LatLng> points) {
		if (!CollectionUtils.isEmpty(points)) {
			LiveDataExtensionKt.observeOnce(mapReady, visible -> drawItinerary(points, visible));
		}
	}

	public void setCallbacks(final Callbacks callbacks) {
		this.callbacks = callbacks;
	}

	public void zoomOnItinerary() {
		// Posted so the view has a size; fitItineraryInView does nothing while width or height is
		// 0.
		post(this::fitItineraryInView);
	}

	private void fitItineraryInView() {
		if (googleMap != null && polylineOptions != null && getWidth() != 0 && getHeight() != 0) {
			final LatLngBounds latLngBounds = computeBounds(polylineOptions);
			final int bottomPadding = getResources().getDimensionPixelOffset(com.quavinia.fusion.R.dimen.spacing_xxlarge);
			try {
				googleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(latLngBounds, bottomPadding));
			} catch (IllegalStateException e) {
				// Map not laid out yet: retry once it is loaded
				googleMap.setOnMapLoadedCallback(() -> moveCameraToBounds(latLngBounds, bottomPadding));
			}
		}
	}

	public interface Callbacks {
		void onMapClick();

	}
}
