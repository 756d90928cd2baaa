package com.solraren.android.sdk;

import com.solraren.android.internal.features.clientmode.ui.settings.SettingsActivity;

import dagger.MembersInjector;

/**
 * injectMembers does nothing, so SettingsActivity fields are set only by calling the static inject
 * methods.
 */
public final class SettingsActivityMembersInjector implements MembersInjector<SettingsActivity> {
    public static void injectFabManager(SettingsActivity instance, FabManager fabManager) {
        instance.fabManager = fabManager;
    }

    public static void injectClientModeSettings(SettingsActivity instance, ClientModeSettings clientModeSettings) {
        instance.clientModeSettings = clientModeSettings;
    }

    /**
     * The settings fragment reads this field in onCreatePreferences; inject before that runs.
     */
    public static void injectPreferenceDataStore(SettingsActivity instance, ClientModePreferenceDataStore preferenceDataStore) {
        instance.preferenceDataStore = preferenceDataStore;
    }

    @Override
    public void injectMembers(SettingsActivity instance) {
        // Fields are assigned through the static inject methods.
    }
}
