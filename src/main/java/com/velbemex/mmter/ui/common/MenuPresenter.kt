package com.velbemex.mmter.ui.common

import android.view.Menu
import com.velbemex.mmter.domain.model.Epic
import com.velbemex.mmter.domain.model.Error
import com.velbemex.mmter.domain.model.enums.AppErrors
import com.velbemex.mmter.ui.common.tracking.MenuTracker
import javax.inject.Inject

class MenuPresenter
@Inject constructor(
    menuManager: MenuManager,
    private val menuTracker: MenuTracker
) : BasePresenter<MenuManager, BaseFragment>(menuManager) {

    // Read from the manager on every call, so menu state follows the current order.
    fun getOrderId(): String? = modelManager.orderId()

    fun onBasketClick() {
        view?.onNextBasketClicked()
    }

    // Asks for confirmation before leaving when an order is in progress, otherwise goes home
    fun onHomeClick() {
        // Null and blank ids both mean no order. Only this path records the home tracking event;
        // the dialog path does not.
        if (modelManager.orderId().isNullOrBlank()) {
            menuTracker.trackHomeButtonClick()
            view?.onNextHomeClicked()
        } else {
            view?.showAlertCustomView(
                Epic.CROSS, Error
                .builder()
                .errorCode(AppErrors.HOME_BUTTON_EXIT_DIALOG.toErrorCode())
                .build())
        }
    }

    // Shows the basket entry only when an order is in progress
    fun onLoadMenu(menu: Menu?) {
        view?.toggleMenuBasketVisibility(menu, !getOrderId().isNullOrBlank())
    }
}
