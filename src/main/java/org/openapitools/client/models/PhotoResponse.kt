package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

/**
 * Photo info for Demat boarding pass
 *
 * @param message Response message
 */
@Parcelize
data class PhotoResponse(

    @Json(name = "code")
    val code: PhotoCode,

    @Json(name = "message")
    val message: String,

    @Json(name = "dematInfo")
    val dematInfo: DematInfo?

) : Parcelable {

    /**
     * Copies this instance; arguments left out keep the current values.
     */
    @JvmOverloads
    fun copyGenerated(
        code: PhotoCode = this.code,
        message: String = this.message,
        dematInfo: DematInfo? = this.dematInfo
    ): PhotoResponse = PhotoResponse(code, message, dematInfo)

    /**
     * Tests built from these defaults have dematInfo null. A test that reads demat details must
     * pass a DematInfo. The code comes from PhotoCode's own test default.
     */
    companion object {
        /**
         * Builds an instance filled with placeholder values for tests.
         */
        fun defaultTestsConstructor(
            code: PhotoCode = PhotoCode.defaultTestsConstructor(),
            message: String = "message",
            dematInfo: DematInfo? = null
        ): PhotoResponse = PhotoResponse(code, message, dematInfo)
    }
}
