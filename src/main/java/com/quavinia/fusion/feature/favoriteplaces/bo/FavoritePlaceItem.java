package com.quavinia.fusion.feature.favoriteplaces.bo;

import com.quavinia.fusion.api.model.FavoritePlace;

public class FavoritePlaceItem extends FavoriteLineItem {

    public final FavoritePlace favoritePlace;
    /**
     * Set by the caller. addSection passes true only for rows of the usual places section.
     */
    public boolean isCAD;

    public FavoritePlaceItem(final FavoritePlace favoritePlace, boolean isCad) {
        this.viewType = FAVORITE_PLACE_VIEW_TYPE;
        this.favoritePlace = favoritePlace;
        this.isCAD = isCad;
    }
}
