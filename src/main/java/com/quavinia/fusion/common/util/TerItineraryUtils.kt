package com.quavinia.fusion.common.util

import android.content.Context
import com.quavinia.fusion.Logger
import com.quavinia.fusion.R
import com.quavinia.fusion.api.model.Direction
import com.quavinia.fusion.api.model.Itinerary
import com.quavinia.fusion.api.model.ItineraryStep
import com.quavinia.fusion.api.model.Location
import com.quavinia.fusion.api.model.TEROrder
import com.quavinia.fusion.api.model.TrainType
import com.quavinia.fusion.api.model.TransportationInfo
import com.quavinia.fusion.api.model.TransportationType
import com.quavinia.fusion.common.card.bo.ItineraryCard
import com.quavinia.fusion.common.card.bo.TerOrderItineraryCard
import com.quavinia.fusion.common.extension.isSegmented
import com.quavinia.fusion.feature.itinerary.util.ItineraryUtils
import com.velbemex.mmter.domain.model.CrossBorderPoint
import com.velbemex.mmter.domain.model.Segmentation
import com.velbemex.mmter.domain.model.enums.CarrierCode
import com.velbemex.mmter.domain.model.enums.ItineraryEngine
import com.velbemex.mmter.domain.v2.itineraries.models.SegmentEntity
import com.velbemex.mmter.domain.v2.offers.models.LocalityEntity
import com.velbemex.mmter.ui.common.Ter
import kotlin.jvm.JvmStatic

object TerItineraryUtils {

    enum class TER_PRODUCT_TYPE {
        NORMAL, // Default
        PZM,
        FORFAIT
    }

    private fun toLocalityEntity(location: Location): LocalityEntity {
        if (location.metadata == null) {
            Logger.log("Location ${location.label} has no metadata")
        }
        val terRegion = location.metadata?.terRegion ?: ""
        val entity = LocalityEntity(location.uic, location.label, resaRailCode = location.resarail)
        // A blank region leaves the entity's own default region code instead of setting an empty
        // one.
        return if (StringUtils.isNotBlank(terRegion)) entity.copy(regionCode = terRegion) else entity
    }

    // take color, trademark, branding and line from segmented transportation info
    private fun buildSegmentation(transportationInfo: TransportationInfo?): Segmentation? =
        if (transportationInfo != null && transportationInfo.isSegmented()) Segmentation(transportationInfo.line,
                transportationInfo.branding,
                transportationInfo.trademark,
                null,
                transportationInfo.textColor,
                transportationInfo.color,
                null)
        else null

    /**
     * A coach always maps to CAR whatever its train type; train types other than NAVETTE fall back
     * to TER.
     */
    private fun resolveCarrierCode(step: ItineraryStep) : CarrierCode{
        val transportationInfo = step.transportationInfo
        return if (transportationInfo.type == TransportationType.COACH) CarrierCode.CAR
        else{
            when (transportationInfo.trainType) {
                TrainType.TER -> CarrierCode.TER
                TrainType.NAVETTE -> CarrierCode.NGC
                else -> CarrierCode.TER
            }
        }
    }

    /**
     * Only the display name changes for tram-trains; the carrier code from resolveCarrierCode is
     * kept.
     */
    private fun resolveTransportName(step: ItineraryStep, code: CarrierCode) = when(step.transportationInfo.trainType){
        TrainType.TRAM_TRAIN -> "Tram-train"
        else -> code.name
    }

