package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize
import org.threeten.bp.ZonedDateTime

/**
 * TransilienCrisisInformationPayload
 *
 * @param crisisDate Crisis date
 * @param crisisTitle Crisis title
 * @param crisisContent Crisis content
 */
@Parcelize
data class TransilienCrisisInformationPayload (

    /* Crisis date */
    @Json(name = "crisisDate")
    val crisisDate: ZonedDateTime?,

    /* Crisis title */
    @Json(name = "crisisTitle")
    val crisisTitle: String?,

    /* Crisis content */
    @Json(name = "crisisContent")
    val crisisContent: String?

) : Parcelable

{
    /* Copy where omitted arguments keep the current values */
    @JvmOverloads
    fun copyGenerated(crisisDate: ZonedDateTime? = this.crisisDate, crisisTitle: String? = this.crisisTitle, crisisContent: String? = this.crisisContent) = TransilienCrisisInformationPayload(crisisDate, crisisTitle, crisisContent)

    // Every property here is nullable, so this factory can default all three to null and needs no
    // arguments.
    companion object {
        // Calling it with no arguments gives a payload with no date, title or content. Tests must
        // pass any value they expect to read back.
        fun defaultTestsConstructor(crisisDate: ZonedDateTime? = null, crisisTitle: String? = null, crisisContent: String? = null) = TransilienCrisisInformationPayload(crisisDate, crisisTitle, crisisContent)
    }
}
