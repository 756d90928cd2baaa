package fr.velbemex.sdkidfm.datas.catalogugap.contracts.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every field is non-null and has no default. Reading throws if any key is absent or null,
 * including the Int fields.
 */
@JsonClass(generateAdapter = true)
public data class EventDetailsDto(
  @Json(name = "eventCode")
  val eventCode: String,
  @Json(name = "eventContractPointer")
  val eventContractPointer: Int,
  @Json(name = "eventDevice")
  val eventDevice: Int,
  @Json(name = "eventLocationId")
  val eventLocationId: Int,
  @Json(name = "eventRouteNumber")
  val eventRouteNumber: Int,
  @Json(name = "eventServiceProvider")
  val eventServiceProvider: Int,
)
