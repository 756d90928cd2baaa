package com.velbemex.mmter.ui.common.error

import com.velbemex.mmter.data.remote.model.enums.HttpErrors
import com.velbemex.mmter.domain.ErrorManager
import com.velbemex.mmter.domain.model.Error
import com.velbemex.mmter.domain.model.ErrorCode
import com.velbemex.mmter.ui.common.BasePresenter
import javax.inject.Inject

class ErrorPresenter @Inject constructor(errorManager: ErrorManager) : BasePresenter<ErrorManager, ErrorView>(errorManager) {


    fun onErrorCode(errorCode: ErrorCode, action: ErrorAction?) {
        val error: Error = modelManager.findErrorByCode(errorCode)

        // Invalid-session codes also start a new basket, whatever the display mode.
        if (HttpErrors.getInvalidSessionErrors().contains(errorCode.errorCode)) {
            modelManager.initNewBasket()
        }

        when (error.mode) {
            Error.DisplayMode.POPUP -> view?.showPopupMessage(errorCode.epic, error, action)
            Error.DisplayMode.TOAST -> view?.showToast(error, action)
            Error.DisplayMode.INLINE -> view?.showInlineMessage(error, action)
            // CUSTOM is the only mode that passes no action to the view.
            Error.DisplayMode.CUSTOM -> view?.showAlertCustomView(errorCode.epic, error)
            Error.DisplayMode.NONE -> Unit
        }
    }
}
