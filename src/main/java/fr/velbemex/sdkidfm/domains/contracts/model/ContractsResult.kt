package fr.velbemex.sdkidfm.domains.contracts.model

/**
 * Success may hold an empty list; Failure carries one StartReadingError.
 */
sealed class ContractsResult {
    data class Success(val contracts: List<Contract>) : ContractsResult()
    data class Failure(val error: StartReadingError) : ContractsResult()
}
