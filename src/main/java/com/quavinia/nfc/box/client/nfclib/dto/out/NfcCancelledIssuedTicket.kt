package com.quavinia.nfc.box.client.nfclib.dto.out

import android.os.Parcel
import android.os.Parcelable

data class NfcCancelledIssuedTicket(
        val ticketSerialNumber: String,
	    val partnerTicketId: String,
        val error: NfcParcelableErrorDto?): Parcelable {

    /**
     * Reads in write order: serial, partner id, error. A null string becomes empty, so the
     * non-null fields never receive null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readParcelable(NfcParcelableErrorDto::class.java.classLoader))

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(ticketSerialNumber)
        parcel.writeString(partnerTicketId)
        // Always written (null included) so that reading stays aligned
        parcel.writeParcelable(error?.let { NfcParcelableErrorDto(it) }, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NfcCancelledIssuedTicket> {
        override fun createFromParcel(parcel: Parcel): NfcCancelledIssuedTicket {
            return NfcCancelledIssuedTicket(parcel)
        }

        override fun newArray(size: Int): Array<NfcCancelledIssuedTicket?> {
            return arrayOfNulls(size)
        }
    }
}
