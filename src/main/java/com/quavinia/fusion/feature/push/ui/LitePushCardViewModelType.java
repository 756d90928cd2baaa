package com.quavinia.fusion.feature.push.ui;

import androidx.annotation.StringRes;

import com.quavinia.fusion.R;

/**
 * Each card type carries the string resource used as its message body.
 */
public enum LitePushCardViewModelType {

    MON_TRANSILIEN_IMPORT(R.string.Mon_Transilien_Import_Favorites),
    TER_IMPORT(R.string.Import_TER_Mobile),;

    @StringRes
    private final int message;

    LitePushCardViewModelType(@StringRes int message) {
        this.message = message;
    }

    public int getMessage() {
        return message;
    }
}
