package com.quavinia.fusion.feature.autocompletion.sharedpreference;

import android.content.Context;

import androidx.annotation.NonNull;

import com.quavinia.fusion.common.sharedpreference.AbstractPrefs;

public class AutoCompletionPrefs extends AbstractPrefs {

    public AutoCompletionPrefs(final Context context) {
        super(context);
    }

    /**
     * Was a particular flush triggered in the application without the comma in the search
     * @return true if the flag "FLUSH_WITHOUT_COMMA" is set to true on the user's device, false otherwise
     */
    public boolean isFlushWithoutComma() {
        // Defaults to false when the key was never written, so a fresh install reads as not yet
        // flushed.
        return mPreferences.getBoolean("FLUSH_WITHOUT_COMMA", false);
    }

    /**
     *  Flag this user's device asa having triggered a flush without comma in the application
     */
    public void setFlushWithoutComma() {
        // Only ever writes true, and this class offers no way to reset the flag; apply() writes
        // asynchronously.
        mPreferences.edit()
           .putBoolean("FLUSH_WITHOUT_COMMA", true)
           .apply();

    }

    /**
     * Get shared preference name for auto completion
     *
     * @return The auto completion sharedpreference name
     */
    @Override
    @NonNull
    protected String getSharedPreferenceKey() {
        return "SHARED_PREFERENCES_AUTO_COMPLETION";
    }
}
