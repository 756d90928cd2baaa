/*
 * Writes and removes entries in one batch per call, and rebuilds each cookie on load by parsing
 * its stored text against the URL cut from its key.
 */
package com.quavinia.nfc.box.client.nfclib.rest.cookies.persistence

import android.content.Context
import okhttp3.Cookie
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/**
 * Keeps the persistent cookies in the library's preferences, as their Set-Cookie text with the URL they came
 * from.
 */
class SharedPrefsCookiePersistor(context: Context) {

    private val preferences = context.getSharedPreferences("box_cookies", Context.MODE_PRIVATE)

    /**
     * loadAll cuts the key at its first '|' to get this URL back.
     */
    private fun keyOf(cookie: Cookie) = "${if (cookie.secure) "https" else "http"}://${cookie.domain}${cookie.path}|${cookie.name}"

    fun loadAll(): List<Cookie> = preferences.all.mapNotNull { (key, value) ->
        val url = key.substringBefore('|').toHttpUrlOrNull()
        // Keys that are not URLs, non-string values and texts Cookie.parse rejects are all
        // skipped.
        if (url == null || value !is String) null else Cookie.parse(url, value)
    }

    fun saveAll(cookies: Collection<Cookie>) {
        val editor = preferences.edit()
        cookies.forEach { editor.putString(keyOf(it), it.toString()) }
        // apply saves in the background and returns at once.
        editor.apply()
    }

    fun removeAll(cookies: Collection<Cookie>) {
        val editor = preferences.edit()
        cookies.forEach { editor.remove(keyOf(it)) }
        editor.apply()
    }
}
