package org.openapitools.client.models

import com.squareup.moshi.Json

/**
 * Values: ELECTRIC,MECHANIC
 */

enum class CategoryType(val value: kotlin.String) {
    @Json(name = "ELECTRIC")
    ELECTRIC("ELECTRIC"),
    @Json(name = "MECHANIC")
    MECHANIC("MECHANIC");
    companion object {
        fun defaultTestsConstructor(): CategoryType {
            // Returns ELECTRIC, the first declared constant, so reordering the entries changes
            // this default.
            return CategoryType.values()[0]
        }
    }
}
