package fr.velbemex.sdkidfm.domains.sav.common

/**
 * Sealed, so a when over Success and Failure needs no else branch.
 */
sealed class DumpResult {
    data class Success(val dump: String): DumpResult()
    data class Failure(val error: DumpError): DumpResult()
}
