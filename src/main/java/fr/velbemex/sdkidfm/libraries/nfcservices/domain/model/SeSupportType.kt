package fr.velbemex.sdkidfm.libraries.nfcservices.domain.model

import com.squareup.moshi.JsonClass

/**
 * With generateAdapter false, Moshi falls back to its built-in enum adapter, which matches
 * constant names, so renaming a constant changes the JSON.
 */
@JsonClass(generateAdapter = false)
enum class SeSupportType {
    SIM, ESE, MULTI_SE
}
