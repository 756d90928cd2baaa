package com.quavinia.nfc.box.client.nfclib.dto.out

import android.os.Parcel
import android.os.Parcelable

import com.quavinia.nfc.box.client.core.dto.out.NfcMaterializationResult
import com.quavinia.nfc.box.client.core.enums.NfcAidEnum

class NfcParcelableMaterializationResult(nfcAidEnum: NfcAidEnum? = null,
                                         globalErrorDto: NfcParcelableErrorDto? = null,
                                         issuedTickets: List<NfcParcelableIssuedTicket>? = mutableListOf(),
                                         cancelledTickets: List<NfcParcelableCancelledIssuedTicket>? = mutableListOf())
    : NfcMaterializationResult(nfcAidEnum, globalErrorDto, issuedTickets, cancelledTickets), Parcelable {
    /**
     * Reads must follow writeToParcel's order exactly: AID ordinal, error, issued tickets, then
     * cancelled tickets.
     */
    constructor(source: Parcel) : this(
            (source.readValue(Int::class.java.classLoader) as Int?)?.let { NfcAidEnum.values()[it] },
            source.readParcelable<NfcParcelableErrorDto>(NfcParcelableErrorDto::class.java.classLoader),
            source.createTypedArrayList(NfcParcelableIssuedTicket.CREATOR),
            source.createTypedArrayList(NfcParcelableCancelledIssuedTicket.CREATOR)
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same class, so this never equals a plain NfcMaterializationResult
        // holding the same fields.
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false
        return true
    }

    override fun hashCode(): Int {
        return super.hashCode()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The enum travels as its ordinal, boxed so a null AID comes back as null; reordering
        // NfcAidEnum constants changes what an ordinal maps to.
        dest.writeValue(nfcAidEnum?.ordinal)
        // An error that is not an NfcParcelableErrorDto is written as null.
        dest.writeParcelable(globalErrorDto as? NfcParcelableErrorDto, 0)
        dest.writeTypedList(this.issuedTickets as List<NfcParcelableIssuedTicket>)
        dest.writeTypedList(this.cancelledTickets as List<NfcParcelableCancelledIssuedTicket>)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NfcParcelableMaterializationResult> = object : Parcelable.Creator<NfcParcelableMaterializationResult> {
            override fun createFromParcel(source: Parcel): NfcParcelableMaterializationResult = NfcParcelableMaterializationResult(source)
            override fun newArray(size: Int): Array<NfcParcelableMaterializationResult?> = arrayOfNulls(size)
        }
    }
}
