package org.openapitools.client.models

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

import kotlinx.android.parcel.Parcelize

data class StationNextDepartureByLine(

    @Json(name = "line") val line: kotlin.String,

    @Json(name = "direction") val direction: kotlin.String,

    @Json(name = "missionDestination") val missionDestination: kotlin.String?,

    @Json(name = "arrivalTimes") val arrivalTimes: kotlin.collections.List<org.threeten.bp.ZonedDateTime>?,

    @Json(name = "realtime") val realtime: kotlin.Boolean
): Parcelable {
    companion object {
        /**
         * Reads the fields back in the order writeToParcel wrote them: the presence flag, then the
         * count and that many times.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<StationNextDepartureByLine> {
            override fun createFromParcel(source: Parcel) = StationNextDepartureByLine(
                source.readString()!!,
                source.readString()!!,
                source.readString(),
                if (source.readInt() == 0) null else List(source.readInt()) { source.readSerializable() as org.threeten.bp.ZonedDateTime },
                source.readInt() != 0
            )

            override fun newArray(size: Int) = arrayOfNulls<StationNextDepartureByLine?>(size)
        }

        /**
         * arrivalTimes defaults to null, not an empty list. The two are encoded differently in
         * writeToParcel.
         */
        fun defaultTestsConstructor(
            line: kotlin.String = "line",
            direction: kotlin.String = "direction",
            missionDestination: kotlin.String? = null,
            arrivalTimes: kotlin.collections.List<org.threeten.bp.ZonedDateTime>? = null,
            realtime: kotlin.Boolean = false
        ) : StationNextDepartureByLine {
            return StationNextDepartureByLine(
                line,
                direction,
                missionDestination,
                arrivalTimes,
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
        arrivalTimes: kotlin.collections.List<org.threeten.bp.ZonedDateTime>? = this.arrivalTimes,
        realtime: kotlin.Boolean = this.realtime
    ) : StationNextDepartureByLine {
        return StationNextDepartureByLine(
            line,
            direction,
            missionDestination,
            arrivalTimes,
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
        dest.writeString(missionDestination)
        // A presence flag keeps null apart from empty. Null writes just 0. An empty list writes 1,
        // 0. Two times write 1, 2, then each time serialized.
        if(arrivalTimes != null) {
          dest.writeInt(1)
          // The count is written before the elements so a reader knows how many serialized times
          // follow.
          dest.writeInt(arrivalTimes.size)
          arrivalTimes.forEach { dest.writeSerializable(it) }
        } else {
          dest.writeInt(0)
        }
        // realtime comes after the list, so a reader must consume every list element before
        // reading it.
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
