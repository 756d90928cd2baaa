package com.quavinia.sdkcommon.core.ui.base;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Every get() builds a new ViewModelProvider; nothing is cached here.
 */
public final class BaseViewModel_ViewModelProvider_Factory<P, UC>
        implements Factory<BaseViewModel.ViewModelProvider<P, UC>> {
    private final Provider<UC> usesCasesProvider;

    public BaseViewModel_ViewModelProvider_Factory(Provider<UC> usesCasesProvider) {
        this.usesCasesProvider = usesCasesProvider;
    }

    @Override
    public BaseViewModel.ViewModelProvider<P, UC> get() {
        // Fetches the use cases from their provider on every call.
        return newInstance(usesCasesProvider.get());
    }

    public static <P, UC> BaseViewModel_ViewModelProvider_Factory<P, UC> create(
            Provider<UC> usesCasesProvider) {
        return new BaseViewModel_ViewModelProvider_Factory<P, UC>(usesCasesProvider);
    }

    /**
     * Builds the provider directly from use cases the caller already holds.
     */
    public static <P, UC> BaseViewModel.ViewModelProvider<P, UC> newInstance(UC usesCases) {
        return new BaseViewModel.ViewModelProvider<P, UC>(usesCases);
    }
}
