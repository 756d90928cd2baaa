package com.quavinia.fusion.feature.itinerary.ui;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresPermission;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.RoundCap;
import com.google.gson.Gson;
import com.quavinia.fusion.Logger;
import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.Itinerary;
import com.quavinia.fusion.api.model.Location;
import com.quavinia.fusion.api.model.PolyLine;
import com.quavinia.fusion.api.model.PolyLinePoint;
import com.quavinia.fusion.common.repository.DirectionRepository;
import com.quavinia.fusion.common.repository.DirectionRepositoryImpl;
import com.quavinia.fusion.common.util.AppExecutors;
import com.quavinia.fusion.common.util.CollectionUtils;
import com.quavinia.fusion.common.util.LocationManagerClient;
import com.quavinia.fusion.common.util.LocationUtils;
import com.quavinia.fusion.feature.itinerary.bo.Constants;
import com.quavinia.fusion.feature.itinerary.bo.DirectionRequest;
import com.quavinia.fusion.feature.itinerary.bo.DirectionsResponse;
import com.quavinia.fusion.feature.itinerary.bo.MapsApiDirectionsRequest;
import com.quavinia.fusion.feature.itinerary.bo.Route;
import com.quavinia.fusion.feature.itinerary.bo.Step;
import com.quavinia.fusion.feature.itinerary.util.ItineraryStepUtils;
import com.quavinia.fusion.feature.itinerary.util.ItineraryUtils;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import org.jetbrains.annotations.NotNull;

/**
 * Map view that draws one itinerary at a time: a polyline and end markers per shape segment, then
 * walking routes from the directions service in place of segments marked not displayable.
 */
public class ItineraryMapView extends MapView implements OnMapReadyCallback {

    public interface Listener {
        void onMapReady(GoogleMap googleMap);
    }

    private boolean gesturesEnabled;

    private GoogleMap googleMap;

    private Listener itineraryMapListener;

    private DirectionRepository directionRepository;

    /**
     * Field initializers run after the MapView constructor, so resources are already available
     * here. The value is in pixels and pads every zoom to the bounds.
     */
    private int boundsPaddingPx = (int) getResources().getDimension(R.dimen.spacing_xxxxlarge);

    // bounds of the current itinerary
    private LatLngBounds bounds;
    /**
     * Both lists stay null until the first clearMap call. showItinerary always calls it first, and
     * later lookups only happen after showItinerary.
     */
    private List<Polyline> polylines = null;
    private List<Marker> markers = null;

    /**
     * Animate flag of the last zoomOnItinerary call, reused when a directions response widens the
     * bounds.
     */
    private boolean pendingAnimate = false;

    public ItineraryMapView(Context context) {
        this(context, null);
    }

