package com.quavinia.fusion.common.extension

import com.quavinia.fusion.api.model.TrainType
import com.quavinia.fusion.api.model.TransportationInfo
import com.quavinia.fusion.api.model.TransportationType
import com.quavinia.fusion.common.openapi.toWadl

fun TransportationInfo.eligibleToTagWithBatch(): Boolean {
    val eligibleTrainTypeList = arrayOf(
        TrainType.TER,
        TrainType.IDTGV,
        TrainType.INTERCITES,
        TrainType.INTERCITES_NUIT,
        TrainType.INOUI,
        TrainType.TGV,
    )

    // Transilien, RER and plain train types qualify whatever their trainType; others only through
    // the listed train types.
    return when {
        type == TransportationType.TRANSILIEN -> true
        type == TransportationType.RER -> true
        type == TransportationType.TRAIN -> true
        eligibleTrainTypeList.contains(trainType) -> true
        else -> false
    }
}

/**
 * Needs a branding label, plus TER, CAR_TER or a coach type.
 */
fun TransportationInfo.isSegmented() = (brandingLabel != null) && (trainType == TrainType.TER || trainType == TrainType.CAR_TER || type == TransportationType.COACH)
/**
 * Converts to the Wadl model and applies the same rule.
 */
fun org.openapitools.client.models.TransportationInfo.isSegmented() = this.toWadl().isSegmented()
