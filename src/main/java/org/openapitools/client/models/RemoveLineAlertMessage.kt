package org.openapitools.client.models

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlin.jvm.JvmOverloads

import kotlinx.android.parcel.Parcelize

/**
 * The uid is overridden here and also passed to the OutgoingMessage constructor.
 */
@Parcelize
/**
 * An outgoing message to remove a Line Alert.
 */
data class RemoveLineAlertMessage(
  @Json(name = "uid")
  override val uid: kotlin.String?,

  @Json(name = "type")
  val type: kotlin.String?,

  @Json(name = "payload")
  val payload: RemoveLineAlertPayload?
) : org.openapitools.client.models.OutgoingMessage(uid), Parcelable
{
  companion object {
    /**
     * All fields default to null, so tests set only what they need.
     */
    fun defaultTestsConstructor(uid: kotlin.String? = null, type: kotlin.String? = null, payload: RemoveLineAlertPayload? = null): RemoveLineAlertMessage {
      return RemoveLineAlertMessage(
        uid = uid,
        type = type,
        payload = payload
      )
    }
  }
  // Omitted arguments keep this instance's values.
  @JvmOverloads
  fun copyGenerated(uid: kotlin.String? = this.uid, type: kotlin.String? = this.type, payload: RemoveLineAlertPayload? = this.payload): RemoveLineAlertMessage = RemoveLineAlertMessage(
    uid = uid,
    type = type,
    payload = payload
  )
}
