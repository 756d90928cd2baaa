package org.openapitools.client.models

import com.squareup.moshi.Json

/**
 * Moshi maps the Json name; value repeats the same text.
 */
enum class TrTrainBoardLine(val value: String) {
    @Json(name = "A") A("A"),
    @Json(name = "B") B("B"),
    @Json(name = "C") C("C"),
    @Json(name = "D") D("D"),
    @Json(name = "E") E("E"),
    @Json(name = "H") H("H"),
    @Json(name = "K") K("K"),
    @Json(name = "J") J("J"),
    @Json(name = "L") L("L"),
    @Json(name = "N") N("N"),
    @Json(name = "P") P("P"),
    @Json(name = "R") R("R"),
    @Json(name = "U") U("U"),
    @Json(name = "T4") T4("T4"),
    @Json(name = "T11") T11("T11");

    /**
     * Reordering entries changes this default, now A, and every test default built on it.
     */
    companion object {
        // First declared value, intended for tests
        fun defaultTestsConstructor(): TrTrainBoardLine = values()[0]
    }
}
