package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

/**
 * Both fields are nullable, so an instance may carry neither a dossier reference nor a holder
 * name.
 */
@Parcelize
public data class TEROrderReference (

    @Json(name = "refDossier")
    public val refDossier: kotlin.String?,

    @Json(name = "holderName")
    public val holderName: kotlin.String?

) : Parcelable {

    /** Copy with Java-friendly overloads; omitted arguments keep the current values. */
    @JvmOverloads
    public fun copyGenerated(
        refDossier: kotlin.String? = this.refDossier,
        holderName: kotlin.String? = this.holderName
    ): TEROrderReference = TEROrderReference(refDossier, holderName)

    public companion object {
        // Every argument defaults to null, so a bare call builds a reference with both fields
        // unset.
        public fun defaultTestsConstructor(
            refDossier: kotlin.String? = null,
            holderName: kotlin.String? = null
        ): TEROrderReference = TEROrderReference(refDossier, holderName)
    }
}
