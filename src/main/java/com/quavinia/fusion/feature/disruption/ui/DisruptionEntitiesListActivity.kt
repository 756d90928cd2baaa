package com.quavinia.fusion.feature.disruption.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import com.quavinia.fusion.R
import com.quavinia.fusion.api.model.TransportationInfo
import com.quavinia.fusion.common.ui.activity.AbstractBaseActivity
import com.quavinia.fusion.common.util.TrainStopUtils
import com.quavinia.fusion.feature.itinerary.util.ItineraryUtils

/**
 * Shows the disruptions for a list of itinerary steps. Title is "offer > destination" when
 * transportation info is present, otherwise a generic disruption title.
 */
class DisruptionEntitiesListActivity : AbstractBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Set up action bar.
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeActionContentDescription(getString(R.string.Accessibility_Common_Back, title))
        }

        setContentView(R.layout.activity_simple)

        val stepDisruptionsList = intent.getParcelableArrayListExtra<StepDisruptions>(EXTRA_STEP_DISRUPTIONS_LIST)
        // This key is not set by navigate(). Without it the title falls back to the generic
        // string.
        val transportationInfo = intent.getParcelableExtra<TransportationInfo>("TRANSPORTATION_INFO_TAG")
        val title = transportationInfo?.let { transportInfo ->
            val offerAcronym = ItineraryUtils.buildLabelWithOfferManager(this, transportInfo, false)
            // Destination of the first step disruptions that has train stops.
            val destination = stepDisruptionsList?.let { list -> list.firstOrNull { !it.trainStops.isNullOrEmpty() }?.trainStops?.let {
                TrainStopUtils.getDestination(it)
            } }

            if (destination != null) "$offerAcronym > $destination" else offerAcronym
        } ?: getString(R.string.Transilien_Calendar_Global_Disruption_Title)

        setTitle(title)

        // Only add the fragment on first creation. On recreation the fragment manager restores it,
        // and replacing it again would reset its state.
        if (savedInstanceState == null) {
            supportFragmentManager
                    .beginTransaction()
                    .replace(R.id.fragment_placeholder, DisruptionEntitiesListFragment.newInstance(stepDisruptionsList))
                    .commit()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            // Up behaves like back and returns to the previous screen rather than a declared
            // parent.
            super.onBackPressed()
            true
        } else super.onOptionsItemSelected(item)
    }

    companion object {
        const val EXTRA_STEP_DISRUPTIONS_LIST = "EXTRA_STEP_DISRUPTIONS_LIST"

        @JvmStatic
        fun navigate(context: Context, destination: String?, stepDisruptions: StepDisruptions?): Intent {
            // A single step becomes a one-element list. Null stays null, so the activity and
            // fragment receive no list.
            return navigate(context, destination, stepDisruptions?.let { listOf(it) })
        }

        @JvmStatic
        fun navigate(context: Context, destination: String?, stepDisruptionsList: List<StepDisruptions>?): Intent {
            val intent = Intent(context, DisruptionEntitiesListActivity::class.java)
            intent.putExtra("EXTRA_DESTINATION", destination)
            // Intent extras need an ArrayList, so any List is copied into one. A null list stores
            // a null extra.
            intent.putParcelableArrayListExtra(EXTRA_STEP_DISRUPTIONS_LIST, stepDisruptionsList?.let { ArrayList(stepDisruptionsList) })
            // Required when the context is not an activity, such as an application context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            return intent
        }
    }
}
