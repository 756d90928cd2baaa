package com.velbemex.mmter.ui.home

import com.velbemex.mmter.domain.CatalogManager
import com.velbemex.mmter.ui.common.BasePresenter

import javax.inject.Inject

class HomeSelectorPresenter @Inject constructor(
    manager: CatalogManager
) : BasePresenter<CatalogManager, HomeSelectorView>(manager) {

    fun onCatalogClicked() {
        // With no view attached, the click is dropped.
        view?.goToCatalog(modelManager.catalogRegion())
    }

    fun onItineraryClicked() {
        view?.goToItinerarySearch()
    }
}
