package fr.velbemex.sdkidfm.libraries.connect.domain.deeplink

import fr.velbemex.sdkidfm.libraries.connect.domain.deeplink.model.DeeplinkNavigation
import fr.velbemex.sdkidfm.libraries.connect.domain.deeplink.model.DeeplinkRedirection
import fr.velbemex.sdkidfm.libraries.connect.domain.deeplink.model.Token
import javax.inject.Inject

class DeepLinkUseCase @Inject constructor(
    private val tokenManager: TokenManager
) {
    private fun resolveRedirection(token: Token): DeeplinkRedirection {
        return when (token.claim) {
            // Only a password-reset claim whose expiry has not passed leads to RESET_PASSWORD; an
            // expired reset token, like any other claim, falls back to CONNECTION.
            PASSWORD_RESET_CLAIM -> when (tokenManager.isExpired(token.expiredDate)) {
                true -> DeeplinkRedirection.CONNECTION
                false -> DeeplinkRedirection.RESET_PASSWORD
            }
            else -> DeeplinkRedirection.CONNECTION
        }
    }

    /**
     * Returns null whenever the URL yields no usable token, so callers must handle no navigation.
     */
    fun deepLinkNavigation(url: String): DeeplinkNavigation? {
        tokenManager.tokenFromUrl(url)?.let { token ->
            return DeeplinkNavigation(
                token = token,
                deeplinkRedirection = resolveRedirection(token)
            )
        } ?: run {
            return null
        }
    }

    companion object {
        private const val PASSWORD_RESET_CLAIM = "UPDATE_PASSWORD"
    }
}
