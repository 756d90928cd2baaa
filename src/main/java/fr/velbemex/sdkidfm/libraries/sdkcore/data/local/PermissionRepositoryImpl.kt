package fr.velbemex.sdkidfm.libraries.sdkcore.data.local

import android.app.Activity
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.PermissionRepository
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.PermissionDialogState
import javax.inject.Inject

class PermissionRepositoryImpl @Inject constructor(
    private val permissionDataSource: PermissionDataSource
) : PermissionRepository {

    /**
     * Passes straight through, so each call may persist the dialog-shown flag.
     */
    override fun getPermissionDialogState(activity: Activity): PermissionDialogState =
        permissionDataSource.getPermissionDialogState(activity)

}
