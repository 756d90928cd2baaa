package fr.velbemex.sdkidfm.features.install.presentation.demat.finish

import androidx.annotation.RawRes
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import fr.velbemex.sdkidfm.features.install.R
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.SeSupportType
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.SeSupportTypeRepository
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class InstallationSuccessViewModel @Inject constructor(
    private val installationSuccessTracker: InstallationSuccessTracker,
    private val seSupportTypeRepository: SeSupportTypeRepository
) : ViewModel() {

    // One-shot navigation events
    private val viewActionEvent: SingleLiveEvent<ViewAction> = SingleLiveEvent()
    val viewAction: LiveData<ViewAction> = viewActionEvent

    // Screen content
    private val mutableModel: MutableLiveData<Model> = MutableLiveData()
    val model: LiveData<Model> = mutableModel

    init {
        // Runs once per view model instance, so the support type is not fetched again on rotation.
        // It is cancelled if the view model is cleared first.
        viewModelScope.launch {
            // Repository call is kept off the main thread.
            val containerTypeRes = withContext(Dispatchers.IO) {
                val seSupportType = seSupportTypeRepository.getSeSupportType()
                // Any type other than ESE falls back to the SIM wording.
                if (seSupportType == SeSupportType.ESE) {
                    R.string.nfc_idfm_installation_all_is_good_container_type_ese
                } else {
                    R.string.nfc_idfm_installation_all_is_good_container_type_sim
                }
            }

            // Set back on the main dispatcher of viewModelScope, so setValue is allowed here.
            mutableModel.value = Model(
                R.raw.lottie_install_success,
                R.string.nfc_idfm_installation_all_is_good_title,
                R.string.nfc_idfm_installation_all_is_good_body,
                containerTypeRes,
                R.string.nfc_idfm_cta_buy
            )
        }
    }

    fun onExitRequested() {
        // setValue requires the main thread.
        viewActionEvent.setValue(ViewAction.OnExitRequested)
    }

    fun onPurchaseRequest() {
        installationSuccessTracker.trackEventSuccessInstallationBuy()
        viewActionEvent.setValue(ViewAction.OnPurchaseRequest)
    }

    /**
     * All fields are resource ids: one raw animation and four strings.
     */
    data class Model(
        @RawRes val headerAnimateImgRes: Int,
        @StringRes val titleStringRes: Int,
        @StringRes val bodyOneRes: Int,
        @StringRes val bodyTwoRes: Int,
        @StringRes val actionLabelRes: Int
    )

    sealed class ViewAction {
        object OnPurchaseRequest : ViewAction()
        object OnExitRequested : ViewAction()
    }
}
