package com.quavinia.fusion.feature.itinerary.ui.order.ticket

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.Toast
import com.quavinia.android.common.utils.DeviceUtils
import com.quavinia.fusion.R
import com.quavinia.fusion.api.model.Fares
import com.quavinia.fusion.api.model.ItineraryStep
import com.quavinia.fusion.api.model.OrderSource
import com.quavinia.fusion.common.tracking.Action
import com.quavinia.fusion.common.tracking.AnalyticsTracker
import com.quavinia.fusion.common.tracking.Category
import com.quavinia.fusion.common.tracking.ScreenName
import com.quavinia.fusion.common.ui.activity.AbstractBaseActivity
import com.quavinia.fusion.common.util.Intents
import com.quavinia.fusion.feature.order.bo.PassengerData

/**
 * Shows ticket barcodes for one itinerary step. It is opened by one of two navigate intents. While
 * resumed, it forces the screen to full brightness and puts back the earlier value on pause.
 */
class ShowBarcodeActivity : AbstractBaseActivity(), ShowBarcodeFragment.Listener {

    companion object {
        const val EXTRA_ORDER_DB_ID = "EXTRA_ORDER_DB_ID"
        const val EXTRA_STEP = "EXTRA_STEP"
        const val EXTRA_IS_ORDER_OUTWARD = "EXTRA_IS_ORDER_OUTWARD"
        const val EXTRA_ITINERARY_STEP_SERVER_ID = "EXTRA_ITINERARY_STEP_SERVER_ID"
        const val EXTRA_PLACEMENTS_AND_TICKETS = "EXTRA_PLACEMENTS_AND_TICKETS"
        const val EXTRA_INITIAL_POSITION = "EXTRA_INITIAL_POSITION"
        const val EXTRA_ORDER_SOURCE = "EXTRA_ORDER_SOURCE"
        const val EXTRA_ORDER_FARES = "EXTRA_ORDER_FARES"

        const val SAVE_INSTANCE_BRIGHTNESS = "SAVE_INSTANCE_BRIGHTNESS"

        /**
         * Puts the whole step, passenger list and fares into the intent. The deprecation message
         * ties this to TransactionTooLargeException.
         */
        @Deprecated(message = "Cause of TransactionTooLargeException")
        @JvmStatic
        fun navigate(
                context: Context,
                itineraryStep: ItineraryStep,
                passengerDataList: ArrayList<PassengerData>,
                initialPosition: Int,
                orderSource: OrderSource?,
                fares: Fares?,
        ): Intent {
            val intent = Intent(context, ShowBarcodeActivity::class.java)
            intent.putExtra(EXTRA_STEP, itineraryStep)
            intent.putExtra(EXTRA_INITIAL_POSITION, initialPosition)
            intent.putParcelableArrayListExtra(EXTRA_PLACEMENTS_AND_TICKETS, passengerDataList)
            // Stored as the enum name so the fragment can turn it back with OrderSource.valueOf.
            // Null means no source.
            intent.putExtra(EXTRA_ORDER_SOURCE, orderSource?.name)
            intent.putExtra(EXTRA_ORDER_FARES, fares)
            return intent
        }

        /**
         * Passes only ids. The fragment loads the step, passengers and fares through the view
         * model.
         */
        @JvmStatic
        fun navigate(
                context: Context,
                orderDbId: Long,
                isOrderOutward: Boolean,
                itineraryStepServerId: String,
                initialPosition: Int,
                orderSource: OrderSource?,
        ): Intent {
            val intent = Intent(context, ShowBarcodeActivity::class.java)
            intent.putExtra(EXTRA_ORDER_DB_ID, orderDbId)
            intent.putExtra(EXTRA_IS_ORDER_OUTWARD, isOrderOutward)
            intent.putExtra(EXTRA_ITINERARY_STEP_SERVER_ID, itineraryStepServerId)
            intent.putExtra(EXTRA_INITIAL_POSITION, initialPosition)
            intent.putExtra(EXTRA_ORDER_SOURCE, orderSource?.name)
            return intent
        }
    }

    /**
     * Window brightness read in onResume, so onPause can put it back.
     */
    private var brightness: Float = 0.toFloat()

    /**
     * The presence of EXTRA_STEP alone chooses which of the two navigate intents is being handled.
     */
    private fun hasItineraryStepExtra(): Boolean {
        return intent.hasExtra(EXTRA_STEP)
    }

    private fun showFragmentFromStepExtras() {
        val step = intent.getParcelableExtra<ItineraryStep>(EXTRA_STEP)
        val placementAndTicket = intent.getParcelableArrayListExtra<PassengerData>(EXTRA_PLACEMENTS_AND_TICKETS)
        val initialPosition = intent.getIntExtra(EXTRA_INITIAL_POSITION, 0)
        val orderSource = intent.getStringExtra(EXTRA_ORDER_SOURCE)
        val fares = intent.getParcelableExtra<Fares>(EXTRA_ORDER_FARES)
        // Either extra missing means there is nothing to show, so the user gets a toast and the
        // screen closes.
        if (step != null && placementAndTicket != null) {
            val transaction = supportFragmentManager.beginTransaction()
            transaction.replace(R.id.fragment_placeholder, ShowBarcodeFragment.newInstance(step, placementAndTicket, initialPosition, orderSource, fares))
            transaction.commit()
        } else {
            exitWithMessage()
        }
    }

    private fun showFragmentFromOrderExtras() {
        val orderDbId = intent.getLongExtra(EXTRA_ORDER_DB_ID, -1L)
        val isOutward = intent.getBooleanExtra(EXTRA_IS_ORDER_OUTWARD, false)
        val stepId = intent.getStringExtra(EXTRA_ITINERARY_STEP_SERVER_ID) ?: ""
        val initialPosition = intent.getIntExtra(EXTRA_INITIAL_POSITION, 0)
        val orderSourceString = intent.getStringExtra(EXTRA_ORDER_SOURCE)
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.fragment_placeholder, ShowBarcodeFragment.newInstance(orderDbId, isOutward, stepId, initialPosition, orderSourceString))
        transaction.commit()
    }

    override val screenName: ScreenName
        get() = ScreenName.Programme_Fid_Subscription_Ticket

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_simple)
        setTitle(R.string.My_Tickets_Title)

        // On recreation the fragment manager brings back the existing fragment, so the fragment is
        // only built on a fresh start.
        if (savedInstanceState == null) {
            if (hasItineraryStepExtra()) showFragmentFromStepExtras() else showFragmentFromOrderExtras()
        } else {
            brightness = savedInstanceState.getFloat(SAVE_INSTANCE_BRIGHTNESS, 1f)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
        DeviceUtils.setScreenBrightness(window, brightness)
    }

    override fun onResume() {
        super.onResume()
        // Read before forcing 1.0f so the earlier value survives. A value of -1 (no override)
        // means the system setting applies.
        brightness = window.attributes.screenBrightness
        DeviceUtils.setScreenBrightness(window, 1.0f)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putFloat(SAVE_INSTANCE_BRIGHTNESS, brightness)
    }

    override fun onSubscribeToFid() {
        AnalyticsTracker.trackAction(Category.Tickets, Action.Inscription_Fidelite)
        startActivity(Intents.web(this, "https://loyalty.example/enrollment-mobile"))
    }

    /**
     * Also called by the fragment when its data is missing.
     */
    override fun exitWithMessage() {
        Toast.makeText(this, R.string.finalization_text_error, Toast.LENGTH_LONG).show()
        finish()
    }
}
