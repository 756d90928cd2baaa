package fr.velbemex.sdkidfm.libraries.tracking.data.mapper

import android.content.Context
import fr.velbemex.sdkidfm.libraries.tracking.R
import fr.velbemex.sdkidfm.libraries.tracking.domain.model.TrackingEvent
import javax.inject.Inject

class TrackingEventMapper @Inject constructor(private val context: Context) {
    fun map(trackingEvent: TrackingEvent): String {
        return when (trackingEvent) {
            TrackingEvent.ScreenView -> context.getString(R.string.nfc_idfm_tracking_events_screenview)
            TrackingEvent.Event -> context.getString(R.string.nfc_idfm_tracking_events_event)
            // Unlike the other events, this label is a fixed constant, so resource overrides and
            // locale never change it.
            TrackingEvent.ECommerce -> TRACKING_EVENT_E_COMMERCE
        }
    }

    companion object {
        private const val TRACKING_EVENT_E_COMMERCE = "ecommerce_purchase"
    }
}
