package com.quavinia.fusion.feature.geolocation.fragment

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.Toast
import com.quavinia.fusion.R
import com.quavinia.fusion.common.firebase.AbTesting
import com.quavinia.fusion.common.firebase.RemoteConfig
import com.quavinia.fusion.common.firebase.RemoteKey
import com.quavinia.fusion.common.tracking.Action
import com.quavinia.fusion.common.tracking.AnalyticsTracker
import com.quavinia.fusion.common.tracking.Category
import com.quavinia.fusion.common.tracking.Label
import com.quavinia.fusion.common.tracking.TrackedFragment
import com.quavinia.fusion.common.util.Intents
import com.quavinia.fusion.common.util.LocationUtils
import com.quavinia.fusion.feature.cad.CADBusinessService
import com.quavinia.fusion.feature.geolocation.activity.GeolocationPermissionActivity
import com.quavinia.fusion.feature.geolocation.sharedpreferences.GeolocationPermissionsPreferences

class GeolocationPermissionFragment: TrackedFragment() {

    private lateinit var geolocationPermissionsPreferences: GeolocationPermissionsPreferences

    private lateinit var cadBusinessService: CADBusinessService

    private var callback: GeolocationPermissionCallback? = null

    private var originTitle: String? = null

    private var forcePermissionSettings = false

    private var permissionRequested = false

    private var settingsOpened = false

    // First call opens the location settings, the next one treats the permission as denied
    private fun toggleLocationSettings() {
        if (!settingsOpened) {
            settingsOpened = true
            val settingsIntent = Intents.geolocParameters()
            // NEW_TASK is added because the settings screen is started outside this app's task
            // flow.
            settingsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(settingsIntent)
        } else {
            settingsOpened = false
            denyPermission()
        }
    }

