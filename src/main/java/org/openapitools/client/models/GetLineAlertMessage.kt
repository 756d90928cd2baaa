package org.openapitools.client.models

import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

@Parcelize
data class GetLineAlertMessage (

    @Json(name = "uid")
    override val uid: kotlin.String?,

    @Json(name = "type")
    val type: kotlin.String?

) : OutgoingMessage(uid) {

    /**
     * Unlike copy(), this has Java overloads, so Java callers can pass only uid and keep the
     * current type.
     */
    @JvmOverloads
    fun copyGenerated(uid: kotlin.String? = this.uid, type: kotlin.String? = this.type): GetLineAlertMessage =
        GetLineAlertMessage(uid, type)

    companion object {
        fun defaultTestsConstructor(uid: kotlin.String? = null, type: kotlin.String? = null): GetLineAlertMessage =
            GetLineAlertMessage(uid, type)
    }

}
