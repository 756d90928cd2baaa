package com.quavinia.sdknfccommon.core.data.settings.model

/**
 * The Box server the NFC ticketing library talks to; the library appends its REST path to [url].
 */
enum class LibBoxEnv(val url: String, val userName: String, val password: String) {
    PRODUCTION("https://box.transit.example/", "", ""),
    PREPRODUCTION("https://preprod-box.transit.example/", "", ""),
    LOCAL("http://127.0.0.1:8080/", "", "")
}
