package sncf.oui.bot.multiplatform.viewmodel

import fr.jalvinor.bot.connector.mobile.model.MobileDeepLinkAfterSale
import kotlinx.serialization.Serializable
import sncf.oui.bot.multiplatform.model.DeepLink

@Serializable
internal data class AfterSaleDeeplink(
    override val action: String = "AFTERSALE",
    override val delay: Long = 1000L,
    val content: MobileDeepLinkAfterSale
) : DeepLink() {
    override fun toValuesMap(): Map<String, Any> {
        // Without both pnr and name the map is empty, even if fallbackUrl is set.
        if (content.pnr == null || content.name == null) {
            return emptyMap()
        }
        // fallback_url is included only when non-null, so no value is null.
        return if (content.fallbackUrl == null) {
            mapOf(
                "pnr" to content.pnr,
                "name" to content.name
            )
        } else {
            mapOf(
                "pnr" to content.pnr,
                "name" to content.name,
                "fallback_url" to content.fallbackUrl
            )
        }
    }
}
