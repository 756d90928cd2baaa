package com.quavinia.fusion.feature.favoriteplaces.bo;

import com.quavinia.fusion.common.util.ExcludeFromProguard;

@ExcludeFromProguard
public enum FavoritePlaceStatus {

    /**
     * getStatus returns these explicit codes, which do not depend on declaration order.
     */
    FAVORITE(0),
    USUAL(1),
    PREDICTION(2),
    AGENDA(3);

    int status;

    FavoritePlaceStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return this.status;
    }

}
