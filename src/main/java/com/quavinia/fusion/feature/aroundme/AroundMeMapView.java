package com.quavinia.fusion.feature.aroundme;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.location.Location;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.VisibleRegion;
import com.google.android.gms.tasks.OnSuccessListener;
import com.quavinia.fusion.R;
import com.quavinia.fusion.common.openapi.ToOpenApiExtentionsKt;
import com.quavinia.fusion.common.util.LocationManagerClient;
import com.quavinia.fusion.common.util.LocationUtils;
import com.quavinia.fusion.feature.aroundme.bo.PoiMarker;
import com.quavinia.fusion.feature.aroundme.business.AroundMeBusinessService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.openapitools.client.models.AutocompleteProposal;

import timber.log.Timber;

/**
 * Map view that keeps POI, field-of-view and custom-location markers. Highlighted POI, fixed POI,
 * pointed position and initial camera position may be set before the map is ready; onMapReady
 * applies them.
 */
public class AroundMeMapView extends MapView implements OnMapReadyCallback, GoogleMap.OnMapClickListener, GoogleMap.OnMarkerClickListener, GoogleMap.OnMapLongClickListener {

    public interface Listener {
        void onPoiPinClicked(PoiMarker poiMarker);

        void onMapClicked(LatLng latLng);

        void onMapReady();

        void onMyLocationButtonClicked();

        void onNewCustomLocation(AutocompleteProposal location);

        void onCustomLocationClicked(AutocompleteProposal location);

        void onGotoCustomLocation(AutocompleteProposal location);

        void onCameraChanged(CameraPosition cameraPosition);
    }

    /**
     * Fallback camera target, always shown at zoom 5 when no other position is available.
     */
    private static final LatLng defaultCenter = new LatLng(47.076001, 2.387698 );

    private GoogleMap googleMap;
    /**
     * Backs the isAttachedToWindow override. It is set after super on attach and cleared before
     * super on detach.
     */
    private boolean attached;

    //poi markers
    @NonNull
    private final Map<Marker, PoiMarker> markerToPoi = new HashMap<>(10);
    @NonNull
    private final Map<PoiMarker, Marker> poiToMarker = new HashMap<>(10);
    private Marker fovMarker;
    private Marker customLocationMarker;
    private AutocompleteProposal customLocation;

    private PoiMarker highlightedPoi;
    private PoiMarker fixedPoi;
    private LatLng pointedLatLng;
    private CameraPosition initialCameraPosition;
    private boolean fixedPoiClicked = false;

    private Listener listener;
    private boolean animatingCamera;

    public AroundMeMapView(Context context) {
        this(context, null);
    }

