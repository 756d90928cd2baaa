package fr.velbemex.sdkidfm.features.install.presentation.demat.common

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import fr.velbemex.sdkidfm.domains.install.InitializeUseCase
import fr.velbemex.sdkidfm.domains.install.enums.Stage
import javax.inject.Inject
import kotlinx.coroutines.launch

class InitializationViewModel @Inject constructor(
    private val initializeUseCase: InitializeUseCase
) : ViewModel() {

    /**
     * Empty until the first initialize finishes, so observers get nothing before that.
     */
    private val mutableNfcStage = MutableLiveData<Stage>()
    val nfcStage: LiveData<Stage> = mutableNfcStage

    fun initialize() {
        // Cancelled when the ViewModel is cleared. Each call starts a separate coroutine, so the
        // last one to finish sets the stage.
        viewModelScope.launch {
            val stage = initializeUseCase.initializeDemat()
            mutableNfcStage.value = stage
        }
    }

}
