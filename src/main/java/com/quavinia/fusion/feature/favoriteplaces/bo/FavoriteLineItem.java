package com.quavinia.fusion.feature.favoriteplaces.bo;

/**
 * Base row of the favourite places list. Subclasses set viewType in their constructor.
 */
public abstract class FavoriteLineItem {

    /**
     * View type codes that the list rendering switches on.
     */
    public static final int TITLE_VIEW_TYPE = 0;
    public static final int FAVORITE_PLACE_VIEW_TYPE = 1;

    public int viewType;
    public boolean hasBottomSeparator;

}
