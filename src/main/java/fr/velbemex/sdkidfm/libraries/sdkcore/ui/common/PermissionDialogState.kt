package fr.velbemex.sdkidfm.libraries.sdkcore.ui.common

/**
 * A closed set of states, so a when over it can be exhaustive without an else branch.
 */
sealed class PermissionDialogState {
    object SettingsRedirection : PermissionDialogState()
    object ShowPermissionDialog : PermissionDialogState()
    object HidePermissionDialog : PermissionDialogState()
}
