package com.quavinia.fusion.feature.travels.favorite.sharedpreference;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.List;
import java.util.Map;

public class FavoriteSharedPreferences {
    private final SharedPreferences preferences;

    public static final String FAVORITES_PREFS = "FAVORITES";

    public FavoriteSharedPreferences(final Context context) {
        preferences = context.getSharedPreferences(FAVORITES_PREFS, 0);
    }

    public Map<String, Integer> getOrdering() {
        //noinspection unchecked : cast is assumed to be possible, as this is the way how it is saved
        return (Map<String, Integer>) preferences.getAll();
    }

    public void saveOrdering(final List<String> serverIds) {
        // clear() removes the whole previous ordering, so an id missing from the new list loses
        // its rank. getOrdering can cast getAll only because this file holds nothing but these
        // integer entries.
        final SharedPreferences.Editor editor = preferences.edit().clear();
        int order = 0;
        for (final String serverId : serverIds) {
            // Null or empty ids are skipped without using up a rank, so ranks stay contiguous. For
            // example, ["a", "", "b"] gives a=0 and b=1.
            if (!TextUtils.isEmpty(serverId)) {
                editor.putInt(serverId, order++);
            }
        }
        editor.apply();
    }
}
