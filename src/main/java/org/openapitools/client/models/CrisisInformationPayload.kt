package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize
import org.threeten.bp.ZonedDateTime

/**
 * crisisLinks is the only non-nullable property, so every payload holds a list, possibly empty;
 * the other fields may be null.
 */
@Parcelize
data class CrisisInformationPayload (

    @Json(name = "crisisDate")
    val crisisDate: ZonedDateTime?,

    @Json(name = "crisisTitle")
    val crisisTitle: String?,

    @Json(name = "crisisContent")
    val crisisContent: String?,

    @Json(name = "crisisContentHtml")
    val crisisContentHtml: String?,

    @Json(name = "crisisLinks")
    val crisisLinks: List<Link>,

    @Json(name = "crisisPhoneLabel")
    val crisisPhoneLabel: String?,

    @Json(name = "crisisPhoneNumber")
    val crisisPhoneNumber: String?

) : Parcelable {

    /**
     * Copies this payload; every argument left out keeps the current value.
     */
    @JvmOverloads
    fun copyGenerated(
        crisisDate: ZonedDateTime? = this.crisisDate,
        crisisTitle: String? = this.crisisTitle,
        crisisContent: String? = this.crisisContent,
        crisisContentHtml: String? = this.crisisContentHtml,
        crisisLinks: List<Link> = this.crisisLinks,
        crisisPhoneLabel: String? = this.crisisPhoneLabel,
        crisisPhoneNumber: String? = this.crisisPhoneNumber
    ): CrisisInformationPayload {
        // Arguments are positional, so this call must follow the constructor's property order if
        // the properties are reordered.
        return CrisisInformationPayload(
            crisisDate,
            crisisTitle,
            crisisContent,
            crisisContentHtml,
            crisisLinks,
            crisisPhoneLabel,
            crisisPhoneNumber
        )
    }

    companion object {
        /**
         * Leaves every nullable field null; crisisLinks gets an empty list because it cannot be
         * null.
         */
        fun defaultTestsConstructor(
            crisisDate: ZonedDateTime? = null,
            crisisTitle: String? = null,
            crisisContent: String? = null,
            crisisContentHtml: String? = null,
            crisisLinks: List<Link> = emptyList(),
            crisisPhoneLabel: String? = null,
            crisisPhoneNumber: String? = null
        ): CrisisInformationPayload {
            return CrisisInformationPayload(
                crisisDate,
                crisisTitle,
                crisisContent,
                crisisContentHtml,
                crisisLinks,
                crisisPhoneLabel,
                crisisPhoneNumber
            )
        }
    }
}
