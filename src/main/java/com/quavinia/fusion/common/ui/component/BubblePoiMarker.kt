package com.quavinia.fusion.common.ui.component

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.quavinia.android.common.utils.DeviceUtils
import com.quavinia.fusion.R
import com.quavinia.fusion.common.geolocation.LatLong

class BubblePoiMarker(
    val context: Context,
    val viewState: ViewState,
    parentView: ViewGroup
) {
    private val markerView: View

    /**
     * True when the points reach farther east of latLong than west. A tie gives false, and null or
     * empty points give true.
     */
    private val longitudeBiasFlag = lazy {
        viewState.run {
            val longitudesListValues = points?.map { it.longitude }
            val maxLongitude = longitudesListValues?.maxOrNull()
            val minLongitude = longitudesListValues?.minOrNull()

            if (longitudesListValues.isNullOrEmpty() || maxLongitude == null || minLongitude == null) {
                true
            } else {
                val longitudeOffset = (maxLongitude - latLong.longitude)
                longitudeOffset > (latLong.longitude - minLongitude)
            }
        }
    }
    /**
     * Same rule on latitude: true when the points reach farther north of latLong than south, false
     * on a tie, and true when there are no points.
     */
    private val latitudeBiasFlag = lazy {
        viewState.run {
            val latitudesListValues = points?.map { it.latitude }
            val maxLatitude = latitudesListValues?.maxOrNull()
            val minLatitude = latitudesListValues?.minOrNull()

            if (latitudesListValues.isNullOrEmpty() || maxLatitude == null || minLatitude == null) {
                true
            } else {
                val latitudeOffset = (maxLatitude - latLong.latitude)
                latitudeOffset > (latLong.latitude - minLatitude)
            }
        }
    }

    private val width: Int
    private val height: Int

    data class ViewState(
        val latLong: LatLong,
        val label: Int,
        val addressLabel: String?,
        val waitingTime: String?,
        val points: List<LatLng>?
    )

    init {
        val layoutInflater = this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        markerView = layoutInflater.inflate(R.layout.view_poi_bubble, parentView, false)

        /**
         * Latitude bias selects the bottom variants and longitude bias the non-right ones.
         * horizontalAnchor and verticalAnchor read the same two flags, so the anchor point follows
         * the chosen background.
         */
        if (isLatitudeBiased()) {
            if (isLongitudeBiased()) {
                markerView.setBackgroundResource(R.drawable.ic_poi_bubble_bottom_left)
            } else {
                markerView.setBackgroundResource(R.drawable.ic_poi_bubble_bottom_right)
            }
        } else {
            if (isLongitudeBiased()) {
                markerView.setBackgroundResource(R.drawable.ic_poi_bubble)
            } else {
                markerView.setBackgroundResource(R.drawable.ic_poi_bubble_right)
            }
        }

        markerView.findViewById<TextView>(R.id.poi_bubble_label).text = context.getString(viewState.label)
        markerView.findViewById<TextView>(R.id.poi_bubble_address).text = viewState.addressLabel
        markerView.findViewById<TextView>(R.id.poi_bubble_minutes_count).text = viewState.waitingTime
        markerView.findViewById<ViewGroup>(R.id.poi_bubble_llt_waiting).visibility =
            if (viewState.waitingTime == null) View.GONE else View.VISIBLE

        /**
         * UNSPECIFIED lets the bubble take its natural size. Layout must follow measure, otherwise
         * draw renders nothing. A zero width or height makes createBitmap throw.
         */
        val measureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        markerView.measure(measureSpec, measureSpec)
        width = markerView.measuredWidth
        height = markerView.measuredHeight
        markerView.layout(0, 0, width, height)
    }

    // region Public

    @SuppressLint("StringFormatInvalid")
    fun getOptions() = MarkerOptions()
        .position(LatLng(viewState.latLong.latitude, viewState.latLong.longitude))
        .icon(createMarkerDescriptor())
        .anchor(horizontalAnchor(), verticalAnchor())
        .apply {
            // Title and snippet are set only when accessibility is on.
            if (DeviceUtils.isAccessibilityActivated(context)) {
                val sb = StringBuilder()

                viewState.waitingTime?.let {
                    // The "<" and ">" characters are replaced with localized words so a screen
                    // reader speaks them.
                    val waitingTime = it.replace("<", context.getString(R.string.accessibility_maas_vtc_waiting_time_inferior_to)).replace(">", context.getString(R.string.accessibility_maas_vtc_waiting_time_superior_to))
                    sb.append(context.getString(R.string.accessibility_maas_vtc_waiting_time, waitingTime))
                    sb.append(" ")
                }

                sb.append(context.getString(viewState.label))

                title(sb.toString())
                snippet(viewState.addressLabel)
            }
        }

    // endregion

    // region Private

    private fun createDrawableFromView(view: View): BitmapDescriptor {
        // Erasing to transparent keeps pixels outside the bubble shape see-through. Each
        // getOptions call draws a new bitmap.
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.TRANSPARENT) }
        Canvas(bitmap).run {
            view.draw(this)
        }
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }

    /**
     * Fraction of icon width from the left edge. For example, 20 px padding on a 200 px bubble
     * gives 0.1, or 0.9 when not longitude biased.
     */
    private fun horizontalAnchor() = (context.resources.getDimensionPixelSize(R.dimen.poi_bubble_horizontal_padding).toFloat() / width)
        .let {
            if (isLongitudeBiased()) {
                it
            } else {
                1f - it
            }
        }

    /**
     * Fraction of icon height from the top, flipped to 1 minus the fraction when not latitude
     * biased.
     */
    private fun verticalAnchor() = (context.resources.getDimensionPixelSize(R.dimen.poi_bubble_bottom_padding).toFloat() / height)
        .let {
            if (isLatitudeBiased()) {
                it
            } else {
                1f - it
            }
        }

    private fun createMarkerDescriptor() = createDrawableFromView(markerView)

    private fun isLatitudeBiased() = latitudeBiasFlag.value
    private fun isLongitudeBiased() = longitudeBiasFlag.value

    // endregion
}
