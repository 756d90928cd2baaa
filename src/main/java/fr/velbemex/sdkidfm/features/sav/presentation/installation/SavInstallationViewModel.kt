package fr.velbemex.sdkidfm.features.sav.presentation.installation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import fr.velbemex.sdkidfm.domains.install.enums.Stage
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.EligibilityErrorType
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.EnvInitErrorType
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.NfcError
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.NfcInitializeDemat
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.NfcInitializeDematResult
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.NfcStatus
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.NfcStatusResult
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.NfcSupportType
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.NfcInitializationRepository
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.NfcStatusRepository
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.SeSupportTypeRepository
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.SingleLiveEvent
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SavInstallationViewModel @Inject constructor(
    private val nfcStatusRepository: NfcStatusRepository,
    private val nfcInitializationRepository: NfcInitializationRepository,
    private val seSupportTypeRepository: SeSupportTypeRepository
) : ViewModel() {

    private val stageLiveData: MutableLiveData<Stage> = MutableLiveData()
    val nfcStage: LiveData<Stage> = stageLiveData
    private val viewActionEvent: SingleLiveEvent<ViewAction> = SingleLiveEvent()
    val viewAction: LiveData<ViewAction> = viewActionEvent

    fun startInstallation(savInstallationTracker: SavInstallationTracker) {
        // Cancels any earlier run first, so a stale result from a previous attempt cannot
        // overwrite the stage set by this one.
        viewModelScope.coroutineContext.cancelChildren()
        viewModelScope.launch {
            // Sent through a SingleLiveEvent, so the loading action is delivered once rather than
            // replayed on resubscription.
            viewActionEvent.value = ViewAction.ShowLoading
            refreshSeStatus()
            // Runs only after the status check and any initialization have finished, and is
            // skipped if this run is cancelled.
            savInstallationTracker.trackEventSavInstallationProblemUnderstood()
        }
    }

    // Reads the SE status and, when already initialized, stores its SE support type.
    internal suspend fun refreshSeStatus() {
        // Repository calls run on IO, but the LiveData updates happen back in viewModelScope,
        // where setting value is allowed.
        handleStatusResult(
            withContext(Dispatchers.IO) {
                nfcStatusRepository.status()
                    .apply {
                        if (this is NfcStatusResult.Success && seStatus is NfcStatus.Initialized) {
                            // Assumes an initialized status always carries an Se support type; any
                            // other type throws ClassCastException here.
                            seSupportTypeRepository.setSeSupportType((seStatus.nfcSupportType as NfcSupportType.Se).seSupportType)
                        }
                    }
            }
        )
    }

    internal suspend fun handleStatusResult(nfcStatus: NfcStatusResult) {
        when (nfcStatus) {
            is NfcStatusResult.Success -> {
                when (nfcStatus.seStatus) {
                    is NfcStatus.Initialized -> {
                        stageLiveData.value = Stage.Success.Finish
                    }
                    is NfcStatus.NotInitialized -> {
                        initializeDemat()
                    }
                }
            }
            is NfcStatusResult.Error -> {
                // Branches are tried in order, so NoConnection and the missing permission win even
                // if the error lists also contain them.
                when (nfcStatus.error) {
                    NfcError.NoConnection -> {
                        stageLiveData.value = Stage.Error.ConnectionProblem
                    }
                    NfcError.MissingReadPhonePermission -> {
                        stageLiveData.value = Stage.Error.ReadPhonePermissionMissing
                    }
                    in EligibilityErrorType.toNfcErrorList() -> {
                        stageLiveData.value = Stage.Error.Eligibility
                    }
                    in EnvInitErrorType.toNfcErrorList() -> {
                        // Environment-init errors during the status check are retried through
                        // initialization; the same errors there end as Generic, so there is no
                        // loop.
                        initializeDemat()
                    }
                    is NfcError.PartnerError -> {
                        stageLiveData.value = Stage.Error.Partner
                    }
                    else -> {
                        // Any error not matched above, including ones outside both lists, is
                        // reported as a phone problem.
                        stageLiveData.value = Stage.Error.Phone
                    }
                }
            }
        }
    }

    internal suspend fun initializeDemat() {
        updateStageFromInitResult(
            withContext(Dispatchers.IO) {
                val seSupportTypeRepositoryRef = WeakReference(seSupportTypeRepository)
                nfcInitializationRepository.initializeDemat()
                    .apply {
                        if (this is NfcInitializeDematResult.Success && success is NfcInitializeDemat.InitializationDone) {
                            seSupportTypeRepositoryRef.get()?.setSeSupportType(success.seSupportType)
                        }
                    }
            }
        )
    }

    /**
     * The when is used as a value, so every result and error maps to exactly one stage, which is
     * then posted.
     */
    private fun updateStageFromInitResult(initDemat: NfcInitializeDematResult) {
        when (initDemat) {
            is NfcInitializeDematResult.Success -> {
                when (initDemat.success) {
                    is NfcInitializeDemat.InitializationDone -> Stage.Success.Finish
                    // An initialization still in progress is surfaced as a subscription error, not
                    // as success.
                    NfcInitializeDemat.InitializationInProgress -> Stage.Error.Subscription
                    NfcInitializeDemat.AgentNotInstalled -> Stage.Success.Secure
                    NfcInitializeDemat.AgentNotUpToDate -> Stage.Success.SecureUpdate
                }
            }
            is NfcInitializeDematResult.Error -> {
                when (initDemat.error) {
                    NfcError.NoConnection -> Stage.Error.ConnectionProblem
                    NfcError.MissingReadPhonePermission -> Stage.Error.ReadPhonePermissionMissing
                    in EligibilityErrorType.toNfcErrorList() -> Stage.Error.Eligibility
                    in EnvInitErrorType.toNfcErrorList() -> Stage.Error.Generic
                    else -> Stage.Error.Partner
                }
            }
        }.also {
            stageLiveData.value = it
        }
    }

    sealed class ViewAction {
        object ShowLoading : ViewAction()
    }
}
