package fr.velbemex.sdkidfm.libraries.sdkcore.utils

import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import com.google.android.material.snackbar.Snackbar

public object UIHelper {
    /**
     * Reads only the app-wide default; MODE_NIGHT_FOLLOW_SYSTEM gives false even when the system
     * is dark.
     */
    public fun isDarkMode(): Boolean =
        AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES

    /**
     * Returns null for a null view or when Snackbar.make throws, e.g. with no suitable parent; the
     * caller must still show it.
     */
    public fun safeSnackbar(view: View?, text: CharSequence, duration: Int): Snackbar? {
        var snackbar: Snackbar? = null
        try {
            if (view != null) {
                snackbar = Snackbar.make(view, text, duration)
            }
        } catch (error: Exception) {
            Log.e("Snackbar", error.message ?: "Snackbar error")
        }
        return snackbar
    }

    public fun safeSnackbar(view: View?, resId: Int, duration: Int): Snackbar? {
        var snackbar: Snackbar? = null
        try {
            if (view != null) {
                snackbar = Snackbar.make(view, resId, duration)
            }
        } catch (error: Exception) {
            Log.e("Snackbar", error.message ?: "Snackbar error")
        }
        return snackbar
    }

}
