package com.velbemex.mmter.ui.itinerary;

/**
 * Screen contract for entering and validating an itinerary promo code.
 */
public interface ItineraryPromoCodeView {

    void setupPromoCodeView(String promoCode);

    void showPromoCodeError();

    void onNextValidateClick(String code);

}
