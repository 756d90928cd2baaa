package com.quavinia.fusion.common.sharedpreference;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import com.quavinia.fusion.common.db.MigrationVersionPrefs;
import com.quavinia.fusion.common.db.SharedPreferencesMigrationHelper;

/**
 * Base for preference stores: each subclass gets its own private SharedPreferences file named by
 * getSharedPreferenceKey().
 */
public abstract class AbstractPrefs {

    protected final SharedPreferences mPreferences;

    /**
     * ensure migrations are run on the sharedPreferences once / per execution
     */
    public static boolean sIsSharedPreferencesUpToDate = false;

    public AbstractPrefs(@NonNull Context context) {
        // Called from the constructor, before subclass fields are initialised, so implementations
        // must return a value that does not depend on instance fields.
        mPreferences = context.getSharedPreferences(getSharedPreferenceKey(), Context.MODE_PRIVATE);

        if (!sIsSharedPreferencesUpToDate) {
            sIsSharedPreferencesUpToDate = true; // whether SharedPrefs update succeeds or not, do not try again in this app session
            MigrationVersionPrefs versionPrefs = new MigrationVersionPrefs(context);
            int version = versionPrefs.getVersion();
            // Migration runs only from versions below 2, then version 2 is recorded so later
            // sessions skip it.
            if (version < 2) {
                SharedPreferencesMigrationHelper.onUpgrade(context, version);
                versionPrefs.setVersion(2);
            }
        }
    }

    @NonNull
    abstract protected String getSharedPreferenceKey();
}
