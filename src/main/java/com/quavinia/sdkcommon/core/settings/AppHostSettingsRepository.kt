package com.quavinia.sdkcommon.core.settings

/**
 * Identity of the host app that embeds this SDK.
 */
interface AppHostSettingsRepository {
    val hostAppIdentifier:String
    val hostPackageName : String
}
