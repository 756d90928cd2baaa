package com.solraren.android.sdk;

import com.solraren.android.internal.features.clientmode.ui.tutorial.ClientModeTutorialActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Assigns the activity fields directly, so presenter and settings must stay accessible from this
 * package.
 */
public final class ClientModeTutorialInjector implements MembersInjector<ClientModeTutorialActivity> {
    private final Provider<FabManager> presenterProvider;
    private final Provider<ClientModeSettings> settingsProvider;

    public ClientModeTutorialInjector(Provider<FabManager> presenterProvider,
                                      Provider<ClientModeSettings> settingsProvider) {
        this.presenterProvider = presenterProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public void injectMembers(ClientModeTutorialActivity instance) {
        // Both providers are queried on every injection: the presenter first, then the settings.
        injectPresenter(instance, presenterProvider.get());
        injectSettingsProvider(instance, settingsProvider.get());
    }

    public static void injectPresenter(ClientModeTutorialActivity instance, FabManager presenter) {
        instance.presenter = presenter;
    }

    public static void injectSettingsProvider(ClientModeTutorialActivity instance, ClientModeSettings settingsProvider) {
        instance.settings = settingsProvider;
    }
}
