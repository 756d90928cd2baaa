package fr.velbemex.sdkidfm.domains.materialization.model

/**
 * Result sealed class for materialization use case.
 */
sealed class MaterializationResult {
    object Success : MaterializationResult()
    /**
     * Success carries no data; each failure wraps exactly one MaterializationError.
     */
    data class Failure(val error: MaterializationError) : MaterializationResult()
}
