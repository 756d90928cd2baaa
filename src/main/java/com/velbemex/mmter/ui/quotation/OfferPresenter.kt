package com.velbemex.mmter.ui.quotation

import com.velbemex.mmter.domain.OffersManager
import com.velbemex.mmter.domain.model.SearchOffersWishes
import com.velbemex.mmter.ui.common.BasePresenter

import javax.inject.Inject

class OfferPresenter @Inject constructor(offersManager: OffersManager): BasePresenter<OffersManager, OfferView>(offersManager) {

    /**
     * Requests offers with default wishes at construction, before any view is attached.
     */
    init {
        offersManager.offers(SearchOffersWishes.builder().build())
    }

    fun onRefreshView() {
        view?.setupViews()
    }
}
