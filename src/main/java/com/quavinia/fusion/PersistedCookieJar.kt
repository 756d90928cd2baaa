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
        return sharedPreferences.getString(url.host, null)?.let {
            gson.fromJson<List<Cookie>>(it, type)
        } ?: emptyList()
    }

    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        sharedPreferences.edit {
            // Each response replaces the whole list saved for that host rather than merging with
            // earlier cookies.
            putString(url.host, gson.toJson(cookies))
        }
    }

    companion object
}
