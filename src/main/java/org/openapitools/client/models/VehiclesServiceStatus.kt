package org.openapitools.client.models

import com.squareup.moshi.Json

enum class VehiclesServiceStatus(val value: kotlin.String) {
    
    @Json(name = "FUTURE")
    FUTURE("FUTURE"),
    
    @Json(name = "NON_EXISTENT")
    NON_EXISTENT("NON_EXISTENT"),
    
    @Json(name = "BROKEN")
    BROKEN("BROKEN"),
    
    @Json(name = "OPERATIONAL")
    OPERATIONAL("OPERATIONAL");

    
    companion object {
        fun defaultTestsConstructor(): VehiclesServiceStatus {
            // This returns the first declared constant, currently FUTURE. Reordering the constants
            // changes every test default.
            return VehiclesServiceStatus.values()[0]
        }
    }
}
