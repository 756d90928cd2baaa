package com.quavinia.fusion.common.openapi

import com.quavinia.fusion.api.model.DayOfWeek
import com.quavinia.fusion.api.model.Exclusion
import com.quavinia.fusion.api.model.Itinerary
import com.quavinia.fusion.api.model.ItineraryAssistantCategory
import com.quavinia.fusion.api.model.ItineraryCategory
import com.quavinia.fusion.api.model.ItineraryRepetition
import com.quavinia.fusion.api.model.PolyLine
import com.quavinia.fusion.api.model.PolyLinePoint
import com.quavinia.fusion.api.model.PolyLineStyleElement
import com.quavinia.fusion.api.model.ReferentielType
import com.quavinia.fusion.api.model.Shape
import com.quavinia.fusion.api.model.SimLink
import com.quavinia.fusion.api.model.StationExclusion
import com.quavinia.fusion.api.model.TERSaleEligibility
import com.quavinia.fusion.api.model.TransportType
import org.openapitools.client.models.ItineraryWarning

fun org.openapitools.client.models.ItineraryAssistantCategory.toWadl(): ItineraryAssistantCategory {
    // valueOf looks up by constant name, so every constant of the generated enum must exist with
    // the same name in the model enum. An unknown name throws IllegalArgumentException rather than
    // falling back to a default.
    return ItineraryAssistantCategory.valueOf(this.name)
}

fun org.openapitools.client.models.StationExclusion.toWadl(): StationExclusion {
    // Inside apply, unqualified names resolve to the new object first, so the source is captured
    // as that. Without it, id = id would copy the target's own field onto itself.
    val that = this
    return StationExclusion().apply {
        id = that.id
        label = that.label
        // A null list stays null rather than becoming empty, and each element is converted by its
        // own toWadl.
        transportationInfo = that.transportationInfo?.map { it.toWadl() }
    }
}

fun org.openapitools.client.models.TERSaleEligibility.toWadl(): TERSaleEligibility {
    val that = this
    return TERSaleEligibility().apply {
        eligible = that.eligible
        region = that.region
    }
}

fun org.openapitools.client.models.ItineraryWarning.toWadl(): com.quavinia.fusion.api.model.ItineraryWarning {
    val that = this
    return com.quavinia.fusion.api.model.ItineraryWarning().apply {
        code = that.code
        message = that.message
    }
}

fun org.openapitools.client.models.TransportType.toWadl(): TransportType {
    return TransportType.valueOf(this.name)
}

fun org.openapitools.client.models.Itinerary.toWadl(): Itinerary {
    val that = this
    return Itinerary().apply {
        correlationId = that.correlationId
        groupId = that.groupId
        // origin, destination, the planned dates and referentielType are dereferenced without a
        // null check, so the source must always carry them. The actual and pta dates may be absent
        // and then stay null.
        origin = that.origin.toWadl()
        destination = that.destination.toWadl()
        departureDate = that.departureDate.toWadl()
        actualDepartureDate = that.actualDepartureDate?.toWadl()
        ptaDepartureDate = that.ptaDepartureDate?.toWadl()
        arrivalDate = that.arrivalDate.toWadl()
        actualArrivalDate = that.actualArrivalDate?.toWadl()
        ptaArrivalDate = that.ptaArrivalDate?.toWadl()
        duration = that.duration
        walkingTime = that.walkingTime
        alertIsActive = that.alertIsActive
        itinerarySteps = that.itinerarySteps?.map { it.toWadl() }
        referentielType = that.referentielType.toWadl()
        co2 = that.co2
        repetition = that.repetition?.toWadl()
        preferred = that.preferred
        assistantCategory = that.assistantCategory?.toWadl()
        categories = that.categories?.map { it.toWadl() }
        category = that.category?.toWadl()
        warnings = that.warnings?.map { it.toWadl() }
        terSaleEligibility = that.terSaleEligibility?.toWadl()
        shape = that.shape?.toWadl()
        ivts = that.ivts
    }
}

fun org.openapitools.client.models.ItineraryCategory.toWadl(): ItineraryCategory {
    return ItineraryCategory.valueOf(this.name)
}

