package com.quavinia.fusion.common.util;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresPermission;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

import timber.log.Timber;

@ExcludeFromProguard
public class LocationManagerClient implements OnSuccessListener<Location> {

    @Nullable
    private Task<Location> mCurrentLocationTask;
    private long mLastPositionUpdateEpoch;

    @Nullable
    private Location mCurrentLocation = null;

    private static volatile LocationManagerClient sLocationManagerClient;

    private final LocationManager mLocationManager;

    @NonNull
    private final FusedLocationProviderClient mFusedLocationClient;

    /**
     * Weak references keep registration from holding listeners alive. WeakReference compares by
     * identity, so adding the same callback twice means it is notified twice.
     */
    private CopyOnWriteArraySet<WeakReference<Callbacks>> mCallbackRefs = new CopyOnWriteArraySet<>();

    private LocationManagerClient(Context context) {
        this.mLocationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        this.mFusedLocationClient = LocationServices.getFusedLocationProviderClient(context);
    }

    private void addCallback(Callbacks callback){
        if(callback != null) {
            mCallbackRefs.add(new WeakReference<>(callback));
        }
    }

    /**
     * Double-checked locking on the volatile field. A null context before the first creation
     * returns null, and any context passed after creation is ignored.
     */
    public static LocationManagerClient getInstance(Context context) {
        if (sLocationManagerClient == null) {
            synchronized (LocationManagerClient.class) {
                if (sLocationManagerClient == null && context != null) {
                    sLocationManagerClient = new LocationManagerClient(context);
                }
            }
        }
        return sLocationManagerClient;
    }

