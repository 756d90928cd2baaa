package com.quavinia.fusion.feature.aroundme.infowindow

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.quavinia.fusion.R
import com.quavinia.fusion.common.extension.setPadding
import com.quavinia.fusion.common.openapi.toWadl
import com.quavinia.fusion.common.util.SpannableUtils
import com.quavinia.fusion.common.util.StationServiceUtils
import com.quavinia.fusion.feature.aroundme.bo.PoiMarker

class AgencyInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = -1

) : LinearLayout(context, attrs, defStyleAttr) {

    private val distanceView: TextView
    private val seeMoreButton: Button
    private val titleView: TextView
    private val openingView: TextView
    private val hoursView: TextView

    init {
        // Inflates into this view, so the ids below must exist in that layout.
        inflate(context, R.layout.aroundme_agency_infowindow, this)
        distanceView = findViewById(R.id.aroundme_distance)
        seeMoreButton = findViewById(R.id.aroundme_agency_see_more)
        titleView = findViewById(R.id.aroundme_agency_infowindow_title)
        openingView = findViewById(R.id.aroundme_agency_opening)
        hoursView = findViewById(R.id.aroundme_agency_hours)
        // Full width and content height, with ConstraintLayout params so the view has a size even
        // when added without params.
        layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        orientation = VERTICAL
        setPadding(resources.getDimensionPixelSize(R.dimen.spacing_default))
        isFocusableInTouchMode = true
        isFocusable = false
    }

    fun setupView(marker: PoiMarker, distance: String, distanceDescription: String, listener: () -> Unit) {
        distanceView.text = distance
        distanceView.contentDescription = distanceDescription
        // Each call replaces the previous click handler.
        seeMoreButton.setOnClickListener {
            listener.invoke()
        }
        titleView.text = marker.label
        val opening = marker.agency.opening
        // Opening may be null, so the converted schedule may be null too. It is checked for
        // emptiness before any per-day lookup.
        val wadlseasonDayOpening = opening?.toWadl()

        if (StationServiceUtils.daysOfWeekOpeningAreEmpty(wadlseasonDayOpening)) {
            openingView.visibility = View.GONE
            hoursView.visibility = View.GONE
        } else {
            val openingDay = StationServiceUtils.getOpeningDay(marker.dayOfWeek, wadlseasonDayOpening)
            val detailOpeningHours = StationServiceUtils.getDetailOpeningHours(marker.isHoliday, openingDay)
            // The null check comes first, so an appointment-only day with no detail hours hides
            // both rows. The else branch relies on the smart cast to non-null.
            when {
                detailOpeningHours == null -> {
                    openingView.visibility = View.GONE
                    hoursView.visibility = View.GONE
                }
                openingDay.appointment -> {
                    hoursView.text = context.getString(R.string.Common_Appointment_Hours)
                    openingView.visibility = View.GONE
                }
                else -> {
                    // Formats the open and close hours into one string.
                    hoursView.text = context.getString(R.string.Opening_Hours_Concat, detailOpeningHours.openHour, detailOpeningHours.closeHour)
                    val openString = context.getString(
                        if (StationServiceUtils.isOpened(detailOpeningHours))
                            R.string.Common_Opened
                        else
                            R.string.Common_Closed)
                    val agencyHour = context.getString(R.string.Agency_Hours_Display_Text, openString)
                    // openString goes into the message and is also passed to the helper, which
                    // applies the two text appearances.
                    val spannableMessage = SpannableUtils.makeTwoTextAppearanceSpannable(context, R.style.TextAppearance_Grey, R.style.TextAppearance_Blue_Bold, false, agencyHour, openString)
                    openingView.text = spannableMessage
                }
            }
        }
        // Keeps the info window at least the peek height, whichever rows are hidden.
        minimumHeight = resources.getDimensionPixelSize(R.dimen.around_me_info_view_peek_height)
    }
}
