package com.velbemex.mmter.ui.quotation;

import com.velbemex.mmter.domain.model.ErrorCode;
import com.velbemex.mmter.domain.v2.itineraries.models.CatalogTravelWishes;
import com.velbemex.mmter.ui.common.error.ErrorAction;
import com.velbemex.mmter.ui.quotation.models.CatalogOfferUi;

import org.jetbrains.annotations.NotNull;

/**
 * The contract CatalogOfferPresenter drives. showError is redeclared from a supertype with the
 * same signature.
 */
public interface CatalogOfferView extends AddTravelToBasketView {

    /**
     * The catalog must not be null.
     */
    void setupViews(@NotNull CatalogOfferUi catalog);

    void goBackToCatalogProduct();

    void nextClickSelectPassengers(CatalogTravelWishes catalogTravelWishes);

    @Override
    void showError(ErrorCode errorCode, ErrorAction errorAction);
}
