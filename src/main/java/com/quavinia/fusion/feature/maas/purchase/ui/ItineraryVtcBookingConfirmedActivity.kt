package com.quavinia.fusion.feature.maas.purchase.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import com.airbnb.lottie.LottieAnimationView
import com.quavinia.fusion.R
import com.quavinia.fusion.common.tracking.ScreenName
import com.quavinia.fusion.common.tracking.helpers.MaasAnalyticsTrackerHelper
import com.quavinia.fusion.common.ui.activity.AbstractBaseActivity
import com.quavinia.fusion.designsystemlib.view.LoadingButton
import com.quavinia.fusion.feature.dashboard.ui.DashBoardActivity
import com.quavinia.fusion.feature.purchase.maas.history.ui.OrderHistoryDetailActivity
import org.openapitools.client.models.MaasOrderResponse

class ItineraryVtcBookingConfirmedActivity : AbstractBaseActivity() {

    private val maasOrderLazy = lazy {
        // Throws IllegalArgumentException on first access if the activity was started without the
        // order extra. The key must match the one written by navigate().
        requireNotNull(intent.getParcelableExtra<MaasOrderResponse>("ARG_MAAS_ORDER"))
    }

    private val maasOrder by maasOrderLazy

    private val dimensionsLazy = lazy {
        MaasAnalyticsTrackerHelper.getDimensions(maasOrder)
    }

    /**
     * Resolved on first read. Reading it also forces maasOrder, so a missing extra fails here too.
     */
    override val additionalDimensions by dimensionsLazy

    override val screenName: ScreenName = ScreenName.Maas_Vtc_Booked

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_itinerary_vtc_booking_confirmed)

        findViewById<LottieAnimationView>(R.id.vtc_booking_confirmed_check_animation).apply {
            setAnimation(R.raw.ds_animation_check_validation)
        }

        val seeButton: LoadingButton = findViewById<LoadingButton>(R.id.vtc_loading_button_see).apply {
            setOnClickListener {
                startActivity(OrderHistoryDetailActivity.navigate(context, maasOrder))
                // Finishing removes this confirmation screen, so Back from the order detail does
                // not return to it.
                finish()
            }
        }

        // The close button is looked up inside the "see" button's view
        seeButton.findViewById<ImageView>(R.id.vtc_loading_button_close).apply {
            setOnClickListener {
                startActivity(DashBoardActivity.navigate(context, R.id.home))
                finish()
            }
        }
    }

    companion object {
        @JvmStatic
        fun navigate(context: Context, maasOrderResponse: MaasOrderResponse): Intent =
            Intent(context, ItineraryVtcBookingConfirmedActivity::class.java)
                .putExtra("ARG_MAAS_ORDER", maasOrderResponse)
    }
}
