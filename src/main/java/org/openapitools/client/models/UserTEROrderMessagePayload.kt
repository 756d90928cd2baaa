package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize
import kotlin.jvm.JvmOverloads

@Parcelize
data class UserTEROrderMessagePayload(

    @Json(name = "payload")
    val payload: UserTEROrder?

) : Parcelable {
    @JvmOverloads
    fun copyGenerated(payload: UserTEROrder? = this.payload): UserTEROrderMessagePayload =
        UserTEROrderMessagePayload(payload)

    companion object {
        fun defaultTestsConstructor(payload: UserTEROrder? = null): UserTEROrderMessagePayload =
            UserTEROrderMessagePayload(payload)
    }
}
