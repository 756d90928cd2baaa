package com.quavinia.fusion.feature.favoriteplaces.loader;

import android.content.Context;

import com.quavinia.fusion.common.loader.BaseLoader;
import com.quavinia.fusion.common.util.LocationUtils;
import com.quavinia.fusion.feature.favoriteplaces.bo.FavoriteLineItem;
import com.quavinia.fusion.feature.favoriteplaces.business.FavoritePlacesBusinessService;

import java.util.List;

/**
 * Loader for with {@link FavoriteLineItem List}
 *
 * @see FavoriteLineItem
 */
public class FavoritePlacesLoader extends BaseLoader<List<FavoriteLineItem>> {

    private final FavoritePlacesBusinessService businessService;

    public FavoritePlacesLoader(final Context context) {
        super(context);
        businessService = FavoritePlacesBusinessService.getInstance();
    }

    /**
     * Reads the geolocation state on every load, so reloading picks up location being switched on
     * or off since the last run.
     */
    @Override
    public List<FavoriteLineItem> loadInBackground() {
        // Only the yes/no result is passed on; the service decides what that changes in the
        // returned items.
        final boolean isGeolocOn = LocationUtils.isGeolocEnabledAndActiveInBackground(getContext());
        return businessService.getFavoriteLineItems(isGeolocOn);
    }
}
