package com.quavinia.fusion.common.ui.component.transportationview

import android.content.Context
import androidx.annotation.StringRes
import com.quavinia.fusion.R
import com.quavinia.fusion.api.model.ItineraryStep
import com.quavinia.fusion.api.model.ItineraryStepType
import com.quavinia.fusion.common.extension.isSegmented
import com.quavinia.fusion.common.openapi.toOpenApi
import com.quavinia.fusion.common.ui.component.transportationview.color.TransporterLineColors
import com.quavinia.fusion.common.ui.component.transportationview.models.BicycleData
import com.quavinia.fusion.common.ui.component.transportationview.models.BusData
import com.quavinia.fusion.common.ui.component.transportationview.models.CoachData
import com.quavinia.fusion.common.ui.component.transportationview.models.LightScooterData
import com.quavinia.fusion.common.ui.component.transportationview.models.MetroData
import com.quavinia.fusion.common.ui.component.transportationview.models.NonSegmentedTransportation
import com.quavinia.fusion.common.ui.component.transportationview.models.RERData
import com.quavinia.fusion.common.ui.component.transportationview.models.SegmentedTransportation
import com.quavinia.fusion.common.ui.component.transportationview.models.SubstitutionBusData
import com.quavinia.fusion.common.ui.component.transportationview.models.TrainData
import com.quavinia.fusion.common.ui.component.transportationview.models.TramwayData
import com.quavinia.fusion.common.ui.component.transportationview.models.TransilienData
import com.quavinia.fusion.common.ui.component.transportationview.models.TransportationData
import com.quavinia.fusion.common.ui.component.transportationview.models.VehicleData
import com.quavinia.fusion.common.ui.component.transportationview.models.WalkingData
import com.quavinia.fusion.designsystemlib.utils.IconData
import com.quavinia.fusion.designsystemlib.view.TransportationSegment
import com.quavinia.transporters.model.OfferManagerType
import java.util.regex.Pattern
import org.openapitools.client.models.TrainType
import org.openapitools.client.models.TransportationInfo
import org.openapitools.client.models.TransportationType

internal fun TransporterLineColors.toIconParams() = IconData.IconIntColorParams(line, textColor, bgColor)

/**
 * True only when offerManager maps to OUIBUS.
 */
internal fun TransportationInfo.isOuibus() =
    OfferManagerType.fromValue(offerManager) == OfferManagerType.OUIBUS

/**
 * Matches either name, ignoring case. A null line matches neither.
 */
internal fun isOrlyval(line: String?) =
    line.equals("orlyval", ignoreCase = true) || line.equals("cdg val", ignoreCase = true)

/**
 * Converts [TransportationInfo] and related data to [TransportationSegment].
 */
object TransportationViewAdapter {

    /**
     * Converts to the OpenAPI model, and a null input gives null. Info with neither a type nor a
     * train type, or with a TRAIN type but no train type, is completed to TRAIN/TRAIN so it gets
     * the generic train label. A train type with a null type is kept as is and later built as
     * TrainData.
     */
    private fun com.quavinia.fusion.api.model.TransportationInfo?.normalize(): TransportationInfo? {
        val openApiTransportationInfo = this?.toOpenApi() ?: return null
        return when {
            // We have no transportation type nor train type at all
            openApiTransportationInfo.type == null && openApiTransportationInfo.trainType == null -> {
                openApiTransportationInfo.copy(
                    type = org.openapitools.client.models.TransportationType.TRAIN,
                    trainType = org.openapitools.client.models.TrainType.TRAIN
                )
            }
            // We have a TRAIN transportation type, but no train type
            openApiTransportationInfo.type == org.openapitools.client.models.TransportationType.TRAIN && openApiTransportationInfo.trainType == null -> {
                openApiTransportationInfo.copy(
                    type = org.openapitools.client.models.TransportationType.TRAIN,
                    trainType = org.openapitools.client.models.TrainType.TRAIN
                )
            }
            else -> {
                openApiTransportationInfo
            }
        }
    }

    @JvmStatic
    fun getFullLabel(
        context: Context,
        transportationInfo: com.quavinia.fusion.api.model.TransportationInfo?,
        showTrainLength: Boolean
    ): String? = transportationInfo.normalize()
        ?.let { buildTransportationData(it, context.applicationContext, showTrainLength) }
        ?.fullLabel

