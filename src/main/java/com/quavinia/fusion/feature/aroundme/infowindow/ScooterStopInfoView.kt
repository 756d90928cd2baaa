package com.quavinia.fusion.feature.aroundme.infowindow

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.quavinia.fusion.R
import com.quavinia.fusion.common.extension.setPadding
import com.quavinia.fusion.common.openapi.toWadl
import com.quavinia.fusion.common.tracking.Action
import com.quavinia.fusion.common.tracking.AnalyticsTracker
import com.quavinia.fusion.common.tracking.Category
import com.quavinia.fusion.common.tracking.Label
import com.quavinia.fusion.common.util.StringUtils
import com.quavinia.fusion.common.util.TimeUtils
import com.quavinia.fusion.feature.aroundme.bo.PoiMarker
import org.openapitools.client.models.CityScootInfo
import timber.log.Timber

class ScooterStopInfoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = -1
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        LinearLayout.inflate(context, R.layout.aroundme_scooter_info_view, this)
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        setPadding(resources.getDimensionPixelSize(R.dimen.spacing_default))
        isFocusableInTouchMode = true
        isFocusable = false
    }

    /**
     * Returns null when info is null, dataWarn is false or updateDate is missing; the caller hides
     * the last-seen line on null.
     */
    private fun buildUpdateDateWarning(info: CityScootInfo?): String? {
        var warning: String? = null
        if (info != null && info.dataWarn) {
            val updateDate = info.updateDate
            if (updateDate != null) {
                // The elapsed time is lower-cased before it goes into the warning sentence.
                val timeSinceLastUpdate = TimeUtils.formatElapsedTime(context, updateDate.toWadl())
                warning = String.format(
                    context.getString(R.string.Around_Me_Scooter_Date_Warn_Label),
                    StringUtils.toLowerCase(timeSinceLastUpdate)
                )
            }
        }
        return warning
    }

    private fun redirectToWalkItinerary(marker: PoiMarker, listener: AroundMeInfoWindowView.Listener?) {
        AnalyticsTracker.trackAction(Category.Cityscoot, Action.Rediriger, Label.None)
        listener?.onDisplayWalkItinerary(marker.latitude, marker.longitude)
    }

    private fun showError(error: String?) {
        val errorView = findViewById<TextView>(R.id.error_message)
        // A null or blank message hides the error view instead of showing an empty line.
        if (StringUtils.isBlank(error)) {
            errorView.visibility = GONE
        } else {
            errorView.text = error
            errorView.visibility = VISIBLE
        }
    }

    fun setupView(
        marker: PoiMarker,
        distance: String,
        listener: AroundMeInfoWindowView.Listener?
    ) {

        val stopInfos = marker.stopInfos

        // getOrNull keeps an empty transporter list from throwing; only the first transporter's
        // CityScoot data is ever shown.
        val cityScoot = if (stopInfos.metadata != null && stopInfos.metadata?.transporters != null) {
            stopInfos.metadata?.transporters?.getOrNull(0)?.cityScoot
        } else null

        // This repeats every null/empty case that makes cityScoot null, so the else branch can
        // rely on cityScoot being present even though it still uses safe calls.
        if (stopInfos.metadata == null || stopInfos.metadata?.transporters == null ||
            stopInfos.metadata?.transporters?.size == 0 || stopInfos.metadata?.transporters?.get(0) == null ||
            stopInfos.metadata?.transporters?.get(0)?.cityScoot == null
        ) {
            showError(context.getString(R.string.errors_generic))
            Timber.i("Scooter info are bad")
        } else {
            findViewById<TextView>(R.id.scooter_info_value_battery).text =
                context.getString(R.string.format_distance_km_approx, cityScoot?.battery)
            findViewById<TextView>(R.id.scooter_info_value_registration).text =
                cityScoot?.licensePlate
            findViewById<TextView>(R.id.scooter_info_title).text = cityScoot?.name
            findViewById<TextView>(R.id.scooter_info_address).text = stopInfos.address

            val lastUpdateWarning =
                buildUpdateDateWarning(cityScoot)
            findViewById<TextView>(R.id.scooter_info_last_seen).apply {
                text = lastUpdateWarning
                visibility = if (lastUpdateWarning != null) VISIBLE else GONE
            }

            findViewById<Button>(R.id.scooter_info_button_go_there).apply {
                text = context.getString(R.string.Around_Me_Scooter_Info_Go_There, distance)
                // Each setupView call replaces the previous listener, so a click always uses the
                // marker and listener from the latest call.
                setOnClickListener { this@ScooterStopInfoView.redirectToWalkItinerary(marker, listener) }
            }

            // The display is tracked only when the scooter data was valid, not on the error path.
            AnalyticsTracker.trackAction(Category.Cityscoot, Action.Afficher, Label.None)
        }
    }
}