    /**
     * Will go through all available providers and return the location with the best accuracy.
     *
     * @return Return location.
     */
    @RequiresPermission(anyOf = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION})
    @SuppressLint("MissingPermission")
    @Nullable
    private Location getMostPreciseLocation() {
        Location out = null;
        List<String> providerList = mLocationManager.getProviders(true);
        for (String p : providerList) {
            Location l = mLocationManager.getLastKnownLocation(p);
            // A smaller accuracy value (a radius in metres) is better, so a gps fix of 5 m beats a
            // network fix of 30 m. On a tie, the provider listed first wins.
            if (null == l || (null != out && !(l.getAccuracy() < out.getAccuracy()))) {
                continue;
            }
            out = l;
        }
        return out;
    }

    private void onLocationsObtained(@NonNull LocationResult locationResult) {
        updateLocationCache(locationResult.getLastLocation());
        publishLocation();
    }

    /**
     * Sends nothing while no location is cached.
     */
    private void publishLocation() {
        for (WeakReference<Callbacks> callback : mCallbackRefs) {
            if (callback.get() != null && mCurrentLocation != null) {
                callback.get().onLocationChanged(mCurrentLocation);
            }
        }
    }

    /**
     * Returns whether newLocation replaced the cache, as judged by LocationUtils.isBetterLocation.
     */
    private boolean updateLocationCache(Location newLocation) {
        boolean isBetterLocation = LocationUtils.isBetterLocation(newLocation, mCurrentLocation);
        if (isBetterLocation) {
            Timber.v("New location = [" + newLocation + "] is better than current one : " + (mCurrentLocation == null ? "null" :
                    mCurrentLocation));
            mCurrentLocation = newLocation;
        }
        return isBetterLocation;
    }

    @Nullable
    public Location getLastKnownLocation(Context context, boolean fineLocation) {
        if (context == null || mLocationManager == null) {
            return null;
        }

        if (!LocationUtils.checkLocationEnabledAndLocationPermission(context)) {
            return null;
        }
        // Within 500 ms of the previous refresh, the cached value is returned without querying
        // providers. The timestamp is set before querying, so a refresh that finds nothing still
        // starts the window.
        if (mLastPositionUpdateEpoch + 500 >= System.currentTimeMillis()) {
            return mCurrentLocation;
        }

        mLastPositionUpdateEpoch = System.currentTimeMillis();

        // Network is asked first. The full provider scan runs only when fineLocation is set and
        // the network fix was not better.
        Location locationNetwork = mLocationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        if (!updateLocationCache(locationNetwork)) {
            if (fineLocation) {
                updateLocationCache(getMostPreciseLocation());
            }
        }
        // Posted to the main thread, so listeners are told after this method has returned.
        AppExecutors.runOnMainThread(this::publishLocation);
        return mCurrentLocation;
    }

    @SuppressLint("MissingPermission")
    @RequiresPermission(anyOf = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION})
    public void getLastKnownLocationAsync(Callbacks callbacks) {
        addCallback(callbacks);
        // A pending task is reused. Callbacks added meanwhile still get its result, because
        // publishLocation walks every registered reference. Only success is listened for.
        if (mCurrentLocationTask == null || mCurrentLocationTask.isComplete()) {
            mCurrentLocationTask = mFusedLocationClient.getLastLocation();
            mCurrentLocationTask.addOnSuccessListener(this);
        }
    }

    public void removeUpdates() {
        mFusedLocationClient.removeLocationUpdates(mLocationCallback);
    }

    public void requestLocationUpdates(final Context context, @Nullable Callbacks callbacks) {
        if (!LocationUtils.checkForegroundLocationPermission(context)) {
            return;
        }
        // Clears any earlier request on the shared callback before registering the new one.
        removeUpdates();
        addCallback(callbacks);
        // Asks for updates about every second, and only after a move of at least 20 m.
        LocationRequest mLocationRequest = new LocationRequest()
                .setInterval(1000)
                .setSmallestDisplacement(20F)
                .setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);

        // A null looper delivers results on the calling thread's Looper, so this must run on a
        // thread that has one.
        mFusedLocationClient.requestLocationUpdates(mLocationRequest,
                mLocationCallback,
                null);

        // Every registered callback is told, not only the one just added. Each gets either the
        // disabled notice or the cached fix replayed at once.
        if (!LocationUtils.isActiveLocationEnabled(context)) {
            for (WeakReference<Callbacks> callbackWeakReference : mCallbackRefs) {
                if (callbackWeakReference.get() != null) {
                    callbackWeakReference.get().onGeolocationDisabled();
                }
            }
        } else if (mCurrentLocation != null) {
            for (WeakReference<Callbacks> callbackWeakReference : mCallbackRefs) {
                if (callbackWeakReference.get() != null) {
                    callbackWeakReference.get().onLocationChanged(mCurrentLocation);
                }
            }
        }
    }

    @SuppressLint("MissingPermission")
    @RequiresPermission(anyOf = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION})
    public void warmUpLocation() {
        // One-shot request: it expires after a minute, and its own callback unregisters itself
        // after the first non-null fix. Using a separate callback keeps removeUpdates from
        // cancelling it.
        LocationRequest mLocationRequest = new LocationRequest()
                .setInterval(1000)
                .setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY)
                .setExpirationDuration(60 * 1000);//1min

        mFusedLocationClient.requestLocationUpdates(mLocationRequest,
                new LocationCallback() {
                    @Override
                    public void onLocationResult(LocationResult locationResult) {
                        if (locationResult == null || locationResult.getLastLocation() == null) {
                            return;
                        }
                        onLocationsObtained(locationResult);
                        mFusedLocationClient.removeLocationUpdates(this);
                    }
                },
                null);
    }

    /**
     * A single shared instance, so removeUpdates unregisters exactly what requestLocationUpdates
     * registered.
     */
    private final LocationCallback mLocationCallback = new LocationCallback() {
        @Override
        public void onLocationResult(LocationResult locationResult) {
            if (locationResult != null) {
                onLocationsObtained(locationResult);
            }
        }
    };

    /**
     * Result of the getLastLocation task. The location may be null when the device has none
     * cached.
     */
    @Override
    public void onSuccess(Location location) {
        updateLocationCache(location);
        publishLocation();
    }

    public interface Callbacks {
        /**
         * Called when a location is published to the listeners.
         *
         * @param location New location
         */
        void onLocationChanged(@NonNull Location location);

        /**
         * Called when location is disabled on the device
         */
        void onGeolocationDisabled();
    }
}