    @JvmStatic
    @JvmOverloads
    fun getTransportationData(
        context: Context,
        step: ItineraryStep?,
        isAlternative: Boolean = false,
        showTrainLength: Boolean = false
    ): TransportationSegment?  {
        // A null step or a step without a type gives null. WALK and VEHICLE steps never read
        // transportation info. Other types use the alternative info when isAlternative is set, and
        // a missing info gives null.
        return when (step?.type) {
            null -> null
            ItineraryStepType.WALK -> {
                buildWalkingData(context.applicationContext)
            }
            ItineraryStepType.VEHICLE -> {
                buildVehicleData(context.applicationContext)
            }
            else -> {
                if (isAlternative) {
                    step?.alternativeTransportationInfo
                } else {
                    step?.transportationInfo
                }
                    .normalize()
                    ?.let { buildTransportationData(it, context.applicationContext, showTrainLength) }
            }
        }
    }

    @JvmStatic
    @JvmName("getTransportationListData")
    fun getTransportationListData(
        context: Context,
        steps: List<ItineraryStep>?
    ): List<TransportationSegment>?  {
        // Steps that give no segment are dropped, so the result can be shorter than steps.
        // Alternatives and train length are never used here, and a null list gives null.
        return steps?.mapNotNull { getTransportationData(context.applicationContext, it) }
    }

    @StringRes
    private fun TransportationInfo.getTrainLengthItineraryLabel() = when {
        // A null isShort gives no label.
        isShort == true -> R.string.ShortTrain_Word_Itinerary
        isShort == false -> R.string.LongTrain_Word_Itinerary
        else -> null
    }

    @StringRes
    private fun TransportationInfo.getTrainLengthBoardLabel() = when {
        isShort == true -> R.string.ShortTrain_Word_Board
        isShort == false -> R.string.LongTrain_Word_Board
        else -> null
    }

    @StringRes
    private fun TrainType?.getTrainTypeLabel(): Int? = when (this) {
        TrainType.AUTO_TRAIN -> R.string.transportertype_auto_train
        TrainType.AVE -> R.string.transportertype_ave
        TrainType.EUROSTAR -> R.string.transportertype_eurostar
        TrainType.ICE -> R.string.transportertype_ice
        TrainType.IDTGV -> R.string.transportertype_idtgv
        TrainType.OUIGO -> R.string.transportertype_ouigo
        TrainType.INTERCITES -> R.string.transportertype_intercites
        TrainType.INTERCITES_NUIT -> R.string.transportertype_intercites_nuit
        TrainType.LYRIA -> R.string.transportertype_lyria
        TrainType.NAVETTE -> R.string.transportertype_navette
        TrainType.RENFE -> R.string.transportertype_renfe_sncf
        TrainType.RENFE_SNCF -> R.string.transportertype_renfe_sncf
        TrainType.TER -> R.string.transportertype_ter
        TrainType.TGV -> R.string.transportertype_tgv
        TrainType.THALYS -> R.string.transportertype_thalys
        TrainType.TRAM_TRAIN -> R.string.transportertype_tram_train
        TrainType.INOUI -> R.string.transportertype_inoui
        TrainType.TRAIN -> R.string.transporter_train
        TrainType.THELLO -> R.string.transportertype_thello
        TrainType.CAR_TER -> R.string.transportertype_car_ter
        null -> null
    }

    @StringRes
    private fun TransportationType?.getTransportationTypeLabel(): Int? = when (this) {
        TransportationType.TRANSILIEN -> R.string.transporter_transilien
        TransportationType.RER -> R.string.transporter_rer
        TransportationType.BUS -> R.string.transporter_bus
        TransportationType.TROLLEYBUS -> R.string.transporter_trolleybus
        TransportationType.COACH -> R.string.transporter_coach
        TransportationType.BICYCLE -> R.string.transporter_bicycle
        TransportationType.TRAM, TransportationType.TRAMWAY -> R.string.transporter_tram
        TransportationType.METRO -> R.string.transporter_metro
        TransportationType.LIGHT_SCOOTER -> R.string.around_me_electric_light_scooter
        TransportationType.VEHICLE -> R.string.transporter_vehicle
        TransportationType.TRAIN -> R.string.transporter_train
        TransportationType.SCOOTER -> R.string.transporter_scooter
        null -> null
    }

    /**
     * A substitute bus takes priority over Ouibus, and both take priority over the train type.
     * Null is returned when none applies, so callers can fall back to the transportation type
     * label.
     */
    @StringRes
    private fun TransportationInfo?.getTransportationInfoLabel(): Int? = when {
        this == null -> null
        isSubstitute == true -> R.string.Substitute_Bus
        isOuibus() -> R.string.transportertype_ouibus
        else -> trainType.getTrainTypeLabel()
    }

