/*
 * Lists the causes the SDK reports. Each is parcelled as its constant name, so the receiving
 * process turns it back with valueOf.
 */
package com.cysafen.sdk.ugap.common.entrypoint

import android.os.Parcel
import android.os.Parcelable

/**
 * Public Cause values of the SDK; written to a parcel by name.
 */
enum class Cause : Parcelable {
    NO_CAUSE,
    UNKNOWN,
    ANDROID_VERSION,
    BACKEND_COMMUNICATION_ERROR,
    BACKEND_SERVICE_UNAVAILABLE,
    BLACK_LISTED,
    CARD_COMMUNICATION_ERROR,
    CARD_SW_ERROR,
    DEACTIVATED_SERVICE,
    ILLEGAL_STATE,
    INCOMPATIBLE_SE,
    INVALID_PAYLOAD,
    MISSING_PERMISSION,
    MOBILE_SUBSCRIPTION_ELIGIBILITY,
    NFC_AGENT_BAD_VERSION,
    NFC_AGENT_NOT_INSTALLED,
    NFC_DISCONNECT,
    NFC_UNAVAILABLE,
    NOT_ELIGIBLE,
    NOT_INITIALIZED,
    NO_SE_FOUND,
    OTHER_REASONS_MELRODEX,
    SE_COMMUNICATION_ERROR,
    TAG_NOT_FOUND,
    UNSUPPORTED_OPEN_MOBILE_API;

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writing the name rather than the ordinal lets constants be reordered or added without
        // changing what an existing value means.
        parcel.writeString(name)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Cause> = object : Parcelable.Creator<Cause> {
            // A null string fails the !! check, and a name that is not one of the constants makes
            // valueOf throw IllegalArgumentException, so both processes must share the same names.
            override fun createFromParcel(parcel: Parcel): Cause = valueOf(parcel.readString()!!)
            override fun newArray(size: Int): Array<Cause?> = arrayOfNulls(size)
        }
    }
}
