package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

/**
 * FIDConnectRequest model
 *
 * @param fidNumber
 * @param password
 */
@Parcelize
data class FidConnectRequest (

    @Json(name = "fidNumber")
    val fidNumber: kotlin.String,

    @Json(name = "password")
    val password: kotlin.String

):Parcelable {

    /**
     * Copie l'instance en remplaçant uniquement les champs fournis
     */
    @JvmOverloads
    fun copyGenerated(
        fidNumber: kotlin.String = this.fidNumber,
        password: kotlin.String = this.password
    ) = FidConnectRequest(
        fidNumber = fidNumber,
        password = password
    )

    /**
     * Test defaults are the field names as literal strings, e.g. fidNumber "fidNumber" and
     * password "password". Both fields are non-null, so no call can build this with a missing
     * credential.
     */
    companion object {

        /**
         * Crée une instance de [FidConnectRequest] uniquement pour les tests
         */
        fun defaultTestsConstructor(
            fidNumber: kotlin.String = "fidNumber",
            password: kotlin.String = "password"
        ) = FidConnectRequest(
            fidNumber = fidNumber,
            password = password
        )
    }
}