    /**
     * The train type label wins over the transportation type label, and the result is null when
     * neither maps.
     */
    @StringRes
    @JvmStatic
    fun buildTypeLabel(trainType: TrainType?, transportationType: TransportationType?): Int? =
        trainType.getTrainTypeLabel() ?: transportationType.getTransportationTypeLabel()

    /**
     * Unlike getFullLabel, this does not normalize, so info with neither a type nor a train type
     * yields null rather than the train label.
     */
    @StringRes
    @JvmStatic
    fun buildTypeLabel(transportationInfo: com.quavinia.fusion.api.model.TransportationInfo?): Int? =
        transportationInfo?.toOpenApi().getTransportationInfoLabel() ?: transportationInfo?.type?.toOpenApi().getTransportationTypeLabel()

    /**
     * A regional resolver picked by offer manager wins. Otherwise the line text is drawn in the
     * info's own text and background colours, and a null line gives no icon.
     */
    private fun TransportationInfo.resolveLineIcon(lineNumber: String?): IconData? = resolveRegionalLineIcon() ?: lineNumber?.let {
        IconData.IconHexColorParams(it, textColor, color)
    }

    private fun TransportationInfo.resolveRegionalLineIcon(): IconData? = when (OfferManagerType.fromValue(offerManager)) {
        OfferManagerType.STIF -> StifLineIconResolver.iconFor(this)
        OfferManagerType.TCL -> TclLineIconResolver.iconFor(this)
        OfferManagerType.TISSEO -> TisseoLineIconResolver.iconFor(this)
        OfferManagerType.STAR -> MetroStarIconResolver.resolve(this)
        OfferManagerType.TBM -> TbmLineIconResolver.iconFor(this)
        else -> null
    }

    /**
     * A null offer manager that matches no known type gives no icon.
     */
    private fun resolveOfferManagerIcon(offerManager: String?): IconData? = when(OfferManagerType.fromValue(offerManager)) {
        OfferManagerType.TIER -> IconData.DrawableResId(R.drawable.ic_transporter_name_tier)
        OfferManagerType.VELIB, OfferManagerType.VELIB_ALTERNATIVE -> IconData.DrawableResId(R.drawable.ic_transporter_name_bicycle_velib)
        OfferManagerType.VELO -> IconData.DrawableResId(R.drawable.ic_transporter_name_velo)
        OfferManagerType.VELOV -> IconData.DrawableResId(R.drawable.ic_transporter_name_velov)
        OfferManagerType.LEVELO -> IconData.DrawableResId(R.drawable.ic_transporter_name_levelo)
        OfferManagerType.V3 -> IconData.DrawableResId(R.drawable.ic_transporter_name_v3)
        OfferManagerType.VOI -> IconData.DrawableResId(R.drawable.ic_transporter_name_voi)
        OfferManagerType.JUMP -> IconData.DrawableResId(R.drawable.ic_transporter_name_jump)
        else -> offerManager?.let {
            // If the offer manager is not recognized, we fallback to something that will display the
            // offer manager name with a transparent background
            IconData.IconIntColorParams(it, R.color.ds_black, android.R.color.transparent)
        }
    }

    /**
     * TIER is recognised here as well as for bicycles. An unknown operator falls back to the line
     * text, and a null line gives no icon.
     */
    private fun TransportationInfo.resolveLightScooterIcon(line: String?): IconData? = when(OfferManagerType.fromValue(offerManager)) {
        OfferManagerType.DOTT -> IconData.DrawableResId(R.drawable.ic_transporter_name_dott)
        OfferManagerType.PONY -> IconData.DrawableResId(R.drawable.ic_transporter_name_pony)
        OfferManagerType.BIRD -> IconData.DrawableResId(R.drawable.ic_transporter_name_bird)
        OfferManagerType.LIME -> IconData.DrawableResId(R.drawable.ic_transporter_name_lime)
        OfferManagerType.RED -> IconData.DrawableResId(R.drawable.ic_transporter_name_red)
        OfferManagerType.WIND -> IconData.DrawableResId(R.drawable.ic_transporter_name_wind)
        OfferManagerType.ZOOV -> IconData.DrawableResId(R.drawable.ic_transporter_name_zoov)
        OfferManagerType.INDIGO_WEEL -> IconData.DrawableResId(R.drawable.ic_transporter_name_indigo_weel)
        OfferManagerType.YEGO -> IconData.DrawableResId(R.drawable.ic_transporter_name_yego)
        OfferManagerType.TIER -> IconData.DrawableResId(R.drawable.ic_transporter_name_tier)
        OfferManagerType.BLABLA_RIDE -> IconData.DrawableResId(R.drawable.ic_transporter_name_blabla_ride)
        else -> line?.let {
            // If the offer manager is not recognized, we fallback to something that will display the
            // line name with a transparent background
            IconData.IconIntColorParams(it, R.color.ds_black, android.R.color.transparent)
        }
    }

