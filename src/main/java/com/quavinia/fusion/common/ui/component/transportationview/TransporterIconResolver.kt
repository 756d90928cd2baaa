package com.quavinia.fusion.common.ui.component.transportationview

import androidx.annotation.DrawableRes
import com.quavinia.fusion.R
import com.quavinia.transporters.model.OfferManagerType
import org.openapitools.client.models.TrainType
import org.openapitools.client.models.TransportationInfo
import org.openapitools.client.models.TransportationType

/**
 * Maps a TransportationInfo to drawable resources. Each private resolver returns null when it has
 * no match, so callers can chain them with ?: fallbacks.
 */
internal object TransporterIconResolver {

    /**
     * Types without a name drawable here, such as AVE, ICE, IDTGV and NAVETTE, yield null. The
     * caller then falls back to the transportation type name.
     */
    @DrawableRes
    private fun resolveTrainNameDrawable(trainType: TrainType?): Int? = when (trainType) {
        TrainType.AUTO_TRAIN -> R.drawable.ic_transporter_name_autotrain
        TrainType.INTERCITES -> R.drawable.ic_transporter_name_intercites
        TrainType.INTERCITES_NUIT -> R.drawable.ic_transporter_name_intercites_nuit
        // CAR_TER shares the TER name drawable.
        TrainType.TER,
        TrainType.CAR_TER,
        -> R.drawable.ic_transporter_name_ter
        TrainType.EUROSTAR -> R.drawable.ic_transporter_name_eurostar
        TrainType.INOUI -> R.drawable.ic_transporter_name_inoui
        TrainType.LYRIA -> R.drawable.ic_transporter_name_lyria
        TrainType.OUIGO -> R.drawable.ic_transporter_name_ouigo
        TrainType.RENFE_SNCF -> R.drawable.ic_transporter_name_renfe
        TrainType.TGV -> R.drawable.ic_transporter_name_tgv
        TrainType.THALYS -> R.drawable.ic_transporter_name_thalys
        TrainType.TRAIN -> R.drawable.ic_transporter_name_train
        TrainType.TRAM_TRAIN -> R.drawable.ic_transporter_name_tram_train
        else -> null
    }

    @DrawableRes
    private fun resolveTransportationNameDrawable(
        transportationType: TransportationType?,
    ): Int? = when (transportationType) {
        TransportationType.BUS -> R.drawable.ic_transporter_name_bus
        TransportationType.METRO -> R.drawable.ic_transporter_name_metro_generique
        TransportationType.TRAM -> R.drawable.ic_transporter_name_tram
        TransportationType.COACH -> R.drawable.ic_transporter_name_autocar
        TransportationType.TROLLEYBUS -> R.drawable.ic_transporter_name_trolleybus
        TransportationType.BICYCLE -> R.drawable.ic_transporter_name_bicycle
        else -> null
    }

    /**
     * Only BUS and METRO have STAR icons. Any other type returns null and gets the generic icon
     * for its type.
     */
    @DrawableRes
    private fun resolveBusStarDrawable(transporterInfo: TransportationInfo): Int? {
        return when (transporterInfo.type) {
            TransportationType.BUS -> R.drawable.ic_transporter_type_star_bus
            TransportationType.METRO -> R.drawable.ic_transporter_type_star_metro
            else -> null
        }
    }

    @DrawableRes
    private fun resolveStifTypeDrawable(info: TransportationInfo): Int? = when {
        // The line check runs before the type check, so a matching line gets the Transilien icon
        // whatever its type.
        isOrlyval(info.line) -> R.drawable.ic_transporter_type_stif_transilien
        else -> when (info.type) {
            TransportationType.BUS -> R.drawable.ic_transporter_type_stif_bus
            TransportationType.METRO -> R.drawable.ic_transporter_type_stif_metro
            TransportationType.TRAM -> R.drawable.ic_transporter_type_stif_tram
            TransportationType.TRANSILIEN -> R.drawable.ic_transporter_type_stif_transilien
            TransportationType.RER -> R.drawable.ic_transporter_type_stif_rer
            else -> null
        }
    }

    @DrawableRes
    private fun resolveTclTypeDrawable(transporterInfo: TransportationInfo): Int? =
        when (transporterInfo.type) {
            TransportationType.BUS -> {
                // Case-insensitive prefix check. A null line makes the comparison false, so it
                // gets the regular bus icon.
                if (transporterInfo.line?.startsWith("C",
                        ignoreCase = true) == true
                ) R.drawable.ic_transporter_type_tcl_bus_c
                else R.drawable.ic_transporter_type_tcl_bus
            }

            TransportationType.METRO -> {
                // Metro lines beginning with "F", in any case, get the funiculaire icon. A null
                // line gets the metro icon.
                if (transporterInfo.line?.startsWith("F",
                        ignoreCase = true) == true
                ) R.drawable.ic_transporter_type_tcl_funiculaire
                else R.drawable.ic_transporter_type_tcl_metro
            }

            TransportationType.TRAM -> R.drawable.ic_transporter_type_tcl_tram
            // TRAIN shares the funiculaire icon with "F" metro lines.
            TransportationType.TRAIN -> R.drawable.ic_transporter_type_tcl_funiculaire
            else -> null
        }


