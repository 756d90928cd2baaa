package org.openapitools.client.models

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlin.jvm.JvmOverloads

import kotlinx.android.parcel.Parcelize

@Parcelize
data class RemoveLineAlertPayload(
  /* The ID of the Line Alert to remove */
  @Json(name = "alertId")
  val alertId: kotlin.String
) : Parcelable
{
  companion object {
    /**
     * alertId is non-null, so the test default is the literal "alertId".
     */
    fun defaultTestsConstructor(alertId: kotlin.String = "alertId"): RemoveLineAlertPayload {
      return RemoveLineAlertPayload(
        alertId = alertId
      )
    }
  }
  // Omitting the argument keeps this instance's alertId.
  @JvmOverloads
  fun copyGenerated(alertId: kotlin.String = this.alertId): RemoveLineAlertPayload = RemoveLineAlertPayload(
    alertId = alertId
  )
}
