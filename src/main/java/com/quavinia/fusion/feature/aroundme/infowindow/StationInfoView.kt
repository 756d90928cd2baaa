package com.quavinia.fusion.feature.aroundme.infowindow

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.quavinia.fusion.R
import com.quavinia.fusion.common.extension.setPadding
import com.quavinia.fusion.feature.aroundme.bo.PinInfo
import com.quavinia.fusion.feature.aroundme.bo.PoiMarker

class StationInfoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = -1
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        inflate(context, R.layout.aroundme_station_infowindow, this)
        layoutParams = ConstraintLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        orientation = VERTICAL
        setPadding(resources.getDimensionPixelSize(R.dimen.spacing_default))
        isFocusableInTouchMode = true
        isFocusable = false
    }

    fun setupView(
        marker: PoiMarker, distance: String, distanceDescription: String, listener: () -> Unit
    ) {
        val stationWayFinder = findViewById<Button>(R.id.aroundme_station_see_boards)
        // The listener is attached even when the button ends up hidden below.
        stationWayFinder.setOnClickListener {
            listener()
        }

        // Show the boards button only if the station has a UIC code
        val stationLocation = marker.stationLocation
        // The boards button needs a UIC code; it is hidden when there is no station location or
        // the location has no UIC.
        if (stationLocation != null && stationLocation.uic != null) {
            stationWayFinder.visibility = VISIBLE
        } else {
            stationWayFinder.visibility = GONE
        }

        findViewById<TextView>(R.id.aroundme_distance).apply {
            text = distance
            // Screen readers announce distanceDescription instead of the short distance text.
            contentDescription = distanceDescription
        }

        findViewById<TextView>(R.id.aroundme_infowindow_title).apply {
            text = marker.label
            val infoDrawable = PinInfo.getInfoViewIcon(marker.pinInfo)
            // The icon goes on the left; passing 0 leaves the top, right and bottom without a
            // drawable.
            setCompoundDrawablesWithIntrinsicBounds(infoDrawable, 0, 0, 0)
        }

        // This keeps the view at least as tall as the peek height.
        minimumHeight = resources.getDimensionPixelSize(R.dimen.around_me_info_view_peek_height)
    }
}
