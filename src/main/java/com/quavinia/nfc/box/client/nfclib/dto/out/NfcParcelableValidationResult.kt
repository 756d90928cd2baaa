package com.quavinia.nfc.box.client.nfclib.dto.out

import android.os.Parcel
import android.os.Parcelable

import com.quavinia.nfc.box.client.core.dto.out.NfcValidationResult
import com.quavinia.nfc.box.client.core.enums.NfcAidEnum

class NfcParcelableValidationResult(nfcAidEnum: NfcAidEnum,
                                    errorDto: NfcParcelableErrorDto? = null,
                                    validatedSuccessFully: Boolean = false,
                                    treatedRecord: Int)
    : NfcValidationResult(nfcAidEnum, errorDto, validatedSuccessFully, treatedRecord), Parcelable {
    /**
     * Reads follow writeToParcel's order: AID ordinal, error, success flag, then treatedRecord.
     */
    constructor(source: Parcel) : this(
            NfcAidEnum.values()[source.readValue(Int::class.java.classLoader) as Int],
            source.readParcelable<NfcParcelableErrorDto>(NfcParcelableErrorDto::class.java.classLoader),
            source.readValue(Boolean::class.java.classLoader) as Boolean,
            source.readValue(Int::class.java.classLoader) as Int
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The AID is sent as its ordinal, so NfcAidEnum's constant order must match on both sides.
        dest.writeValue(aidEnum.ordinal)
        // An errorDto of any other type is written as null and read back as null.
        dest.writeParcelable(errorDto as? NfcParcelableErrorDto, 0)
        dest.writeValue(validatedSuccessFully)
        dest.writeValue(treatedRecord)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NfcParcelableValidationResult> = object : Parcelable.Creator<NfcParcelableValidationResult> {
            override fun createFromParcel(source: Parcel): NfcParcelableValidationResult = NfcParcelableValidationResult(source)
            override fun newArray(size: Int): Array<NfcParcelableValidationResult?> = arrayOfNulls(size)
        }
    }
}
