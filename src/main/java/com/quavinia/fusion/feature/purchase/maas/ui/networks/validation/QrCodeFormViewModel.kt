/*
 * onValidate runs one repository validation at a time in viewModelScope and reports it through a
 * single LiveData. A call emits Loading(true), then Loading(false) followed by either Ticket with
 * the validated ticket or Error with the failure mapped to a MaasServiceReturnCode.
 */
package com.quavinia.fusion.feature.purchase.maas.ui.networks.validation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavinia.fusion.common.extension.cancelChildren
import com.quavinia.fusion.common.extension.launchSafely
import com.quavinia.fusion.feature.maas.tickets.data.TicketModel
import com.quavinia.fusion.feature.maas.tickets.domain.TicketsRepository
import com.quavinia.fusion.feature.purchase.maas.domain.MaasServiceReturnCode
import com.quavinia.fusion.feature.purchase.maas.domain.toMaasServiceError

/**
 * Validates a ticket with the code the user typed, as the scanner does with a scanned code.
 */
class QrCodeFormViewModel(private val repository: TicketsRepository) : ViewModel() {

    private val mutableViewState = MutableLiveData<ViewState>()
    val viewState: LiveData<ViewState> = mutableViewState

    fun onValidate(ticketId: String, ticketKey: String?) {
        // Cancels any validation still running, so after two quick taps only the latest call
        // publishes states.
        viewModelScope.cancelChildren()
        viewModelScope.launchSafely(
            onError = {
                mutableViewState.value = ViewState.Loading(false)
                mutableViewState.value = ViewState.Error(it.toMaasServiceError())
            },
            block = {
                mutableViewState.value = ViewState.Loading(true)
                val result = repository.validateTicket(ticketId, ticketKey)
                mutableViewState.value = ViewState.Loading(false)
                mutableViewState.value = ViewState.Ticket(result)
            }
        )
    }

    sealed class ViewState {
        class Ticket(val ticket: TicketModel) : ViewState()
        class Error(val error: MaasServiceReturnCode) : ViewState()
        class Loading(val isLoading: Boolean) : ViewState()
    }
}