    private fun handlePermissionState(
        fineLocationGranted: Boolean,
        backgroundLocationGranted: Boolean,
        locationEnabled: Boolean
    ) {
        // Each branch is tried in order, so an earlier match wins. permissionRequested lets a
        // second pass that still lacks fine location deny instead of asking again.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (forcePermissionSettings) {
                openAppSettings()
            } else if (AbTesting.abTestGeolocScenarioA(requireContext()) && locationEnabled && fineLocationGranted){
                acceptPermission()
            } else if (locationEnabled && fineLocationGranted && backgroundLocationGranted) {
                acceptPermission()
            } else if (!fineLocationGranted && permissionRequested) {
                denyPermission()
            } else if (!fineLocationGranted) {
                permissionRequested = true
                requestLocationPermissions()
            } else if (locationEnabled) {
                acceptPermission()
            } else {
                toggleLocationSettings()
            }
        } else {
            if (forcePermissionSettings) {
                openAppSettings()
            } else if (locationEnabled && fineLocationGranted) {
                acceptPermission()
            } else if (!fineLocationGranted && permissionRequested) {
                denyPermission()
            } else if (!fineLocationGranted) {
                permissionRequested = true
                requestLocationPermissions()
            } else {
                toggleLocationSettings()
            }
        }
    }

    private fun requestLocationPermissions() {
        // Below R, both permissions are always requested. From R on, they are requested only when
        // foreground location is missing. Background location is never requested here.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            val permissions = arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
            requestPermissions(permissions, REQUEST_CODE_GEOLOCATION)
        } else {
            if (!LocationUtils.checkForegroundLocationPermission(requireContext())) {
                val permissions = arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                requestPermissions(permissions, REQUEST_CODE_GEOLOCATION)
            }
        }
    }

    private fun openAppSettings() {
        val settingsIntent = Intents.androidApplicationParameters(requireContext())
        settingsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(settingsIntent)
    }

    private fun acceptPermission() {
        // Does nothing while detached, so no tracking, callback or finish happens.
        context?.let {
            AnalyticsTracker.trackGeolocationOriginEvent(
                originTitle ?: Action.GEOLOCATION_FOREGROUND.label,
                Label.EVENT_LABEL_GEOLOCATION_FOREGROUND_ACCEPT_CLICK.label
            )
            // CAD follows the background permission: granted enables it, missing disables it.
            val isBackgroundEnabled = LocationUtils.checkBackgroundPermission(it)
            if (isBackgroundEnabled) {
                cadBusinessService.enableCAD()
            } else {
                cadBusinessService.disableCAD()
            }
            callback?.onPermissionGeolocationAllowed()
            activity?.finish()
        }
    }

    private fun refreshPermissionState() {
        context?.let {
            handlePermissionState(
                LocationUtils.checkForegroundLocationPermission(it),
                LocationUtils.checkBackgroundPermission(it),
                LocationUtils.isActiveLocationEnabled(it)
                )
        }
    }

    private fun denyPermission() {
        // In forced-settings mode a denial is neither tracked nor reported, and the screen stays
        // open.
        if (forcePermissionSettings) return
        AnalyticsTracker.trackGeolocationOriginEvent(
            originTitle ?: Action.GEOLOCATION_FOREGROUND.label,
            Label.EVENT_LABEL_GEOLOCATION_FOREGROUND_DENY_CLICK.label
        )
        cadBusinessService.disableCAD()
        callback?.onPermissionGeolocationDenied()
        activity?.finish()
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Null when the host does not implement the callback, and then allow and deny are not
        // reported.
        callback = context as? GeolocationPermissionCallback
        geolocationPermissionsPreferences = GeolocationPermissionsPreferences(requireContext())
        cadBusinessService = CADBusinessService(requireContext())
        // These keys must match the ones written in newInstance. A missing boolean reads as false.
        originTitle = arguments?.getString("GEOLOCATION_ORIGIN_TITLE_EXTRA_KEY")
        forcePermissionSettings = arguments?.getBoolean("FORCE_PERMISSION_SETTINGS_EXTRA_KEY") ?: false
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (geolocationPermissionsPreferences.shouldShowGeolocationPermissionOnBoarding() || forcePermissionSettings) {
            return inflater.inflate(R.layout.fragment_geolocation_permission, container, false)
        }

        // When onboarding was already shown and settings are not forced, the fragment has no view
        // and evaluates the permission state at once.
        refreshPermissionState()
        return null
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            REQUEST_CODE_GEOLOCATION -> {
                // A grant, or rationale for both permissions (the user can still be asked), makes
                // the state be re-evaluated. Any other result is passed to the host activity, which must be
                // a GeolocationPermissionActivity or this cast throws.
                if (grantResults.any { it == PackageManager.PERMISSION_GRANTED }
                    || (shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)
                    && shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_COARSE_LOCATION))
                ) {
                    refreshPermissionState()
                } else {
                    (requireActivity() as GeolocationPermissionActivity).forcePermissionSettings()
                }

            }
        }
    }

    override fun onResume() {
        super.onResume()
        context?.let {
            val isFineLocationEnabled = LocationUtils.checkForegroundLocationPermission(it)
            val isBackgroundEnabled = LocationUtils.checkBackgroundPermission(it)
            // Finishes once both foreground and background permission are granted, for example on
            // return from settings. No callback is invoked on this path.
            if (isFineLocationEnabled && isBackgroundEnabled) {
                activity?.finish()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<Button>(R.id.geolocation_permission_continue_btn).setOnClickListener {
            AnalyticsTracker.trackAction(Category.EVENT_CATEGORY_GEOLOCATION,
                Action.EVENT_ACTION_GEOLOCATION_FOREGROUND,
                Label.EVENT_ACTION_CLICK_GO_TO_OPTIONS
            )
            refreshPermissionState()
        }
        view.findViewById<ImageView>(R.id.geolocation_permission_close).setOnClickListener { requireActivity().onBackPressed() }
        view.findViewById<View>(R.id.geolocation_permission_privacy).setOnClickListener {
            // A null URL does nothing. The error callback shows a toast instead.
            RemoteConfig.getSafely(RemoteKey.LEGAL_MENTIONS_URL, {
                if (it != null) {
                    AnalyticsTracker.trackAction(
                        Category.EVENT_CATEGORY_GEOLOCATION,
                        Action.EVENT_ACTION_GEOLOCATION_FOREGROUND,
                        Label.EVENT_ACTION_CLICK_PRIVACY
                    )
                    val intent = Intents.webCustomTabSafely(context, it, view)
                    // A null intent means no tab could be built, so nothing is started.
                    if (intent != null) {
                        startActivity(intent)
                    }
                }
            }, {
                Toast.makeText(context, R.string.legal_mentions_not_found, Toast.LENGTH_LONG).show()
            })
        }
        // Onboarding is shown only once; after this, later instances open without a view unless
        // settings are forced.
        geolocationPermissionsPreferences.disableGeolocationPermissionOnBoarding()

    }

    interface GeolocationPermissionCallback {
        fun onPermissionGeolocationAllowed()
        fun onPermissionGeolocationDenied()
    }

    companion object {
        const val TAG = "GeolocationPermissionFragment"
        const val REQUEST_CODE_GEOLOCATION = 1

        fun newInstance(
            action: String?,
            forcePermission: Boolean = false
        ) : GeolocationPermissionFragment {
            return GeolocationPermissionFragment().apply {
                arguments = Bundle().apply {
                    putString("GEOLOCATION_ORIGIN_TITLE_EXTRA_KEY", action)
                    putBoolean("FORCE_PERMISSION_SETTINGS_EXTRA_KEY", forcePermission)
                }
            }
        }
    }

}