    public AroundMeMapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AroundMeMapView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        loadMapAsync();
    }

    public void setAroundMeMapListener(Listener aroundMeMapListener) {
        this.listener = aroundMeMapListener;
    }

    public boolean isReady() {
        return googleMap != null;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;
    }

    @Override
    protected void onDetachedFromWindow() {
        attached = false;
        super.onDetachedFromWindow();
    }

    @Override
    public boolean isAttachedToWindow() {
        return attached;
    }

    /**
     * Keeps the highlighted POI, and the fixed POI until its one simulated click, on the map even
     * when the list leaves them out. Items are added to the given list itself. A null list becomes
     * a new list.
     */
    @NonNull
    private List<PoiMarker> addSelectedPois(@Nullable List<PoiMarker> pois) {
        if (pois == null) {
            pois = new ArrayList<>();
        }
        if (highlightedPoi != null && !pois.contains(highlightedPoi)) {
            pois.add(highlightedPoi);
        }
        if (fixedPoi != null && !fixedPoiClicked && !pois.contains(fixedPoi)) {
            pois.add(fixedPoi);
        }
        return pois;
    }

    private void loadMapAsync() {
        getMapAsync(this);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Assigned first because every helper below returns early while isReady() is false.
        this.googleMap = googleMap;
        // Places the field-of-view marker without moving the camera. The camera position is chosen
        // next.
        setMyLocation(false);
        moveCameraToInitialPosition();
        applyMapStyle();
        configureUiSettings();
        setMapListeners();

        // A highlight requested before the map was ready is applied again now.
        if(highlightedPoi != null) highLight(highlightedPoi);
        if (listener != null) listener.onMapReady();
    }

    private void applyMapStyle() {
        try {
            googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(getContext(), R.raw.around_me_map_style));
        } catch (Resources.NotFoundException e) {
            Timber.e(e, "Can't find style. Error: ");
        }

    }

    private void configureUiSettings() {
        googleMap.getUiSettings().setAllGesturesEnabled(true);
        googleMap.getUiSettings().setScrollGesturesEnabled(true);
        googleMap.getUiSettings().setZoomControlsEnabled(false);
        googleMap.getUiSettings().setMyLocationButtonEnabled(false);
        googleMap.getUiSettings().setCompassEnabled(true);
        googleMap.getUiSettings().setMapToolbarEnabled(false);
        // The map API needs location permission for this call, so it only runs once permission is
        // granted.
        if (LocationUtils.checkForegroundLocationPermission(getContext())) {
            googleMap.setMyLocationEnabled(false);
        }
    }

    private void setMapListeners() {
        googleMap.setOnCameraMoveListener(AroundMeMapView.this::onCameraMoved);
        // Both moving and idle report the camera. notifyCameraChanged drops these reports while an
        // animation started here is running.
        googleMap.setOnCameraIdleListener(AroundMeMapView.this::onCameraMoved);
        googleMap.setOnMapLongClickListener(AroundMeMapView.this);
        googleMap.setOnMarkerClickListener(AroundMeMapView.this);
        googleMap.setOnMapClickListener(AroundMeMapView.this);
    }
    /**
     * Priority order: highlighted POI, then fixed POI, then pointed position, then initial camera
     * position, then the device location, then the default centre.
     */
    private void moveCameraToInitialPosition() {
        if (highlightedPoi != null) {
            moveCamera(highlightedPoi);
        } else if (fixedPoi != null) {
            moveCamera(fixedPoi);
        } else if (pointedLatLng != null) {
           moveCamera(pointedLatLng);
        } else if (initialCameraPosition != null) {
            moveCamera(initialCameraPosition);
        } else if(LocationUtils.checkForegroundLocationPermission(getContext())) {
            // Asynchronous. A null location, from no permission or disabled geolocation, falls
            // back to the default centre.
            getMyLocation(this::moveCameraToLocation);
        } else {
            moveCamera(defaultCenter, 5);
        }
    }

    private void moveCameraToLocation(Location location) {
        if (location != null) {
            moveCamera(locationToLatLng(location));
        } else {
            moveCamera(defaultCenter, 5);
        }
    }


    private void onCameraMoved() {
        notifyCameraChanged();
    }

    /**
     * Returning true consumes every click, so the map's default marker handling never runs. A
     * marker not in markerToPoi reaches onPoiPinClicked as null.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        if (marker != null && listener != null) {
            if (marker.equals(fovMarker)) listener.onMyLocationButtonClicked();
            else if (marker.equals(customLocationMarker)) listener.onCustomLocationClicked(customLocation);
            else listener.onPoiPinClicked(markerToPoi.get(marker));
        }
        return true;
    }

    @Override
    public void onMapClick(LatLng latLng) {
        if (listener != null) listener.onMapClicked(latLng);
    }

    /**
     * Only one custom location exists. The previous one is removed before geocoding, so it is gone
     * even when the new address yields no proposal.
     */
    @Override
    public void onMapLongClick(@NonNull LatLng latLng) {
        if (customLocationMarker != null) {
            customLocationMarker.remove();
            customLocationMarker = null;
            customLocation = null;
        }

        com.quavinia.fusion.api.model.AutocompleteProposal proposal = LocationUtils.toProposal(
                LocationUtils.getAddressFromLocation(getContext(), latLng.latitude, latLng.longitude));
        if (proposal == null) return;
        customLocation = ToOpenApiExtentionsKt.toOpenApi(proposal);
        customLocationMarker = googleMap.addMarker(new MarkerOptions()
                .position(latLng)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_special_location))
                .flat(false)
                .title(customLocation.getLabel()));
        customLocationMarker.showInfoWindow();

        if (listener != null) listener.onNewCustomLocation(customLocation);
    }

    public void cleanAllMarkers() {
        fovMarker = removeMarker(fovMarker);
        customLocationMarker = removeMarker(customLocationMarker);
        customLocation = null;
        cleanPoisMarkers();
    }

    public void cleanPoisMarkers() {
        updatePoiMarkers(null);
    }

    public void setInitialCameraPosition(CameraPosition initialCameraPosition) {
        this.initialCameraPosition = initialCameraPosition;
    }

    private void moveCameraToDefaultPosition() {
        moveCameraWithAnimation(defaultCenter, 5);
    }

    public void setFixedPoi(PoiMarker fixedPoi) {
        this.fixedPoi = fixedPoi;
    }

    public void setPointedLatLng(LatLng pointedLatLng) {
        this.pointedLatLng = pointedLatLng;
    }

    public void setFovDirection(float bearing) {
        if(fovMarker != null) {
            fovMarker.setRotation(bearing);
        }
    }


    /**
     * Does nothing when no location is obtained.
     */
    public void setMyLocation(final boolean moveOnIt) {
        getMyLocationNonNull(location -> {
            setMyLocation(location, moveOnIt);
        });
    }

    public void setMyLocationAndMoveOnIt(@NonNull Location location) {
        setMyLocation(location, true);
    }

    /**
     * The context must be an Activity. The marker update always runs on its UI thread.
     */
    public void setMyLocation(@NonNull Location location, boolean moveOnIt) {
        if (!isReady() || getContext() == null) return;
        LatLng latLng = locationToLatLng(location);
        ((Activity) getContext()).runOnUiThread(() -> updateFovMarker(latLng, location, moveOnIt));
    }

    /**
     * Always returns null, so callers can clear their field in the same assignment. Any POI
     * mapping for the marker is dropped as well.
     */
    private Marker removeMarker(Marker marker) {
        if (marker != null) marker.remove();
        PoiMarker markerlocation = markerToPoi.remove(marker);
        if (markerlocation != null)
            poiToMarker.remove(markerlocation);
        return null;
    }

    /**
     * The first call creates the marker with the location's bearing, and the camera jumps there
     * without animation. Later calls only move the marker, with an animated camera. Later rotation
     * goes through setFovDirection.
     */
    private void updateFovMarker(LatLng latLng, Location location, boolean moveOnIt) {
        if (fovMarker == null) {
            fovMarker = googleMap.addMarker(new MarkerOptions()
                    .position(latLng)
                    .anchor(0.5f, 1.0f)
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.fov))
                    .flat(true)
                    .rotation(location.getBearing()));
            if (moveOnIt) moveCamera(latLng);
        } else {
            fovMarker.setPosition(latLng);
            if (moveOnIt) moveCameraWithAnimation(latLng);
        }
    }

    public void setMapPadding(int left, int top, int right, int bottom) {
        if(!isReady())
            return;
        googleMap.setPadding(left, top, right, bottom);
    }

    public float getFovBearing() {
        if (fovMarker != null)
            return fovMarker.getRotation();
        return 0;
    }

    public CameraPosition getCurrentCameraPosition() {
        return googleMap.getCameraPosition();
    }

    private static LatLng locationToLatLng(@NonNull Location location) {
        return new LatLng(location.getLatitude(), location.getLongitude());
    }

    /**
     * The callback receives null when permission is missing or geolocation is disabled. A location
     * arriving after detach is dropped, and the callback is then never called.
     */
    public void getMyLocation(@Nullable OnSuccessListener<? super Location> callback) {
        if (!LocationUtils.checkForegroundLocationPermission(getContext())) {
            if(callback != null)
                callback.onSuccess(null);
            return;
        }

        LocationManagerClient.getInstance(getContext()).getLastKnownLocationAsync(new LocationManagerClient.Callbacks() {
            @Override
            public void onLocationChanged(@NonNull Location location) {
                if (getContext() != null && isAttachedToWindow()) {
                    if(callback != null)
                        callback.onSuccess(location);
                }
            }

            @Override
            public void onGeolocationDisabled() {
                if(callback != null)
                    callback.onSuccess(null);
            }
        });
    }

    public void getMyLocationNonNull(@Nullable OnSuccessListener<? super Location> callback) {
        getMyLocation(location -> {
            if (location != null && callback != null)
                callback.onSuccess(location);
        });
    }

    public void onGeolocationDisabled() {
        cleanAllMarkers();
        if(isReady()) moveCameraToDefaultPosition();
    }

    @Nullable
    public VisibleRegion getVisibleRegion() {
        if (!isReady()) return null;
        return googleMap.getProjection().getVisibleRegion();
    }

    private static LatLng poiToLatLng(@NonNull PoiMarker poiMarker) {
        return new LatLng(poiMarker.getLatitude(), poiMarker.getLongitude());
    }

    public void highLight(PoiMarker markerLocation) {
        highlightedPoi = markerLocation;
        Marker marker = poiToMarker.get(markerLocation);
        if (marker != null) {
            marker.setIcon(BitmapDescriptorFactory.fromResource(markerLocation.getPinInfo().getActiveDrawableRes()));
        }
    }

    /**
     * highlightedPoi is cleared only when this POI has a marker on the map.
     */
    public void unHighLight(PoiMarker markerLocation) {
        Marker marker = poiToMarker.get(markerLocation);
        if (marker != null) {
            highlightedPoi = null;
            marker.setIcon(BitmapDescriptorFactory.fromResource(markerLocation.getPinInfo().getDrawableRes()));
        }
    }

    public void moveCamera(@NonNull Double latitude, @NonNull Double longitude) {
        moveCamera(new LatLng(latitude, longitude));
    }

    public void moveCamera(@NonNull LatLng latLng) {
        // Default zoom for single-point moves is 16.
        moveCamera(latLng, 16);
    }

    /**
     * Moves instantly, without animation and without the end-of-animation notification.
     */
    public void moveCamera(@NonNull final LatLng latLng, final float zoom) {
        if (!isReady() || getContext() == null) return;
        ((Activity) getContext()).runOnUiThread(() -> moveCameraToLatLngZoom(latLng, zoom));
    }

    public void moveCamera(@Nullable PoiMarker poiMarker) {
        if (poiMarker == null) return;
        moveCamera(poiToLatLng(poiMarker));
    }

    public void moveCameraWithAnimation(@Nullable PoiMarker poiMarker) {
        if (poiMarker == null) return;
        moveCameraWithAnimation(poiToLatLng(poiMarker));
    }

    public void moveCameraWithAnimation(@NonNull LatLng latlng) {
        moveCameraWithAnimation(latlng, 16);
    }

    public void moveCameraWithAnimation(@NonNull final LatLng latLng, final float zoomLevel) {
        runCameraUpdate(CameraUpdateFactory.newLatLngZoom(latLng, zoomLevel), true);
    }

    /**
     * Goes through moveCameraWithUpdate, so no camera-change notification follows the animation.
     */
    public void moveCameraWithAnimation(@NonNull final LatLng latLng, float zoomLevel, float bearing, float tilt) {
        if (!isReady()) return;
        moveCameraWithUpdate(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder().target(latLng)
                .bearing(bearing)
                .zoom(zoomLevel)
                .tilt(tilt)
                .build()));
    }

    public void moveCamera(@NonNull CameraPosition cameraPosition) {
        moveCamera(cameraPosition.target, cameraPosition.zoom );
    }

    private void moveCameraWithUpdate(final CameraUpdate cameraUpdate) {
        runCameraUpdate(cameraUpdate, false);
    }

    private void moveCameraToLatLngZoom(LatLng latLng, float zoomLevel){
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoomLevel));
    }
    /**
     * @param animate whether the listener is notified of the camera change once the animation finishes
     */
    private void runCameraUpdate(final CameraUpdate cameraUpdate, final boolean animate) {
        if (!isReady() || getContext() == null) return;
        ((Activity) getContext()).runOnUiThread(() -> {
            animateCameraWithCallback(cameraUpdate, animate);
        });
    }

    /**
     * While animatingCamera is true, move and idle events send no camera-change notification. The
     * flag is cleared in a posted runnable after finish or cancel. A cancelled animation never
     * notifies.
     */
    private void animateCameraWithCallback(CameraUpdate cameraUpdate, boolean animate) {
        animatingCamera = true;
        googleMap.animateCamera(cameraUpdate, new GoogleMap.CancelableCallback() {
            @Override
            public void onFinish() {
                AroundMeMapView.this.post(() -> afterAnimate(animate));
            }

            @Override
            public void onCancel() {
                AroundMeMapView.this.post(this::afterAnimate);
            }

            private void afterAnimate() {
                animatingCamera = false;
            }

            private void afterAnimate(boolean animate) {
                afterAnimate();
                if (animate) notifyCameraChanged();
            }
        });
    }

    private void notifyCameraChanged() {
            if (!animatingCamera && listener != null) listener.onCameraChanged(googleMap.getCameraPosition());
    }

    private Marker buildMarker(PoiMarker poi, MarkerOptions options) {
        Marker marker = googleMap.addMarker(options);
        markerToPoi.put(marker, poi);
        poiToMarker.put(poi, marker);
        return marker;
    }

    /**
     * Centering on a POI list is allowed only when nothing else decides the camera position.
     */
    public boolean canCenterCameraOnPoiList() {
        return highlightedPoi == null
                && fixedPoi == null
                && pointedLatLng == null
                && initialCameraPosition == null;
    }

    private void centerOnPoiList(@Nullable List<PoiMarker> pois, boolean animate) {
        if(!canCenterCameraOnPoiList()) {
            // The fixed POI's marker must already exist. If it does not, the simulated click is
            // tried again on a later call.
            if(fixedPoi != null && !fixedPoiClicked && poiToMarker.containsKey(fixedPoi)) {
                // on simule une seule fois le clic sur le POI fixe
                fixedPoiClicked = true;
                onMarkerClick(poiToMarker.get(fixedPoi));
            }
            return; // ne pas bouger camera quand one highlight un poi
        }
        // Without animate, the camera does not move at all.
        if(!animate) return;
        if(pois != null) fitCameraToPois(pois);
    }

    private void fitCameraToPois(@NonNull List<PoiMarker> pois) {
        if (pois.isEmpty() && (fovMarker == null || fovMarker.getPosition() == null)) return;
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        if(fovMarker != null) {
            LatLng position = fovMarker.getPosition();
            if(position != null) builder.include(position);
        }

        // The bounds cover the field-of-view marker and at most the first five POIs. With 12 POIs,
        // only indices 0 to 4 count, so list order matters. build() needs at least one included
        // point.
        for(int i = 0; i < pois.size() && i < 5; i++) builder.include(poiToLatLng(pois.get(i)));

        moveCameraWithUpdate(CameraUpdateFactory.newLatLngBounds(builder.build(), getResources().getDimensionPixelSize(R.dimen.padding_mapWindow) ));
    }

    /**
     * Order matters: the selected POIs are merged first so the diff keeps their markers, then
     * centering can find the fixed POI's marker.
     */
    public void setPointsOfInterestAndDisplay(@Nullable List<PoiMarker> pois, final boolean animate) {
        pois = addSelectedPois(pois);
        updatePoiMarkers(pois);
        centerOnPoiList(pois, animate);
    }

    /**
     * A null list removes every POI marker. Markers are removed at once; new ones are added on the
     * UI thread. That is immediate when already on it, otherwise later.
     */
    private void updatePoiMarkers(@Nullable List<PoiMarker> pois) {
        if (!isReady() || getContext() == null) return;
        if (pois == null) {
            pois = new ArrayList<>();
        }
        //Find the markers to remove
        Set<PoiMarker> poiToCreate;
        Set<PoiMarker> existingPoiSet = poiToMarker.keySet();

        Pair<Set<PoiMarker>, Set<PoiMarker>> poiDiff = new AroundMeBusinessService().getPoiDiff(existingPoiSet, pois);

        Set<PoiMarker> markersToRemove = poiDiff.first;
        poiToCreate = poiDiff.second;

        for (PoiMarker pointOfInterest : markersToRemove) {
            removePoiMarker(pointOfInterest);
        }

        ((Activity) getContext()).runOnUiThread(() -> addPoiMarkers(poiToCreate));
    }

    /**
     * Elements are cast to PoiMarker, so the set must hold only PoiMarker items.
     */
    private void addPoiMarkers(Set poiToCreate) {
        for (Object aPoiToCreate : poiToCreate) {
            PoiMarker marker = (PoiMarker) aPoiToCreate;
            buildMarker(marker, new MarkerOptions()
                    .position(poiToLatLng(marker))
                    .icon(BitmapDescriptorFactory.fromResource(marker.getPinInfo().getDrawableRes())));
        }
    }

    private void removePoiMarker(PoiMarker pointOfInterest) {
        Marker marker = poiToMarker.remove(pointOfInterest);
        if (marker != null) {
            markerToPoi.remove(marker);
            marker.remove();
        }
    }
}
