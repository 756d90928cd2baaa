/*
 * Static helper that asks the input method service to hide the soft keyboard for the window of a
 * given view.
 */
package com.velbemex.mmter.ui.common.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Hides the soft keyboard.
 */
public final class KeyboardManager {

    private KeyboardManager() {
    }

    public static void hideKeyboard(View view) {
        // A null view is ignored.
        if (view == null) {
            return;
        }
        InputMethodManager inputMethodManager =
                (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            // The view's window token names the window whose keyboard is hidden; flags 0 adds no
            // conditions.
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
