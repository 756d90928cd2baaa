package com.velbemex.mmter.utils.di;

import com.velbemex.mmter.data.local.SettingsRepository;
import com.velbemex.mmter.data.remote.ApiServiceFactory;
import com.velbemex.mmter.data.remote.DrupalApiEndPoint;
import com.velbemex.mmter.data.remote.DrupalCatalogApiService;
import com.velbemex.mmter.data.remote.DrupalCatalogRepository;
import com.velbemex.mmter.domain.CatalogRepository;
import com.velbemex.mmter.ui.common.DrupalEnv;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class NetworkModule {

    public NetworkModule() {
    }

    @Provides
    @Singleton
    public CatalogRepository provideCatalogRepository(DrupalCatalogApiService apiService) {
        return new DrupalCatalogRepository(apiService);
    }

    @Provides
    @Singleton
    public DrupalApiEndPoint provideDrupalApiEndPoint(SettingsRepository settingsRepository) {
        // With no environment saved in the settings screen, the catalogue is read from production.
        DrupalEnv env = DrupalEnv.PRODUCTION;
        return DrupalApiEndPoint.get(settingsRepository.getDrupalEnvironment(env));
    }

    @Provides
    @Singleton
    public DrupalCatalogApiService provideDrupalCatalogApiService(final DrupalApiEndPoint drupalApiEndPoint) {
        return ApiServiceFactory.createDrupalAPIService(drupalApiEndPoint);
    }

}
