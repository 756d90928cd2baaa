package fr.velbemex.sdkidfm.features.connect.presentation.deeplink

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import fr.velbemex.sdkidfm.libraries.connect.domain.deeplink.DeepLinkUseCase
import fr.velbemex.sdkidfm.libraries.connect.domain.deeplink.model.DeeplinkNavigation
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.SingleLiveEvent
import javax.inject.Inject

class DeepLinkViewModel @Inject constructor(private val deepLinkUseCase: DeepLinkUseCase) : ViewModel() {

    private val navigationEvent = SingleLiveEvent<DeeplinkNavigation>()
    /**
     * This is exposed as read-only LiveData, so only onRedirect can post navigation events.
     */
    val deepLinkNavigation: LiveData<DeeplinkNavigation> = navigationEvent

    fun onRedirect(url: String) {
        // setValue must run on the main thread. The activity calls this from onCreate.
        navigationEvent.value = deepLinkUseCase.deepLinkNavigation(url)
    }
}
