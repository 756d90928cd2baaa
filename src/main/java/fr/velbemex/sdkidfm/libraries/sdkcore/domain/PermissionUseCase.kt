package fr.velbemex.sdkidfm.libraries.sdkcore.domain

import android.app.Activity
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.PermissionRepository
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.PermissionDialogState
import javax.inject.Inject

class PermissionUseCase @Inject constructor(
    private val permissionRepository: PermissionRepository
) {

    /**
     * Calling this can mark the dialog as shown, so call it only when the result will be acted on.
     */
    fun getPermissionDialogState(activity: Activity): PermissionDialogState = permissionRepository.getPermissionDialogState(activity)
}
