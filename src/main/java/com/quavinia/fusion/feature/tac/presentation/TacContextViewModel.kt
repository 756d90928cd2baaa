package com.quavinia.fusion.feature.tac.presentation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavinia.fusion.common.extension.launchSafely
import com.quavinia.fusion.common.util.StringUtils
import com.quavinia.fusion.feature.tac.domain.TacContextResponse
import com.quavinia.fusion.feature.tac.domain.TacContextStatus
import com.quavinia.fusion.feature.tac.domain.TacUseCase
import com.quavinia.fusion.feature.travels.tickets.business.TicketsBusinessService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.openapitools.client.models.ContextTAC
import org.openapitools.client.models.Proposal
import org.openapitools.client.models.TrainType
import timber.log.Timber

/**
 * Get the TAC context, import the related orders and decide to go to the proposal screen or to an unavailable service screen
 */
class TacContextViewModel(
    private val tacContextUseCase: TacUseCase
) : ViewModel() {
    val isLoading = MutableLiveData<Boolean>()
    val storeContextInfos = MutableLiveData<ViewAction.StoreContextInfos>()
    val viewAction = MutableLiveData<ViewAction>()

    val ticketBusinessService = TicketsBusinessService.getInstance()

    fun getTacContext() {
        // Launched on Main because viewAction is written with setValue, which must run on the main
        // thread.
        viewModelScope.launchSafely(Dispatchers.Main) {
            isLoading.postValue(true)

            val tacContextResponse = withContext(Dispatchers.IO) {
                tacContextUseCase.getContext()
            }
            // A null response is treated like a server error.
            if (tacContextResponse == null) {
                viewAction.value = ViewAction.ShowMessageErrorHasOccurred
            } else {
                when (tacContextResponse.exception) {
                    TacContextResponse.Status.OK -> handleContextTac(tacContextResponse.contextTac)
                    TacContextResponse.Status.NO_TAC_CONTEXT -> viewAction.value = ViewAction.ShowTacUnavailableService()
                    TacContextResponse.Status.SERVER_ERROR -> viewAction.value = ViewAction.ShowMessageErrorHasOccurred
                }
            }

            // Posted after every branch, so loading ends only once the view action is decided.
            isLoading.postValue(false)
        }
    }

    fun consumeToken() {
        tacContextUseCase.consumeToken()
    }

    fun tokenAvailable(): Boolean = tacContextUseCase.tokenAvailable()

    /**
     * Any TER proposal wins, so [TGV, TER] gives TER; otherwise TGV, which an empty list also
     * gives.
     */
    private fun pickTrainType(trainProposals: List<Proposal>): TrainType {
        for (proposal in trainProposals) {
            if (proposal.trainType == TrainType.TER) {
                return TrainType.TER
            }
        }
        return TrainType.TGV
    }

    /**
     * Every exception is logged and turned into false, so a failed import never stops the caller.
     */
    private fun tryImportOrder(reference: String, name: String): Boolean {
        return try {
            tacContextUseCase.importOrder(reference, name)
            true
        } catch (e: Exception) {
            Timber.e(e, "Unable to import order")
            false
        }
    }

    private suspend fun handleContextTac(contextTac: ContextTAC?) {
        if (contextTac == null) {
            viewAction.value = ViewAction.ShowTacUnavailableService(contextTac)
            return
        }

        // Posted before any import, so the context is stored whatever the imports return.
        storeContextInfos.postValue(
            ViewAction.StoreContextInfos(
                tokenId = contextTac.tokenId,
                reference = contextTac.reference,
                trainNumber = contextTac.trainNumber,
                status = contextTac.status
            )
        )

        // the result of this import is ignored
        withContext(Dispatchers.IO) {
            tryImportOrder(reference = contextTac.reference,
                           name = contextTac.name)
        }
        // tac order, if there is one
        if (StringUtils.isNotBlank(contextTac.tacReference)) {
            // Unlike the first import, a failure here is reported to the user.
            if (!withContext(Dispatchers.IO) {
                    tryImportOrder(reference = contextTac.tacReference!!,
                                   name = contextTac.name)
                }
            ) {
                // Another view action below is still set after this one, so the failure message is
                // never the last action emitted.
                viewAction.value = ViewAction.ShowMessageImportFailure
            }
        }

        // Status is a raw string compared with the enum names, so the case must match exactly.
        if (contextTac.status == TacContextStatus.OPEN.name && contextTac.trainProposals.isNotEmpty()) {
            val type = pickTrainType(contextTac.trainProposals)

            viewAction.value = ViewAction.ShowTacProposals(
                contextTac,
                type
            )
        } else {
            // An OPEN context with no proposals also reaches this branch. BOOKED is checked before
            // G30 eligibility.
            if (contextTac.status == TacContextStatus.BOOKED.name) {
                viewAction.value = ViewAction.ShowAlreadyBookedScreen
            } else if (contextTac.hasG30Eligibility) {
                viewAction.value = ViewAction.ShowTacUnavailableServiceEligibleG30(contextTac)
            } else {
                viewAction.value = ViewAction.ShowTacUnavailableService(contextTac)
            }
        }
    }

    sealed class ViewAction {
        object ShowAlreadyBookedScreen : ViewAction()
        data class ShowTacProposals(val contextTac: ContextTAC, val trainType: TrainType) : ViewAction()
        data class ShowTacUnavailableService(val contextTac: ContextTAC? = null) : ViewAction()
        data class ShowTacUnavailableServiceEligibleG30(val contextTac: ContextTAC?) : ViewAction()
        object ShowMessageErrorHasOccurred : ViewAction()
        object ShowMessageImportFailure : ViewAction()
        data class StoreContextInfos(
            val tokenId: String,
            val reference: String,
            val trainNumber: String?,
            val status: String
        ) : ViewAction()
    }

}
