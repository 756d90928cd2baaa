package fr.torrolix.mticketsdk.tool

import android.content.Context
import androidx.annotation.Keep
import fr.torrolix.mticketsdk.utils.hasExpired

/**
 * Use this class to manage JWT token.
 */
@Keep
object TokenValidator {

    /**
     * Tells you if the JWT passed in parameter has
     * expired.
     *
     * @param validationToken JWT token from which to validate the expiration date.
     *
     * @return True if the JWT has expired, false otherwise.
     */
    fun hasExpired(ctx: Context, validationToken: String): Boolean {
        return validationToken.hasExpired(ctx)
    }
}
