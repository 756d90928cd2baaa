package com.quavinia.sdkcommon.core.ui.base;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Fills a BaseBottomSheetFragment's Android injector and view-model factory; the type parameters
 * only repeat the fragment's own.
 */
public final class BaseBottomSheetFragment_MembersInjector<
        VMF extends ViewModelProvider.Factory,
        VM extends BaseViewModel<P, UC, VS, VA>,
        P, UC, VS, VA>
        implements MembersInjector<BaseBottomSheetFragment<VMF, VM, P, UC, VS, VA>> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    private final Provider<VMF> viewModelFactoryProvider;

    public BaseBottomSheetFragment_MembersInjector(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<VMF> viewModelFactoryProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static <
            VMF extends ViewModelProvider.Factory,
            VM extends BaseViewModel<P, UC, VS, VA>,
            P, UC, VS, VA>
    MembersInjector<BaseBottomSheetFragment<VMF, VM, P, UC, VS, VA>> create(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<VMF> viewModelFactoryProvider) {
        // Static factory equivalent to the constructor, letting the type arguments be inferred at
        // the call site.
        return new BaseBottomSheetFragment_MembersInjector<>(
                androidInjectorProvider, viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(BaseBottomSheetFragment<VMF, VM, P, UC, VS, VA> instance) {
        // Uses DaggerBottomSheetFragment_MembersInjector from this package for the inherited
        // androidInjector field, then sets the factory. Each provider is queried once.
        DaggerBottomSheetFragment_MembersInjector.injectAndroidInjector(
                instance, androidInjectorProvider.get());
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    public static <
            VMF extends ViewModelProvider.Factory,
            VM extends BaseViewModel<P, UC, VS, VA>,
            P, UC, VS, VA>
    void injectViewModelFactory(BaseBottomSheetFragment<VMF, VM, P, UC, VS, VA> instance, VMF viewModelFactory) {
        // Direct field write, so viewModelFactory must stay visible to this package.
        instance.viewModelFactory = viewModelFactory;
    }
}
