package com.quavinia.fusion.feature.dashboard.ui;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.quavinia.fusion.common.tracking.TrackedFragment;
import com.quavinia.fusion.common.util.DeviceOrientationHelper;
import com.quavinia.fusion.common.util.LocationUtils;
import com.quavinia.fusion.feature.aroundme.AroundMeMapView;
import com.quavinia.fusion.feature.aroundme.bo.PoiMarker;

import org.openapitools.client.models.AutocompleteProposal;

/**
 * Base fragment for a screen with an AroundMeMapView. The subclass layout supplies the view by id.
 * This class forwards fragment lifecycle events to the map and keeps the last known location and
 * compass heading.
 */
public abstract class AroundMeMapViewFragment extends TrackedFragment implements DeviceOrientationHelper.OrientationChangedListener,
        AroundMeMapView.Listener {
    private Location currentLocation;
    private AroundMeMapView mapView;
    private DeviceOrientationHelper orientationHelper;
    /* ********************************************************************************************
     * Lifecycle
     **********************************************************************************************/

    /**
     * To implement in order to set map visible or not depending on user wishes
     */
    public abstract boolean hasUserEnabledMapFeature();

    /**
     * To implement in order to retrieve the mapview created in children
     */
    public abstract int getAroundMeMapViewId();

    /**
     * Can show user location depending to app permission
     */
    public final boolean canShowUserLocation(){
        return LocationUtils.checkForegroundLocationPermission(getContext());
    }

    @Override
    @CallSuper
    public void onAttach(final Context context) {
        super.onAttach(context);
        // Uses the application context so the sensor helper does not keep a reference to the
        // activity.
        orientationHelper = new DeviceOrientationHelper(context.getApplicationContext(), this);
    }

    @Nullable
    public final AroundMeMapView getMapView() {
        return mapView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The subclass layout must contain a view with this id. Otherwise mapView is null and the
        // calls below throw.
        mapView = view.findViewById(getAroundMeMapViewId());
        mapView.onCreate(savedInstanceState);
        mapView.setAroundMeMapListener(this);
        // Only records the location. The camera is moved later, from onMapReady.
        this.mapView.getMyLocationNonNull(this::setCurrentLocation);
    }

    @Override
    public void onLowMemory() {
        mapView.onLowMemory();
        super.onLowMemory();
    }

    @Override
    public void onDestroyView() {
        mapView.onDestroy();
        // Cleared after destroy so canUseMapSafely and onOrientationChanged see that no map exists
        // until the next onViewCreated.
        mapView = null;

        super.onDestroyView();
    }

    @CallSuper
    @Override
    public void onStart() {
        super.onStart();
        // The map starts after the fragment and stops before it, mirroring the lifecycle order.
        mapView.onStart();
    }

    @CallSuper
    @Override
    public void onStop() {
        mapView.onStop();
        super.onStop();
    }

    @CallSuper
    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
        // Sensors are active only while resumed. onPause unregisters them first, so no heading
        // updates arrive while paused.
        orientationHelper.registerSensors();
    }

    @CallSuper
    @Override
    public void onPause() {
        orientationHelper.unregisterSensors();
        mapView.onPause();
        super.onPause();
    }

    @CallSuper
    @Override
    public void onMapReady() {
        updateUserLocation();
    }

    /**
     * True only when a view exists, the map reports ready and the subclass says the user enabled
     * the map.
     */
    public final boolean canUseMapSafely() {
        return mapView != null && mapView.isReady() && hasUserEnabledMapFeature();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mapView != null) mapView.onSaveInstanceState(outState);
    }
    /* ********************************************************************************************
     * Map
     **********************************************************************************************/
    @Override
    public void onCameraChanged(final CameraPosition position) { }

    @Override
    public void onMapClicked(final LatLng latLng) { }

    public void updateUserLocation() {
        // Does nothing if the map is unusable or the foreground location permission is missing. In
        // that case the camera is not moved.
        if (!this.canUseMapSafely()  || !canShowUserLocation()) return;
        this.mapView.getMyLocationNonNull(this::setCurrentLocationAndCenterMap);
    }

    private void setCurrentLocation(final Location location) {
        this.currentLocation = location;
    }
    @Override
    public void onNewCustomLocation(AutocompleteProposal specialProposal) {

    }

    @Override
    public void onGotoCustomLocation(AutocompleteProposal proposal) {

    }

    @Override
    public void onMyLocationButtonClicked() {

    }


    @Override
    public void onPoiPinClicked(PoiMarker poi) {
        // do nothing
    }

    @Override
    public void onCustomLocationClicked(AutocompleteProposal specialProposal) {
        // do nothing
    }

    public final Location getCurrentLocation() {
        return this.currentLocation;
    }

    private void setCurrentLocationAndCenterMap(final Location location) {
        this.currentLocation = location;
        this.mapView.setMyLocationAndMoveOnIt(location);
    }
    /* ********************************************************************************************
     * Utils
     **********************************************************************************************/

    @Override
    public void onOrientationChanged(float orientation) {
        // mapView is null outside the onViewCreated to onDestroyView window, so late sensor
        // callbacks are ignored.
        if(mapView != null) mapView.setFovDirection(orientation);
    }
}
