package fr.velbemex.sdkidfm.domains.contracts.model

import java.io.Serializable

/**
 * Serializing this wrapper needs HolderData to stay Serializable too.
 */
data class Holder(
    val holder: HolderData
) : Serializable
