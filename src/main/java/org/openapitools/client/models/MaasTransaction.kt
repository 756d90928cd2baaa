package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize
import org.threeten.bp.ZonedDateTime

/**
 * All three fields are nullable. expirationDate is a ZonedDateTime, so it carries a time zone as
 * well as an instant.
 */
@Parcelize
data class MaasTransaction (

    /* Ticket
     */
    @Json(name = "ticket")
    val ticket: String?,
    /* Format du ticket
     */
    @Json(name = "format")
    val format: String?,
    /* Date d'expiration du ticket
     */
    @Json(name = "expirationDate")
    val expirationDate: ZonedDateTime?

):Parcelable

{
    // Copy whose omitted arguments keep this instance's values
    @JvmOverloads
    fun copyGenerated(
        ticket: String? = this.ticket,
        format: String? = this.format,
        expirationDate: ZonedDateTime? = this.expirationDate): MaasTransaction = MaasTransaction(
        ticket = ticket,
        format = format,
        expirationDate = expirationDate
    )

    companion object{
        // With no arguments this gives a transaction with no ticket, format or expiration date.
        inline fun defaultTestsConstructor(
            ticket: String? = null,
            format: String? = null,
            expirationDate: ZonedDateTime? = null): MaasTransaction = MaasTransaction(
            ticket =  ticket,
                format =  format,
                expirationDate =  expirationDate
            )   }
    }
