package fr.velbemex.sdkidfm.features.sav.presentation.summary

import android.content.Context
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import fr.velbemex.sdkidfm.domains.initialization.NfcInitialisationUseCase
import fr.velbemex.sdkidfm.domains.sav.SavCode
import fr.velbemex.sdkidfm.features.sav.R
import fr.velbemex.sdkidfm.features.sav.presentation.common.SavItem
import fr.velbemex.sdkidfm.libraries.connect.domain.connection.ConnectUseCase
import fr.velbemex.sdkidfm.libraries.connect.domain.userphoto.UserPhotoUseCase
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SavSummaryViewModel @Inject constructor(
        context: Context,
        private val connectUseCase: ConnectUseCase,
        private val nfcInitialisationUseCase: NfcInitialisationUseCase,
        private val userPhotoUseCase: UserPhotoUseCase
) : ViewModel() {

    /**
     * This order is the display order. The top-up entry has a null code, so anything reading
     * SavItem codes must accept null. Titles are resolved once from the constructor context and do
     * not follow later resource changes.
     */
    private val savItems = listOf(
            SavItem(context.resources.getString(R.string.nfc_idfm_sav_list_problem_install), SavCode.INSTALLATION),
            SavItem(context.resources.getString(R.string.nfc_idfm_sav_list_problem_validation), SavCode.VALIDATION_MALFUNCTION_REFUNDABLE_OFFER),
            SavItem(context.resources.getString(R.string.nfc_idfm_sav_list_problem_topup), null),
            SavItem(context.resources.getString(R.string.nfc_idfm_sav_list_problem_justificatif), SavCode.PURCHASE_PROOF),
            SavItem(context.resources.getString(R.string.nfc_idfm_sav_list_problem_remboursement), SavCode.REFUND_PASS_REFUNDABLE_OFFER),
            SavItem(context.resources.getString(R.string.nfc_idfm_sav_problem_lost_title), SavCode.LOST_OR_STOLEN),
            SavItem(context.resources.getString(R.string.nfc_idfm_sav_list_problem_second_demand), SavCode.SECOND_CONTACT),
            SavItem(context.resources.getString(R.string.nfc_idfm_sav_list_problem_other_request), SavCode.OTHER),
            SavItem(context.resources.getString(R.string.nfc_idfm_sav_problem_change_sim_or_phone_title1), SavCode.SIM_CHANGE)
    )
    private var currentModel: Model = Model(
            savItems
    )
    private val modelEvent = SingleLiveEvent<Model>()
    val model: LiveData<Model> = modelEvent

    private val viewActionEvent = SingleLiveEvent<ViewAction>()
    val viewAction: LiveData<ViewAction> = viewActionEvent

    init {
        // postValue may be called from any thread. The value is set on the main thread afterwards,
        // not during construction.
        modelEvent.postValue(currentModel)
    }

    fun checkConnection() {
        viewModelScope.launch {
            // Only the not-connected case emits an action. When connected, nothing is sent.
            if (!connectUseCase.isConnected()) {
                viewActionEvent.value = ViewAction.NotConnected
            }
        }
    }

    fun isSavOnly(): Boolean = nfcInitialisationUseCase.isSavOnly()

    fun loadUserPicture() {
        viewModelScope.launch {
            // Setting LiveData.value must happen on the main thread, so only the photo lookup is
            // moved to IO and the result is posted back here.
            withContext(Dispatchers.Main) {
                val userPhotoUri = withContext(Dispatchers.IO) {
                    userPhotoUseCase.getUserPhoto()
                }
                // A null uri hides the photo. ShowUserPhoto is only built from a non-null uri,
                // even though its field is nullable.
                viewActionEvent.value = userPhotoUri?.let { ViewAction.ShowUserPhoto(it) }
                        ?: ViewAction.HideUserPhoto
            }
        }
    }

    data class Model(val savList: List<SavItem>)

    sealed class ViewAction {
        object NotConnected : ViewAction()
        data class ShowUserPhoto(val photoUri: Uri?) : ViewAction()
        object HideUserPhoto : ViewAction()
    }
}
