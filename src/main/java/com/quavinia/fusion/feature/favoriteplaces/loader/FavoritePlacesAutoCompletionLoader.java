package com.quavinia.fusion.feature.favoriteplaces.loader;

import android.content.Context;

import com.quavinia.fusion.feature.autocompletion.loader.AutoCompletionLoader;
import com.quavinia.fusion.feature.favoriteplaces.bo.FavoritePlaceStatus;

/**
 * Autocompletion loader that passes FavoritePlaceStatus.FAVORITE and fixed flags to the parent;
 * only text, transilien, background and position-choice come from the caller.
 */
public class FavoritePlacesAutoCompletionLoader extends AutoCompletionLoader {

    public FavoritePlacesAutoCompletionLoader(final Context context, final String searchedText, boolean transilien, boolean inBackground, final boolean hasPositionChoice) {
        super(context, searchedText, null, null, true, false, false, false, FavoritePlaceStatus.FAVORITE, transilien, true, inBackground, hasPositionChoice);
    }
}
