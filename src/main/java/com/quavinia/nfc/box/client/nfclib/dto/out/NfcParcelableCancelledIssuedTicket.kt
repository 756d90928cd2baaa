package com.quavinia.nfc.box.client.nfclib.dto.out

import android.os.Parcel
import android.os.Parcelable
import com.quavinia.nfc.box.client.core.dto.out.NfcCancelledIssuedTicket

class NfcParcelableCancelledIssuedTicket(ticketSerialNumber: String?,
	    partnerTicketId: String?,
                                         error: NfcParcelableErrorDto?) :
		NfcCancelledIssuedTicket(ticketSerialNumber,
                                 partnerTicketId,
		                         error),
		Parcelable {

	/**
	 * Reads in write order. Unlike NfcCancelledIssuedTicket, null strings stay null here.
	 */
	constructor(source: Parcel) : this(source.readString(),
                                       source.readString(),
	                                   source.readParcelable<NfcParcelableErrorDto>(NfcParcelableErrorDto::class.java.classLoader)) {
	}

	override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
		writeString(ticketSerialNumber)
		writeString(partnerTicketId)
		// An error that is not Parcelable is written as null and is lost on the receiving side.
		writeParcelable(error as? Parcelable, 0)
	}

	override fun describeContents() = 0

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<NfcParcelableCancelledIssuedTicket> = object : Parcelable.Creator<NfcParcelableCancelledIssuedTicket> {
			override fun createFromParcel(source: Parcel): NfcParcelableCancelledIssuedTicket =
					NfcParcelableCancelledIssuedTicket(source)

			override fun newArray(size: Int): Array<NfcParcelableCancelledIssuedTicket?> = arrayOfNulls(size)
		}
	}
}
