package com.quavinia.android.common.ui.manager;

import androidx.annotation.NonNull;

/**
 * Names are the keys matched by TypefaceLoaderManager's name lookup. Paths are relative to the
 * assets folder.
 */
public enum RobotoTypefaceFamily implements TypefaceFamily {
    LIGHT("light", "font/roboto/Roboto-Light.ttf"),
    THIN("thin", "font/roboto/Roboto-Thin.ttf");

    @NonNull
    private String mName;

    @NonNull
    private String mPathUri;

    RobotoTypefaceFamily(@NonNull String name,
                         @NonNull String pathUri) {

        mName = name;
        mPathUri = pathUri;
    }

    @Override
    public String getTypefaceName() {
        return mName;
    }

    @Override
    public String getTypefacePath() {
        return mPathUri;
    }
}
