package com.quavinia.android.common.ui.manager;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;

/**
 * Eagerly created singleton that loads each asset typeface once and then reuses it per family.
 */
public class TypefaceLoaderManager {


    private static final TypefaceLoaderManager instance = new TypefaceLoaderManager();

    private final HashMap<TypefaceFamily, Typeface> typefaceCache = new HashMap<>();

    private TypefaceLoaderManager() {

    }

    /**
     * Find a {@link TypefaceFamily} with the same value for its name.
     * First found result is returned.
     *
     * @param name The name to look for
     * @return Null if no {@link TypefaceFamily} found, otherwise the
     * first found family
     */
    private TypefaceFamily findFamilyByName(@NonNull String name) {
        // Only Roboto families are searched, so names from other TypefaceFamily types never match.
        for (TypefaceFamily family : RobotoTypefaceFamily.values()) {

            if (family.getTypefaceName().equals(name)) {
                return family;
            }
        }

        return null;
    }


    private Typeface getDefaultTypeface(Context context) {
        return Typeface.DEFAULT;
    }


    /**
     * A null family yields Typeface.DEFAULT. A failed load also falls back to the default but is
     * not cached, so it is retried on every call.
     */
    private Typeface loadTypeface(Context context, @Nullable TypefaceFamily typefaceFamily) {

        if (typefaceFamily == null) {
            return getDefaultTypeface(context);
        }

        Typeface result;

        if (typefaceCache.containsKey(typefaceFamily)) {
            return typefaceCache.get(typefaceFamily);
        }

        AssetManager assetsManager = context.getAssets();
        Typeface typefaceCreated = Typeface.createFromAsset(assetsManager,
                typefaceFamily.getTypefacePath());

        if (typefaceCreated == null) {
            result = getDefaultTypeface(context);
        } else {
            result = typefaceCreated;

            typefaceCache.put(typefaceFamily, result);
        }

        return result;
    }


    public static TypefaceLoaderManager getInstance() {
        return instance;
    }

    public void applyTypeface(TextView textView, @Nullable TypefaceFamily typefaceFamily) {

        // Nothing is applied in layout preview, so the editor shows the view's own typeface.
        if (!textView.isInEditMode()) {

            Typeface typeface = loadTypeface(textView.getContext(), typefaceFamily);

            // This should not happen but who knows :P
            if (typeface != null) {

                textView.setTypeface(typeface);
            }
        }
    }

    public void applyTypeface(TextView textView, @Nullable String typefaceFamilyName) {

        // Null or empty names leave the current typeface. An unknown name applies
        // Typeface.DEFAULT.
        if (!TextUtils.isEmpty(typefaceFamilyName)) {
            applyTypeface(textView, findFamilyByName(typefaceFamilyName));
        }
    }
}
