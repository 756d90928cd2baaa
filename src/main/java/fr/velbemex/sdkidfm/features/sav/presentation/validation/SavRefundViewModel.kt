package fr.velbemex.sdkidfm.features.sav.presentation.validation

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import fr.velbemex.sdkidfm.domains.sav.SavCode
import fr.velbemex.sdkidfm.domains.sav.validation.model.RefundableProductEntity
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.SingleLiveEvent

import javax.inject.Inject

class SavRefundViewModel @Inject constructor() : ViewModel() {

    private val viewActionEvent = SingleLiveEvent<ViewAction>()
    val viewAction: LiveData<ViewAction>
        get() = viewActionEvent

    private lateinit var productToRefund: RefundableProductEntity

    /**
     * Observers start in the empty-selection state before any product is chosen.
     */
    init {
        viewActionEvent.value = ViewAction.OnSelectionEmpty
    }

    fun productSelected(refundableProductEntity: RefundableProductEntity) {
        viewActionEvent.value = ViewAction.OnProductSelected
        productToRefund = refundableProductEntity
    }

    /**
     * productSelected must run first; otherwise reading productToRefund throws
     * UninitializedPropertyAccessException.
     */
    fun proceedWithRefund(savCode: SavCode) {
        viewActionEvent.value = ViewAction.OnRefundRequest(
            refundableProductEntity = productToRefund,
            savCode = savCode
        )
    }

    /**
     * Events sent through viewAction to the screen, from empty selection to a refund request.
     */
    sealed class ViewAction {
        object OnSelectionEmpty : ViewAction()
        object OnProductSelected : ViewAction()
        data class OnRefundRequest(
            val refundableProductEntity: RefundableProductEntity,
            val savCode: SavCode
        ) : ViewAction()
    }
}
