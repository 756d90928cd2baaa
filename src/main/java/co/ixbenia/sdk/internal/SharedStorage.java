package co.ixbenia.sdk.internal;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashSet;
import java.util.Set;

public class SharedStorage {
    private final SharedPreferences preferences;

    SharedStorage(Context context) {
        preferences = loadPreferences(context);
    }

    private SharedPreferences loadPreferences(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    @Nullable
    public Set<String> getStoredCookie() {
        // Falls back to an empty set when no cookies have been stored under PREF_COOKIES yet.
        return preferences.getStringSet("PREF_COOKIES", new HashSet<>());
    }

    public void storeCookie(@NonNull Set<String> cookie) {
        // An empty set is ignored, so it never clears cookies stored earlier.
        if (!cookie.isEmpty()) {
            SharedPreferences.Editor edit = preferences.edit();
            edit.putStringSet("PREF_COOKIES", cookie).apply();
            edit.commit();
        }
    }
}
