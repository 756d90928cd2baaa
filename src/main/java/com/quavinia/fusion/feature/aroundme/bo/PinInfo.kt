package com.quavinia.fusion.feature.aroundme.bo

import android.os.Parcelable
import androidx.annotation.DrawableRes
import com.quavinia.fusion.R
import kotlinx.parcelize.Parcelize
import org.openapitools.client.models.TransportationInfo
import org.openapitools.client.models.TransportationType

/**
 * Parcelable so a pin can travel in a Bundle or Intent; JvmOverloads lets Java callers pass only
 * pinType.
 */
@Parcelize
data class PinInfo @JvmOverloads constructor(
    val pinType: PinType,
    val transportationInfo: TransportationInfo? = null
) : Parcelable {

    enum class PinType {
        TRANSPORT, AGENCY, FLAG
    }

    /**
     * The selected-state icon. Keep each branch paired with the matching branch of drawableRes.
     */
    val activeDrawableRes: Int
        @DrawableRes get() = when (pinType) {
            PinType.TRANSPORT -> getTransportActiveDrawableRes()
            PinType.AGENCY -> R.drawable.ic_map_marker_agency_active
            PinType.FLAG -> R.drawable.ic_map_marker_flag_active
        }

    val drawableRes: Int
        @DrawableRes get() = when (pinType) {
            PinType.TRANSPORT -> getTransportDrawableRes()
            PinType.AGENCY -> R.drawable.ic_map_marker_agency
            PinType.FLAG -> R.drawable.ic_map_marker_flag
        }

    @DrawableRes
    private fun getTransportActiveDrawableRes(): Int {
        // also is inline, so this return leaves the whole function. A null info or null type falls
        // through to the station default below.
        transportationInfo?.type?.also { type ->
            return when (type) {
                TransportationType.BUS -> R.drawable.ic_map_marker_bus_active
                TransportationType.BICYCLE -> R.drawable.ic_map_marker_bicycle_generic_active
                TransportationType.METRO -> R.drawable.ic_map_marker_metro_active
                // These three types share the station marker, which is also the default, so they
                // look the same as an unmapped type.
                TransportationType.TRANSILIEN,
                TransportationType.RER,
                TransportationType.TRAIN -> R.drawable.ic_map_marker_station_active
                TransportationType.TRAM,
                TransportationType.TRAMWAY -> R.drawable.ic_map_marker_tram_active
                TransportationType.COACH -> R.drawable.ic_map_marker_coach_active
                TransportationType.SCOOTER -> R.drawable.ic_map_marker_scooter_active
                TransportationType.VEHICLE -> R.drawable.ic_map_marker_autolib_active
                TransportationType.LIGHT_SCOOTER -> R.drawable.trotinette_big
                else -> getPinDefaultActiveDrawableRes()
            }
        }
        return getPinDefaultActiveDrawableRes()
    }

    @DrawableRes
    private fun getTransportDrawableRes(): Int {
        transportationInfo?.type?.also { type ->
            return when (type) {
                TransportationType.BUS -> R.drawable.ic_map_marker_bus
                TransportationType.BICYCLE -> R.drawable.ic_map_marker_bicycle_generic
                TransportationType.METRO -> R.drawable.ic_map_marker_metro
                TransportationType.TRANSILIEN,
                TransportationType.RER,
                TransportationType.TRAIN -> R.drawable.ic_map_marker_station
                TransportationType.TRAM,
                TransportationType.TRAMWAY -> R.drawable.ic_map_marker_tram
                TransportationType.COACH -> R.drawable.ic_map_marker_coach
                TransportationType.SCOOTER -> R.drawable.ic_map_marker_scooter
                TransportationType.VEHICLE -> R.drawable.ic_map_marker_autolib
                TransportationType.LIGHT_SCOOTER -> R.drawable.trotinette_small
                else -> getPinDefaultDrawableRes()
            }
        }
        return getPinDefaultDrawableRes()
    }

    companion object {
        @JvmStatic
        fun getInfoViewIcon(pinInfo: PinInfo?): Int {
            // A null pin gets the plain station marker, never the selected one.
            return pinInfo?.drawableRes ?: getPinDefaultDrawableRes()
        }

        @JvmStatic
        @DrawableRes
        fun getPinDefaultDrawableRes(): Int {
            return R.drawable.ic_map_marker_station
        }

        @JvmStatic
        @DrawableRes
        fun getPinDefaultActiveDrawableRes(): Int {
            return R.drawable.ic_map_marker_station_active
        }
    }
}
