package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlin.jvm.JvmOverloads
import kotlinx.android.parcel.Parcelize
import org.threeten.bp.LocalDate

/**
 * Parcelize writes the primary constructor properties, so adding, removing or reordering one
 * changes the parcel format.
 */
@Parcelize

data class Passenger (
    @Json(name = "id")
    val id: kotlin.String,
    @Json(name = "firstname")
    val firstname: kotlin.String?,
    @Json(name = "lastname")
    val lastname: kotlin.String?,
    @Json(name = "emailAddress")
    val emailAddress: kotlin.String?,
    @Json(name = "birthDate")
    val birthDate: LocalDate?,
    @Json(name = "fidInformation")
    val fidInformation: FidInformation?,
    @Json(name = "advantages")
    val advantages: kotlin.collections.List<Advantage>?,
    @Json(name = "voucherUrl")
    val voucherUrl: kotlin.Boolean?,
    @Json(name = "urlForDemat")
    val urlForDemat: kotlin.String?,
    @Json(name = "ticketless")
    val ticketless: kotlin.Boolean
): Parcelable {
    companion object {
        /**
         * Only id and ticketless are non-null, so they get placeholder defaults ("id", false), and
         * every nullable field defaults to null. A call with no arguments yields a minimal
         * instance.
         */
        fun defaultTestsConstructor(
        id: kotlin.String = "id",
        firstname: kotlin.String? = null,
        lastname: kotlin.String? = null,
        emailAddress: kotlin.String? = null,
        birthDate: LocalDate? = null,
        fidInformation: FidInformation? = null,
        advantages: kotlin.collections.List<Advantage>? = null,
        voucherUrl: kotlin.Boolean? = null,
        urlForDemat: kotlin.String? = null,
        ticketless: kotlin.Boolean = false
        ) : Passenger {
            return Passenger(
                id = id,
                firstname = firstname,
                lastname = lastname,
                emailAddress = emailAddress,
                birthDate = birthDate,
                fidInformation = fidInformation,
                advantages = advantages,
                voucherUrl = voucherUrl,
                urlForDemat = urlForDemat,
                ticketless = ticketless
            )
        }
    }
    /**
     * Each parameter defaults to this instance's value, so only the named fields change.
     * JvmOverloads lets Java callers omit trailing parameters. The advantages list reference is
     * passed through, not copied, so both instances share it.
     */
    @JvmOverloads
    fun copyGenerated(
        id: kotlin.String = this.id,
        firstname: kotlin.String? = this.firstname,
        lastname: kotlin.String? = this.lastname,
        emailAddress: kotlin.String? = this.emailAddress,
        birthDate: LocalDate? = this.birthDate,
        fidInformation: FidInformation? = this.fidInformation,
        advantages: kotlin.collections.List<Advantage>? = this.advantages,
        voucherUrl: kotlin.Boolean? = this.voucherUrl,
        urlForDemat: kotlin.String? = this.urlForDemat,
        ticketless: kotlin.Boolean = this.ticketless
        ) : Passenger {
            return Passenger(
                id = id,
                firstname = firstname,
                lastname = lastname,
                emailAddress = emailAddress,
                birthDate = birthDate,
                fidInformation = fidInformation,
                advantages = advantages,
                voucherUrl = voucherUrl,
                urlForDemat = urlForDemat,
                ticketless = ticketless
            )
        }

}
