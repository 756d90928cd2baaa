package com.velbemex.mmter.ui.refund.entrypoint;

import com.quavinia.sdkcommon.core.ui.base.ViewModelFactory;
import com.velbemex.mmter.domain.SessionManager;
import com.velbemex.mmter.ui.common.BaseActivity_MembersInjector;
import com.velbemex.mmter.ui.common.BaseVMActivity_MembersInjector;
import com.velbemex.mmter.ui.common.NavigationManager;
import com.velbemex.mmter.ui.common.tracking.helpers.TrackingAnalyticsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills a TerJustificationActivity: navigation and tracking from BaseActivity, the view-model
 * factory from BaseVMActivity, then its own session manager. The factory type is the same one
 * TerRefundActivity uses, keyed on TerRefundViewModel Params and UseCases.
 */
public final class TerJustificationActivity_MembersInjector implements MembersInjector<TerJustificationActivity> {
  private final Provider<NavigationManager> mNavigationManagerProvider;

  private final Provider<TrackingAnalyticsHelper> trackingHelperProvider;

  private final Provider<ViewModelFactory<TerRefundViewModel.Params, TerRefundViewModel.UseCases>> viewModelFactoryProvider;

  private final Provider<SessionManager> mSessionManagerProvider;

  public TerJustificationActivity_MembersInjector(
      Provider<NavigationManager> mNavigationManagerProvider,
      Provider<TrackingAnalyticsHelper> trackingHelperProvider,
      Provider<ViewModelFactory<TerRefundViewModel.Params, TerRefundViewModel.UseCases>> viewModelFactoryProvider,
      Provider<SessionManager> mSessionManagerProvider) {
    this.mNavigationManagerProvider = mNavigationManagerProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mSessionManagerProvider = mSessionManagerProvider;
  }

  public static MembersInjector<TerJustificationActivity> create(
      Provider<NavigationManager> mNavigationManagerProvider,
      Provider<TrackingAnalyticsHelper> trackingHelperProvider,
      Provider<ViewModelFactory<TerRefundViewModel.Params, TerRefundViewModel.UseCases>> viewModelFactoryProvider,
      Provider<SessionManager> mSessionManagerProvider) {
    return new TerJustificationActivity_MembersInjector(mNavigationManagerProvider, trackingHelperProvider, viewModelFactoryProvider, mSessionManagerProvider);
  }

  @Override
  public void injectMembers(TerJustificationActivity instance) {
    // Base-class fields are set first. The session manager is the only field declared on this
    // activity, so it comes last.
    BaseActivity_MembersInjector.injectMNavigationManager(instance, mNavigationManagerProvider.get());
    BaseActivity_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    BaseVMActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMSessionManager(instance, mSessionManagerProvider.get());
  }

  /**
   * Assigns the field directly, so mSessionManager must stay visible from this package. Being
   * static, it can be called without an injector instance.
   */
  public static void injectMSessionManager(TerJustificationActivity instance,
      SessionManager mSessionManager) {
    instance.mSessionManager = mSessionManager;
  }
}
