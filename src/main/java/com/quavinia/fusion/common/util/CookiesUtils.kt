package com.quavinia.fusion.common.util

import android.webkit.CookieManager

/**
 * Gère les cookies avec CookieManager
 */
object CookiesUtils {

    /**
     * Supprime tous les cookies de session au niveau du CookieManager.
     * Ceux qui sont de type Persistent et non Session (avec expiration) ne seront pas supprimés.
     */
    @JvmStatic
    fun clearSessionCookies() {
        // With a null callback the removal runs asynchronously and its result is not reported.
        CookieManager.getInstance().removeSessionCookies(null)
        // Writes the cookie store to disk so the removal survives the process.
        CookieManager.getInstance().flush()
    }

    /**
     * Supprime tous les cookies Persistent
     */
    fun removeAllCookies() {
        CookieManager.getInstance().removeAllCookies(null)
    }
}
