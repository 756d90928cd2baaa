package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize
import org.threeten.bp.ZonedDateTime

/**
 * Every field is nullable and defaults to null, so a body missing any key still decodes, and
 * callers must handle null for each field, including an empty tags list versus an absent one.
 */
@Parcelize
data class FeedbackResponse (

    @Json(name = "zendeskId")
    val zendeskId: kotlin.String? = null,

    @Json(name = "zendeskUrl")
    val zendeskUrl: kotlin.String? = null,

    @Json(name = "subject")
    val subject: kotlin.String? = null,

    @Json(name = "description")
    val description: kotlin.String? = null,

    @Json(name = "creationDate")
    val creationDate: ZonedDateTime? = null,

    @Json(name = "tags")
    val tags: kotlin.collections.List<kotlin.String>? = null

):Parcelable {

    /**
     * Copie l'instance en remplaçant uniquement les champs fournis
     */
    @JvmOverloads
    fun copyGenerated(
        zendeskId: kotlin.String? = this.zendeskId,
        zendeskUrl: kotlin.String? = this.zendeskUrl,
        subject: kotlin.String? = this.subject,
        description: kotlin.String? = this.description,
        creationDate: ZonedDateTime? = this.creationDate,
        tags: kotlin.collections.List<kotlin.String>? = this.tags
    ) = FeedbackResponse(
        zendeskId = zendeskId,
        zendeskUrl = zendeskUrl,
        subject = subject,
        description = description,
        creationDate = creationDate,
        tags = tags
    )

    /**
     * Unlike the other models' test builders, every default here is null, so a bare call gives an
     * instance with no data at all.
     */
    companion object {

        /**
         * Crée une instance de [FeedbackResponse] uniquement pour les tests
         */
        fun defaultTestsConstructor(
            zendeskId: kotlin.String? = null,
            zendeskUrl: kotlin.String? = null,
            subject: kotlin.String? = null,
            description: kotlin.String? = null,
            creationDate: ZonedDateTime? = null,
            tags: kotlin.collections.List<kotlin.String>? = null
        ) = FeedbackResponse(
            zendeskId = zendeskId,
            zendeskUrl = zendeskUrl,
            subject = subject,
            description = description,
            creationDate = creationDate,
            tags = tags
        )
    }
}
