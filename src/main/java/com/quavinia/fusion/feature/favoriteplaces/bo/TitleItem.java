package com.quavinia.fusion.feature.favoriteplaces.bo;

import androidx.annotation.StringRes;

public class TitleItem extends FavoriteLineItem {

    @StringRes public final int title;


    /**
     * title is a string resource id that is resolved when the row is shown, not text.
     */
    public TitleItem(@StringRes final int title) {
        this.viewType = TITLE_VIEW_TYPE;
        this.title = title;
    }

}
