package com.velbemex.mmter.ui.quotation;

import com.velbemex.mmter.ui.common.BaseView;

/**
 * The interface Add travel to basket view.
 */
public interface AddTravelToBasketView extends BaseView {
    /**
     * Next add to basket.
     */
    void nextAddToBasket();
}
