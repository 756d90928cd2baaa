package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize
import org.threeten.bp.LocalDate

/**
 * All three fields are non-null. birthDate is a threetenbp LocalDate, not java.time.
 */
@Parcelize
public data class TEROwner (

    @Json(name = "firstname")
    public val firstname: kotlin.String,

    @Json(name = "lastname")
    public val lastname: kotlin.String,

    @Json(name = "birthDate")
    public val birthDate: org.threeten.bp.LocalDate

) : Parcelable {

    /** Copy with Java-friendly overloads; omitted arguments keep the current values. */
    @JvmOverloads
    public fun copyGenerated(
        firstname: kotlin.String = this.firstname,
        lastname: kotlin.String = this.lastname,
        birthDate: LocalDate = this.birthDate
    ): TEROwner = TEROwner(firstname, lastname, birthDate)

    public companion object {
        // birthDate defaults to LocalDate.now(), evaluated on every call, so the result depends on
        // the clock. Pass a fixed date when a test compares owners or derives an age.
        public fun defaultTestsConstructor(
            firstname: kotlin.String = "firstname",
            lastname: kotlin.String = "lastname",
            birthDate: LocalDate = LocalDate.now()
        ): TEROwner = TEROwner(firstname, lastname, birthDate)
    }
}
