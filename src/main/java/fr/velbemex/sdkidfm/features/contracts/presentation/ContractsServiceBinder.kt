package fr.velbemex.sdkidfm.features.contracts.presentation

import android.os.Binder
import android.util.Log
import fr.velbemex.sdkidfm.domains.contracts.GetDematerializedContractsUseCase
import fr.velbemex.sdkidfm.domains.contracts.model.ContractsResult
import fr.velbemex.sdkidfm.domains.contracts.model.StartReadingError
import fr.velbemex.sdkidfm.domains.initialization.InitialisationState
import fr.velbemex.sdkidfm.domains.initialization.NfcInitialisationState
import fr.velbemex.sdkidfm.domains.initialization.SeInitialRequirementsUseCase
import fr.velbemex.sdkidfm.domains.initialization.TechnicalInfoUseCase
import fr.velbemex.sdkidfm.features.contracts.presentation.internal.toMaterializedContracts
import fr.velbemex.sdkidfm.features.contracts.presentation.internal.toSeType
import fr.velbemex.sdkidfm.features.contracts.presentation.model.MaterializedContracts
import fr.velbemex.sdkidfm.features.contracts.presentation.model.SupportInfo
import fr.velbemex.sdkidfm.features.contracts.presentation.model.UnknownSdkIdfmException
import fr.velbemex.sdkidfm.features.contracts.presentation.model.exception.MissingCardException
import fr.velbemex.sdkidfm.features.contracts.presentation.model.exception.MissingReadPhonePermissionException
import fr.velbemex.sdkidfm.features.contracts.presentation.model.exception.NoConnectionException
import fr.velbemex.sdkidfm.features.contracts.presentation.model.exception.NotInitializedException
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.NfcError
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.NfcSupportType
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.SeSupportType
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.TechnicalInfo
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.TechnicalInfoResult
import javax.inject.Inject

/**
 * Binder used by [fr.velbemex.sdkidfm.features.contracts.presentation.ContractsService]
 * Handle the interaction with the sdk idfm according to the received [SeSupportType]
 */
public class ContractsServiceBinder @Inject internal constructor(
        private val seInitialRequirementsUseCase: SeInitialRequirementsUseCase,
        private val getDematerializedContractsUseCase: GetDematerializedContractsUseCase,
        private val technicalInfoUseCase: TechnicalInfoUseCase
) : Binder() {

    /**
     * Unwraps a successful result. NoConnection and MissingReadPhonePermission get their own
     * exception types. Every other NfcError becomes UnknownSdkIdfmException carrying the error's
     * text.
     */
    @Throws(UnknownSdkIdfmException::class, MissingReadPhonePermissionException::class, NoConnectionException::class)
    private fun extractTechnicalInfo(technicalInfoResult: TechnicalInfoResult): TechnicalInfo {
        return when(technicalInfoResult) {
            is TechnicalInfoResult.Success -> technicalInfoResult.success
            is TechnicalInfoResult.Error -> when (technicalInfoResult.error) {
                NfcError.NoConnection -> throw NoConnectionException()
                NfcError.MissingReadPhonePermission -> throw MissingReadPhonePermissionException()
                else -> throw UnknownSdkIdfmException(technicalInfoResult.error.toString())
            }
        }
    }

    private suspend fun fetchContracts(seSupportType: SeSupportType): MaterializedContracts {

        // The calypso id is the id of the SE support in use (eseId for an eSE, uiccId otherwise).
        // It goes into SupportInfo, so a missing one fails before any contract is requested.
        val technicalInfo = extractTechnicalInfo(technicalInfoUseCase.technicalInfo())
        val calypsoId = if (seSupportType == SeSupportType.ESE) technicalInfo.eseId else technicalInfo.uiccId

        Log.d("ContractsServiceBinder", "technicalInfoUseCase : calypsoId = $calypsoId")

        if (calypsoId == null) {
            throw UnknownSdkIdfmException("CalypsoNumber is null")
        }

        // Every failure becomes an exception, so a returned value always holds both the contracts
        // and the support info. Error kinds without a dedicated exception are wrapped in
        // UnknownSdkIdfmException with their message, description or eligibility type name, which
        // may be null.
        return when (val getContractsResult = getDematerializedContractsUseCase.getContracts()) {
            is ContractsResult.Success -> MaterializedContracts(
                getContractsResult.contracts.toMaterializedContracts(),
                SupportInfo(calypsoId, seSupportType.toSeType())
            )
            is ContractsResult.Failure -> when (getContractsResult.error) {
                is StartReadingError.NoConnection -> throw NoConnectionException()
                is StartReadingError.Unknown -> throw UnknownSdkIdfmException(getContractsResult.error.message)
                is StartReadingError.BadRequest -> throw UnknownSdkIdfmException(getContractsResult.error.message)
                is StartReadingError.EligibilityError -> throw UnknownSdkIdfmException(getContractsResult.error.type?.name)
                is StartReadingError.PartnerError -> throw UnknownSdkIdfmException(getContractsResult.error.description)
                is StartReadingError.TimeOut -> throw UnknownSdkIdfmException("TimeOut")
                StartReadingError.MissingReadPhonePermission -> throw MissingReadPhonePermissionException()
                StartReadingError.MissingPassInfo -> throw MissingCardException()
            }
        }
    }

    /**
     * Checks the initial requirements, then fetches the contracts of the SE support in use.
     */
    @Throws(
        MissingReadPhonePermissionException::class,
        NotInitializedException::class
    )
    /**
     * Contracts are fetched only when the SE state is ReadyToUse. Unknown, InitialisationRequired
     * and Error SE states give NotInitializedException. An InitialisationState.Error gives
     * MissingReadPhonePermissionException. Exceptions thrown by fetchContracts propagate
     * unchanged.
     */
    suspend fun getMaterializedContracts(): MaterializedContracts {
        return when(val initialRequirements = seInitialRequirementsUseCase.checkInitialRequirements()) {
            is InitialisationState.Success -> when(val seState = initialRequirements.seState) {
                is NfcInitialisationState.ReadyToUse -> fetchContracts((seState.nfcSupportType as NfcSupportType.Se).seSupportType)
                NfcInitialisationState.Unknown,
                is NfcInitialisationState.InitialisationRequired,
                is NfcInitialisationState.Error -> throw NotInitializedException()
            }
            is InitialisationState.Error -> throw MissingReadPhonePermissionException()
        }
    }
}
