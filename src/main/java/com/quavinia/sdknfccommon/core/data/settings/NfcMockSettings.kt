package com.quavinia.sdknfccommon.core.data.settings

/**
 * Holds one simulated outcome per step, plus the service type and speed. copy() changes one field
 * and keeps the rest.
 */
data class NfcMockSettings(
    val mockEnabled: Boolean,
    val checkEligibility: CheckEligibility,
    val bindAgent: BindAgent,
    val cardInfo: CardInfo,
    val cardContent: CardContent,
    val supportInstallation: SupportInstallation,
    val materialization: Materialization,
    val validation: Validation,
    val serviceType: ServiceType,
    val latency: Latency
) {
    companion object {
        /**
         * The mock is off, every step succeeds, the card is empty and there is no latency.
         */
        val defaultValue = NfcMockSettings(
            mockEnabled = false,
            checkEligibility = CheckEligibility.ELIGIBLE,
            bindAgent = BindAgent.SUCCESS,
            cardInfo = CardInfo.SUCCESS,
            cardContent = CardContent.EMPTY,
            supportInstallation = SupportInstallation.SUCCESS,
            materialization = Materialization.SUCCESS,
            validation = Validation.SUCCESS_VALID,
            serviceType = ServiceType.SIM,
            latency = Latency.FAST
        )
    }
}
