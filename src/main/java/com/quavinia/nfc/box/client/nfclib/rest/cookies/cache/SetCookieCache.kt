package com.quavinia.nfc.box.client.nfclib.rest.cookies.cache

import okhttp3.Cookie

/**
 * The session's cookies, one a name, domain and path: a newer cookie replaces the older one.
 */
class SetCookieCache : Iterable<Cookie> {

    private val cookies = LinkedHashMap<String, Cookie>()

    private fun keyOf(cookie: Cookie) = "${cookie.name}|${cookie.domain}|${cookie.path}|${cookie.secure}|${cookie.hostOnly}"

    @Synchronized
    fun addAll(newCookies: Collection<Cookie>) {
        newCookies.forEach { cookies[keyOf(it)] = it }
    }

    @Synchronized
    fun remove(cookie: Cookie) {
        cookies.remove(keyOf(cookie))
    }

    @Synchronized
    override fun iterator(): Iterator<Cookie> = cookies.values.toList().iterator()
}
