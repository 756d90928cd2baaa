package fr.velbemex.sdkidfm.libraries.nfcservices.domain.model

/**
 * Sealed with exactly two cases, so a when over Success and Error is exhaustive.
 */
sealed class TechnicalInfoResult {
    data class Success(val success: TechnicalInfo) : TechnicalInfoResult()
    data class Error(val error: NfcError) : TechnicalInfoResult()
}
