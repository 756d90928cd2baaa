package com.solraren.android.sdk;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.SwitchPreferenceCompat;

import com.solraren.android.R;
import com.solraren.android.internal.features.clientmode.ui.deactivationdialog.DeactivationActivity;
import com.solraren.android.internal.features.clientmode.ui.settings.SettingsActivity;

/**
 * Settings screen whose switches read and write through the data store held by SettingsActivity.
 */
public class ClientModeSettingsFragment extends PreferenceFragmentCompat {

    @Nullable
    public ClientModePreferenceDataStore dataStore;

    public final void setupDisableFeaturePreference() {
        Preference preference = findPreference(
                getString(R.string.solraren_disable_in_app_feature_key)
        );
        // Skipped silently if the data store was not injected or the key is missing from the XML.
        if (dataStore != null && preference != null) {
            preference.setPreferenceDataStore(dataStore);
            preference.setOnPreferenceClickListener(
                    new Preference.OnPreferenceClickListener() {
                        @Override
                        public boolean onPreferenceClick(Preference preference) {
                            Intent intent = new Intent(
                                    getActivity(), DeactivationActivity.class
                            );
                            startActivity(intent);
                            return true;
                        }
                    }
            );
        }
    }

    public final void setupGodModePreference() {
        // This key string is also passed to the data store, so it must match a ClientModeKey
        // constant name.
        String godMode = getString(R.string.solraren_god_mode);
        SwitchPreferenceCompat switchPreferenceCompat = findPreference(godMode);
        if (dataStore != null && switchPreferenceCompat != null) {
            switchPreferenceCompat.setPreferenceDataStore(dataStore);
            // False is the default, so an unset key shows unchecked.
            switchPreferenceCompat.setChecked(dataStore.getBoolean(godMode, false));
        }
    }

    public final void setupStaticSnapshotPreference() {
        String staticSnapshot = getString(R.string.solraren_static_snapshot_mode_key);
        SwitchPreferenceCompat switchPreferenceCompat = findPreference(staticSnapshot);
        if (dataStore != null && switchPreferenceCompat != null) {
            switchPreferenceCompat.setPreferenceDataStore(dataStore);
            switchPreferenceCompat.setChecked(dataStore.getBoolean(staticSnapshot, false));
        }
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        setPreferencesFromResource(R.xml.solraren_preferences, rootKey);
        // The host must be SettingsActivity or the cast throws; if its field was not injected yet,
        // every setup method below skips its preference.
        dataStore = ((SettingsActivity) requireActivity()).preferenceDataStore;
        setupStaticSnapshotPreference();
        setupGodModePreference();
        setupDisableFeaturePreference();
    }
}
