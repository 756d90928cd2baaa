package fr.velbemex.sdkidfm.libraries.sdkcore.ui.common

import android.Manifest
import android.app.Activity
import androidx.core.app.ActivityCompat

/**
 * Request code 100; the answer comes back through onRequestPermissionsResult.
 */
object RequestReadPhonePermissionAction : (Activity) -> Unit {
    override fun invoke(activity: Activity) {
        ActivityCompat.requestPermissions(
            activity, arrayOf(Manifest.permission.READ_PHONE_STATE), 100
        )
    }
}
