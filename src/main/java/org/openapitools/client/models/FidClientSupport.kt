package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

/**
 * contactUrl is non-null with no default, so a body without it fails to decode instead of giving
 * null.
 */
@Parcelize
data class FidClientSupport (

    @Json(name = "contactUrl")
    val contactUrl: kotlin.String

):Parcelable {

    /**
     * Copie l'instance en remplaçant uniquement les champs fournis
     */
    @JvmOverloads
    fun copyGenerated(
        contactUrl: kotlin.String = this.contactUrl
    ) = FidClientSupport(
        contactUrl = contactUrl
    )

    /**
     * The test default is the field name itself.
     */
    companion object {

        /**
         * Crée une instance de [FidClientSupport] uniquement pour les tests
         */
        fun defaultTestsConstructor(
            contactUrl: kotlin.String = "contactUrl"
        ) = FidClientSupport(
            contactUrl = contactUrl
        )
    }
}
