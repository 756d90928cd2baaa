package com.solraren.android.sdk;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory that asks the store provider for a LocalStore on every get call.
 */
public final class UnaryProviderFactory implements Factory<LocalStoreAdapter> {
    public final Provider<LocalStore> storeProvider;

    public UnaryProviderFactory(Provider<LocalStore> provider) {
        this.storeProvider = provider;
    }

    @Override
    public LocalStoreAdapter get() {
        return provide(this.storeProvider.get());
    }

    public static UnaryProviderFactory create(Provider<LocalStore> provider) {
        return new UnaryProviderFactory(provider);
    }

    public static LocalStoreAdapter provide(LocalStore localStore) {
        // A null adapter from the module fails here instead of reaching the injected code.
        return Preconditions.checkNotNull(SdkModule.provideLocalStoreAdapter(localStore), "Cannot return null from a non-@Nullable @Provides method");
    }
}