    @DrawableRes
    private fun resolveTisseoTypeDrawable(transporterInfo: TransportationInfo): Int? {
        return when (transporterInfo.type) {
            TransportationType.BUS -> {
                when {
                    // Lines starting with "L", in any case, get the lineo icon. A null line gets
                    // the plain bus icon.
                    transporterInfo.line?.startsWith(
                        "L",
                        ignoreCase = true
                    ) == true -> {
                        R.drawable.ic_transporter_type_tisseo_lineo
                    }

                    else -> R.drawable.ic_transporter_type_tisseo_bus
                }
            }

            TransportationType.METRO -> R.drawable.ic_transporter_type_tisseo_metro
            TransportationType.TRAM -> R.drawable.ic_transporter_type_tisseo_tram
            else -> null
        }
    }

    /**
     * Every listed type except AUTO_TRAIN shares one icon. Unlisted or null types return null, and
     * resolveTransporterIcon then ends on its train default.
     */
    @DrawableRes
    private fun resolveTrainTypeDrawable(trainType: TrainType?): Int? = when (trainType) {
        TrainType.AUTO_TRAIN -> R.drawable.ic_transporter_type_autotrain
        TrainType.AVE,
        TrainType.EUROSTAR,
        TrainType.ICE,
        TrainType.IDTGV,
        TrainType.INOUI,
        TrainType.INTERCITES,
        TrainType.INTERCITES_NUIT,
        TrainType.LYRIA,
        TrainType.NAVETTE,
        TrainType.OUIGO,
        TrainType.RENFE_SNCF,
        TrainType.TER,
        TrainType.TGV,
        TrainType.THALYS,
        TrainType.TRAIN,
        TrainType.TRAM_TRAIN,
        -> R.drawable.ic_transporter_train
        else -> null
    }

    /**
     * Returns null when neither the train type nor the transportation type has a name drawable.
     */
    @DrawableRes
    fun resolveTransporterNameIcon(
        info: TransportationInfo,
    ): Int? = when {
        // Checked first, so this icon wins over any train or type name.
        info.isOuibus() -> R.drawable.ic_transporter_name_ouibus
        else -> {
            // The train type takes precedence. The transportation type name is used only when the
            // train type has no drawable.
            resolveTrainNameDrawable(info.trainType)
                ?: resolveTransportationNameDrawable(info.type)
        }
    }

    /**
     * Never returns null. It tries the offer-manager icon, then the generic icon for the type,
     * then the train icon as a last resort.
     */
    @DrawableRes
    fun resolveTransporterIcon(
        info: TransportationInfo,
    ): Int = run {
        val type = OfferManagerType.fromValue(info.offerManager)
        val typeIcon: Int? = when (type) {
            // OUIGO always gets the train icon, whatever the transportation type.
            OfferManagerType.OUIGO -> R.drawable.ic_transporter_train
            OfferManagerType.STIF -> resolveStifTypeDrawable(info)
            OfferManagerType.TCL -> resolveTclTypeDrawable(info)
            OfferManagerType.TISSEO -> resolveTisseoTypeDrawable(info)
            OfferManagerType.STAR -> resolveBusStarDrawable(info)
            else -> null
        }
        // A null here, including from unknown offer managers, falls through to the generic mapping
        // by type.
        typeIcon
            ?: when (info.type) {
                TransportationType.BUS -> R.drawable.ic_transporter_type_bus
                TransportationType.METRO -> R.drawable.ic_transporter_type_metro
                TransportationType.TRAM -> R.drawable.ic_transporter_type_tram
                TransportationType.TRANSILIEN -> R.drawable.ic_transporter_type_stif_transilien
                TransportationType.COACH -> R.drawable.ic_transporter_autocar
                TransportationType.TROLLEYBUS -> R.drawable.ic_transporter_type_trolleybus
                TransportationType.BICYCLE -> R.drawable.ic_transporter_type_bicycle
                TransportationType.VEHICLE -> R.drawable.ic_transporter_type_vehicle
                TransportationType.TRAIN -> resolveTrainTypeDrawable(info.trainType)
                TransportationType.LIGHT_SCOOTER -> R.drawable.ic_transporter_name_light_scooter
                else -> null
            } ?: R.drawable.ic_transporter_train
    }
}
