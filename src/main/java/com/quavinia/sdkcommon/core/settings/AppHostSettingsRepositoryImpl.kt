package com.quavinia.sdkcommon.core.settings

import android.content.Context
import com.quavinia.sdkcommon.core.R

class AppHostSettingsRepositoryImpl(private val context: Context) : AppHostSettingsRepository {
    /**
     * Read from string resources on each access, so a host app can override them by resource name.
     */
    override val hostAppIdentifier: String
        get() = context.resources.getString(R.string.settings_host_app_identifier)

    override val hostPackageName: String
        get() = context.resources.getString(R.string.settings_host_package_name)
}
