package fr.velbemex.sdkidfm.datas.catalogugap.contracts.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * When reading, "holderData" must be present and non-null, or reading throws.
 */
@JsonClass(generateAdapter = true)
public data class EnvironmentHolderDto(
  @Json(name = "holderData")
  val holderData: EnvironmentHolderDataDto,
)
