package fr.velbemex.sdkidfm.domains.contracts.model

import java.io.Serializable

/**
 * Serializable only works because every field is an Int or a String; the validity end date stays
 * an unparsed String.
 */
data class EnvironmentDetails(
    val envApplicationIssuerId: Int,
    val envApplicationValidityEndDate: String,
    val envAuthenticator: Int,
    val envNetworkId: Int
) : Serializable
