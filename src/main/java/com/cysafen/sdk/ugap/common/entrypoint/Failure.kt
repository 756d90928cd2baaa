/*
 * Lists the outcomes of SDK calls, including OK for success. Each is parcelled as its name string
 * and read back by name.
 */
package com.cysafen.sdk.ugap.common.entrypoint

import android.os.Parcel
import android.os.Parcelable

/**
 * Public Failure values of the SDK; written to a parcel by name.
 */
enum class Failure : Parcelable {
    OK,
    BACKEND_CLIENT_ERROR,
    BACKEND_COMMUNICATION_ERROR,
    BACKEND_MOVED_PERMANENTLY,
    BACKEND_PAGE_NOT_FOUND,
    BACKEND_PENDING_OPERATION,
    BACKEND_PROXY_AUTHENTICATION_REQUIRED,
    BACKEND_REDIRECTION_ERROR,
    BACKEND_REQUEST_TIMEOUT,
    BACKEND_SERVER_ERROR,
    BACKEND_SERVICE_UNAVAILABLE,
    BAD_REQUEST_PARAMETER,
    CARD_COMMUNICATION_ERROR,
    CARD_FULL,
    CARD_INVALID_TYPE_ERROR,
    CARD_LOST_ERROR,
    DIFFERENT_CALYPSO_ID_ERROR,
    INCOMPATIBLE_ANDROID_VERSION,
    INVALIDATE_CERTIFICATE_DETECTED,
    MISSING_PERMISSION,
    REGISTRATION_IN_PROGRESS,
    ROOTED_DEVICE_DETECTED,
    SDK_NOT_INITIALIZED,
    SE_COMMUNICATION_ERROR,
    SIS_ERROR,
    TAG_NOT_FOUND,
    TIMEOUT,
    UNAUTHORIZED_OPERATION,
    UNAVAILABLE_GSM,
    UNAVAILABLE_NETWORK;

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // By name, not ordinal: adding or reordering constants is harmless, but renaming one
        // breaks reading on a side that still has the old name.
        parcel.writeString(name)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Failure> = object : Parcelable.Creator<Failure> {
            // Reads the string written by writeToParcel. A missing string fails the !! check, and
            // an unknown one makes valueOf throw IllegalArgumentException.
            override fun createFromParcel(parcel: Parcel): Failure = valueOf(parcel.readString()!!)
            override fun newArray(size: Int): Array<Failure?> = arrayOfNulls(size)
        }
    }
}
