package com.velbemex.mmter.ui.common;

import androidx.lifecycle.ViewModelProvider;

import com.quavinia.sdkcommon.core.ui.base.BaseViewModel;
import com.velbemex.mmter.ui.common.tracking.helpers.TrackingAnalyticsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injectable fields of a BaseVMActivity: the two declared on BaseActivity, then the view
 * model factory declared here.
 */
public final class BaseVMActivity_MembersInjector<VMF extends ViewModelProvider.Factory, VM extends BaseViewModel<P, UC, VS, VA>, P, UC, VS, VA> implements
    MembersInjector<BaseVMActivity<VMF, VM, P, UC, VS, VA>> {
  private final Provider<NavigationManager> mNavigationManagerProvider;

  private final Provider<TrackingAnalyticsHelper> trackingHelperProvider;

  private final Provider<VMF> viewModelFactoryProvider;

  public BaseVMActivity_MembersInjector(Provider<NavigationManager> mNavigationManagerProvider,
      Provider<TrackingAnalyticsHelper> trackingHelperProvider,
      Provider<VMF> viewModelFactoryProvider) {
    this.mNavigationManagerProvider = mNavigationManagerProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static <VMF extends ViewModelProvider.Factory, VM extends BaseViewModel<P, UC, VS, VA>, P, UC, VS, VA> MembersInjector<BaseVMActivity<VMF, VM, P, UC, VS, VA>> create(
      Provider<NavigationManager> mNavigationManagerProvider,
      Provider<TrackingAnalyticsHelper> trackingHelperProvider,
      Provider<VMF> viewModelFactoryProvider) {
    return new BaseVMActivity_MembersInjector<VMF, VM, P, UC, VS, VA>(mNavigationManagerProvider, trackingHelperProvider, viewModelFactoryProvider);
  }

  /**
   * Every provider is asked again on each call, so each injected activity gets whatever its
   * provider returns at that moment.
   */
  @Override
  public void injectMembers(BaseVMActivity<VMF, VM, P, UC, VS, VA> instance) {
    BaseActivity_MembersInjector.injectMNavigationManager(instance, mNavigationManagerProvider.get());
    BaseActivity_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    // Runs after the BaseActivity fields, so the superclass members are set before the subclass's
    // own.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the field directly, so viewModelFactory must stay visible from this package.
   */
  public static <VMF extends ViewModelProvider.Factory, VM extends BaseViewModel<P, UC, VS, VA>, P, UC, VS, VA> void injectViewModelFactory(
      BaseVMActivity<VMF, VM, P, UC, VS, VA> instance, VMF viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
