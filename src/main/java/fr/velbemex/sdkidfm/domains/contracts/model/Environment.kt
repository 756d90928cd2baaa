package fr.velbemex.sdkidfm.domains.contracts.model

import java.io.Serializable

/**
 * Java serialization fails unless EnvironmentDetails and Holder are Serializable too.
 */
data class Environment(
    val envVersionNumber: Int,
    val environment: EnvironmentDetails,
    val holder: Holder
) : Serializable
