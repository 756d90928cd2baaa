package org.openapitools.client.models

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlin.jvm.JvmOverloads

import kotlinx.android.parcel.Parcelize

/**
 * Same type and payload as RemoveLineAlertMessage, without the uid or the OutgoingMessage base.
 */
@Parcelize
/**
 * The type and payload of a message to remove a Line Alert.
 */
data class RemoveLineAlertMessagePayload(
  @Json(name = "type")
  val type: kotlin.String?,

  @Json(name = "payload")
  val payload: RemoveLineAlertPayload?
) : Parcelable
{
  companion object {
    fun defaultTestsConstructor(type: kotlin.String? = null, payload: RemoveLineAlertPayload? = null): RemoveLineAlertMessagePayload {
      return RemoveLineAlertMessagePayload(
        type = type,
        payload = payload
      )
    }
  }
  // @JvmOverloads lets Java callers omit trailing arguments, which keep this instance's values.
  @JvmOverloads
  fun copyGenerated(type: kotlin.String? = this.type, payload: RemoveLineAlertPayload? = this.payload): RemoveLineAlertMessagePayload = RemoveLineAlertMessagePayload(
    type = type,
    payload = payload
  )
}
