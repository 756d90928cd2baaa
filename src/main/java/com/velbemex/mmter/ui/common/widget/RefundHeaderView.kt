package com.velbemex.mmter.ui.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.velbemex.mmter.R
import com.velbemex.mmter.ui.refund.HeaderTravel
import com.velbemex.mmter.utils.ext.formatAccessibleDate
import com.velbemex.mmter.utils.ext.formatMediumDate
import com.velbemex.mmter.utils.ext.formatTime
import kotlinx.android.synthetic.main.refund_header_view.view.*
import org.joda.time.DateTime

class RefundHeaderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Read only by setupViewAsItineraryDate, and only when isRoundTrip is true, so set it before
     * that call. Changing it afterwards does not update contentDescription.
     */
    var isOutward = true

    init {
        // Inflating with this as root attaches the layout's children here. The tv_* and circle
        // view references resolve against them, so this must run before any setup call.
        View.inflate(context, R.layout.refund_header_view, this)
    }

    /**
     * Returns "" for null so it can always be appended. The leading space separates it from the
     * sentence before it.
     */
    private fun accessibilityVia(via: String?) = if (via == null) "" else " " + resources.getString(R.string.accessible_via_android, via)

    // Prefixes the via label unless it already starts with "Via"
    private fun handleVia(via: String?) {
        if (via == null)
            tv_via.visibility = View.GONE
        else
            tv_via.text = if (via.startsWith("Via")) via else context.getString(R.string.accessible_via_android,via)
    }

    fun setupViewAsItineraryDate(day: String, month: String, origin: String, destination: String,
                                 departureTime: String, arrivalTime: String, isRoundTrip: Boolean,
                                 via: String? = null, accessibilityDate: HeaderTravel.AccessibilityDateTime) {
        date_circle_view.setupView(day, month)
        icon_circle_view.visibility = View.GONE

        tv_departure_date.text = departureTime
        tv_arrival_date.text = arrivalTime
        tv_departure_title.text = origin
        tv_arrival_title.text = destination
        handleVia(via)

        // The description is only replaced when both ends are known. Otherwise any description set
        // earlier on this view stays in place.
        if (accessibilityDate.start != null && accessibilityDate.end != null) {
            val stringResId = R.string.accessible_screen_cancellation_itinerary_android
            val arg1 = accessibilityDate.start.formatAccessibleDate()
            val arg2 = origin
            val arg3 = accessibilityDate.start.formatTime()
            val arg4 = destination
            val arg5 = accessibilityDate.end.formatTime()
            val date = resources.getString(stringResId, arg1, arg2, arg3, arg4, arg5)
            // Outward and inward are only told apart for round trips. One-way ignores isOutward.
            val outwardOrInwardResID = when {
                isRoundTrip && isOutward -> R.string.accessible_outward
                isRoundTrip && isOutward.not() -> R.string.accessible_inward
                else -> R.string.accessible_one_way
            }
            // Resulting shape is "<direction> <itinerary sentence> <via sentence>", where the via
            // part is empty when via is null.
            contentDescription = "${resources.getString(outwardOrInwardResID)} $date${accessibilityVia(via)}"
        }
    }

    fun setupViewAsCatalogueDate(origin: String, destination: String,
                                 departureDate: String, arrivalDate: String,  via: String? = null,
                                 accessibilityDate: HeaderTravel.AccessibilityDateTime) {
        date_circle_view.visibility = View.GONE
        icon_circle_view.setupView(R.drawable.ic_tgv)

        tv_departure_date.text = departureDate
        tv_arrival_date.text = arrivalDate
        tv_departure_title.text = origin
        tv_arrival_title.text = destination
        handleVia(via)

        if (accessibilityDate.start != null && accessibilityDate.end != null) {
            val stringResId = R.string.accessible_screen_cancellation_subscription_header_android
            val arg1 = accessibilityDate.start.formatAccessibleDate()
            val arg2 = accessibilityDate.end.formatAccessibleDate()
            val arg3 = origin
            val arg4 = destination
            contentDescription = resources.getString(stringResId, arg1, arg2, arg3, arg4) + accessibilityVia(via)
        }
    }

    fun setupViewAsOneDate(day: String, month: String, origin: String, destination: String,
                           via: String? = null, accessibilityDate: DateTime? = null) {
        date_circle_view.setupView(day, month)
        icon_circle_view.visibility = View.GONE

        tv_departure_title.text = origin
        tv_arrival_title.text = destination
        // Single-day headers show the day in the date circle, so both time fields are hidden.
        tv_departure_date.visibility = View.GONE
        tv_arrival_date.visibility = View.GONE
        handleVia(via)

        if (accessibilityDate != null) {
            val stringResId = R.string.accessible_screen_cancellation_subscription_one_day_header_android
            val arg1 = accessibilityDate.formatMediumDate()
            val arg2 = origin
            val arg3 = destination
            contentDescription = resources.getString(stringResId, arg1, arg2, arg3) + accessibilityVia(via)
        }
    }

    fun setupViewAsZone(zone: String, productName: String, startingAvailabilityDate: String, endingAvailabilityDate: String?,
                        accessibilityDate: HeaderTravel.AccessibilityDateTime) {

        date_circle_view.visibility = View.GONE
        icon_circle_view.setupView(R.drawable.ic_france)

        tv_departure_date.text = startingAvailabilityDate
        // A null end date leaves the field with no text.
        tv_arrival_date.text = endingAvailabilityDate
        tv_departure_title.text = productName
        tv_arrival_title.text = zone
        // Zone products have no via, so the label is hidden rather than passed to handleVia.
        tv_via.visibility = View.GONE

        if (accessibilityDate.start != null && accessibilityDate.end != null) {
            val stringResId = R.string.accessible_screen_cancellation_zone_header_android
            val arg1 = productName
            val arg2 = accessibilityDate.start.formatMediumDate()
            val arg3 = accessibilityDate.end.formatMediumDate()
            val arg4 = zone
            contentDescription = resources.getString(stringResId, arg1, arg2, arg3, arg4)
        }
    }

    fun setupViewAsOneDayZone(zone: String, productName: String, day: String, month: String,
                           accessibilityDate: DateTime?) {
        date_circle_view.setupView(day, month)
        icon_circle_view.visibility = View.GONE

        tv_departure_title.text = productName
        tv_arrival_title.text = zone
        tv_departure_date.visibility = View.GONE
        tv_arrival_date.visibility = View.GONE
        tv_via.visibility = View.GONE

        if (accessibilityDate != null) {
            val stringResId = R.string.accessible_screen_cancellation_zone_one_day_header_android
            val arg1 = productName
            val arg2 = accessibilityDate.formatMediumDate()
            val arg3 = zone
            contentDescription = resources.getString(stringResId, arg1, arg2, arg3)
        }
    }

}
