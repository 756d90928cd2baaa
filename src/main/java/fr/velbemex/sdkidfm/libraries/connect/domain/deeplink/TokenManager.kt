package fr.velbemex.sdkidfm.libraries.connect.domain.deeplink

import com.auth0.android.jwt.DecodeException
import com.auth0.android.jwt.JWT
import fr.velbemex.sdkidfm.libraries.connect.domain.deeplink.model.Token
import java.util.Date
import javax.inject.Inject

class TokenManager @Inject constructor() {

    fun isExpired(expiredDate: Date): Boolean {
        val now = Date(System.currentTimeMillis())
        // after is strict, so an expiry equal to now is still valid.
        return now.after(expiredDate)
    }

    fun tokenFromUrl(url:String) : Token? {
        // Uses the text after the last "key="; without that marker the default is empty, which
        // becomes null.
        return url.substringAfterLast(SEPARATOR_KEY, MISSING_KEY).ifEmpty { null }?.let {
            val jwt = try { JWT(it) } catch (e: DecodeException) { return null }
            val claims = ArrayList(
                jwt.getClaim(RQAC_FIELD)
                    .asList(String::class.java)
            )
            val expirationDate = jwt.expiresAt
            // Without an expiry or with an empty rqac list no token is built; only the first rqac
            // entry is kept.
            if (expirationDate != null && claims.isNotEmpty()) {
                Token(
                    claims[ZERO],
                    expirationDate,
                    it
                )
            } else
                null
        }
    }

    companion object {
        private const val SEPARATOR_KEY = "key="
        private const val MISSING_KEY = ""
        private const val RQAC_FIELD = "rqac"
        private const val ZERO = 0
    }
}
