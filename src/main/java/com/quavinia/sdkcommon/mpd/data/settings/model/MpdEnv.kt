package com.quavinia.sdkcommon.mpd.data.settings.model

import android.content.Context

import com.quavinia.sdkcommon.mpd.R

enum class MpdEnv(private val address: String) {
    PRODUCTION("https://api.transit.example/v2/"),
    LASTBUILD("https://preprod.transit.example/lastbuild/v2/"),
    NEXTPROD("https://preprod.transit.example/nextprod/v2/"),
    ISOPROD("https://preprod.transit.example/isoprod/v2/"),
    SNAPSHOT("https://preprod.transit.example/snapshot/v2/"),
    /** This machine's stand-in MPD server, at the address the system property `mpd.url` gives. */
    LOCAL("http://127.0.0.1:8080/v2/");

    val url: String
        get() = if (this == LOCAL) System.getProperty("mpd.url", address) else address

    companion object {
        /**
         * An empty resource selects PRODUCTION. Any other value must match a constant name
         * exactly, or valueOf throws IllegalArgumentException.
         */
        fun defaultValue(context: Context): MpdEnv {
            val env = context.getString(R.string.mpd_config_mpd_env)
            return if (env.isEmpty()) PRODUCTION else valueOf(env)
        }
    }
}
