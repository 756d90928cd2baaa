package org.openapitools.client.models

import com.squareup.moshi.Json

/**
* 
* Values: EXPENSE,EXTRA
*/

enum class MaasOrderPriceTaxDetailType(val value: kotlin.String) {

    /**
     * Declared first, so defaultTestsConstructor returns EXPENSE. Reordering changes that default.
     */
    @Json(name = "EXPENSE") EXPENSE("EXPENSE"),
    @Json(name = "EXTRA") EXTRA("EXTRA");

    companion object {
        // Returns the first declared value.
        fun defaultTestsConstructor(): MaasOrderPriceTaxDetailType = values()[0]
    }
}
