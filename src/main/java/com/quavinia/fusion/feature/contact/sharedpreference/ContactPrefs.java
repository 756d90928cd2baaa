package com.quavinia.fusion.feature.contact.sharedpreference;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import com.quavinia.fusion.common.sharedpreference.AbstractPrefs;

/**
 * Keeps the contact flags in their own preference file, named by getSharedPreferenceKey.
 */
public class ContactPrefs extends AbstractPrefs {

    /**
     * Contact sharedPreference keys
     */
    private static final String PREF_CONTACT = "CONTACT_SHARED_PREFERENCES";
    /**
     * Key strings are persisted on the device; renaming one loses the stored value, which falls
     * back to false.
     */
    private static final String KEY_HIDE_SNCF_CONTACT_PERMISSION_BLOCK = "KEY_HIDE_SNCF_CONTACT_PERMISSION_BLOCK";
    private static final String KEY_SNCF_CONTACT_PERMISSION_ENABLED = "KEY_SNCF_CONTACT_PERMISSION_ENABLED";


    public ContactPrefs(final Context context) {
        super(context);
    }

    /**
     * Get the sharedPreference key
     *
     * @return the sharedPreference file name used
     */
    @Override
    @NonNull
    protected String getSharedPreferenceKey() {
        // Changing this name points to a new, empty file, so every flag resets to its default.
        return PREF_CONTACT;
    }

    /**
     * Save hide sncf contact permission block
     *
     * @param isHide true if hide sncf contact permission block, false otherwise
     */
    private void saveHideSncfContactPermissionBlock(final boolean isHide) {
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putBoolean(KEY_HIDE_SNCF_CONTACT_PERMISSION_BLOCK, isHide);
        // apply writes to disk asynchronously; later reads see the new value immediately.
        editor.apply();
    }

    /**
     * Has user hide sncf contact permission block
     *
     * @return true if user has hide sncf contact permission block, false otherwise
     */
    public boolean hasUserHideSncfContactPermissionBlock() {
        // Defaults to false, so the block is shown until the user hides it.
        return mPreferences.getBoolean(KEY_HIDE_SNCF_CONTACT_PERMISSION_BLOCK, false);
    }

    /**
     * Hide sncf contact permission user block
     */
    public void hideSncfContactPermissionBlock() {
        saveHideSncfContactPermissionBlock(true);
    }

    /**
     * Is a sncf contact permission enabled ?
     *
     * @return true if a sncf contact permission enabled, false otherwise
     */
    public boolean isSncfContactPermissionEnabled() {
        // Defaults to false, so the opt-in stays off until it is explicitly saved as true.
        return mPreferences.getBoolean(KEY_SNCF_CONTACT_PERMISSION_ENABLED, false);
    }

    /**
     * Save sncf contact permission
     *
     * @param isContactPermissionEnabled true if sncf contact permission enabled, false otherwise
     */
    public void setSncfContactPermission(final boolean isContactPermissionEnabled) {
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putBoolean(KEY_SNCF_CONTACT_PERMISSION_ENABLED, isContactPermissionEnabled);
        editor.apply();
    }

    /**
     * Show sncf contact permission block
     */
    public void showSncfContactPermissionBlock() {
        saveHideSncfContactPermissionBlock(false);
    }

}
