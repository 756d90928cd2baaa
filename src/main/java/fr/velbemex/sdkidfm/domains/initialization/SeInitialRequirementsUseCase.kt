package fr.velbemex.sdkidfm.domains.initialization

import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.EnvInitErrorType
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.ExternalCardEligibility
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.NfcEligibilityResult
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.NfcError
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.NfcStatus
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.NfcStatusResult
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.NfcSupportType
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.SeEligibility
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.NfcStatusRepository
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.SeSupportTypeRepository

import javax.inject.Inject

/**
 * Reads the NFC status, stores the SE support type when it is initialised, and maps the outcome to
 * an InitialisationState. The retry counter is reset after every completed check, whichever branch
 * produced it.
 */
class SeInitialRequirementsUseCase @Inject constructor(
    private val nfcStatusRepository: NfcStatusRepository,
    private val seSupportTypeRepository: SeSupportTypeRepository,
    private val retryRequirementsCheckUseCase: RetryRequirementsCheckUseCase,
) {

    private fun computeInitialisationState(
        nfcSeEligibility: NfcEligibilityResult.Success,
        seStatus: NfcStatus
    ): NfcInitialisationState {
        return when (seStatus) {
            is NfcStatus.Initialized -> {
                // Only an Eligible SE is ready to use. Any other eligibility still requires
                // initialisation, even when the SE is initialised.
                if (nfcSeEligibility.seEligibility == SeEligibility.Eligible) {
                    NfcInitialisationState.ReadyToUse(
                        seStatus.nfcSupportType
                    )
                } else {
                    NfcInitialisationState.InitialisationRequired
                }
            }

            else -> NfcInitialisationState.InitialisationRequired
        }
    }

    @Suppress("ReturnCount")
    internal suspend fun handleError(result: NfcStatusResult.Error): InitialisationState {
        val error = result.error
        // Only environment initialisation errors get special handling. Other errors are passed
        // through as-is.
        if (error !is NfcError.EnvironmentInitializationError) return InitialisationState.Error(error)

        return when (error.type) {
            EnvInitErrorType.IN_PROGRESS -> {
                val fallback = InitialisationState.Error(NfcError.Unknown(error.toString()))
                // Re-runs the whole check, including the status read, so this path recurses
                // through checkInitialRequirements.
                retryRequirementsCheckUseCase.retry({ checkInitialRequirements() }, fallback)
            }

            // Not being initialised counts as a successful check in which both states need
            // initialisation, not as an error.
            EnvInitErrorType.NOT_INITIALIZED ->
                InitialisationState.Success(
                    NfcInitialisationState.InitialisationRequired,
                    NfcInitialisationState.InitialisationRequired,
                )
        }
    }

    private suspend fun persistSeSupportType(seStatus: NfcStatus): NfcInitialisationState =
        when (seStatus) {
            is NfcStatus.Initialized -> {
                val nfcSupportType = seStatus.nfcSupportType
                // Assumes an Initialized status carries an Se support type.
                val seSupportType = (nfcSupportType as NfcSupportType.Se).seSupportType
                // The support type is stored before it is reported as ready to use.
                seSupportTypeRepository.setSeSupportType(seSupportType)
                NfcInitialisationState.ReadyToUse(NfcSupportType.Se(seSupportType))
            }

            NfcStatus.NotInitialized -> NfcInitialisationState.InitialisationRequired
        }

    /**
     * Check if all initial NFC requirements are met
     */
    suspend fun checkInitialRequirements(): InitialisationState =
        when (val statusResult = nfcStatusRepository.status()) {
            is NfcStatusResult.Error -> handleError(statusResult)

            is NfcStatusResult.Success -> {
                when (val nfcState = persistSeSupportType(statusResult.seStatus)) {
                    is NfcInitialisationState.ReadyToUse -> {
                        // Eligibility is fixed to Eligible here, so an Initialized status yields
                        // ReadyToUse.
                        InitialisationState.Success(
                            computeInitialisationState(
                                NfcEligibilityResult.Success(
                                    SeEligibility.Eligible,
                                    ExternalCardEligibility.Eligible
                                ),
                                statusResult.seStatus
                            )
                        )
                    }

                    is NfcInitialisationState.InitialisationRequired -> {
                        InitialisationState.Success(nfcState)
                    }

                    is NfcInitialisationState.Error -> {
                        // persistSeSupportType only returns ReadyToUse or InitialisationRequired.
                        // These branches keep the when exhaustive.
                        InitialisationState.Error(nfcState.error)
                    }

                    NfcInitialisationState.Unknown -> InitialisationState.Error(NfcError.Unknown())
                }
            }
        }.also { retryRequirementsCheckUseCase.resetCounter() }
}
