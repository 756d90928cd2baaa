package com.quavinia.fusion

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl

class PersistedCookieJar(val context: Context) : CookieJar {

    private val gson = Gson()

    private val sharedPreferences: SharedPreferences =
        context.getSharedPreferences("cookieJar", Context.MODE_PRIVATE)

    override fun loadForRequest(url: HttpUrl): List<Cookie> {
        val type = object : TypeToken<List<Cookie>>() {}.type

        // Cookies are stored per host name as a JSON list; a host with nothing stored gives an
        // empty list.
        val now = System.currentTimeMillis()
        return (sharedPreferences.getString(url.host, null)?.let {
            gson.fromJson<List<Cookie>>(it, type)
        } ?: emptyList()).filter { it.expiresAt > now && it.matches(url) }
    }

    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        val type = object : TypeToken<List<Cookie>>() {}.type
        val stored = sharedPreferences.getString(url.host, null)?.let {
            gson.fromJson<List<Cookie>>(it, type)
        } ?: emptyList()
        val merged = stored.filter { old ->
            cookies.none { it.name == old.name && it.domain == old.domain && it.path == old.path }
        } + cookies
        sharedPreferences.edit {
            // Each response is merged into the list saved for that host; a cookie with the same
            // name, domain and path replaces the earlier one.
            putString(url.host, gson.toJson(merged))
        }
    }

    companion object
}
