package com.velbemex.mmter.ui.quotation;

import com.velbemex.mmter.data.remote.model.ProductTravelEntity;
import com.velbemex.mmter.domain.model.ErrorCode;
import com.velbemex.mmter.domain.v2.itineraries.models.CatalogTravelWishes;
import com.velbemex.mmter.ui.common.error.ErrorAction;

/**
 * Screen contract for catalog offers; implementers must also provide every AddTravelToBasketView
 * method.
 */
public interface CatalogOffersView extends AddTravelToBasketView {
    public void reloadViews();

    public void goBackToCatalogProduct();

    public void showError(ErrorCode error, ErrorAction errorAction);

    public void nextClickSelectPassengers(CatalogTravelWishes catalogTravelWishes);
    public void nextClickMoreDetailOnOffer(CatalogTravelWishes catalogTravelWishes);

    void setupOffersView(ProductTravelEntity product);
}
