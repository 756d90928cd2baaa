package fr.velbemex.sdkidfm.features.sav.presentation.lost

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import fr.velbemex.sdkidfm.domains.sav.SavCode
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch

class SavLostViewModel @Inject constructor() : ViewModel() {

    /**
     * Set only by productSelected, so selectOffer must follow a selection or reading this throws.
     */
    private lateinit var productLost: String

    private val actionEvent = SingleLiveEvent<ViewAction>()
    val viewAction: LiveData<ViewAction> = actionEvent

    init {
        // Initial state, posted before any product is chosen.
        actionEvent.value = ViewAction.OnSelectionEmpty
    }

    fun productSelected(selectedProduct: String) {
        // Cancels any still-pending update so only the latest call posts its action.
        this.viewModelScope.coroutineContext.cancelChildren()
        viewModelScope.launch {
            actionEvent.value = ViewAction.OnProductSelected
            productLost = selectedProduct
        }
    }

    fun selectOffer(savCode: SavCode) {
        this.viewModelScope.coroutineContext.cancelChildren()
        viewModelScope.launch {
            actionEvent.value =
                ViewAction.OnRedirectToSavForm(productLost, savCode)
        }
    }

    sealed class ViewAction {
        object OnSelectionEmpty : ViewAction()
        object OnProductSelected : ViewAction()
        data class OnRedirectToSavForm(val productLost: String, val savCode: SavCode) :
            ViewAction()
    }
}
