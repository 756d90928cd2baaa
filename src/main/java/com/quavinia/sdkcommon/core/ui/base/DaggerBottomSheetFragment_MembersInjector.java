package com.quavinia.sdkcommon.core.ui.base;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Sets the androidInjector field of DaggerBottomSheetFragment; BaseBottomSheetFragment's injector
 * reuses it for the inherited field.
 */
public final class DaggerBottomSheetFragment_MembersInjector implements MembersInjector<DaggerBottomSheetFragment> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    public DaggerBottomSheetFragment_MembersInjector(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
    }

    public static MembersInjector<DaggerBottomSheetFragment> create(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
        return new DaggerBottomSheetFragment_MembersInjector(androidInjectorProvider);
    }

    @Override public void injectMembers(DaggerBottomSheetFragment instance) {
        // Asks the provider for a fresh value on every injection.
        injectAndroidInjector(instance, androidInjectorProvider.get());
    }

    public static void injectAndroidInjector(
            DaggerBottomSheetFragment instance, DispatchingAndroidInjector<Object> androidInjector) {
        // Direct field write, so androidInjector must remain visible to this package.
        instance.androidInjector = androidInjector;
    }
}
