package com.quavinia.nfc.box.client.nfclib.dto.out

import android.os.Parcel
import android.os.Parcelable
import com.quavinia.nfc.box.client.core.dto.ErrorDto

/**
 * Parcelable copy of ErrorDto. Code, message and detail are written and read in that fixed order.
 */
class NfcParcelableErrorDto: ErrorDto, Parcelable {

    /**
     * Copies the three fields so that a plain ErrorDto can cross a Parcel.
     */
    constructor(errorDto: ErrorDto) : super(errorDto.errorCode,
                                            errorDto.errorMessage,
                                            errorDto.detailMessage)

    constructor(parcel: Parcel) : super(parcel.readString(),
                                            parcel.readString(),
                                            parcel.readString())


    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(errorCode)
        writeString(errorMessage)
        writeString(detailMessage)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<NfcParcelableErrorDto> {
        override fun createFromParcel(parcel: Parcel): NfcParcelableErrorDto {
            return NfcParcelableErrorDto(parcel)
        }

        override fun newArray(size: Int): Array<NfcParcelableErrorDto?> {
            return arrayOfNulls(size)
        }
    }
}
