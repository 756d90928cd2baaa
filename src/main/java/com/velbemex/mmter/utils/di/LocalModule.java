package com.velbemex.mmter.utils.di;

import android.app.Application;
import android.content.Context;

import com.quavinia.sdkcommon.core.settings.AppHostSettingsRepository;
import com.quavinia.sdknfccommon.core.domain.settings.NfcGetSettingNfcAgentStoreEnvUseCase;
import com.velbemex.mmter.data.local.CSVAssetStationsLoader;
import com.velbemex.mmter.data.local.LocalDefaultCommercialCardsClient;
import com.velbemex.mmter.data.local.OnMemoryItemsRepository;
import com.velbemex.mmter.data.local.OnMemoryStationsRepository;
import com.velbemex.mmter.data.local.SettingsRepository;
import com.velbemex.mmter.data.local.SharedPreferenceSettingsRepository;
import com.velbemex.mmter.data.local.SharedPreferences;
import com.velbemex.mmter.data.local.SharedPreferencesCatalogRegionRepository;
import com.velbemex.mmter.data.local.SharedPreferencesCustomDimensionRepository;
import com.velbemex.mmter.data.local.SharedPreferencesOwnerRepository;
import com.velbemex.mmter.data.local.SharedPreferencesRecentStationRepository;
import com.velbemex.mmter.data.local.SharedPreferencesSegmenGoRepository;
import com.velbemex.mmter.data.local.SharedPreferencesSessionRepository;
import com.velbemex.mmter.data.local.XmlBasedErrorRepository;
import com.velbemex.mmter.domain.CustomDimensionRepository;
import com.velbemex.mmter.domain.DefaultCommercialCardsClient;
import com.velbemex.mmter.domain.ErrorRepository;
import com.velbemex.mmter.domain.OwnerRepository;
import com.velbemex.mmter.domain.RecentStationRepository;
import com.velbemex.mmter.domain.SegmenGoRepository;
import com.velbemex.mmter.domain.SessionRepository;
import com.velbemex.mmter.domain.StationRepository;
import com.velbemex.mmter.domain.model.CatalogRegionRepository;
import com.velbemex.mmter.ui.common.NotificationHelper;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class LocalModule {

    /**
     * SharedPreferences here is the app's own com.velbemex.mmter.data.local type, not Android's. The
     * catalog region, custom dimension, recent station, session and owner repositories all receive
     * that one injected instance.
     */
    @Provides @Singleton CatalogRegionRepository provideCatalogRegionRepository(SharedPreferences sharedPreferences) {
        return new SharedPreferencesCatalogRegionRepository(sharedPreferences);
    }

    @Provides @Singleton CustomDimensionRepository provideCustomDimensionRepository(SharedPreferences sharedPreferences) {
        return new SharedPreferencesCustomDimensionRepository(sharedPreferences);
    }

    @Provides @Singleton NotificationHelper provideNotificationHelper(Application app, NfcGetSettingNfcAgentStoreEnvUseCase nfcGetSettingNfcAgentStoreEnvUseCase, AppHostSettingsRepository appHostSettingsRepository) {
        return new NotificationHelper(app,nfcGetSettingNfcAgentStoreEnvUseCase, appHostSettingsRepository);
    }

    @Provides @Singleton RecentStationRepository provideRecentStationRepository(SharedPreferences sharedPreferences) {
        return new SharedPreferencesRecentStationRepository(sharedPreferences);
    }

    /**
     * This repository and SettingsRepository take a raw Context, not the SharedPreferences wrapper
     * the other preference-backed repositories share.
     */
    @Provides @Singleton SegmenGoRepository provideSegmonGoRepository(Context context) {
        return new SharedPreferencesSegmenGoRepository(context);
    }

    @Provides
    @Singleton
    SessionRepository provideSessionRepository(SharedPreferences sharedPreferences){
        return new SharedPreferencesSessionRepository(sharedPreferences);
    }

    @Provides @Singleton SettingsRepository provideSettingsRepository(Context context) {
        return new SharedPreferenceSettingsRepository(context);
    }

    @Provides @Singleton OwnerRepository provideSharedPreferencesOwnerRepository(SharedPreferences sharedPreferences){
        return new SharedPreferencesOwnerRepository(sharedPreferences);
    }

    /**
     * Station data reaches the repository only through the injected CSVAssetStationsLoader.
     * Singleton scope means one repository instance per component.
     */
    @Provides @Singleton StationRepository provideStationRepository(CSVAssetStationsLoader stationsLoader) {
        return new OnMemoryStationsRepository(stationsLoader);
    }

    @Provides @Singleton ErrorRepository provideXmlBasedErrorRepository(Context context) {
        return new XmlBasedErrorRepository(context);
    }

    @Provides
    @Singleton
    public DefaultCommercialCardsClient providesDefaultCommercialCardsClient(Context context){
        return new LocalDefaultCommercialCardsClient(context);
    }

    /**
     * This binding has no dependencies and is exposed as the concrete class, so consumers must
     * inject OnMemoryItemsRepository itself; no interface type is bound here.
     */
    @Provides
    @Singleton
    OnMemoryItemsRepository providesLocalLocalitiesRepository(){
        return new OnMemoryItemsRepository();
    }
}
