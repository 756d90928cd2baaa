package fr.velbemex.sdkidfm.domains.contracts.model

import java.io.Serializable

/**
 * Card status is a free String rather than an enum, so any value is accepted.
 */
data class HolderData(
    val holderDataCardStatus: String,
    val holderDataCommercialID: String
) : Serializable
