package fr.velbemex.sdkidfm.features.sav.presentation.validation.interstitial

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.android.gms.common.util.CollectionUtils

import fr.velbemex.sdkidfm.domains.contracts.model.ContractsResult
import fr.velbemex.sdkidfm.domains.contracts.model.EligibilityErrorType
import fr.velbemex.sdkidfm.domains.contracts.model.StartReadingError
import fr.velbemex.sdkidfm.domains.sav.SavCode
import fr.velbemex.sdkidfm.domains.sav.validation.intertitiel.TitleVerificationUseCase
import fr.velbemex.sdkidfm.domains.sav.validation.model.RefundableProductEntity
import fr.velbemex.sdkidfm.domains.sav.validation.model.RefundableProductError
import fr.velbemex.sdkidfm.domains.sav.validation.model.RefundableProductsResult
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.SingleLiveEvent

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Turns the contracts lookup and the refundable-product lookup for a SAV code into one-shot
 * ViewActions for the screen.
 */
class SavTitleVerificationViewModel @Inject constructor(private val titleVerificationUseCase: TitleVerificationUseCase) : ViewModel() {
    private val _viewAction = SingleLiveEvent<ViewAction>()

    /**
     * the [LiveData] of [ViewAction]
     */
    val viewAction: LiveData<ViewAction> = _viewAction

    @Suppress("LongMethod")
    fun startVerification(savCode: SavCode) {
        // Launched in viewModelScope, so the work is cancelled when the ViewModel is cleared and
        // nothing is emitted afterwards.
        viewModelScope.launch {
            // The use case runs on the IO dispatcher, but the result comes back to the scope's
            // main dispatcher, where LiveData.setValue must be called.
            val retrieveCardListJob = withContext(Dispatchers.IO) {
                titleVerificationUseCase.getContracts()
            }
            when (retrieveCardListJob) {
                is ContractsResult.Success -> {
                    // CollectionUtils.isEmpty treats a null list the same as an empty one.
                    if (CollectionUtils.isEmpty(retrieveCardListJob.contracts)) {
                        _viewAction.value = ViewAction.OnEmptyContracts
                    } else {
                        // Refundable products are only requested once at least one contract was
                        // read.
                        val refundableProductsResult = withContext(Dispatchers.IO) {
                            titleVerificationUseCase.getRefundableProductList(savCode)
                        }
                        when (refundableProductsResult) {
                            is RefundableProductsResult.Success -> {
                                _viewAction.value =
                                    if (CollectionUtils.isEmpty(refundableProductsResult.list)) {
                                        ViewAction.OnRefundableProductsEmpty
                                    } else {
                                        ViewAction.OnAvailableRefundableProducts(
                                            refundableProductsResult.list,
                                            savCode
                                        )
                                    }
                            }
                            is RefundableProductsResult.Failure -> {
                                // Unlisted error types fall through to OnGenericError.
                                when (refundableProductsResult.error) {
                                    RefundableProductError.NoConnection -> {
                                        // Two actions are set one after the other, so
                                        // OnGenericError is the value left held after
                                        // NoConnection.
                                        _viewAction.value =
                                            ViewAction.NoConnection
                                        _viewAction.value =
                                            ViewAction.OnGenericError
                                    }
                                    RefundableProductError.MissingReadPhonePermission -> {
                                        _viewAction.value =
                                            ViewAction.MissingReadPhonePermission
                                    }
                                    is RefundableProductError.PartnerError,
                                    is RefundableProductError.Sis -> {
                                        _viewAction.value =
                                            ViewAction.OnPartnerError
                                    }
                                    else -> {
                                        _viewAction.value =
                                            ViewAction.OnGenericError
                                    }
                                }
                            }
                        }
                    }
                }
                is ContractsResult.Failure -> {
                    when (retrieveCardListJob.error) {
                        StartReadingError.NoConnection -> {
                            // Two actions are set one after the other, so OnGenericError is the
                            // value left held after NoConnection.
                            _viewAction.value =
                                ViewAction.NoConnection
                            _viewAction.value =
                                ViewAction.OnGenericError
                        }
                        StartReadingError.MissingReadPhonePermission -> {
                            _viewAction.value =
                                ViewAction.MissingReadPhonePermission
                        }
                        in EligibilityErrorType.toNfcErrorList() -> {
                            _viewAction.value =
                                ViewAction.EligibilityError
                        }
                        is StartReadingError.PartnerError -> {
                            _viewAction.value =
                                ViewAction.OnPartnerError
                        }
                        else -> {
                            _viewAction.value =
                                ViewAction.OnGenericError
                        }
                    }
                }
            }
        }
    }

    /**
     * [ViewAction] which are all possible actions for this [SavTitleVerificationViewModel]
     */
    sealed class ViewAction {
        object OnEmptyContracts : ViewAction()
        object OnRefundableProductsEmpty : ViewAction()
        /**
         * Carries the savCode alongside the list so the next screen has both.
         */
        data class OnAvailableRefundableProducts(
            val refundableProductsList: List<RefundableProductEntity>,
            val savCode: SavCode
        ) : ViewAction()

        object OnGenericError : ViewAction()
        object OnPartnerError : ViewAction()
        object NoConnection : ViewAction()
        object MissingReadPhonePermission : ViewAction()
        object EligibilityError : ViewAction()
    }
}
