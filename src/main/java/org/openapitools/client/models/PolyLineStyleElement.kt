package org.openapitools.client.models

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlinx.android.parcel.Parcelize

/**
 * @param styleKey clé correspondant au nom du style de dessin
 * @param value valeur associée au style. Possibilité de passer une couleur.
 */

@Parcelize
data class PolyLineStyleElement (

    /* clé correspondant au nom du style de dessin */
    @Json(name = "styleKey")
    val styleKey: kotlin.String,

    /* valeur associée au style. Possibilité de passer une couleur. */
    @Json(name = "value")
    val value: kotlin.String

) : Parcelable {

    /**
     * Both fields are non-null strings, so a copy can replace either one but never clear it.
     */
    @JvmOverloads
    fun copyGenerated(
        styleKey: kotlin.String = this.styleKey,
        value: kotlin.String = this.value
    ): PolyLineStyleElement = PolyLineStyleElement(styleKey, value)

    /**
     * Each default is its own field name, e.g. styleKey = "styleKey", so test output shows which
     * field a string came from.
     */
    companion object {
        /**
         * Builds an instance with placeholder values for tests.
         */
        fun defaultTestsConstructor(
            styleKey: kotlin.String = "styleKey",
            value: kotlin.String = "value"
        ): PolyLineStyleElement = PolyLineStyleElement(styleKey, value)
    }
}
