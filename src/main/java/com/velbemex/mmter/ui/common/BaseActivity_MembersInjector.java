package com.velbemex.mmter.ui.common;

import com.velbemex.mmter.ui.common.tracking.helpers.TrackingAnalyticsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injectable fields of a BaseActivity, one provider per field. The static inject methods
 * are public so that subclass injectors can reuse the same assignments.
 */
public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<NavigationManager> mNavigationManagerProvider;

  private final Provider<TrackingAnalyticsHelper> trackingHelperProvider;

  public BaseActivity_MembersInjector(
      Provider<NavigationManager> mNavigationManagerProvider,
      Provider<TrackingAnalyticsHelper> trackingHelperProvider) {
    this.mNavigationManagerProvider = mNavigationManagerProvider;
    this.trackingHelperProvider = trackingHelperProvider;
  }

  public static MembersInjector<BaseActivity> create(
      Provider<NavigationManager> mNavigationManagerProvider,
      Provider<TrackingAnalyticsHelper> trackingHelperProvider) {
    return new BaseActivity_MembersInjector(mNavigationManagerProvider, trackingHelperProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // Each provider is asked on every call, so whether instances are shared depends on the
    // provider's scope.
    injectMNavigationManager(instance, mNavigationManagerProvider.get());
    injectTrackingHelper(instance, trackingHelperProvider.get());
  }

  public static void injectMNavigationManager(
      BaseActivity instance, NavigationManager mNavigationManager) {
    instance.mNavigationManager = mNavigationManager;
  }

  public static void injectTrackingHelper(
      BaseActivity instance, TrackingAnalyticsHelper trackingHelper) {
    instance.trackingHelper = trackingHelper;
  }
}
