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
 * Fills a TerRefundActivity: BaseActivity navigation and tracking, the BaseVMActivity view-model
 * factory, then the activity's own session manager. The field set matches
 * TerJustificationActivity's.
 */
public final class TerRefundActivity_MembersInjector implements MembersInjector<TerRefundActivity> {
  private final Provider<NavigationManager> mNavigationManagerProvider;

  private final Provider<TrackingAnalyticsHelper> trackingHelperProvider;

  private final Provider<ViewModelFactory<TerRefundViewModel.Params, TerRefundViewModel.UseCases>> viewModelFactoryProvider;

  private final Provider<SessionManager> mSessionManagerProvider;

  public TerRefundActivity_MembersInjector(
      Provider<NavigationManager> mNavigationManagerProvider,
      Provider<TrackingAnalyticsHelper> trackingHelperProvider,
      Provider<ViewModelFactory<TerRefundViewModel.Params, TerRefundViewModel.UseCases>> viewModelFactoryProvider,
      Provider<SessionManager> mSessionManagerProvider) {
    this.mNavigationManagerProvider = mNavigationManagerProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mSessionManagerProvider = mSessionManagerProvider;
  }

  public static MembersInjector<TerRefundActivity> create(
      Provider<NavigationManager> mNavigationManagerProvider,
      Provider<TrackingAnalyticsHelper> trackingHelperProvider,
      Provider<ViewModelFactory<TerRefundViewModel.Params, TerRefundViewModel.UseCases>> viewModelFactoryProvider,
      Provider<SessionManager> mSessionManagerProvider) {
    return new TerRefundActivity_MembersInjector(mNavigationManagerProvider, trackingHelperProvider, viewModelFactoryProvider, mSessionManagerProvider);
  }

  @Override
  public void injectMembers(TerRefundActivity instance) {
    // Order follows the class hierarchy. Each provider is queried on every injection, and no value
    // is kept here.
    BaseActivity_MembersInjector.injectMNavigationManager(instance, mNavigationManagerProvider.get());
    BaseActivity_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    BaseVMActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMSessionManager(instance, mSessionManagerProvider.get());
  }

  /**
   * Writes the field directly, so mSessionManager must not become private. It is static so it can
   * be used on its own.
   */
  public static void injectMSessionManager(TerRefundActivity instance,
      SessionManager mSessionManager) {
    instance.mSessionManager = mSessionManager;
  }
}
