package fr.velbemex.sdkidfm.features.sav.presentation.validation.confirm

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import fr.velbemex.sdkidfm.domains.catalog.SelectedOfferUseCase
import fr.velbemex.sdkidfm.domains.sav.SavCode
import fr.velbemex.sdkidfm.domains.sav.form.SavFormUseCase
import fr.velbemex.sdkidfm.domains.sav.form.model.SavFormEntity
import fr.velbemex.sdkidfm.domains.sav.form.model.SavFormResultError
import fr.velbemex.sdkidfm.domains.sav.validation.SavRefundUseCase
import fr.velbemex.sdkidfm.domains.sav.validation.model.RefundResult
import fr.velbemex.sdkidfm.domains.sav.validation.model.RefundableProductEntity
import fr.velbemex.sdkidfm.domains.sav.validation.model.StartOperationRefundError
import fr.velbemex.sdkidfm.domains.sav.validation.model.StartOperationRefundResult
import fr.velbemex.sdkidfm.libraries.connect.domain.common.ResultError
import fr.velbemex.sdkidfm.libraries.connect.domain.userinfo.UserInfoUseCase
import fr.velbemex.sdkidfm.libraries.connect.domain.userinfo.model.UserInfoStatus
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.NfcSelectedFeature
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.SingleLiveEvent

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Emits one-shot ViewAction events for sending an after-sales form and for refunding a product.
 */
class SavValidateRefundViewModel @Inject constructor(
    private val savFormUseCase: SavFormUseCase,
    private val userInfoUseCase: UserInfoUseCase,
    private val savRefundUseCase: SavRefundUseCase,
    private val selectedOfferUseCase: SelectedOfferUseCase
) : ViewModel() {

    private val viewActionEvent = SingleLiveEvent<ViewAction>()
    val viewAction: LiveData<ViewAction> = viewActionEvent

    fun sendSavRequest(refundableProductEntity: RefundableProductEntity, savCode: SavCode) {
        viewModelScope.launch {

            // The user info is fetched on the IO dispatcher. The result is read back in
            // viewModelScope, so events are set from the main thread as LiveData requires.
            when (val userInfoResult = withContext(Dispatchers.IO) { userInfoUseCase.userInfo() }) {
                null -> Unit
                is UserInfoStatus.Success -> {
                    val userTokensV4 = userInfoResult.userInfoEntity
                    val email = userTokensV4.email
                    // Only an empty e-mail is rejected; a missing one is still sent
                    if (email != null && email.isEmpty()) {
                        viewActionEvent.value = ViewAction.OnSavError
                    } else {
                        sendSavForm(email, refundableProductEntity, savCode)
                    }
                }

                is UserInfoStatus.Error -> {
                    // Only a missing connection gets its own action. Every other user-info error
                    // becomes OnSavError.
                    if (userInfoResult.resultError == ResultError.NoConnection) {
                        viewActionEvent.value = ViewAction.NoConnection
                    } else {
                        viewActionEvent.value = ViewAction.OnSavError
                    }
                }
            }

        }
    }

    private suspend fun sendSavForm(
        savEntity: String?,
        refundableProductEntity: RefundableProductEntity,
        savCode: SavCode
    ) {
        // Only building and sending the form runs on IO. The events below are set after returning
        // to the scope's main dispatcher.
        val result = withContext(Dispatchers.IO) {
            val savForm = SavFormEntity(
                userEmail = savEntity,
                refundableProductEntity = refundableProductEntity
            )
            savFormUseCase.sendFormRequest(savForm, savCode, null)
        }
        // The created flag is checked first, so any error on a created form is ignored.
        viewActionEvent.value = when {
            result.created -> ViewAction.OnSavSuccess
            result.error == SavFormResultError.NoConnection -> ViewAction.NoConnection
            result.error == SavFormResultError.MissingReadPhonePermission -> ViewAction.MissingReadPhonePermission
            else -> ViewAction.OnSavError
        }
        // OnStopLoading always follows the result event, whatever the outcome.
        viewActionEvent.value = ViewAction.OnStopLoading
    }

    fun proceedWithRefund(refundableProductEntity: RefundableProductEntity) {

        // This is set before launching, so the caller must be on the main thread, and loading
        // shows before any suspend work.
        viewActionEvent.value = ViewAction.OnLoading
        viewModelScope.launch {
            // Remove the selected offer
            selectedOfferUseCase.deleteSelectedOffer()

            val refundResult = savRefundUseCase.refundProduct(refundableProductEntity)
            if (refundResult !is RefundResult.Success) {
                if (refundResult is RefundResult.Error) {
                    when (refundResult.refundResultError) {
                        RefundResult.RefundResultError.Unknown ->
                            viewActionEvent.value = ViewAction.OnRefundResultError

                        RefundResult.RefundResultError.MissingReadPhonePermission ->
                            viewActionEvent.value = ViewAction.MissingReadPhonePermission

                        // Both events are sent in order: the generic refund error first, then the
                        // connection one.
                        RefundResult.RefundResultError.NoConnection -> {
                            viewActionEvent.value = ViewAction.OnRefundResultError
                            viewActionEvent.value = ViewAction.NoConnection
                        }
                    }
                }
                return@launch
            }

            // After the early return, refundResult is smart-cast to Success, which gives access to
            // operationId.
            when (
                val result = savRefundUseCase.startOperationRefund(
                    refundResult.operationId,
                    NfcSelectedFeature.Demat
                )
            ) {

                StartOperationRefundResult.Success ->
                    viewActionEvent.value = ViewAction.OnRefundSuccess

                is StartOperationRefundResult.Failure -> when (result.error) {
                    StartOperationRefundError.NoConnection ->
                        viewActionEvent.value = ViewAction.NoConnection

                    StartOperationRefundError.MissingReadPhonePermission ->
                        viewActionEvent.value = ViewAction.MissingReadPhonePermission

                    is StartOperationRefundError.PartnerError,
                    is StartOperationRefundError.Sis ->
                        viewActionEvent.value = ViewAction.OnPartnerError

                    else -> viewActionEvent.value = ViewAction.OnRefundFail
                }
            }
        }
    }

    sealed class ViewAction {

        object OnLoading : ViewAction()

        object OnStopLoading : ViewAction()

        object OnSavSuccess : ViewAction()

        object OnSavError : ViewAction()

        object OnRefundResultError : ViewAction()

        object OnPartnerError : ViewAction()

        object OnRefundSuccess : ViewAction()

        object OnRefundFail : ViewAction()

        object NoConnection : ViewAction()

        object MissingReadPhonePermission : ViewAction()
    }
}
