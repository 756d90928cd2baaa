package com.quavinia.nfc.box.client.nfclib.rest.cookies

import com.quavinia.nfc.box.client.nfclib.rest.cookies.cache.SetCookieCache
import com.quavinia.nfc.box.client.nfclib.rest.cookies.persistence.SharedPrefsCookiePersistor
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl

/**
 * Cookie jar of the Box client: the cookies live in the cache, the persistent ones also in the preferences, so a
 * server session survives a restart. Expired cookies are dropped when read.
 */
class PersistentCookieJar(private val cache: SetCookieCache, private val persistor: SharedPrefsCookiePersistor) : CookieJar {

    init {
        cache.addAll(persistor.loadAll())
    }

    @Synchronized
    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        cache.addAll(cookies)
        persistor.saveAll(cookies.filter { it.persistent })
    }

    @Synchronized
    override fun loadForRequest(url: HttpUrl): List<Cookie> {
        val now = System.currentTimeMillis()
        val expired = cache.filter { it.expiresAt < now }
        expired.forEach { cache.remove(it) }
        persistor.removeAll(expired)
        return cache.filter { it.matches(url) }
    }
}
