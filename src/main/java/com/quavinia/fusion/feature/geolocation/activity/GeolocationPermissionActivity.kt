package com.quavinia.fusion.feature.geolocation.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.annotation.CallSuper
import androidx.appcompat.app.AppCompatActivity
import com.quavinia.fusion.R
import com.quavinia.fusion.common.firebase.AbTesting
import com.quavinia.fusion.common.tracking.AnalyticsTracker
import com.quavinia.fusion.common.tracking.ScreenName
import com.quavinia.fusion.common.tracking.TrackingAnalyticsGeolocationOrigin
import com.quavinia.fusion.feature.batch.sharedpreferences.BatchOnBoardingPreferences
import com.quavinia.fusion.feature.batch.ui.activity.BatchOnBoardingActivity
import com.quavinia.fusion.feature.geolocation.fragment.GeolocationPermissionFragment
import com.quavinia.fusion.feature.geolocation.sharedpreferences.GeolocationPermissionsPreferences

class GeolocationPermissionActivity : AppCompatActivity() {

    companion object {

        const val GEOLOCATION_ORIGIN_TITLE_EXTRA_KEY = "GEOLOCATION_ORIGIN_TITLE_EXTRA_KEY"
        const val GEOLOCATION_ORIGIN_LABEL_EXTRA_KEY = "GEOLOCATION_ORIGIN_EXTRA_KEY"

        @JvmStatic
        fun newInstance(context: Context): Intent {
            return Intent(context, GeolocationPermissionActivity::class.java)
        }

        @JvmStatic
        fun newInstance(context: Context, action: TrackingAnalyticsGeolocationOrigin): Intent {
            return Intent(context, GeolocationPermissionActivity::class.java)
                    .putExtra(GEOLOCATION_ORIGIN_TITLE_EXTRA_KEY, action.originTitle)
                    .putExtra(GEOLOCATION_ORIGIN_LABEL_EXTRA_KEY, action.trackingLabel)
        }

    }

    /**
     * Looked up on first access by the tag used in the fragment transactions and then cached. The
     * cast throws if no fragment has that tag at that moment.
     */
    private val fragmentLazy = lazy { supportFragmentManager.findFragmentByTag("GeolocationPermissionFragment") as GeolocationPermissionFragment }

    private val fragment: GeolocationPermissionFragment
        get() = fragmentLazy.value


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val originTitle = intent.getStringExtra(GEOLOCATION_ORIGIN_TITLE_EXTRA_KEY)
        // Tracking needs both extras; newInstance(context) sets neither, so nothing is tracked
        // then.
        if (originTitle != null) {
            val originLabel = intent.getStringExtra(GEOLOCATION_ORIGIN_LABEL_EXTRA_KEY)
            if (originLabel != null) {
                AnalyticsTracker.trackGeolocationOriginEvent(originTitle, originLabel)
            }
        }

        val geolocationPermissionsPreferences = GeolocationPermissionsPreferences(this)
        // The theme is applied before setContentView so the layout inflates with it. Onboarding
        // gets the dashboard theme and a slide-up transition; otherwise the screen is translucent.
        if (geolocationPermissionsPreferences.shouldShowGeolocationPermissionOnBoarding()) {
            overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_down)
            theme.applyStyle(R.style.DashboardTheme, true)
            AbTesting.trackAbTestGeoloc(this, ScreenName.GEOLOCATION_SCREEN)
        } else {
            theme.applyStyle(R.style.Theme_AppCompat_Translucent, true)
        }

        setContentView(R.layout.activity_simple)

        // On recreation the fragment manager restores the fragment, so it is only added on first
        // creation.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                    .replace(
                            R.id.fragment_placeholder,
                            GeolocationPermissionFragment.newInstance(originTitle, false),
                            "GeolocationPermissionFragment"
                    )
                    .commit()
        }
    }

    /**
     * This runs on every finish, after super, and may chain into the Batch onboarding screen.
     */
    override fun finish() {
        super.finish()

        val batchPreferences = BatchOnBoardingPreferences(this)
        if (batchPreferences.shouldShowBatchOnBoarding() && AbTesting.abTestGeolocScenarioA(this)) {
            startActivity(Intent(this, BatchOnBoardingActivity::class.java))
        }
    }

    /**
     * Swaps in a fragment built with true, under the same tag, showing the variant that leads to
     * the permission settings.
     */
    fun forcePermissionSettings() {
        val originTitle = intent.getStringExtra(GEOLOCATION_ORIGIN_TITLE_EXTRA_KEY)
        supportFragmentManager.beginTransaction()
                .replace(
                        R.id.fragment_placeholder,
                        GeolocationPermissionFragment.newInstance(originTitle, true),
                        "GeolocationPermissionFragment"
                )
                .commit()
    }

    @CallSuper
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The fragment also receives the permission result.
        fragment.onRequestPermissionsResult(requestCode, arrayOf(*permissions), grantResults)
    }

}
