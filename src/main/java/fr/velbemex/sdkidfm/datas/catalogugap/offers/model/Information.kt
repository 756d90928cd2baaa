package fr.velbemex.sdkidfm.datas.catalogugap.offers.model

import com.cysafen.sdk.ugap.get.aom.data.model.contracts.product.Description as ContractProductDescription
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import fr.velbemex.sdkidfm.datas.catalogugap.common.model.ResourceDto
import fr.velbemex.sdkidfm.datas.catalogugap.common.model.toResourceDto
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class Information(
  @Json(name = "title")
  val title: String,
  @Json(name = "shortDesc")
  val shortDesc: String,
  @Json(name = "longDesc")
  val longDesc: String,
  @Json(name = "resources")
  val resources: List<ResourceDto>,
) : Serializable

/**
 * Placeholder for an absent language: empty strings and no resources.
 */
internal fun emptyInformation() = Information(
  title = "",
  shortDesc = "",
  longDesc = "",
  resources = emptyList()
)

/**
 * Null source fields become "" or an empty list, so the non-null properties are always filled.
 */
internal fun ContractProductDescription.toInformation() = Information(
  title = this.title ?: "",
  shortDesc = this.shortDesc ?: "",
  longDesc = this.longDesc ?: "",
  resources = this.resources?.map { it.toResourceDto() } ?: emptyList()
)
