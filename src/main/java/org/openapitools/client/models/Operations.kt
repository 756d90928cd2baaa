package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize
import org.threeten.bp.ZonedDateTime

@Parcelize
data class Operations(

    @Json(name = "id")
    val id: String?,

    @Json(name = "agency")
    val agency: String?,

    @Json(name = "cityCode")
    val cityCode: String?,

    @Json(name = "date")
    val date: ZonedDateTime?

):Parcelable {

    /**
     * Copy callable from Java with any leading subset of the fields; omitted ones keep their current values.
     */
    @JvmOverloads
    fun copyGenerated(id: String? = this.id, agency: String? = this.agency, cityCode: String? = this.cityCode, date: ZonedDateTime? = this.date) =
        Operations(id = id, agency = agency, cityCode = cityCode, date = date)

    companion object {

        // All fields default to null, so defaultTestsConstructor(id = "1") leaves agency, cityCode
        // and date null.
        fun defaultTestsConstructor(id: String? = null, agency: String? = null, cityCode: String? = null, date: ZonedDateTime? = null) =
            Operations(id = id, agency = agency, cityCode = cityCode, date = date)
    }
}
