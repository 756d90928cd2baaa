package com.quavinia.sdkcommon.core.ui.base;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Every get() builds a new ViewModelFactory; nothing is cached here.
 */
public final class ViewModelFactory_Factory<P, UC> implements Factory<ViewModelFactory<P, UC>> {
    private final Provider<BaseViewModel.ViewModelProvider<P, UC>> providerProvider;

    public ViewModelFactory_Factory(Provider<BaseViewModel.ViewModelProvider<P, UC>> providerProvider) {
        this.providerProvider = providerProvider;
    }

    @Override
    public ViewModelFactory<P, UC> get() {
        // Fetches the ViewModelProvider from its provider on every call.
        return newInstance(providerProvider.get());
    }

    public static <P, UC> ViewModelFactory_Factory<P, UC> create(
            Provider<BaseViewModel.ViewModelProvider<P, UC>> providerProvider) {
        return new ViewModelFactory_Factory<P, UC>(providerProvider);
    }

    /**
     * Builds the factory directly from a ViewModelProvider the caller already holds.
     */
    public static <P, UC> ViewModelFactory<P, UC> newInstance(BaseViewModel.ViewModelProvider<P, UC> provider) {
        return new ViewModelFactory<P, UC>(provider);
    }
}
