package com.quavinia.fusion.feature.travels.tickets.mytickets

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

class ScanTicketViewModel(private val repository: TicketsRepository) : ViewModel() {

    private val mutableViewState = MutableLiveData<ScanTicketViewState>()
    val viewState: LiveData<ScanTicketViewState> = mutableViewState

    /**
     * postValue lets this be called from any thread.
     */
    fun onImportTER(text: String) {
        mutableViewState.postValue(ScanTicketViewState.TerOrder(text))
    }

    fun onValidateTorrolixTicket(ticketId: String, ticketKey: String?) {
        // Cancels earlier work in this scope first, so a previous validation still in flight
        // cannot post its result after this one.
        viewModelScope.cancelChildren()
        viewModelScope.launchSafely(
            onError = {
                mutableViewState.value = ScanTicketViewState.Loading(false)
                mutableViewState.value = ScanTicketViewState.Torrolix.Error(it.toMaasServiceError())
            },
            block = {
                mutableViewState.value = ScanTicketViewState.Loading(true)
                val result = repository.validateTicket(ticketId, ticketKey)
                mutableViewState.postValue(ScanTicketViewState.Torrolix.Ticket(result))
                mutableViewState.value = ScanTicketViewState.Loading(false)
            }
        )

    }

    /**
     * All states share one LiveData, so each emission replaces the last and an observer only sees
     * the latest state.
     */
    sealed class ScanTicketViewState {
        class TerOrder(val qrCodeData: String) : ScanTicketViewState()

        sealed class Torrolix : ScanTicketViewState() {
            class Ticket(val ticket: TicketModel) : Torrolix()
            class Error(val error: MaasServiceReturnCode) : Torrolix()
        }

        class Loading(val isLoading: Boolean) : ScanTicketViewState()
    }
}
