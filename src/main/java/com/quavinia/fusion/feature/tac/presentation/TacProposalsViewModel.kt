package com.quavinia.fusion.feature.tac.presentation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.quavinia.fusion.common.card.bo.OrderItineraryCard
import com.quavinia.fusion.common.extension.launchSafely
import com.quavinia.fusion.common.util.StringUtils
import com.quavinia.fusion.feature.tac.domain.TacBookingResponse
import com.quavinia.fusion.feature.tac.domain.TacStatusResponse
import com.quavinia.fusion.feature.tac.domain.TacUseCase

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import timber.log.Timber

class TacProposalsViewModel(private val tacUseCase: TacUseCase): ViewModel() {

    sealed class ViewAction {
        object DisplayMessageServiceUnavailable : ViewAction()
        object DisplayMessageErrorHasOccurred : ViewAction()
        object DisplayMessageTrainNotAvailable : ViewAction()
        object DisplayMessageImportFailure : ViewAction()
        class DisplayMessageSuccess(val email: String?, val reference: String?) : ViewAction()
    }

    private val viewActions = MutableLiveData<ViewAction>()
    val viewAction: MutableLiveData<ViewAction>
        get() = viewActions

    private fun showErrorHasOccurred() = run{ viewActions.value = ViewAction.DisplayMessageErrorHasOccurred }
    private fun showSuccess(email: String?, reference: String?) = run{ viewActions.value = ViewAction.DisplayMessageSuccess(email, reference) }
    private fun showTrainNotAvailable() = run { viewActions.value = ViewAction.DisplayMessageTrainNotAvailable }
    private fun showImportFailure() = run { viewActions.value = ViewAction.DisplayMessageImportFailure }

    internal fun importOrderCard(reference: String?, passengerName: String?) : OrderItineraryCard? {
        return when {
            // Both values must be non-null and non-blank before the use case is called; otherwise
            // nothing is imported and null is returned.
            reference != null && StringUtils.isNotBlank(reference)
                    && passengerName != null && StringUtils.isNotBlank(passengerName) -> tacUseCase.importOrder(reference, passengerName)
            else -> null
        }
    }

    fun bookingTrain(reference: String?){
        // A null reference reports an error at once, without calling the use case.
        if (reference == null) {
            showErrorHasOccurred()
        } else {
            // Runs on Main because LiveData.setValue must be called on the main thread; only the
            // use-case calls are moved to IO.
            viewModelScope.launchSafely(Dispatchers.Main) {
                val response: TacBookingResponse? = withContext(Dispatchers.IO) {
                    tacUseCase.bookingTrain(reference)
                }
                when{
                    response == null -> showErrorHasOccurred()
                    response.tacStatusResponse == TacStatusResponse.SUCCESS -> {

                        val email = response.bookingTrainResponse?.email
                        val orderId = response.bookingTrainResponse?.orderId
                        val passengerName = response.bookingTrainResponse?.name

                        try {
                            // Import the booked order
                            withContext(Dispatchers.IO) {
                                // The imported card is not used; only a thrown exception changes
                                // the outcome.
                                importOrderCard(orderId, passengerName)
                            }
                        }
                        catch (e: Exception){
                            Timber.e(e, "Unable to import new order")
                            showImportFailure()
                        }

                        // This runs even after an import failure, so observers get the import
                        // failure and then success, and the LiveData keeps success.
                        showSuccess(email, orderId)
                    }

                    response.tacStatusResponse == TacStatusResponse.FAILURE -> showErrorHasOccurred()
                    response.tacStatusResponse == TacStatusResponse.ERR_TRAIN_NOT_AVAILABLE -> showTrainNotAvailable()
                }
            }
        }
    }


}
