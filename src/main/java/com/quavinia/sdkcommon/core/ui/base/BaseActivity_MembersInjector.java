package com.quavinia.sdkcommon.core.ui.base;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

/**
 * Fills a BaseActivity's Android injector and view-model factory; the type parameters only repeat
 * the activity's own.
 */
public final class BaseActivity_MembersInjector<
        VMF extends ViewModelProvider.Factory,
        VM extends BaseViewModel<P, UC, VS, VA>,
        P, UC, VS, VA>
        implements MembersInjector<BaseActivity<VMF, VM, P, UC, VS, VA>> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    private final Provider<VMF> viewModelFactoryProvider;

    public BaseActivity_MembersInjector(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<VMF> viewModelFactoryProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static <
            VMF extends ViewModelProvider.Factory,
            VM extends BaseViewModel<P, UC, VS, VA>,
            P, UC, VS, VA>
    MembersInjector<BaseActivity<VMF, VM, P, UC, VS, VA>> create(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<VMF> viewModelFactoryProvider) {
        // Static factory equivalent to the constructor, letting the type arguments be inferred at
        // the call site.
        return new BaseActivity_MembersInjector<>(
                androidInjectorProvider, viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(BaseActivity<VMF, VM, P, UC, VS, VA> instance) {
        // The inherited androidInjector is set first, then the factory. Each provider's get() is
        // called once per injection.
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
                instance, androidInjectorProvider.get());
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    public static <
            VMF extends ViewModelProvider.Factory,
            VM extends BaseViewModel<P, UC, VS, VA>,
            P, UC, VS, VA>
    void injectViewModelFactory(BaseActivity<VMF, VM, P, UC, VS, VA> instance, VMF viewModelFactory) {
        // Writes the field directly, so viewModelFactory must stay visible to this package.
        instance.viewModelFactory = viewModelFactory;
    }
}
