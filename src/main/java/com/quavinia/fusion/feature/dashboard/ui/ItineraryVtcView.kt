package com.quavinia.fusion.feature.dashboard.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.quavinia.fusion.R
import com.quavinia.fusion.common.extension.getTransportTypeImage
import com.quavinia.fusion.common.tracking.Action
import com.quavinia.fusion.common.tracking.AnalyticsTracker
import com.quavinia.fusion.common.tracking.Category
import com.quavinia.fusion.common.tracking.Label
import com.quavinia.fusion.common.util.DurationUtils
import com.quavinia.fusion.common.util.SpannableUtils
import org.openapitools.client.models.MaasOrderResponse
import org.openapitools.client.models.VTCRideStatus

/**
 * Dashboard card for an in-progress VTC ride. Title, description and click target are all rebuilt
 * from the order on each setup call.
 */
class ItineraryVtcView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = -1
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val blueBoldTextStyle = R.style.TextAppearance_Blue_Bold
    private val blackTextStyle = R.style.TextAppearance_Black

    data class ViewState(
        val order: MaasOrderResponse,
        val listener: Listener
    )

    interface Listener {
        fun onVtcOrderClicked(order: MaasOrderResponse)
    }

    init {
        inflate(context, R.layout.view_dashboard_itinerary_vtc, this)

        // The cast to LayoutParams in the margin block below depends on this assignment having
        // been made first.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        isFocusableInTouchMode = true
        isFocusable = false
        isClickable = true
        val padding = resources.getDimensionPixelSize(R.dimen.spacing_xlarge)
        setPadding(0, padding, 0, padding)

        val margin = resources.getDimensionPixelSize(R.dimen.material_spacing_default)
        (layoutParams as LayoutParams).apply {
            topMargin = margin
            bottomMargin = margin
            marginStart = margin
            marginEnd = margin
        }
        background = ContextCompat.getDrawable(context, R.drawable.background_cardview_white)
        elevation = resources.getDimensionPixelSize(R.dimen.material_cardview_elevation).toFloat()
    }

    private fun handleOrderClick(viewState: ViewState, view: View) {
        viewState.listener.onVtcOrderClicked(viewState.order)
        AnalyticsTracker.trackAction(Category.Maas_Vtc, Action.Home, Label.Maas_Vtc_In_Progress)
    }

    fun setup(viewState: ViewState) {
        val carAttributes = viewState.order.itinerary?.vtcInfo?.carAttributes
        // The logo is changed only when car attributes exist. Otherwise the image already on the
        // view stays as it is.
        carAttributes?.apply {
            findViewById<ImageView>(R.id.view_dashboard_itinerary_vtc_logo).setImageResource(carAttributes.getTransportTypeImage())
        }
        // Status is null whenever itinerary or vtcInfo is null. So a non-null status match below
        // implies both are present, which is why the !! accesses in those branches cannot throw.
        val status = viewState.order.itinerary?.vtcInfo?.status
        findViewById<TextView>(R.id.view_dashboard_itinerary_vtc_title).text =
            when (status) {
                VTCRideStatus.DRIVER_ON_WAY -> {
                    context.getString(R.string.maas_vtc_driver_on_way_status_title_homepage)
                }
                VTCRideStatus.DRIVER_ARRIVED -> {
                    context.getString(R.string.maas_vtc_driver_arrived_status_title)
                }
                VTCRideStatus.PASSENGER_ON_BOARD -> {
                    context.getString(R.string.maas_vtc_passenger_on_board_status_title)
                }
                else -> {
                    context.getString(R.string.maas_vtc_driver_completed_ride_status_title)
                }
            }
        findViewById<TextView>(R.id.view_dashboard_itinerary_vtc_description).text =
            when (status) {
                VTCRideStatus.DRIVER_ON_WAY -> {
                    // A null ETA falls back to a body string with only one argument, the meeting
                    // place, instead of duration plus place.
                    val eta = viewState.order.itinerary!!.vtcInfo!!.driverETA
                    if (eta != null) {
                        SpannableUtils.makeTwoTextAppearanceSpannable(
                            context,
                            blackTextStyle,
                            blueBoldTextStyle,
                            false,
                            R.string.maas_vtc_driver_on_way_status_body_homepage,
                            DurationUtils.formatDurationWithMinutes(context, eta.toLong()),
                            viewState.order.itinerary!!.vtcInfo!!.meetingPoint?.location?.shortLabel ?: viewState.order.itinerary!!.origin?.shortLabel ?: context.getString(R.string.Common_Meeting_Point)
                        )
                    } else {
                        SpannableUtils.makeTwoTextAppearanceSpannable(
                            context,
                            blackTextStyle,
                            blueBoldTextStyle,
                            false,
                            R.string.maas_vtc_driver_on_way_no_eta_status_body_homepage,
                            viewState.order.itinerary!!.vtcInfo!!.meetingPoint?.location?.shortLabel ?: viewState.order.itinerary!!.origin?.shortLabel ?: context.getString(R.string.Common_Meeting_Point)
                        )
                    }
                }
                VTCRideStatus.DRIVER_ARRIVED -> {
                    context.getString(R.string.maas_vtc_driver_arrived_status_body)
                }
                VTCRideStatus.PASSENGER_ON_BOARD -> {
                    SpannableUtils.makeTwoTextAppearanceSpannable(
                        context,
                        blackTextStyle,
                        blueBoldTextStyle,
                        false,
                        R.string.maas_vtc_passenger_on_board_status_body_homepage,
                        viewState.order.itinerary!!.destination?.shortLabel ?: ""
                    )
                }
                else -> {
                    context.getString(R.string.maas_vtc_driver_completed_ride_status_body)
                }
            }

        // Re-registered on every setup, so a click always reports the order from the latest view
        // state.
        setOnClickListener { handleOrderClick(viewState, it) }
    }
}
