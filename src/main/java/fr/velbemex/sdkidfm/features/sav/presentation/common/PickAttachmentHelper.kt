package fr.velbemex.sdkidfm.features.sav.presentation.common

import android.Manifest
import android.app.Activity
import android.view.View
import fr.velbemex.sdkidfm.features.sav.R
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.PermissionHelper
import javax.inject.Inject

class PickAttachmentHelper @Inject constructor() {

    companion object {
        /**
         * Results and permission callbacks reach the activity under these codes, so they must stay
         * distinct from its other request codes.
         */
        const val GET_FILE_REQUEST_CODE = 73
        const val CONTENT_PERMISSIONS_ALL_REQUEST_CODE = 43
        val storagePermissions = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
    }

    @Inject
    lateinit var navigationManager: NavigationManager

    @Inject
    lateinit var permissionHelper: PermissionHelper

    /**
     * The activity must match GET_FILE_REQUEST_CODE in its result callback to receive the chosen
     * file.
     */
    fun launchFilePicker(activity: Activity) {
        val headerTitle = activity.resources.getString(R.string.nfc_idfm_sav_join_document_header_file)
        navigationManager.pickFile(activity, GET_FILE_REQUEST_CODE, headerTitle)
    }

    /**
     * Listener for getting file
     * @param activity the current activity
     */
    fun onClickJoinFileListener(activity: Activity): (View) -> Unit = {
        permissionHelper.requestPermissions(activity, { launchFilePicker(activity) }, CONTENT_PERMISSIONS_ALL_REQUEST_CODE, storagePermissions)
    }
}
