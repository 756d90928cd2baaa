package fr.velbemex.sdkidfm.features.sav.presentation.topup

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import fr.velbemex.sdkidfm.domains.initialization.NfcInitialisationUseCase
import fr.velbemex.sdkidfm.features.sav.R
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.SingleLiveEvent
import fr.velbemex.sdkidfm.libraries.tracking.domain.model.TrackingScreenName
import java.io.Serializable
import javax.inject.Inject

class TopUpPendingOperationResultViewModel @Inject constructor(
    private val nfcInitialisationUseCase: NfcInitialisationUseCase
) : ViewModel() {

    private val modelData = MutableLiveData<TopUpPendingOperationView.Model>()
    val model: LiveData<TopUpPendingOperationView.Model> = modelData

    private val viewActionEvent = SingleLiveEvent<ViewAction>()
    val viewAction: LiveData<ViewAction> = viewActionEvent

    /**
     * Built once per ViewModel. Each click lambda posts a navigation action rather than
     * navigating, so the view decides how to act on it.
     */
    private val modelsByType = mapOf(
        ModelType.PendingOperationSuccess to TopUpPendingOperationView.Model(
            headerImgRes = R.drawable.header_sav_topup_succes,
            headerAnimateImgRes = null,
            toolbarTitleStringRes = R.string.nfc_idfm_sav_problem_loading_topup_header_check,
            titleStringRes = R.string.nfc_idfm_sav_problem_loading_topup_ok_operation_title,
            bodyOneRes = R.string.nfc_idfm_sav_problem_loading_topup_ok_operation_body,
            ctaOneRes = R.string.nfc_idfm_sav_problem_loading_topup_cta_back_list_sav,
            trackingScreenName = null,
            onActionOneButtonClick = { viewActionEvent.value = ViewAction.GoToAnchor },
            onActionTwoButtonClick = { viewActionEvent.value = ViewAction.GoToSavSummary }
        ),
        ModelType.NoPendingOperation to TopUpPendingOperationView.Model(
            R.drawable.header_sav_topup_succes,
            null,
            R.string.nfc_idfm_sav_problem_loading_topup_header_check,
            R.string.nfc_idfm_sav_problem_loading_topup_no_operation_title,
            R.string.nfc_idfm_sav_problem_loading_topup_no_operation_body,
            R.string.nfc_idfm_sav_problem_loading_topup_cta_back_list_sav,
            null,
            { viewActionEvent.value = ViewAction.GoToAnchor },
            { viewActionEvent.value = ViewAction.GoToSavSummary }

        ),
        ModelType.PendingOperationFailure to TopUpPendingOperationView.Model(
            R.drawable.header_sav_topup_failure,
            null,
            R.string.nfc_idfm_sav_problem_loading_topup_header_check,
            R.string.nfc_idfm_sav_problem_loading_topup_erreur_operation_title,
            R.string.nfc_idfm_sav_problem_loading_topup_erreur_operation_body,
            R.string.nfc_idfm_sav_problem_loading_topup_cta_try_again,
            null,
            { viewActionEvent.value = ViewAction.GoToTopupPendingOperation },
            { viewActionEvent.value = ViewAction.GoToSavSummary }
        ),
        ModelType.PendingOperationError to TopUpPendingOperationView.Model(
            null,
            R.raw.lottie_sav_topup_refund,
            R.string.nfc_idfm_sav_problem_loading_topup_header_refund,
            R.string.nfc_idfm_sav_problem_loading_topup_echec_operation_title,
            R.string.nfc_idfm_sav_problem_loading_topup_echec_operation_body,
            R.string.nfc_idfm_sav_problem_loading_topup_cta_back_list_sav,
            TrackingScreenName.NfcIdfmTopupScreenName.AutoRefundError,
            { viewActionEvent.value = ViewAction.GoToAnchor },
            { viewActionEvent.value = ViewAction.GoToSavSummary }
        )
    )

    /**
     * Reads the use case flag on every call; it is not cached.
     */
    fun isSavOnly(): Boolean = nfcInitialisationUseCase.isSavOnly()

    fun loadModel(modelType: ModelType) {
        // The when is exhaustive over the sealed ModelType, so a new subtype will not compile
        // until handled here. getValue throws NoSuchElementException if modelsByType lacks a
        // matching entry.
        modelData.value = when (modelType) {
            is ModelType.PendingOperationSuccess -> modelsByType.getValue(ModelType.PendingOperationSuccess)
            is ModelType.NoPendingOperation -> modelsByType.getValue(ModelType.NoPendingOperation)
            is ModelType.PendingOperationFailure -> modelsByType.getValue(ModelType.PendingOperationFailure)
            is ModelType.PendingOperationError -> modelsByType.getValue(ModelType.PendingOperationError)
        }
    }

    sealed class ViewAction {
        object GoToAnchor : ViewAction()
        object GoToSavSummary : ViewAction()
        object GoToTopupPendingOperation : ViewAction()
    }

    /**
     * Serializable so a ModelType can be placed in an Intent extra or Bundle. Its subtypes are
     * singleton objects, which lets them serve as map keys.
     */
    sealed class ModelType : Serializable {
        object PendingOperationSuccess : ModelType()
        object NoPendingOperation : ModelType()
        object PendingOperationFailure : ModelType()
        object PendingOperationError : ModelType()
    }
}
