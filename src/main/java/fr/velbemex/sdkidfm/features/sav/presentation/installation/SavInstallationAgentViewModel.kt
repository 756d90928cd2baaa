package fr.velbemex.sdkidfm.features.sav.presentation.installation

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import fr.velbemex.sdkidfm.domains.install.versioncode.VersionCodeUseCase
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SavInstallationAgentViewModel @Inject constructor(
    private val versionCodeUseCase: VersionCodeUseCase
) : ViewModel() {

    private val viewActionEvent = SingleLiveEvent<ViewAction>()
    val viewAction: LiveData<ViewAction> = viewActionEvent

    fun installOrUpdateAgent() {
        // A new tap cancels the previous run, so only the latest call reaches AgentInstalled.
        viewModelScope.coroutineContext.cancelChildren()
        viewModelScope.launch {
            // Emitted on the main thread before the install starts.
            viewActionEvent.value = ViewAction.FetchAgent
            // The install runs off the main thread, and AgentInstalled is set back on the main
            // thread afterwards.
            withContext(Dispatchers.IO) {
                versionCodeUseCase.installAgent()
            }
            viewActionEvent.value = ViewAction.AgentInstalled
        }
    }

    sealed class ViewAction {
        object FetchAgent : ViewAction()
        object AgentInstalled : ViewAction()
    }

}