    /**
     * Returns null when the step has no transport number or the number does not parse as an Int.
     */
    private fun toSegmentEntity(step: ItineraryStep, stepId: Int): SegmentEntity?{
        return step.transportationInfo.number?.let {
            val origin = toLocalityEntity(step.origin)
            val destination = toLocalityEntity(step.destination)
            val carrierCode = resolveCarrierCode(step)
            try {
                SegmentEntity(id = stepId,
                        origin = origin,
                        destination = destination,
                        departureDate = step.departureDate,
                        arrivalDate = step.arrivalDate,
                        trainNumber = it.toInt(),
                        equipmentLabel = resolveTransportName(step, carrierCode),
                        equipmentCode = carrierCode.name,
                        _numTrainType = ItineraryEngine.SUM.name,
                        segmentation = buildSegmentation(step.transportationInfo))
            } catch (e: NumberFormatException) {
                Logger.log(e)
                null
            }?.run {
                // Only the first border point is kept, tagged with the IATA code type.
                val borderPoints = step.borderPoints
                if (borderPoints != null && borderPoints.isNotEmpty()) {
                    this.copy(crossBorderPoint = CrossBorderPoint("IATA", borderPoints.first()))
                } else this
            }
        }
    }

    private fun logConversionFailure(itinerary: Itinerary){
        Logger.log("Impossible to transform an Itinerary to a TerItinerary ! Itinerary = " +
                            "[originLabel='${itinerary.origin?.label}', " +
                            "originUic='${itinerary.origin?.uic}', " +
                            "destinationLabel='${itinerary.destination?.label}', " +
                            "destinationUic='${itinerary.destination?.uic}', " +
                            "departureDate='${itinerary.departureDate}', " +
                            "arrivalDate='${itinerary.arrivalDate}', " +
                            "itineraryStepsSize='${itinerary.itinerarySteps?.size}']")
    }

    fun isForfait(order: TEROrder): Boolean {
        return getTerProductType(order) == TER_PRODUCT_TYPE.FORFAIT
    }

    fun isPZM(order: TEROrder): Boolean {
        return getTerProductType(order) == TER_PRODUCT_TYPE.PZM
    }

    @JvmStatic
    fun buildTerPzmSummaryContentDescription(context: Context, productTitle: String, zones: String): String {
        return """$productTitle. $zones. ${context.getString(R.string.Accessibility_Common_Touch_Here)}"""
    }

    @JvmStatic
    fun getTerProductType(order: TEROrder): TER_PRODUCT_TYPE {
        val firstTERTicket = getFirstTERTicket(order)
        val terOrderItinerary = order.terOrderItinerary
        // PZM is checked first: zones with neither origin nor destination mark it PZM even if the
        // first ticket has no direction constraint.
        if (terOrderItinerary != null && terOrderItinerary.origin == null && terOrderItinerary.destination == null &&
                terOrderItinerary.zones != null) {
            return TER_PRODUCT_TYPE.PZM
        } else if (firstTERTicket != null && firstTERTicket.direction == Direction.NO_CONSTRAINT) {
            return TER_PRODUCT_TYPE.FORFAIT
        }
        return TER_PRODUCT_TYPE.NORMAL
    }

    @JvmStatic
    fun getTerProductType(itineraryCard: ItineraryCard?) : TER_PRODUCT_TYPE {
        // Cards that are not TER order cards, or have no order, count as NORMAL.
        if (itineraryCard is TerOrderItineraryCard && itineraryCard.order != null) {
            return getTerProductType(itineraryCard.order)
        }
        return TER_PRODUCT_TYPE.NORMAL
    }

    @JvmStatic
    fun toTerItinerary(itinerary: Itinerary, isReturn: Boolean): Ter.Input.Itinerary {
        // step ids start at 4 for a return itinerary, at 1 otherwise
        var stepId = if (isReturn) 4 else 1
        // stepId grows once per eligible step, including steps that fail to convert. For example,
        // a return itinerary with three eligible steps uses ids 4, 5 and 6 even if the second is
        // dropped.
        return Ter.Input.Itinerary(
            itinerary.itinerarySteps
                .filter { ItineraryUtils.isTerEligible(it) }
                .mapNotNull { itineraryStep -> toSegmentEntity(itineraryStep, stepId++) ?: run { logConversionFailure(itinerary); null } }
        )
    }
}
