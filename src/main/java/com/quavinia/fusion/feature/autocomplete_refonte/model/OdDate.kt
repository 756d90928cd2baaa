package com.quavinia.fusion.feature.autocomplete_refonte.model

import android.os.Parcel
import android.os.Parcelable
import org.joda.time.LocalDateTime

data class OdDate(var date: LocalDateTime? = LocalDateTime.now(), var forDeparture: Boolean = true) : Parcelable {
    /**
     * Reads in the same order writeToParcel writes: date, then direction byte.
     */
    constructor(parcel: Parcel) : this(
            parcel.readSerializable() as LocalDateTime,
            parcel.readByte() != 0.toByte()) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null date is written as the current time, so the non-null cast on read holds; a round
        // trip turns null into now.
        if(date != null) {
            parcel.writeSerializable(date)
        } else {
            parcel.writeSerializable(LocalDateTime.now())
        }
        parcel.writeByte(if (forDeparture) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<OdDate> {
        override fun createFromParcel(parcel: Parcel): OdDate {
            return OdDate(parcel)
        }

        override fun newArray(size: Int): Array<OdDate?> {
            return arrayOfNulls(size)
        }
    }
}
