package sncf.oui.bot.business

import android.content.Context
import android.location.Location
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import sncf.oui.bot.utils.Logger

/**
 * Starts continuous updates on resume, stops them on pause, and drops its client, callback and
 * listener on destroy.
 */
class UserLocationHandler(var listener: OnLocationChangedListener?) : LifecycleObserver {

    private var fusedLocationClient: FusedLocationProviderClient? = null

    private var isResumed = false

    companion object {
        /**
         * Shared by the settings check and continuous updates: every 10 s, at most every 5 s, high
         * accuracy.
         */
        private val locationRequest = LocationRequest.create().apply {
            interval = 10000
            fastestInterval = 5000
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        }

        /**
         * The outcome arrives later through handler once the settings task completes, so the
         * returned value does not carry it.
         */
        fun checkLocationActivation(context: Context, handler: CheckLocationActivationResult) : Boolean {
            val builder = LocationSettingsRequest.Builder().addLocationRequest(locationRequest)

            val client = LocationServices.getSettingsClient(context)
            val task = client.checkLocationSettings(builder.build())

            task.addOnSuccessListener {
                handler.onLocationActivated()
            }

            task.addOnFailureListener { exception ->
                handler.onLocationDeactivated(exception)
            }
            return false
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate(source: LifecycleOwner) {
        // A Fragment is not a Context, so its client comes from its attached context. Other owners
        // leave the client null, and later calls do nothing.
        if (source is Context)
            this.fusedLocationClient =
                LocationServices.getFusedLocationProviderClient(source)
        else if (source is Fragment)
            this.fusedLocationClient = LocationServices.getFusedLocationProviderClient(
                source.context!!
            )
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        fusedLocationClient = null
        locationCallback = null
        listener = null
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        isResumed = false
        stopLocationUpdates()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        isResumed = true
        startLocationUpdates()
    }

    private var locationCallback : LocationCallback? = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            // Null results are ignored. Each location in the batch reaches the listener in order.
            locationResult ?: return
            for (location in locationResult.locations) {
                listener?.onLocationChanged(location)
                Logger.d(
                    message = "User location : provider ${location?.provider} ; ${location?.latitude};${location?.longitude}"
                )
            }
        }
    }

    interface OnLocationChangedListener {
        fun onLocationChanged(location : Location)
    }

    fun requestLocation(context: Context, resultHandler: RequestLocationResult) {
        UserLocationHandler.checkLocationActivation(
            context,
            object : UserLocationHandler.CheckLocationActivationResult {
                // Sends one location, then starts continuous updates if the owner is resumed. Both
                // are asynchronous, so onSuccess can run before any location is delivered.
                override fun onLocationActivated() {
                    sendUserLocation(resultHandler)
                    if (isResumed)
                        startLocationUpdates()
                    resultHandler.onSuccess()
                }

                override fun onLocationDeactivated(exception: Exception) {
                    resultHandler.onFailure(exception)
                }
            })
    }

    private fun requestSingleLocationUpdate(resultListener: SendUserLocationResult) {
        // Short intervals so a first fix comes quickly when no last location is cached.
        val locationRequest = LocationRequest.create().apply {
            interval = 500
            fastestInterval = 200
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        }

        val locationCallback =
            object :
                LocationCallback() {
                override fun onLocationResult(locationResult: LocationResult) {
                    locationResult ?: return
                    for (location in locationResult.locations) {
                        location?.let {
                            resultListener.onLocationFound(it)
                            // Removes this one-shot callback after a non-null location and resumes
                            // the regular updates if the owner is resumed.
                            fusedLocationClient?.removeLocationUpdates(this)
                            if (isResumed)
                                startLocationUpdates()
                        }
                    }
                }
            }

        // Callbacks are delivered on the main looper.
        fusedLocationClient?.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper())
    }

    private fun stopLocationUpdates() {
        fusedLocationClient?.removeLocationUpdates(locationCallback!!)
    }

    interface SendUserLocationResult {
        fun onLocationFound(location: Location)
    }

    interface CheckLocationActivationResult {
        fun onLocationActivated()
        fun onLocationDeactivated(exception: Exception)
    }

    interface RequestLocationResult : SendUserLocationResult {
        fun onSuccess()
        fun onFailure(exception: Exception)
    }

    fun sendUserLocation(listener: SendUserLocationResult) {
        // lastLocation is null when no fix is cached. A one-shot request is made instead.
        fusedLocationClient?.lastLocation?.addOnSuccessListener { location: Location? ->
            if (location != null)
                listener.onLocationFound(location)
            else
                requestSingleLocationUpdate(listener)
        }
    }

    fun startLocationUpdates() {
        fusedLocationClient?.requestLocationUpdates(locationRequest, locationCallback!!, Looper.getMainLooper())
    }
}
