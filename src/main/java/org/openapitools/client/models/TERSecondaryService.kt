package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

@Parcelize
public data class TERSecondaryService (

    @Json(name = "label")
    public val label: kotlin.String

) : Parcelable {

    /** Copy with Java-friendly overloads; omitted arguments keep the current values. */
    @JvmOverloads
    public fun copyGenerated(
        label: kotlin.String = this.label
    ): TERSecondaryService = TERSecondaryService(label)

    public companion object {
        // label is required and non-null, so the test factory supplies the field name itself as a
        // placeholder value.
        public fun defaultTestsConstructor(
            label: kotlin.String = "label"
        ): TERSecondaryService = TERSecondaryService(label)
    }
}
