package com.quavinia.fusion.common.util;

import android.content.res.Resources;
import android.text.TextUtils;

import com.quavinia.fusion.R;

/**
 * Maps a transport operator code to one of the app's bundled logo drawables.
 */
public class AOUtils {

    /**
     * Returns null for an empty or null code, or when no matching drawable exists.
     */
    public static Integer getResIdForSim(final Resources resources, final String sim) {
        if (TextUtils.isEmpty(sim)) {
            return null;
        }

        // The package comes from a known drawable, so the lookup uses the app's own resources. For
        // example, "ABC" looks up logo_abc.
        int resId = resources.getIdentifier("logo_" + sim.toLowerCase(),
                "drawable", resources.getResourcePackageName(R.drawable.logo_sncf));

        // getIdentifier returns 0 when no resource has that name.
        if (resId == 0) {
            return null;
        }

        return resId;
    }
}
