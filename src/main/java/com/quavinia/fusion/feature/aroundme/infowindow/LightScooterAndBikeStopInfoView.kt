package com.quavinia.fusion.feature.aroundme.infowindow

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.quavinia.fusion.R
import com.quavinia.fusion.common.extension.hide
import com.quavinia.fusion.common.extension.setPadding
import com.quavinia.fusion.common.tracking.Action
import com.quavinia.fusion.common.tracking.AnalyticsTracker
import com.quavinia.fusion.common.tracking.Category
import com.quavinia.fusion.common.tracking.ScreenName
import com.quavinia.fusion.common.tracking.helpers.MaasAnalyticsTrackerHelper
import com.quavinia.fusion.common.util.LocationUtils
import com.quavinia.fusion.feature.aroundme.bo.PoiMarker
import com.quavinia.fusion.feature.batch.BatchUtils
import org.openapitools.client.models.CategoryType
import org.openapitools.client.models.LevelType
import org.openapitools.client.models.TransportationInfo
import org.openapitools.client.models.TransportationType

/**
 * With a null poiMarker, setupView does nothing and trackScreen records no page, so the views keep
 * their layout defaults.
 */
class LightScooterAndBikeStopInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = -1,
    val poiMarker: PoiMarker?
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val addressTextView: AppCompatTextView
    private val batteryLabelTextView: AppCompatTextView
    private val batteryValueTextView: AppCompatTextView
    private val illustration: AppCompatImageView
    private val launchAppButton: AppCompatButton
    var listener: AroundMeInfoWindowView.Listener? = null
    private val titleTextView: AppCompatTextView

    init {
        inflate(context, R.layout.aroundme_electric_scooter_bike_info_view, this)
        this.batteryValueTextView = findViewById(R.id.electric_bike_scooter_info_value_battery)
        this.titleTextView = findViewById(R.id.electric_bike_scooter_info_title)
        this.addressTextView = findViewById(R.id.electric_bike_scooter_info_address)
        this.launchAppButton = findViewById(R.id.electric_bike_scooter_launch_app_btn)
        this.batteryLabelTextView = findViewById(R.id.electric_bike_scooter_info_label_battery)
        this.illustration = findViewById(R.id.electric_bike_scooter_info_image)
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        this.setPadding(resources.getDimensionPixelSize(R.dimen.spacing_default))
        isFocusableInTouchMode = true
        isFocusable = false
        // Must run after the findViewById calls above, because setupView writes into those views.
        setupView(poiMarker)
    }

    private fun formatAddress(context: Context, poiMarker: PoiMarker): String? {
        return LocationUtils.getAddressStringFromLatLng(context, poiMarker.latitude, poiMarker.longitude)
    }

    private fun hideBatteryViews() {
        this.batteryValueTextView.hide()
        this.batteryLabelTextView.hide()
    }

    private fun openFreeFloatingUrl(url: String, listener: AroundMeInfoWindowView.Listener?) {
        listener?.onOpenFreeFloatingUrl(url)
    }

    private fun setupView(poiMarker: PoiMarker?) {
        poiMarker?.let {
            val vehiculeLocation = poiMarker.getVehiculeLocation()
            // Throws IllegalArgumentException when the marker has no main transportation info, so
            // such a marker cannot be turned into this view.
            val transportationInfo: TransportationInfo = requireNotNull(poiMarker.getMainTransportationInfo())
            val battery = transportationInfo.battery
            val level = battery?.level
            // A missing battery or a missing level hides both the battery label and the value, not
            // just the value.
            if (level != null) {
                // Both `when` blocks are exhaustive over LevelType, so adding a level needs a text
                // and a colour here.
                val value = when (level) {
                    LevelType.LOW -> R.string.around_me_info_battery_low_level
                    LevelType.MEDIUM -> R.string.around_me_info_battery_medium_level
                    LevelType.HIGH -> R.string.around_me_info_battery_high_level
                }
                this.batteryValueTextView.setText(this.batteryValueTextView.context.getString(value))
                val color = when (level) {
                    LevelType.LOW -> R.color.ds_red_monza
                    LevelType.MEDIUM -> R.color.ds_orange
                    LevelType.HIGH -> R.color.ds_green_apple
                }
                this.batteryValueTextView.setTextColor(ContextCompat.getColor(this.batteryValueTextView.context, color))
            } else {
                hideBatteryViews()
            }
            val categoryType = transportationInfo.category
            // A null or non-ELECTRIC category picks the mechanic label.
            val isElectric = categoryType == CategoryType.ELECTRIC
            val type = transportationInfo.type
            // Any type other than BICYCLE or LIGHT_SCOOTER falls back to the electric scooter
            // label. The illustration below likewise falls back to the scooter drawable for every
            // type but BICYCLE.
            val string = when (type) {
                TransportationType.BICYCLE -> {
                    if (isElectric) context.getString(R.string.around_me_electric_bicycle)
                    else context.getString(R.string.around_me_mechanic_bicycle)
                }
                TransportationType.LIGHT_SCOOTER -> {
                    if (isElectric) context.getString(R.string.around_me_electric_light_scooter)
                    else context.getString(R.string.around_me_mechanic_light_scooter)
                }
                else -> {
                    context.getString(R.string.around_me_electric_light_scooter)
                }
            }
            this.titleTextView.setText(string + " " + transportationInfo.offerManager)
            let {
                this.illustration.setImageDrawable(when (type) {
                    TransportationType.BICYCLE -> AppCompatResources.getDrawable(this.illustration.context, R.drawable.ic_around_me_bike_illustration)
                    else -> AppCompatResources.getDrawable(this.illustration.context, R.drawable.ic_around_me_light_scooter_illustration)
                })
            }
            // The address comes from the marker's coordinates, not from the vehicle location. A
            // null result hides the address line.
            val addressStringFromLatLng = formatAddress(context, poiMarker)
            if (addressStringFromLatLng != null) {
                this.addressTextView.setText(addressStringFromLatLng)
            } else {
                this.addressTextView.hide()
            }
            // Only the Android redirect link is read. Without it the button is hidden and its
            // click listener cleared, so no redirect can fire.
            val redirectUrl = vehiculeLocation.redirectLink?.android
            if (redirectUrl != null) {
                this.launchAppButton.setText(this.launchAppButton.context.getString(R.string.around_me_redirectlink_freefloating_button, transportationInfo.offerManager))
                this.launchAppButton.setOnClickListener { view ->
                    onRedirectClick(
                        this,
                        redirectUrl,
                        transportationInfo,
                        view
                    )
                }
            } else {
                this.launchAppButton.setOnClickListener(null as View.OnClickListener?)
                this.launchAppButton.hide()
            }
            Unit
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Runs on every attach, so detaching and reattaching the same view records the page again.
        trackScreen()
    }

    /**
     * Only BICYCLE or LIGHT_SCOOTER combined with MECHANIC or ELECTRIC records a page. Any other
     * type or category records nothing.
     */
    private fun trackScreen() {
        val mainTransportationInfo = this.poiMarker?.getMainTransportationInfo()
        val defaultUserDimension = MaasAnalyticsTrackerHelper.getDefaultUserDimension(context)
        val type = mainTransportationInfo?.type
        if (type == TransportationType.BICYCLE) {
            val category = mainTransportationInfo?.category
            if (category == CategoryType.MECHANIC) {
                AnalyticsTracker.trackPage(ScreenName.MAP_AROUND_ME_BICYCLE_MECHANIC, null, defaultUserDimension)
            } else if (category == CategoryType.ELECTRIC) {
                AnalyticsTracker.trackPage(ScreenName.MAP_AROUND_ME_BICYCLE_ELECTRIC, null, defaultUserDimension)
            }
        } else if (type == TransportationType.LIGHT_SCOOTER) {
            val category2 = mainTransportationInfo?.category
            if (category2 == CategoryType.MECHANIC) {
                AnalyticsTracker.trackPage(ScreenName.MAP_AROUND_ME_LIGHT_SCOOTER_MECHANIC, null, defaultUserDimension)
            } else if (category2 == CategoryType.ELECTRIC) {
                AnalyticsTracker.trackPage(ScreenName.MAP_AROUND_ME_LIGHT_SCOOTER_ELECTRIC, null, defaultUserDimension)
            }
        }
    }

    companion object {
        /**
         * Reads the listener at click time, so a listener set after setupView still receives the
         * URL. With a null listener the URL is not opened, but the Batch and analytics events are
         * still sent.
         */
        private fun onRedirectClick(infoView: LightScooterAndBikeStopInfoView, url: String, transportationInfo: TransportationInfo, view: View?) {
            infoView.openFreeFloatingUrl(url, infoView.listener)
            val poiMarker = infoView.poiMarker
            BatchUtils.trackMaasRedirection(poiMarker?.getMainTransportationInfo())
            val offerManager = transportationInfo.offerManager
            AnalyticsTracker.trackAction(Category.EVENT_AROUND_ME, Action.EVENT_ACTION_REDIRECTION_FREEFLOATING_AROUND_ME, offerManager)
        }
    }
}
