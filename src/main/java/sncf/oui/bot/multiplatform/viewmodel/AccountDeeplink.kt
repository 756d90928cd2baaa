package sncf.oui.bot.multiplatform.viewmodel

import fr.jalvinor.bot.connector.mobile.model.MobileDeepLinkAccount
import kotlinx.serialization.Serializable
import sncf.oui.bot.multiplatform.model.DeepLink

@Serializable
internal data class AccountDeeplink(
    override val action: String,
    override val delay: Long = 1000L,
    val content: MobileDeepLinkAccount
) : DeepLink() {
    /**
     * Always empty: content is not turned into parameters for account links.
     */
    override fun toValuesMap(): Map<String, Any> {
        return emptyMap()
    }
}
