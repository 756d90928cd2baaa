package org.openapitools.client.models

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

import kotlinx.android.parcel.Parcelize

/**
 * Parcel layout, in order: line, direction, missionDestination, arrivalTime, then realtime.
 * Whatever reads it back must use the same order and types.
 */
data class StationNextDeparture(

    @Json(name = "line") val line: kotlin.String,

    @Json(name = "direction") val direction: kotlin.String,

    @Json(name = "missionDestination") val missionDestination: kotlin.String?,

    @Json(name = "arrivalTime") val arrivalTime: org.threeten.bp.ZonedDateTime,

    @Json(name = "realtime") val realtime: kotlin.Boolean
): Parcelable {
    companion object {
        /**
         * Reads the fields back in the order writeToParcel wrote them.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<StationNextDeparture> {
            override fun createFromParcel(source: Parcel) = StationNextDeparture(
                source.readString()!!,
                source.readString()!!,
                source.readString(),
                source.readSerializable() as org.threeten.bp.ZonedDateTime,
                source.readInt() != 0
            )

            override fun newArray(size: Int) = arrayOfNulls<StationNextDeparture?>(size)
        }

        /**
         * Placeholder values for tests. arrivalTime defaults to the time of the call, so two
         * instances built without passing it are normally not equal.
         */
        fun defaultTestsConstructor(
            line: kotlin.String = "line",
            direction: kotlin.String = "direction",
            missionDestination: kotlin.String? = null,
            arrivalTime: org.threeten.bp.ZonedDateTime = org.threeten.bp.ZonedDateTime.now(),
            realtime: kotlin.Boolean = false
        ) : StationNextDeparture {
            return StationNextDeparture(
                line,
                direction,
                missionDestination,
                arrivalTime,
                realtime
            )
        }
    }

    /**
    * Copies this instance; omitted arguments keep their current values.
    */
    @JvmOverloads
    fun copyGenerated(
        line: kotlin.String = this.line,
        direction: kotlin.String = this.direction,
        missionDestination: kotlin.String? = this.missionDestination,
        arrivalTime: org.threeten.bp.ZonedDateTime = this.arrivalTime,
        realtime: kotlin.Boolean = this.realtime
    ) : StationNextDeparture {
        return StationNextDeparture(
            line,
            direction,
            missionDestination,
            arrivalTime,
            realtime
        )
    }

    /**
    * Write this into the given Parcel.
    *
    * @param dest The Parcel in which the object should be written.
    * @param flags Additional flags about how the object should be written. May be 0 or [android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE].
    */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(line)
        dest.writeString(direction)
        // Parcel.writeString accepts null, so a missing missionDestination needs no extra flag
        // here.
        dest.writeString(missionDestination)
        // Stored with Java serialization, so the reader must use readSerializable.
        dest.writeSerializable(arrivalTime)
        // The boolean is stored as an int: 1 for true, 0 for false.
        dest.writeInt(if (realtime) 1 else 0)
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
