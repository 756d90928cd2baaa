package com.quavinia.sdknfccommon.core.data.settings.model

/**
 * Where the NFC agent application is downloaded from.
 */
enum class NfcAgentStoreEnv {
    PLAYSTORE,
    HOCKEYAPP
}
