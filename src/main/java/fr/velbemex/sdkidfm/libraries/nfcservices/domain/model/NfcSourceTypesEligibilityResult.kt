package fr.velbemex.sdkidfm.libraries.nfcservices.domain.model

/**
 * Nfc eligibility information for all NFC types.
 */
data class NfcSourceTypesEligibilityResult(
    val nfcSeSourceTypeEligibilityResult: NfcSeSourceTypeEligibilityResult,
    val nfcEcSourceTypeEligibilityResult: NfcEcSourceTypeEligibilityResult
)
