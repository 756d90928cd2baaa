package fr.velbemex.sdkidfm.domains.sav.form.model

/**
 * This is a closed set of causes, so a when over it needs no else branch.
 */
sealed class SavFormResultError {
    object NoConnection : SavFormResultError()
    object MissingReadPhonePermission : SavFormResultError()
    object Unknown : SavFormResultError()
}
