package org.openapitools.client.models

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

import kotlinx.android.parcel.Parcelize

data class StationNextDeparturesByLineResponse(

    @Json(name = "stopId") val stopId: kotlin.String,

    @Json(name = "nextDepartures") val nextDepartures: kotlin.collections.List<StationNextDepartureByLine>?
): Parcelable {
    companion object {
        /**
         * Reads the fields back in the order writeToParcel wrote them, each departure through its
         * own CREATOR.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<StationNextDeparturesByLineResponse> {
            override fun createFromParcel(source: Parcel) = StationNextDeparturesByLineResponse(
                source.readString()!!,
                if (source.readInt() == 0) null else List(source.readInt()) { StationNextDepartureByLine.CREATOR.createFromParcel(source) }
            )

            override fun newArray(size: Int) = arrayOfNulls<StationNextDeparturesByLineResponse?>(size)
        }

        /**
         * nextDepartures defaults to null, which is written as a single 0 flag rather than as an
         * empty list.
         */
        fun defaultTestsConstructor(
            stopId: kotlin.String = "stopId",
            nextDepartures: kotlin.collections.List<StationNextDepartureByLine>? = null
        ) : StationNextDeparturesByLineResponse {
            return StationNextDeparturesByLineResponse(
                stopId,
                nextDepartures
            )
        }
    }

    /**
    * Copies this instance; omitted arguments keep their current values.
    */
    @JvmOverloads
    fun copyGenerated(
        stopId: kotlin.String = this.stopId,
        nextDepartures: kotlin.collections.List<StationNextDepartureByLine>? = this.nextDepartures
    ) : StationNextDeparturesByLineResponse {
        return StationNextDeparturesByLineResponse(
            stopId,
            nextDepartures
        )
    }

    /**
    * Write this into the given Parcel.
    *
    * @param dest The Parcel in which the object should be written.
    * @param flags Additional flags about how the object should be written. May be 0 or [android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE].
    */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(stopId)
        // Same flag scheme as the time lists. Null writes 0. A list of three writes 1, 3, then
        // three departures.
        if(nextDepartures != null) {
          dest.writeInt(1)
          dest.writeInt(nextDepartures.size)
          // Each element writes its fields inline with no class marker, so a reader must rebuild
          // every StationNextDepartureByLine field by field, in its write order.
          nextDepartures.forEach { it.writeToParcel(dest, 0) }
        } else {
          dest.writeInt(0)
        }
    }

    /**
    * Describe the kinds of special objects contained in this Parcelable
    * instance's marshaled representation. For example, if the object will
    * include a file descriptor in the output of {link [writeToParcel]},
    * the return value of this method must include the
    * [android.os.Parcelable.CONTENTS_FILE_DESCRIPTOR] bit.
    *
    * @return a bitmask indicating the set of special object types marshaled
    * by this Parcelable object instance.
    */
    override fun describeContents() = 0

}