    public ItineraryMapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ItineraryMapView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initMap();
    }

    /**
     * Directions are requested only when a listener is set and both lists have entries. Origins
     * and destinations are filled in the same order, one pair per hidden segment. Travel mode is
     * always walking, in the device language.
     */
    private void requestDirections(@NonNull ArrayList<Location> origins, @NonNull ArrayList<Location> destinations) {
        if (itineraryMapListener != null && !origins.isEmpty() && !destinations.isEmpty()) {
            final String language = getResources().getConfiguration().locale.getLanguage();
            final MapsApiDirectionsRequest.TravelMode travelMode = MapsApiDirectionsRequest.TravelMode.WALKING;
            final DirectionRequest directionRequest = new DirectionRequest(origins, destinations, null, null, language, travelMode);
            final Continuation<DirectionsResponse> continuation = new Continuation<DirectionsResponse>() {
                @NotNull
                @Override
                public CoroutineContext getContext() {
                    return EmptyCoroutineContext.INSTANCE;
                }

                @Override
                public void resumeWith(@NotNull Object result) {
                    // A failure result is not a DirectionsResponse and is dropped, and so is an
                    // empty route list; the segment then keeps the points it was drawn with.
                    if (result instanceof DirectionsResponse) {
                        final List<Route> routes = ((DirectionsResponse)result).getRoutes();
                        if (!routes.isEmpty()) {
                            drawRoutes(routes);
                        }
                    }
                }
            };
            directionRepository.getDirections(directionRequest, continuation);
        }
    }

    /**
     * Colour, width and dash pattern all come from the segment style. The width is taken as dp and
     * converted to pixels, e.g. 4 dp becomes 12 px at density 3.
     */
    private PolylineOptions createPolylineOptions(PolyLine polylineData) {
        PolylineOptions polylineOptions = (new PolylineOptions())
                .startCap(new RoundCap())
                .endCap(new RoundCap());

        polylineOptions.color(ItineraryStepUtils.getColor(getContext(), polylineData.style));
        polylineOptions.width(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                ItineraryUtils.getStrokeWidthForStyle(polylineData.style), getResources().getDisplayMetrics()));
        polylineOptions.pattern(ItineraryUtils.getStrokePatternForStyle(polylineData.style));

        return polylineOptions;
    }

    /**
     * onMapReady arrives later and reads gesturesEnabled once; changing the field afterwards does
     * not reach the map.
     */
    private void initMap() {
        gesturesEnabled = true;
        getMapAsync(this);
        directionRepository = new DirectionRepositoryImpl(getContext());
    }

    /**
     * Logs a serialization error for the given itinerary
     */
    private static void logSerializationError(IllegalStateException exception, final Itinerary itinerary) {
        Logger.log(exception, new Gson().toJson(itinerary));
    }

    /**
     * Zooms on the active itinerary
     *
     * @param animate if true, a fluid zoom animation will be used
     *                while if false we will jump directly on the right zoom
     */
    private void zoomToBounds(boolean animate) {
        // Does nothing when the map isn't ready, no bounds are set, or the view has no size yet,
        // because a camera update built from bounds and padding needs a laid-out map. Nothing
        // retries the zoom.
        if (isReady() && bounds != null) {
            // make sure the view has a size
            if (getWidth() != 0 && getHeight() != 0) {
                if (animate) {
                    googleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, boundsPaddingPx));
                } else {
                    googleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, boundsPaddingPx));
                }
            }
        }
    }

    /**
     * Only routes with at least one leg are used, and of those only the first leg.
     */
    private void drawRoutes(@NonNull final List<Route> routes) {
        if (isReady()) {
            for (Route route : routes) {
                if (!route.getLegs().isEmpty()) {
                    final Polyline polylineToUpdate = findPolylineForRoute(route);
                    updatePolylineForRoute(polylineToUpdate, route);
                }
            }
        }
    }

    /**
     * Finds the drawn polyline whose first and last points lie within 0.001 degrees, in both
     * latitude and longitude, of the first leg's start and end. 0.001 degrees of latitude is about
     * 111 m. Returns the first match, or null.
     */
    private Polyline findPolylineForRoute(final Route route) {
        final LatLng originPolylineRoute = route.getLegs().get(0).getStartLocation();
        final LatLng destinationPolylineRoute = route.getLegs().get(0).getEndLocation();
        for (final Polyline polyline : polylines) {
            if (!CollectionUtils.isEmpty(polyline.getPoints())) {
                final LatLng originPolyline = polyline.getPoints().get(0);
                final LatLng destinationPolyline = polyline.getPoints().get(polyline.getPoints().size() - 1);
                final double decimalGap = 0.001;
                if (Math.abs(originPolyline.latitude - originPolylineRoute.latitude) < decimalGap
                        && Math.abs(originPolyline.longitude - originPolylineRoute.longitude) < decimalGap
                        && Math.abs(destinationPolyline.latitude - destinationPolylineRoute.latitude) < decimalGap
                        && Math.abs(destinationPolyline.longitude - destinationPolylineRoute.longitude) < decimalGap) {
                    return polyline;
                }
            }
        }
        return null;
    }

    /**
     * Replaces the matched polyline's points with the first leg's step points, then widens the
     * bounds and zooms again. Routes with no matching polyline are ignored.
     */
    private void updatePolylineForRoute(Polyline polylineToUpdate, Route route) {
        if (polylineToUpdate != null) {
            final List<LatLng> polylineRoute = new ArrayList<>();
            for (Step step : route.getLegs().get(0).getSteps()) {
                polylineRoute.addAll(step.getPolyline());
            }
            // Re-adding the drawn start and end keeps the route joined to the markers that sit on
            // those points. With fewer than two route points they are not added.
            if (polylineRoute.size() > 1) {
                if (CollectionUtils.isNotEmpty(polylineToUpdate.getPoints())) {
                    polylineRoute.add(0, polylineToUpdate.getPoints().get(0));
                }
                if (CollectionUtils.isNotEmpty(polylineToUpdate.getPoints())) {
                    polylineRoute.add(polylineToUpdate.getPoints().get(polylineToUpdate.getPoints().size() - 1));
                }
            }
            polylineToUpdate.setPoints(polylineRoute);

            // update bounds
            LatLngBounds.Builder boundsBuilder = null;
            // Bounds are null when showItinerary could not build them, so a fresh builder starts
            // from the route points; otherwise the existing bounds grow point by point.
            if (bounds == null) {
                boundsBuilder = new LatLngBounds.Builder();
            }
            for(LatLng latLng : polylineRoute) {
                if (boundsBuilder != null) {
                    boundsBuilder.include(latLng);
                } else {
                    bounds = bounds.including(latLng);
                }
            }
            if (boundsBuilder != null) {
                bounds = boundsBuilder.build();
            }
            zoomOnItinerary(pendingAnimate);
        }
    }

    /**
     * Clears all Google Maps data
     * - Removes polylines
     * - Removes markers
     */
    public void clearMap() {

        // Clean polylines and create new list for new drawings
        if (polylines == null) {
            // The first call only creates the lists. Later calls remove each drawing from the map
            // before emptying them.
            polylines = new ArrayList<>();
        } else {
            for (Polyline p : polylines) {
                p.remove();
            }
            polylines.clear();
        }

        // Clean markers and create new list for new drawings
        if (markers == null) {
            markers = new ArrayList<>();
        } else {
            for (Marker m : markers) {
                m.remove();
            }
            markers.clear();
        }

        // reset itinerary bounds
        bounds = null;
    }

    /**
     * @return true if GoogleMaps has been initialized
     */
    public boolean isReady() {
        return googleMap != null;
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;
        this.googleMap.getUiSettings().setAllGesturesEnabled(gesturesEnabled);
        this.googleMap.getUiSettings().setZoomControlsEnabled(false);
        this.googleMap.getUiSettings().setMyLocationButtonEnabled(false);
        this.googleMap.getUiSettings().setCompassEnabled(true);
        // The my-location layer is turned on only when foreground location permission is already
        // granted.
        if (LocationUtils.checkForegroundLocationPermission(getContext())) {
            this.googleMap.setMyLocationEnabled(true);
        }
        this.googleMap.getUiSettings().setScrollGesturesEnabled(gesturesEnabled);
        this.googleMap.getUiSettings().setMapToolbarEnabled(false);
        // The listener is told after the settings are applied; a listener set after this point
        // never gets this call.
        if (itineraryMapListener != null) {
            itineraryMapListener.onMapReady(googleMap);
        }
    }

    /**
     * Set a listener for map events.
     *
     * @param itineraryMapListener the listener to use
     */
    public void setItineraryMapListener(Listener itineraryMapListener) {
        // Without a listener, showItinerary never requests directions, so hidden segments stay as
        // drawn.
        this.itineraryMapListener = itineraryMapListener;
    }

    /**
     * Sets padding for the map
     *
     * @param left   The left padding
     * @param top    The top padding
     * @param right  The right padding
     * @param bottom The bottom padding
     */
    public void setMapPadding(int left, int top, int right, int bottom) {
        // Padding set before the map is ready is dropped, not kept for later.
        if (googleMap != null) {
            googleMap.setPadding(left, top, right, bottom);
        }
    }

    /**
     * Display the user selected Itinerary on the MapsView.
     *
     * @param activeItinerary the itinerary to display
     * @param animate         if true, zoom to the itinerary with a fluid animation.
     *                        If false, jump directly to the right zoom.
     */
    public void showItinerary(Itinerary activeItinerary, boolean animate) {
        // Old drawings and bounds are cleared before the ready and null checks, so even a call
        // that returns early empties the map.
        clearMap();
        if (!isReady() || activeItinerary == null || activeItinerary.shape == null) {
            return;
        }

        final LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();

        BitmapDescriptor stepIcon = BitmapDescriptorFactory.fromResource(R.drawable.ic_itin_start);
        BitmapDescriptor intermediateStepIcon = BitmapDescriptorFactory.fromResource(R.drawable.ic_itin_step);
        BitmapDescriptor walkingStepIcon = BitmapDescriptorFactory.fromResource(R.drawable.ic_itin_stop);
        BitmapDescriptor destinationIcon = BitmapDescriptorFactory.fromResource(R.drawable.ic_itin_destination);

        final ArrayList<Location> origins = new ArrayList<>();
        final ArrayList<Location> destinations = new ArrayList<>();

        // Holds the last point drawn, used for the destination marker when the itinerary has no
        // full destination. It stays null when no segment has points.
        LatLng latLng = null;
        // Draw polylines
        for (int i = 0; i < activeItinerary.shape.polylines.size(); ++i) {
            PolyLine polylineData = activeItinerary.shape.polylines.get(i);
            PolylineOptions polylineOptions = createPolylineOptions(polylineData);
            for (int j = 0; j < polylineData.points.size(); ++j) {
                PolyLinePoint point = polylineData.points.get(j);
                latLng = new LatLng(point.lat, point.lng);
                polylineOptions.add(latLng);
                boundsBuilder.include(latLng);

                // On first and last points, add markers
                if (j == 0 || j == polylineData.points.size() - 1) {
                    BitmapDescriptor icon = intermediateStepIcon;

                    // If it's the first point of the first leg, or the last point of the last leg, use start or end step marker
                    if ((i == 0 && j == 0)) {
                        icon = stepIcon;
                    } else if (i == activeItinerary.shape.polylines.size() - 1 && j == polylineData.points.size() - 1) {
                        icon = walkingStepIcon;
                    }
                    final Marker marker = googleMap.addMarker(new MarkerOptions()
                            .position(latLng)
                            .icon(icon).anchor(0.5f, 0.5f));
                    markers.add(marker);
                    // Only an explicit false hides a segment; null counts as displayable. A hidden
                    // segment's start becomes an origin and its end a destination; a one-point
                    // segment adds both.
                    final Boolean displayable = polylineData.displayable;
                    if (displayable != null && !displayable) {
                        if (j == 0) {
                            origins.add(LocationUtils.createLocation(latLng.latitude, latLng.longitude));
                        }
                        if (j == polylineData.points.size() - 1) {
                            destinations.add(LocationUtils.createLocation(latLng.latitude, latLng.longitude));
                        }
                    }
                }
            }

            Polyline polyline = googleMap.addPolyline(polylineOptions);
            polylines.add(polyline);
        }

        // the destination marker goes on the itinerary destination, else on the last drawn point
        LatLng finalDestination = latLng;
        if (activeItinerary.destination != null && activeItinerary.destination.latitude != null
                && activeItinerary.destination.longitude != null) {
            finalDestination = new LatLng(activeItinerary.destination.latitude, activeItinerary.destination.longitude);
        }

        if (finalDestination != null) {
            final Marker marker = googleMap.addMarker(new MarkerOptions()
                    .position(finalDestination)
                    .icon(destinationIcon));
            markers.add(marker);
        }

        // The builder throws IllegalStateException when no point was included, e.g. when every
        // segment is empty.
        try {
            bounds = boundsBuilder.build();
        } catch (IllegalStateException e) {
            bounds = null;
            Logger.log("Unable to build LatLngBounds.Builder. Serialized json of : Itinerary.java");
            // the itinerary is serialized on the disk thread
            AppExecutors.runOnDiskIO(() -> logSerializationError(e, activeItinerary));
        }
        // The zoom first fits the drawn shape; directions arrive later and widen the bounds
        // through updatePolylineForRoute.
        zoomOnItinerary(animate);
        requestDirections(origins, destinations);
    }

    /**
     * Zooms onto the active itinerary, animation is optional
     *
     * @param animate if true, a fluid zoom animation will be used
     *                while if false we will jump directly on the right zoom
     */
    public void zoomOnItinerary(final boolean animate) {
        // Stored even when there is no handler, so a later directions response still zooms with
        // this flag.
        pendingAnimate = animate;
        // getHandler is null while the view is detached, and then no zoom happens. Posting lets
        // the zoom run after pending layout.
        final Handler handler = getHandler();
        if (handler != null) {
            handler.post(() -> {
                zoomToBounds(animate);
            });
        }
    }

    /**
     * Zooms on current location.
     *
     * @return true if the map is ready
     */
    @SuppressLint("MissingPermission")
    @RequiresPermission(anyOf = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION})
    public boolean zoomOnMyLocation() {
        // Returns true whenever the map is ready, even if the camera only moves once a fix
        // arrives.
        if (googleMap != null) {
            android.location.Location locationToUse = LocationManagerClient
                    .getInstance(getContext())
                    .getLastKnownLocation(getContext(), false);
            if (!googleMap.isMyLocationEnabled()) {
                googleMap.setMyLocationEnabled(true);
            }
            // A last known fix is used only if it is at most 10 minutes old; the camera goes to
            // zoom level 15 there.
            if (locationToUse != null && (System.currentTimeMillis() - locationToUse.getTime()
                    <= Constants._10_MINUTES_IN_MILLIS)) {
                googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(
                        new LatLng(
                                locationToUse.getLatitude(),
                                locationToUse.getLongitude()
                        ), 15f));
            } else {
                // Otherwise the view waits for one fresh fix and then stops updates. Updates also
                // stop if geolocation is off.
                LocationManagerClient.getInstance(getContext())
                        .requestLocationUpdates(getContext(), new LocationManagerClient.Callbacks() {
                            @Override
                            public void onGeolocationDisabled() {
                                LocationManagerClient.getInstance(getContext()).removeUpdates();
                            }

                            @Override
                            public void onLocationChanged(@NonNull android.location.Location location) {
                                googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(
                                        new LatLng(
                                                location.getLatitude(),
                                                location.getLongitude()
                                        ), 15f));
                                LocationManagerClient.getInstance(getContext()).removeUpdates();
                            }
                        });
            }
            return true;
        }
        return false;
    }

}
