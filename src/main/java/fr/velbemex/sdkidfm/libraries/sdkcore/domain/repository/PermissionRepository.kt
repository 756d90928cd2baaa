package fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository

import android.app.Activity

import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.PermissionDialogState

interface PermissionRepository {

    /**
     * Takes an Activity rather than a plain Context to compute the state.
     */
    fun getPermissionDialogState(activity: Activity): PermissionDialogState
}
