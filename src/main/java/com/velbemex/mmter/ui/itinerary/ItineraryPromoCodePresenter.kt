package com.velbemex.mmter.ui.itinerary

import com.velbemex.mmter.domain.v2.ItineraryManagerV2
import com.velbemex.mmter.ui.common.BasePresenter
import com.velbemex.mmter.utils.PromoCodeUtil

import javax.inject.Inject

class ItineraryPromoCodePresenter @Inject constructor(
    manager: ItineraryManagerV2
) : BasePresenter<ItineraryManagerV2, ItineraryPromoCodeView>(manager) {

    fun onLoadView(promoCode: String?) {
        view?.setupPromoCodeView(promoCode)
    }

    fun onValidate(promoCode: String?) {
        // Null or blank input means no promo code: it skips validation and is passed on as null.
        val promo = if (promoCode.isNullOrBlank()) null else promoCode
        if (promo != null && !PromoCodeUtil.isValid(promo)) {
            view?.showPromoCodeError()
        } else {
            view?.onNextValidateClick(promo)
        }
    }
}
