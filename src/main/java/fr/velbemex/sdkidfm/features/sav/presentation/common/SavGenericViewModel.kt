package fr.velbemex.sdkidfm.features.sav.presentation.common

import androidx.lifecycle.ViewModel
import fr.velbemex.sdkidfm.domains.initialization.NfcInitialisationUseCase
import javax.inject.Inject

class SavGenericViewModel @Inject constructor(
    private val nfcInitialisationUseCase: NfcInitialisationUseCase
): ViewModel() {

    /**
     * This asks the initialisation use case on every call; nothing is cached in this ViewModel.
     */
    fun isSavOnly(): Boolean {
        return nfcInitialisationUseCase.isSavOnly()
    }

}
