package fr.velbemex.sdkidfm.domains.contracts.model

/**
 * Sealed, so a when over Success and Failure is exhaustive without an else branch.
 */
sealed class StartReadingResult {
    data class Success(val readingContract: String) : StartReadingResult()
    data class Failure(val error: StartReadingError) : StartReadingResult()
}