fun org.openapitools.client.models.DayOfWeek.toWadl(): DayOfWeek {
    return DayOfWeek.valueOf(this.name)
}

fun org.openapitools.client.models.ReferentielType.toWadl(): ReferentielType {
    return ReferentielType.valueOf(this.name)
}

fun org.openapitools.client.models.Exclusion.toWadl(): Exclusion {
    val that = this
    return Exclusion().apply {
        line = that.line
        offerManager = that.offerManager
        // type is converted without a null check, so every Exclusion must carry one.
        type = that.type.toWadl()
        ids = that.ids
    }
}

fun org.openapitools.client.models.SimLink.toWadl(): SimLink {
    val that = this
    return SimLink().apply {
        name = that.name
        url = that.url
    }
}

fun org.openapitools.client.models.ItineraryRepetition.toWadl(): ItineraryRepetition {
    val that = this
    return ItineraryRepetition().apply {
        id = that.id
        repetitionActive = that.repetitionActive
        userId = that.userId
        itineraryId = that.itineraryId
        favoriteDays = that.favoriteDays?.map { it.toWadl() }
        favoriteUpdateDate = that.favoriteUpdateDate?.toWadl()
        nbErrors = that.nbErrors
    }
}

fun Itinerary.toOpenApi(): org.openapitools.client.models.Itinerary {
    // Arguments are positional, so their order must follow the generated constructor's parameter
    // order. Swapping two arguments of the same type still compiles but silently moves values
    // between fields.
    return org.openapitools.client.models.Itinerary(
        correlationId,
        groupId,
        origin.toOpenApi(),
        destination.toOpenApi(),
        departureDate.toOpenApi(),
        actualDepartureDate?.toOpenApi(),
        ptaDepartureDate?.toOpenApi(),
        arrivalDate.toOpenApi(),
        actualArrivalDate?.toOpenApi(),
        ptaArrivalDate?.toOpenApi(),
        duration,
        walkingTime,
        alertIsActive,
        itinerarySteps.map { it.toOpenApi() },
        referentielType.toOpenApi(),
        co2,
        repetition?.toOpenApi(),
        preferred,
        assistantCategory?.toOpenApi(),
        categories?.map { it.toOpenApi() },
        category?.toOpenApi(),
        warnings?.map { it.toOpenApi() },
        terSaleEligibility?.toOpenApi(),
        shape?.toOpenApi(),
        ivts,
        externalId
    )
}

fun com.quavinia.fusion.api.model.ItineraryWarning.toOpenApi(): ItineraryWarning {
    return ItineraryWarning(code, message)
}

fun TERSaleEligibility.toOpenApi(): org.openapitools.client.models.TERSaleEligibility {
    return org.openapitools.client.models.TERSaleEligibility(eligible, region)
}

fun Shape.toOpenApi(): org.openapitools.client.models.Shape {
    return org.openapitools.client.models.Shape(polylines?.map { it.toOpenApi() })
}

fun PolyLine.toOpenApi(): org.openapitools.client.models.PolyLine {
    return org.openapitools.client.models.PolyLine(
        displayable,
        points.map { it.toOpenApi() },
        style?.map { it.toOpenApi() }
    )
}

fun PolyLineStyleElement.toOpenApi(): org.openapitools.client.models.PolyLineStyleElement {
    return org.openapitools.client.models.PolyLineStyleElement(styleKey, value)
}

fun PolyLinePoint.toOpenApi(): org.openapitools.client.models.PolyLinePoint {
    return org.openapitools.client.models.PolyLinePoint(lat, lng)
}

fun ItineraryRepetition.toOpenApi(): org.openapitools.client.models.ItineraryRepetition {
    val days = favoriteDays?.map { it.toOpenApi() }
    val updateDate = favoriteUpdateDate?.toOpenApi()
    // The same positional-order rule applies here. days and updateDate are converted first and
    // stay null when the source fields are null.
    return org.openapitools.client.models.ItineraryRepetition(
        id,
        repetitionActive,
        userId,
        itineraryId,
        days,
        updateDate,
        nbErrors
    )
}
