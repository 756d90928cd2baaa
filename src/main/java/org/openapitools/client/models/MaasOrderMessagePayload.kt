package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlin.jvm.JvmOverloads
import kotlinx.android.parcel.Parcelize

/**
 * Holds only the order under the "payload" key, without the header fields that MaasOrderMessage
 * carries.
 */
@Parcelize data class MaasOrderMessagePayload (

    @Json(name = "payload")
    val payload: MaasOrderResponse?
): Parcelable {

    @JvmOverloads
    fun copyGenerated(
      payload: MaasOrderResponse? = this.payload
    ) = MaasOrderMessagePayload(
      payload = payload
    )

    companion object {
        // With no argument this builds an instance whose payload is null.
        fun defaultTestsConstructor(
          payload: MaasOrderResponse? = null
        ) = MaasOrderMessagePayload(
          payload = payload
        )
    }
}
