package org.openapitools.client.models

import com.squareup.moshi.Json

/**
 * List of services onboard
 */
enum class OnBoardService(val value: kotlin.String) {

    /**
     * The Json name is the wire string Moshi reads and writes, and value repeats it, so change
     * both together.
     */
    @Json(name = "ANIMALS")
    ANIMALS("ANIMALS"),

    @Json(name = "AUTO_TRAINS")
    AUTO_TRAINS("AUTO_TRAINS"),

    @Json(name = "BAR")
    BAR("BAR"),

    @Json(name = "BIKE")
    BIKE("BIKE"),

    @Json(name = "BLIND_WITH_GUIDE_DOG")
    BLIND_WITH_GUIDE_DOG("BLIND_WITH_GUIDE_DOG"),

    @Json(name = "BUSINESS_SPACE")
    BUSINESS_SPACE("BUSINESS_SPACE"),

    @Json(name = "BUSINESS_SERVICE")
    BUSINESS_SERVICE("BUSINESS_SERVICE"),

    @Json(name = "CHILD_SPACE")
    CHILD_SPACE("CHILD_SPACE"),

    @Json(name = "CHILDREN_SPACE")
    CHILDREN_SPACE("CHILDREN_SPACE"),

    @Json(name = "DEDICATED_BUSINESS_SPACE")
    DEDICATED_BUSINESS_SPACE("DEDICATED_BUSINESS_SPACE"),

    @Json(name = "DISABLED_PERSON_SEAT")
    DISABLED_PERSON_SEAT("DISABLED_PERSON_SEAT"),

    @Json(name = "DISABLED_PERSON_SPACE")
    DISABLED_PERSON_SPACE("DISABLED_PERSON_SPACE"),

    @Json(name = "FAMILY_COMPARTMENT")
    FAMILY_COMPARTMENT("FAMILY_COMPARTMENT"),

    @Json(name = "FAMILY_SPACE")
    FAMILY_SPACE("FAMILY_SPACE"),

    @Json(name = "FORWARD_FACING")
    FORWARD_FACING("FORWARD_FACING"),

    @Json(name = "GAMES")
    GAMES("GAMES"),

    @Json(name = "HMR_COMPARTMENT")
    HMR_COMPARTMENT("HMR_COMPARTMENT"),

    @Json(name = "LUGGAGE")
    LUGGAGE("LUGGAGE"),

    @Json(name = "NURSERY")
    NURSERY("NURSERY"),

    @Json(name = "ONBOARD_BREAKFAST")
    ONBOARD_BREAKFAST("ONBOARD_BREAKFAST"),

    @Json(name = "PAID_BIKE")
    PAID_BIKE("PAID_BIKE"),

    @Json(name = "PMR_DISABLED_PERSON_SEAT")
    PMR_DISABLED_PERSON_SEAT("PMR_DISABLED_PERSON_SEAT"),

    @Json(name = "POWER_OUTLET")
    POWER_OUTLET("POWER_OUTLET"),

    @Json(name = "RESTAURANT_CAR")
    RESTAURANT_CAR("RESTAURANT_CAR"),

    @Json(name = "TGV_FAMILY")
    TGV_FAMILY("TGV_FAMILY"),

    /**
     * This semicolon closes the constant list and must stay before the companion object.
     */
    @Json(name = "TROLLEY_SALES")
    TROLLEY_SALES("TROLLEY_SALES");

    companion object {
        fun defaultTestsConstructor(): OnBoardService {
            // Returns the first declared constant, ANIMALS, so moving another entry to the top
            // changes what tests receive.
            return values()[0]
        }
    }
}
