package com.velbemex.mmter.data.remote.v2;

import com.velbemex.mmter.domain.BasketManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory. Dependencies are taken from the providers on each get, not when the factory is
 * built.
 */
public final class MpdV2ItineraryClient_Factory implements Factory<MpdV2ItineraryClient> {
    private final Provider<MpdV2ApiService> apiServiceProvider;

    private final Provider<BasketManager> basketManagerProvider;

    public MpdV2ItineraryClient_Factory(Provider<MpdV2ApiService> apiServiceProvider,
            Provider<BasketManager> basketManagerProvider) {
        this.apiServiceProvider = apiServiceProvider;
        this.basketManagerProvider = basketManagerProvider;
    }

    public static MpdV2ItineraryClient_Factory create(
            Provider<MpdV2ApiService> apiServiceProvider,
            Provider<BasketManager> basketManagerProvider) {
        return new MpdV2ItineraryClient_Factory(apiServiceProvider, basketManagerProvider);
    }

    public static MpdV2ItineraryClient newInstance(MpdV2ApiService apiService,
            BasketManager basketManager) {
        return new MpdV2ItineraryClient(apiService, basketManager);
    }

    @Override
    public MpdV2ItineraryClient get() {
        return newInstance(apiServiceProvider.get(), basketManagerProvider.get());
    }
}
