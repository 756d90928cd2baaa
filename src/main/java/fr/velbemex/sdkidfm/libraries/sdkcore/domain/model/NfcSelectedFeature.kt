package fr.velbemex.sdkidfm.libraries.sdkcore.domain.model

import com.squareup.moshi.JsonClass

/**
 * No adapter is generated, so Moshi's built-in enum adapter reads and writes constant names.
 */
@JsonClass(generateAdapter = false)
enum class NfcSelectedFeature {
  None,
  Demat,
  Topup
}
