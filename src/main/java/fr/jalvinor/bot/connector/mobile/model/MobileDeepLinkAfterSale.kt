package fr.jalvinor.bot.connector.mobile.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The discriminator "DeepLinkAfterSale" selects this type; pnr, name and fallbackUrl may be
 * absent.
 */
@Serializable
@SerialName("DeepLinkAfterSale")
data class MobileDeepLinkAfterSale(
    val pnr: String? = null,
    val name: String? = null,
    val fallbackUrl: String? = null,
    override val delay: Long = 1000,
    override val historizable: Boolean = true,
) : MobileDeepLink
