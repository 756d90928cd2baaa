package com.quavinia.nfc.box.client.nfclib.dto.out

import android.os.Parcel
import android.os.Parcelable
import com.quavinia.nfc.box.client.core.dto.out.NfcCancelResult
import com.quavinia.nfc.box.client.core.enums.NfcAidEnum

class NfcParcelableCancelResult(aidEnum: NfcAidEnum,
                                errorDto: NfcParcelableErrorDto? = null,
                                isCancellationSucceed: Boolean = false,
                                recordNumber: Int) :
        NfcCancelResult(aidEnum,
                        errorDto,
                        isCancellationSucceed,
                        recordNumber),
        Parcelable {

    /**
     * Reads in the order writeToParcel writes. The AID travels as its ordinal, so both sides need
     * the same NfcAidEnum order, and an out-of-range ordinal throws.
     */
    constructor(source: Parcel) : this(NfcAidEnum.values()[source.readValue(Int::class.java.classLoader) as Int],
                                       source.readParcelable<NfcParcelableErrorDto>(NfcParcelableErrorDto::class.java.classLoader),
                                       source.readValue(Boolean::class.java.classLoader) as Boolean,
                                       source.readValue(Int::class.java.classLoader) as Int)


    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeValue(aidEnum.ordinal)
        // An error that is not an NfcParcelableErrorDto is written as null and arrives as null.
        writeParcelable(errorDto as? NfcParcelableErrorDto, 0)
        writeValue(isCancellationSucceed)
        writeValue(recordNumber)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NfcParcelableCancelResult> = object : Parcelable.Creator<NfcParcelableCancelResult> {
            override fun createFromParcel(source: Parcel): NfcParcelableCancelResult =
                    NfcParcelableCancelResult(source)

            override fun newArray(size: Int): Array<NfcParcelableCancelResult?> = arrayOfNulls(size)
        }
    }
}
