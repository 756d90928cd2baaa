package com.quavinia.fusion.feature.itinerary.ui.options

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.SwitchCompat
import com.quavinia.fusion.R
import com.quavinia.fusion.common.ui.activity.AbstractBaseActivity

class ItinerarySearchCarOptionsActivity : AbstractBaseActivity() {

    private lateinit var optionsTransportCarTravelSwitch: SwitchCompat

    /**
     * Both system back and the toolbar up arrow end here, so the switch state is always returned
     * with RESULT_OK, never RESULT_CANCELED.
     */
    override fun onBackPressed() {
        setResult(Activity.RESULT_OK, Intent().putExtra(ARG_CAR, optionsTransportCarTravelSwitch.isChecked))
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_itinerary_search_car_options)
        optionsTransportCarTravelSwitch = findViewById(R.id.options_transport_car_travel_switch)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeActionContentDescription(getString(R.string.Accessibility_Common_Back, title))
        // A missing extra starts the switch unchecked, as when navigate was given null.
        optionsTransportCarTravelSwitch.isChecked = intent.getBooleanExtra(ARG_CAR, false)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    companion object {

        // Keys
        //----------------------------------------

        private const val ARG_CAR = "ARG_CAR"

        // Methods
        //----------------------------------------

        fun navigate(context: Context, directTravel: Boolean?): Intent {
            return Intent(context, ItinerarySearchCarOptionsActivity::class.java).apply {
                // With null, no extra is written, so the screen falls back to false.
                if (directTravel != null) putExtra(ARG_CAR, directTravel)
            }
        }

    }

}
