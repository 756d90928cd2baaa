package fr.velbemex.sdkidfm.domains.sav.form.model

/**
 * Error defaults to null, so a result with created false may carry no cause.
 */
data class SavFormResult(
    val created: Boolean,
    val error: SavFormResultError? = null,
)
