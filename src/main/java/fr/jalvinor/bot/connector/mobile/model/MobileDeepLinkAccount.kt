package fr.jalvinor.bot.connector.mobile.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Serialized under the discriminator "DeepLinkAccount"; any omitted field takes its default.
 */
@Serializable
@SerialName("DeepLinkAccount")
data class MobileDeepLinkAccount(
    val fallbackUrl: String? = null,
    override val delay: Long = 1000,
    override val historizable: Boolean = true,
) : MobileDeepLink
