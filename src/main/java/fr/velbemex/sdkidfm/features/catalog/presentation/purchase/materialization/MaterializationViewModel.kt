package fr.velbemex.sdkidfm.features.catalog.presentation.purchase.materialization

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import fr.velbemex.sdkidfm.domains.catalog.SelectedOfferUseCase
import fr.velbemex.sdkidfm.domains.confirmpayment.ConfirmPaymentUseCase
import fr.velbemex.sdkidfm.domains.confirmpayment.model.ConfirmPaymentResult
import fr.velbemex.sdkidfm.domains.materialization.MaterializeUseCase
import fr.velbemex.sdkidfm.domains.materialization.model.MaterializationError
import fr.velbemex.sdkidfm.domains.materialization.model.MaterializationResult
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.SeSupportType
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.SeSupportTypeRepository
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.NfcSelectedFeature
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.NfcSelectedFeatureRepository
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MaterializationViewModel @Inject constructor(
    private val materializeUseCase: MaterializeUseCase,
    private val confirmPaymentUseCase: ConfirmPaymentUseCase,
    private val selectedOfferUseCase: SelectedOfferUseCase,
    private val seSupportTypeRepository: SeSupportTypeRepository,
    private val nfcSelectedFeatureRepository: NfcSelectedFeatureRepository,
    private val tracker: MaterializationTracker
) : ViewModel() {

    /**
     * Exposed only through the read-only viewAction, so the view cannot post actions itself.
     */
    private val internalViewActionLiveData = SingleLiveEvent<ViewAction>()
    private val viewAction: LiveData<ViewAction> = internalViewActionLiveData

    fun getViewAction() = viewAction

    internal fun handleMaterializationResult(materializationResult: MaterializationResult) {

        when (materializationResult) {
            is MaterializationResult.Success -> {
                internalViewActionLiveData.value = ViewAction.GoToTickets
            }
            is MaterializationResult.Failure -> {
                when (materializationResult.error) {
                    is MaterializationError.NoConnection -> {
                        // NoConnection and GoToGenericError are both set, in this order, so
                        // GoToGenericError is the value left held.
                        internalViewActionLiveData.value = ViewAction.NoConnection
                        internalViewActionLiveData.value = ViewAction.GoToGenericError
                    }
                    MaterializationError.MissingReadPhonePermission -> {
                        internalViewActionLiveData.value = ViewAction.MissingReadPhonePermission
                    }
                    else -> {
                        internalViewActionLiveData.value = ViewAction.GoToGenericError
                    }
                }
            }
        }
    }

    /**
     * Topup skips the container type and local materialization. Its operation id goes to the view
     * instead.
     */
    private fun postGoToTopupMaterialization(confirmPaymentResult: ConfirmPaymentResult.Success) {
        internalViewActionLiveData.value =
            ViewAction.GoToTopupMaterialization(confirmPaymentResult.purchaseOperation.operationId)
    }

    private fun startMaterialization(operationId: String?) {
        operationId?.let {
            // viewModelScope resumes on the main dispatcher after withContext, which LiveData
            // value assignment requires.
            viewModelScope.launch {
                handleMaterializationResult(
                    withContext(Dispatchers.IO) { materializeUseCase.materializeDemat(it) }
                )
            }
        }
    }

    internal suspend fun handleConfirmPaymentResult(confirmPaymentResult: ConfirmPaymentResult) {
        when (confirmPaymentResult) {
            is ConfirmPaymentResult.Success -> {
                // PaymentConfirmed is always set before the action for the selected feature.
                internalViewActionLiveData.value = ViewAction.PaymentConfirmed
                val nfcSelectedFeature = nfcSelectedFeatureRepository.getSelectedFeature()
                when (nfcSelectedFeature) {
                    NfcSelectedFeature.Demat -> showContainerType(confirmPaymentResult)
                    NfcSelectedFeature.Topup -> postGoToTopupMaterialization(confirmPaymentResult)
                    // After a successful payment only Demat or Topup is expected. None throws
                    // inside the coroutine started by confirmToken, and nothing here catches it.
                    NfcSelectedFeature.None -> throw IllegalArgumentException("Called with wrong NfcSelectedFeature : $nfcSelectedFeature")
                }
            }
            is ConfirmPaymentResult.Error -> {
                when (confirmPaymentResult.confirmPaymentResultError) {
                    ConfirmPaymentResult.ConfirmPaymentResultError.NoConnection -> {
                        internalViewActionLiveData.value = ViewAction.NoConnection
                    }
                    ConfirmPaymentResult.ConfirmPaymentResultError.MissingReadPhonePermission -> {
                        internalViewActionLiveData.value = ViewAction.MissingReadPhonePermission
                    }
                    else -> {
                        internalViewActionLiveData.value = ViewAction.GoToGenericError
                    }
                }
            }
        }
    }

    internal suspend fun showContainerType(confirmPaymentResult: ConfirmPaymentResult.Success) {

        // The SE support type is read off the main thread and shown before materialization starts.
        withContext(Dispatchers.Default) { seSupportTypeRepository.getSeSupportType() }
            .let {
                internalViewActionLiveData.value = ViewAction.ShowContainerType(it)
            }
        // A null operation id makes this a no-op, so no further action follows ShowContainerType.
        startMaterialization(confirmPaymentResult.purchaseOperation.operationId)
    }

    fun confirmToken(token: String?) {
        // A null token posts nothing, not even the progress action.
        token?.let {
            viewModelScope.launch {
                internalViewActionLiveData.value = ViewAction.ShowPaymentConfirmationInProgress
                handleConfirmPaymentResult(
                    withContext(Dispatchers.IO) { confirmPaymentUseCase.confirm(it) }

                )
            }
        }
    }

    fun trackECommerce() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val selectedOffer = selectedOfferUseCase.getSelectedOffer()
                // A missing offer or title is tracked as an empty product name.
                val productName = selectedOffer?.title ?: ""
                // Every title starting with the constant is reported as the bare constant, e.g.
                // "Forfait Navigo Mois X" becomes "Forfait Navigo Mois".
                val productNameRead = if (productName.startsWith(FORFAIT_NAVIGO_MOIS_TITLE)) {
                    FORFAIT_NAVIGO_MOIS_TITLE
                } else {
                    productName
                }
                // The offer price is given in cents
                val productPriceInEuro = selectedOfferUseCase.getPriceOffer().div(100.0)
                val quantityOffer = selectedOfferUseCase.getQuantityOffer()
                // The price reaches the tracker in euros, e.g. 7500 becomes 75.0, and the quantity
                // is widened to Long.
                tracker.trackECommerce(productPriceInEuro, quantityOffer.toLong(), productNameRead)
            }
        }
    }

    sealed class ViewAction {
        object NoConnection : ViewAction()
        object MissingReadPhonePermission : ViewAction()
        object GoToTickets : ViewAction()
        object GoToGenericError : ViewAction()
        data class ShowContainerType(val seSupportType: SeSupportType?) : ViewAction()
        data class GoToTopupMaterialization(val operationId: String?) : ViewAction()
        object ShowPaymentConfirmationInProgress : ViewAction()
        object PaymentConfirmed : ViewAction()
    }

    companion object {
        const val FORFAIT_NAVIGO_MOIS_TITLE = "Forfait Navigo Mois"
    }
}
