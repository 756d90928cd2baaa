package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Network(

    @Json(name = "city")
    val city: City,

    @Json(name = "description")
    val description: String,

    @Json(name = "id")
    val id: String,

    @Json(name = "legalsConditionUrl")
    val legalsConditionUrl: String,

    @Json(name = "logoUrl")
    val logoUrl: String,

    @Json(name = "name")
    val name: String,

    @Json(name = "partner")
    val partner: String,

    @Json(name = "termsConditionUrl")
    val termsConditionUrl: String

) : Parcelable {
    /**
     * This will generate a constructor for tests where you can leave out all the arguments you don't need to override
     *
     */
    companion object {
    
        /**
         * City has no default because no placeholder value is available here, so tests must always
         * pass one. Each string defaults to its own field name, so a stray value in a test shows
         * which field it came from.
         */
        fun defaultTestsConstructor(
            city: City,
            description: String = "description",
            id: String = "id",
            legalsConditionUrl: String = "legalsConditionUrl",
            logoUrl: String = "logoUrl",
            name: String = "name",
            partner: String = "partner",
            termsConditionUrl: String = "termsConditionUrl"
        ): Network = Network(city, description, id, legalsConditionUrl, logoUrl, name, partner, termsConditionUrl)
    
    }

        /** Copies this instance, replacing only the given fields. */
        @JvmOverloads
        fun copyGenerated(
            city: City = this.city,
            description: String = this.description,
            id: String = this.id,
            legalsConditionUrl: String = this.legalsConditionUrl,
            logoUrl: String = this.logoUrl,
            name: String = this.name,
            partner: String = this.partner,
            termsConditionUrl: String = this.termsConditionUrl
        ): Network = Network(city, description, id, legalsConditionUrl, logoUrl, name, partner, termsConditionUrl)
}
