package fr.velbemex.sdkidfm.datas.catalogugap.common.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Both fields are required, so JSON that lacks either one or holds null fails to parse.
 */
@JsonClass(generateAdapter = true)
data class ResourceDto(
        @Json(name = "tag")val tag: String,
        @Json(name = "value")val value: String
): Serializable
