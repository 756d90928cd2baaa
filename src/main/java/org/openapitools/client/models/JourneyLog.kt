package org.openapitools.client.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import org.threeten.bp.ZonedDateTime

data class JourneyLog (
    @Json(name = "origin")
    val origin: org.openapitools.client.models.AutocompleteProposal?,
    @Json(name = "destination")
    val destination: org.openapitools.client.models.AutocompleteProposal?,
    @Json(name = "type")
    val type: org.openapitools.client.models.JourneyLogType?,
    @Json(name = "createdAt")
    val createdAt: ZonedDateTime?
) : Parcelable {
    @JvmOverloads
    fun copyGenerated(
        origin: org.openapitools.client.models.AutocompleteProposal? = this.origin,
        destination: org.openapitools.client.models.AutocompleteProposal? = this.destination,
        type: org.openapitools.client.models.JourneyLogType? = this.type,
        createdAt: ZonedDateTime? = this.createdAt
    ): JourneyLog = JourneyLog(
        origin,
        destination,
        type,
        createdAt
    )

    /**
     * Each nullable field is a 1/0 presence int followed by its value, in the order
     * createFromParcel reads them. As a final data class, the properties smart-cast directly
     * without local copies.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (origin != null) {
            parcel.writeInt(1)
            origin.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (destination != null) {
            parcel.writeInt(1)
            destination.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (type != null) {
            parcel.writeInt(1)
            parcel.writeString(type.name)
        } else {
            parcel.writeInt(0)
        }
        // Written last and without a presence int, because the serializable form records null
        // itself.
        parcel.writeSerializable(createdAt)
    }

    class Creator : Parcelable.Creator<JourneyLog> {
        override fun createFromParcel(parcel: Parcel): JourneyLog = JourneyLog(
            origin = if (parcel.readInt() == 0) {
                null
            } else {
                kotlinx.parcelize.parcelableCreator<org.openapitools.client.models.AutocompleteProposal>().createFromParcel(parcel)
            },
            destination = if (parcel.readInt() == 0) {
                null
            } else {
                kotlinx.parcelize.parcelableCreator<org.openapitools.client.models.AutocompleteProposal>().createFromParcel(parcel)
            },
            type = if (parcel.readInt() == 0) {
                null
            } else {
                // Renaming a JourneyLogType constant makes parcels written with the old name fail
                // in valueOf.
                org.openapitools.client.models.JourneyLogType.valueOf(parcel.readString()!!)
            },
            createdAt = parcel.readSerializable() as ZonedDateTime?
        )

        override fun newArray(size: Int): Array<JourneyLog?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<JourneyLog> = Creator()

        fun defaultTestsConstructor(
            origin: org.openapitools.client.models.AutocompleteProposal? = null,
            destination: org.openapitools.client.models.AutocompleteProposal? = null,
            type: org.openapitools.client.models.JourneyLogType? = null,
            createdAt: ZonedDateTime? = null
        ): JourneyLog = JourneyLog(
            origin,
            destination,
            type,
            createdAt
        )
    }
}
