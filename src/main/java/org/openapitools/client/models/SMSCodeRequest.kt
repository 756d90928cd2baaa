package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

@Parcelize
data class SMSCodeRequest (

    @Json(name = "code")
    val code: String

): Parcelable {

    @JvmOverloads
    fun copyGenerated(
        code: String = this.code
    ): SMSCodeRequest = SMSCodeRequest(code)

    companion object {
        // code is non-null, so the test default is the literal "code" rather than null.
        fun defaultTestsConstructor(
            code: String = "code"
        ): SMSCodeRequest = SMSCodeRequest(code)
    }
}
