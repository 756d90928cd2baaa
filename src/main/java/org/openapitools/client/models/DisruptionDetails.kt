package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlin.jvm.JvmOverloads
import kotlinx.android.parcel.Parcelize
import org.threeten.bp.ZonedDateTime

/**
 * All eight fields are nullable, so code reading a parsed instance must handle null for each one,
 * including both dates. Parcelize generates the Parcel write and read in this constructor order.
 */
@Parcelize
data class DisruptionDetails(

        @Json(name = "id")
    val id: String? , 

        @Json(name = "title")
    val title: String? , 

        @Json(name = "summary")
    val summary: String? , 

        @Json(name = "content")
    val content: String? , 

        @Json(name = "contentCode")
    val contentCode: String? , 

        @Json(name = "url")
    val url: String? , 

        @Json(name = "date")
    val date: ZonedDateTime? , 

        @Json(name = "updateDate")
    val updateDate: ZonedDateTime? 

) : Parcelable {
    /**
     * defaultTestsConstructor yields an instance with every field null unless one is passed.
     */
    companion object {
        @Suppress("NAME_SHADOWING")
        fun defaultTestsConstructor(
              id: String? = null,
              title: String? = null,
              summary: String? = null,
              content: String? = null,
              contentCode: String? = null,
              url: String? = null,
              date: ZonedDateTime? = null,
              updateDate: ZonedDateTime? = null
        ): DisruptionDetails =
              DisruptionDetails(
                id = id,
                title = title,
                summary = summary,
                content = content,
                contentCode = contentCode,
                url = url,
                date = date,
                updateDate = updateDate
              )
    }

    /**
     * Each argument defaults to the current value, as with copy. JvmOverloads gives Java callers
     * overloads that drop trailing arguments, so Java can replace only a leading run of fields.
     */
    @JvmOverloads
    fun copyGenerated(
        id: String? = this.id, 
        title: String? = this.title, 
        summary: String? = this.summary, 
        content: String? = this.content, 
        contentCode: String? = this.contentCode, 
        url: String? = this.url, 
        date: ZonedDateTime? = this.date, 
        updateDate: ZonedDateTime? = this.updateDate
    ) = DisruptionDetails(
        id = id, 
        title = title, 
        summary = summary, 
        content = content, 
        contentCode = contentCode, 
        url = url, 
        date = date, 
        updateDate = updateDate
    )
}