    // Drops the "M" prefix of a metro line number such as "M4"
    private fun String?.stripMetroPrefix(): String? {
        if (this == null) return null
        // Matches an optional "m" or "M" followed by one or two digits. "M4" becomes "4" and "m12"
        // becomes "12", while "M123", "MA" or "4" come back unchanged.
        val metroNumberPrefixPattern = Pattern.compile("^[mM]?[0-9][0-9]?$")
        return if (metroNumberPrefixPattern.matcher(this).find()) {
            if (this.startsWith("M", ignoreCase = true)) this.substring(1) else this
        } else {
            this
        }
    }

    private fun buildNonSegmentedTransportation(
        transportationInfo: TransportationInfo,
        context: Context,
        showTrainLength: Boolean
    ): NonSegmentedTransportation = with(transportationInfo) {
        val transporterIcon = TransporterIconResolver.resolveTransporterIcon(this)
        // The last fallback means fullLabel always resolves, even when neither the type nor the
        // train type gives a label.
        val fullLabelRId =
            // TransportationInfo label has priority over transportation info type
            getTransportationInfoLabel()
                ?: type.getTransportationTypeLabel()
                ?: R.string.transporter_train
        val fullLabel = context.getString(fullLabelRId)
        // With showTrainLength off, both length labels are the empty string. With it on, a null
        // isShort gives null instead, so these two cases reach the data classes differently.
        val trainLengthItinerary = if (showTrainLength) getTrainLengthItineraryLabel()?.let(context::getString) else ""
        val trainLengthBoard = if (showTrainLength) getTrainLengthBoardLabel()?.let(context::getString) else ""

        // This when is the returned value, so it must cover every TransportationType, and a new
        // enum constant will not compile until it gets a branch. SCOOTER and a null type are both
        // rendered as trains.
        when (type) {
            null, org.openapitools.client.models.TransportationType.TRAIN, org.openapitools.client.models.TransportationType.SCOOTER -> {
                TrainData(
                    IconData.DrawableResId(transporterIcon),
                    fullLabel,
                    fullLabel,
                    number,
                    TransporterIconResolver.resolveTransporterNameIcon(this),
                )
            }

            org.openapitools.client.models.TransportationType.TRANSILIEN -> {
                TransilienData(
                    IconData.DrawableResId(transporterIcon),
                    fullLabel,
                    fullLabel,
                    line,
                    resolveLineIcon(line),
                    missionCode,
                    trainLengthItinerary,
                    this.color,
                    trainLengthBoard
                )
            }

            org.openapitools.client.models.TransportationType.RER -> {
                RERData(
                    IconData.DrawableResId(transporterIcon),
                    fullLabel,
                    fullLabel,
                    line,
                    resolveLineIcon(line),
                    missionCode,
                    trainLengthItinerary,
                    this.color,
                    trainLengthBoard
                )
            }

            org.openapitools.client.models.TransportationType.BUS,
            org.openapitools.client.models.TransportationType.TROLLEYBUS -> {
                // getTransportationInfoLabel also returns Substitute_Bus for substitutes, so
                // busString matches fullLabel here. Ouibus keeps its brand icon in place of any
                // line icon.
                if (this.isSubstitute == true) {
                    val busString = context.getString(R.string.Substitute_Bus)
                    SubstitutionBusData(
                        IconData.DrawableResId(transporterIcon),
                        busString,
                        busString,
                        line,
                        lineIcon = if (isOuibus()) IconData.DrawableResId(R.drawable.ic_transporter_name_ouibus) else resolveLineIcon(line)
                    )
                } else {
                    BusData(
                        IconData.DrawableResId(transporterIcon),
                        fullLabel,
                        fullLabel,
                        line,
                        lineIcon = if (isOuibus()) IconData.DrawableResId(R.drawable.ic_transporter_name_ouibus) else resolveLineIcon(line)
                    )
                }
            }

            org.openapitools.client.models.TransportationType.COACH -> {
                // The line is preferred, and the number is used only when the line is null. The
                // icon draws that text in the info's colours without going through a regional
                // resolver.
                val lineNumber = line ?: number
                CoachData(
                    IconData.DrawableResId(transporterIcon),
                    fullLabel,
                    fullLabel,
                    lineNumber,
                    lineNumber?.let {
                        IconData.IconHexColorParams(
                            it,
                            textColor,
                            color
                        )
                    }
                )
            }

            org.openapitools.client.models.TransportationType.BICYCLE -> {
                // The raw offer manager name is the label, with the generic bicycle word used only
                // when it is null. The type icon is fixed rather than taken from the transporter
                // resolver.
                val labelText = offerManager ?: context.getString(R.string.transporter_bicycle)
                BicycleData(
                    IconData.DrawableResId(R.drawable.ic_transporter_type_bicycle),
                    labelText,
                    labelText,
                    resolveOfferManagerIcon(offerManager)
                )
            }

            org.openapitools.client.models.TransportationType.TRAM, org.openapitools.client.models.TransportationType.TRAMWAY -> {
                // The train number replaces the line only for a tram-train whose offer manager
                // equals "TER" ignoring case, and a null offer manager never matches. The fallback
                // icon is still resolved from the line.
                val textLine =
                    // We want to display the train number instead of the line for Tram-Train under certains conditions.
                    if (trainType == org.openapitools.client.models.TrainType.TRAM_TRAIN && offerManager.equals(
                            org.openapitools.client.models.TrainType.TER.name,
                            ignoreCase = true
                        )
                    ) {
                        number
                    } else {
                        line
                    }
                TramwayData(
                    IconData.DrawableResId(transporterIcon),
                    fullLabel,
                    fullLabel,
                    textLine,
                    lineIcon = resolveLineIcon(line)
                )
            }

            org.openapitools.client.models.TransportationType.METRO -> {
                // The stripped name is both displayed and used as the fallback icon text, so "M4"
                // shows as "4".
                val lineName = line.stripMetroPrefix()
                MetroData(
                    IconData.DrawableResId(transporterIcon),
                    fullLabel,
                    fullLabel,
                    lineName,
                    lineIcon = resolveLineIcon(lineName)
                )
            }

            org.openapitools.client.models.TransportationType.LIGHT_SCOOTER -> {
                LightScooterData(
                    IconData.DrawableResId(transporterIcon),
                    fullLabel,
                    fullLabel,
                    resolveLightScooterIcon(line),
                )
            }

            // A VEHICLE info ignores its fields and gives the same car data as a VEHICLE step.
            org.openapitools.client.models.TransportationType.VEHICLE -> {
                buildVehicleData(context)
            }
        }
    }

