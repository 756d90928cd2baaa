package com.velbemex.mmter.ui.catalog

import com.velbemex.mmter.data.remote.model.enums.HttpErrors
import com.velbemex.mmter.domain.CatalogManager
import com.velbemex.mmter.domain.model.ErrorCode
import com.velbemex.mmter.ui.common.BasePresenter

import javax.inject.Inject

open class BaseCatalogPresenter<T : BaseCatalogView> @Inject constructor(catalogManager: CatalogManager) : BasePresenter<CatalogManager, T>(catalogManager) {
    fun handleError(errorCode: ErrorCode) {
        val isHttpNotOk = errorCode.kind === ErrorCode.Kind.HTTP
        val isUnexpected = errorCode.kind === ErrorCode.Kind.UNEXPECTED
        val isNotFoundCoded = HttpErrors.NOT_FOUND == errorCode.errorCode
        // && binds tighter than ||, so an UNEXPECTED error shows the no-content view whatever its
        // code.
        if (isHttpNotOk && isNotFoundCoded || isUnexpected) {
            view?.showNoContentEmptyView()
        } else if (isHttpNotOk) {
            view?.showErrorEmptyView()
        } else {
            // Kinds other than HTTP and UNEXPECTED reach showError with the full code. Every
            // branch does nothing when no view is attached.
            view?.showError(errorCode)
        }
    }
}
