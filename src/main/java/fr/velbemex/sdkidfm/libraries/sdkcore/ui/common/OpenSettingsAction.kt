package fr.velbemex.sdkidfm.libraries.sdkcore.ui.common

import android.app.Activity
import android.content.Intent
import android.net.Uri

/**
 * Opens this app's page in system settings, where the permission can be granted manually.
 */
object OpenSettingsAction : (Activity) -> Unit {
    override fun invoke(it: Activity) {
        it.startActivity(
            Intent(
                android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:" + it.packageName)
            )
        )
    }
}