    private fun buildSegmentedTransportation(
        transportationInfo: TransportationInfo,
        context: Context
    ): SegmentedTransportation = with(transportationInfo) {
        val icon = TransporterIconResolver.resolveTransporterIcon(this)
        // Only COACH gets the coach word, and every other segmented type is labelled as a train.
        // The line, not the number, is shown and drawn as the fallback icon.
        val typeText = if (type == org.openapitools.client.models.TransportationType.COACH) {
            context.getString(R.string.transporter_coach)
        } else {
            context.getString(R.string.transporter_train)
        }
        SegmentedTransportation(
            brandingLabel = transportationInfo.brandingLabel,
            transporterName = typeText,
            lineName = transportationInfo.line,
            transporterIcon = IconData.DrawableResId(icon),
            contentDescription = typeText,
            lineIcon = transportationInfo.line?.let {
                IconData.IconHexColorParams(
                    it,
                    textColor,
                    color
                )
            }
        )
    }

    private fun buildVehicleData(context: Context): VehicleData {
        val vehicleString = context.getString(R.string.Common_Word_Car)
        return VehicleData(
            transporterIcon = IconData.DrawableResId(R.drawable.ic_transporter_type_vehicle),
            contentDescription = vehicleString,
            label = vehicleString
        )
    }

    private fun buildWalkingData(context: Context): WalkingData {
        val walkingString = context.getString(R.string.Accessibility_Transit_Walk)
        return WalkingData(
            transporterIcon = IconData.DrawableResId(R.drawable.ic_walking),
            contentDescription = walkingString,
            label = walkingString
        )
    }

    private fun buildTransportationData(
        transportationInfo: TransportationInfo,
        context: Context,
        showTrainLength: Boolean
    ): TransportationData {
        return when {
            // Segmented info is checked first, and that path ignores showTrainLength.
            transportationInfo.isSegmented() -> buildSegmentedTransportation(transportationInfo, context)
            else -> buildNonSegmentedTransportation(transportationInfo, context, showTrainLength)
        }
    }
}
