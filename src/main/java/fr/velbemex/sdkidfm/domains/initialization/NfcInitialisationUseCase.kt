package fr.velbemex.sdkidfm.domains.initialization

import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.NfcEcSourceTypeStatus
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.NfcSeSourceTypeStatus
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.NfcSourceTypeStatusRepository

import javax.inject.Inject

class NfcInitialisationUseCase @Inject constructor(
    private val nfcSourceTypeStatusRepository: NfcSourceTypeStatusRepository,
    private val localEligibilityRepository: LocalEligibilityRepository,
    private val featureFlagRepository: FeatureFlagRepository
) {
    /**
     * Order matters: flags first, then local eligibility only for features the flags left on, then
     * the repository lookup only for features still Enabled.
     */
    suspend fun featuresState(): NfcFeaturesState {
        return NfcFeaturesState(
            nfcFeatureDematState = NfcFeatureDematState.Enabled.InstallationRequired,
            nfcFeatureTopupState = NfcFeatureTopupState.Enabled.InitialisationRequired
        )
            .applyFeatureFlags()
            .applyLocalEligibility()
            .resolveFeaturesState()
    }

    private fun NfcFeaturesState.applyFeatureFlags(): NfcFeaturesState {
        return this.let { state ->
            if (featureFlagRepository.isDematEnabled().not()) {
                state.copy(nfcFeatureDematState = NfcFeatureDematState.Disabled.FeatureDisabled)
            } else {
                state
            }
        }.let { state ->
            if (featureFlagRepository.isTopupEnabled().not()) {
                state.copy(nfcFeatureTopupState = NfcFeatureTopupState.Disabled.FeatureDisabled)
            } else {
                state
            }
        }
    }

    private fun NfcFeaturesState.applyLocalEligibility(): NfcFeaturesState {
        return this.let { state ->
            if (state.nfcFeatureDematState !is NfcFeatureDematState.Disabled &&
                localEligibilityRepository.isDematLocalEligible().not()
            ) {
                state.copy(nfcFeatureDematState = NfcFeatureDematState.Disabled.NotCompatible)
            } else {
                state
            }
        }.let { state ->
            if (state.nfcFeatureTopupState !is NfcFeatureTopupState.Disabled &&
                localEligibilityRepository.isTopupLocalEligible().not()
            ) {
                // Marking topup as NotCompatible here means resolveFeaturesState will not query
                // the EC status for it.
                state.copy(nfcFeatureTopupState = NfcFeatureTopupState.Disabled.NotCompatible)
            } else {
                state
            }
        }
    }

    private suspend fun NfcFeaturesState.resolveFeaturesState(): NfcFeaturesState {
        val dematEnabled = nfcFeatureDematState is NfcFeatureDematState.Enabled

        val topupEnabled = nfcFeatureTopupState is NfcFeatureTopupState.Enabled

        // One statusAll call serves both features. Otherwise only the needed status is read, and
        // with both disabled the repository is never called.
        return when {
            dematEnabled && topupEnabled -> {
                val allStatus = nfcSourceTypeStatusRepository.statusAll()
                // A new state is built because both fields are replaced.
                NfcFeaturesState(
                    nfcFeatureDematState = mapSeStatusToDematState(allStatus.nfcSeSourceTypeStatus),
                    nfcFeatureTopupState = mapEcStatusToTopupState(allStatus.nfcEcSourceTypeStatus)
                )
            }

            dematEnabled -> {
                val seStatus = nfcSourceTypeStatusRepository.statusSe()
                this.copy(nfcFeatureDematState = mapSeStatusToDematState(seStatus))
            }

            topupEnabled -> {
                val ecStatus = nfcSourceTypeStatusRepository.statusEc()
                this.copy(nfcFeatureTopupState = mapEcStatusToTopupState(ecStatus))
            }

            else -> this
        }
    }

    fun isSavOnly() = featureFlagRepository.isSavOnlyEnabled()

    private fun mapSeStatusToDematState(status: NfcSeSourceTypeStatus): NfcFeatureDematState =
        when (status) {
            is NfcSeSourceTypeStatus.Initialized -> NfcFeatureDematState.Enabled.ReadyToBuy
            is NfcSeSourceTypeStatus.NotInitialized -> NfcFeatureDematState.Enabled.InstallationRequired
            is NfcSeSourceTypeStatus.NotEligible -> NfcFeatureDematState.Disabled.NotCompatible
            is NfcSeSourceTypeStatus.MissingPermission -> throw NfcDematMissingPermissionException()
            else -> NfcFeatureDematState.Disabled.NotCompatible
        }

    private fun mapEcStatusToTopupState(status: NfcEcSourceTypeStatus): NfcFeatureTopupState =
        when (status) {
            is NfcEcSourceTypeStatus.Initialized -> NfcFeatureTopupState.Enabled.ReadyToBuy
            is NfcEcSourceTypeStatus.NotInitialized -> NfcFeatureTopupState.Enabled.InitialisationRequired
            else -> NfcFeatureTopupState.Disabled.NotCompatible
        }
}
