package fr.velbemex.sdkidfm.features.sav.presentation.dump

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import fr.velbemex.sdkidfm.domains.initialization.NfcInitialisationUseCase
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.SingleLiveEvent
import javax.inject.Inject

/**
 * Emits the user's choice on the dump-error screen as one-shot actions; the observing screen
 * decides what Retry and Continue lead to.
 */
class ErrorTopupDumpViewModel @Inject constructor(
    private val useCase: NfcInitialisationUseCase
) : ViewModel() {

    sealed class ViewAction {
        object Retry : ViewAction()
        object Continue : ViewAction()
    }

    /**
     * Only this class can emit; observers see it through the read-only viewAction.
     */
    private val actionEvent = SingleLiveEvent<ViewAction>()

    val viewAction: LiveData<ViewAction> = actionEvent

    fun retry() {
        actionEvent.value = ViewAction.Retry
    }

    fun continueWithoutDetection() {
        actionEvent.value = ViewAction.Continue
    }
    fun isSavOnly() =  useCase.isSavOnly()
}
