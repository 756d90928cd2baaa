package com.velbemex.mmter.ui.basket;

import androidx.fragment.app.Fragment;

import com.velbemex.mmter.ui.common.BaseActivity_MembersInjector;
import com.velbemex.mmter.ui.common.BaseFragmentActivity_MembersInjector;
import com.velbemex.mmter.ui.common.NavigationManager;
import com.velbemex.mmter.ui.common.tracking.helpers.TrackingAnalyticsHelper;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * CGVActivity has no injected fields of its own. This sets only those inherited from the base
 * activity classes.
 */
public final class CGVActivity_MembersInjector implements MembersInjector<CGVActivity> {
  private final Provider<NavigationManager> mNavigationManagerProvider;

  private final Provider<TrackingAnalyticsHelper> trackingHelperProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  public CGVActivity_MembersInjector(
      Provider<NavigationManager> mNavigationManagerProvider,
      Provider<TrackingAnalyticsHelper> trackingHelperProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    this.mNavigationManagerProvider = mNavigationManagerProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
  }

  public static MembersInjector<CGVActivity> create(
      Provider<NavigationManager> mNavigationManagerProvider,
      Provider<TrackingAnalyticsHelper> trackingHelperProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    return new CGVActivity_MembersInjector(
        mNavigationManagerProvider, trackingHelperProvider, fragmentInjectorProvider);
  }

  /**
   * Every call asks each provider again, so sharing of instances depends on provider scoping. The
   * fragment injector is set before fragments request injection.
   */
  @Override
  public void injectMembers(CGVActivity instance) {
    BaseActivity_MembersInjector
        .injectMNavigationManager(instance, mNavigationManagerProvider.get());
    BaseActivity_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    BaseFragmentActivity_MembersInjector
        .injectFragmentInjector(instance, fragmentInjectorProvider.get());
  }
}
