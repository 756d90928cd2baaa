package fr.velbemex.sdkidfm.libraries.sdkcore.data.local

import android.Manifest
import android.app.Activity
import android.content.Context
import fr.velbemex.sdkidfm.libraries.sdkcore.R
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.PermissionDialogState
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.PermissionHelper
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.getBooleanSharedPreference
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.putBooleanSharedPreference
import javax.inject.Inject

class PermissionDataSource @Inject constructor(private val permissionHelper: PermissionHelper) {

    companion object {

        private const val PERMISSION_KEY = "PERMISSION_KEY"

        private val REQUIRED_PERMISSIONS = arrayOf(Manifest.permission.READ_PHONE_STATE)

    }

    private fun Context.getSharedPrefsName() = getString(R.string.shared_pref_name_sdkcore)

    /**
     * Defaults to true while the dialog has never been shown; the else branch writes false once it
     * is shown.
     */
    private fun Context.getPermissionFlag() =
        getBooleanSharedPreference(getSharedPrefsName(), PERMISSION_KEY, true)

    private fun Context.setPermissionFlag() =
        putBooleanSharedPreference(getSharedPrefsName(), PERMISSION_KEY, false)

    fun getPermissionDialogState(activity: Activity) =
        when {
            permissionHelper.checkAllPermissionsGranted(REQUIRED_PERMISSIONS) ->
                PermissionDialogState.HidePermissionDialog

            // Settings redirection needs the dialog to have been shown before and the helper to
            // report no rationale. On a first call the flag is still true, so the dialog is shown
            // instead.
            !activity.baseContext.getPermissionFlag() && !permissionHelper.shouldShowRequestPermissionRationale(
                activity,
                REQUIRED_PERMISSIONS
            ) ->
                PermissionDialogState.SettingsRedirection

            else -> {
                // This write makes later calls that are still denied without rationale go to
                // settings.
                activity.baseContext.setPermissionFlag()
                PermissionDialogState.ShowPermissionDialog
            }
        }

}
