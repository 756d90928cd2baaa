package com.quavinia.nfc.box.client.nfclib.dto.out

import android.os.Parcel
import android.os.Parcelable

import com.quavinia.nfc.box.client.core.dto.out.NfcIssuedTicket

class NfcParcelableIssuedTicket(ticketSerialNumber: String?, partnerTicketId: String?) : NfcIssuedTicket(ticketSerialNumber, partnerTicketId), Parcelable {
    /**
     * Fields are read in the same order writeToParcel writes them: serial number, then partner
     * ticket id.
     */
    constructor(source: Parcel) : this(
            source.readString(),
            source.readString()
    )

    /**
     * Either string may be null; writeString and readString carry null through unchanged.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.ticketSerialNumber)
        dest.writeString(this.partnerTicketId)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NfcParcelableIssuedTicket> = object : Parcelable.Creator<NfcParcelableIssuedTicket> {
            override fun createFromParcel(source: Parcel): NfcParcelableIssuedTicket = NfcParcelableIssuedTicket(source)
            override fun newArray(size: Int): Array<NfcParcelableIssuedTicket?> = arrayOfNulls(size)
        }
    }
}
