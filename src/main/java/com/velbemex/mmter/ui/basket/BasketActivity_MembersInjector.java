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
 * BasketActivity declares no injected fields of its own. This fills only those inherited from the
 * base activity classes.
 */
public final class BasketActivity_MembersInjector implements MembersInjector<BasketActivity> {
  private final Provider<NavigationManager> mNavigationManagerProvider;

  private final Provider<TrackingAnalyticsHelper> trackingHelperProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  public BasketActivity_MembersInjector(
      Provider<NavigationManager> mNavigationManagerProvider,
      Provider<TrackingAnalyticsHelper> trackingHelperProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    this.mNavigationManagerProvider = mNavigationManagerProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
  }

  public static MembersInjector<BasketActivity> create(
      Provider<NavigationManager> mNavigationManagerProvider,
      Provider<TrackingAnalyticsHelper> trackingHelperProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    return new BasketActivity_MembersInjector(
        mNavigationManagerProvider, trackingHelperProvider, fragmentInjectorProvider);
  }

  /**
   * Every call asks each provider again, so whether instances are shared depends on how each
   * provider is scoped.
   */
  @Override
  public void injectMembers(BasketActivity instance) {
    BaseActivity_MembersInjector
        .injectMNavigationManager(instance, mNavigationManagerProvider.get());
    BaseActivity_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    // The fragment injector is set before any fragment of this activity asks for injection.
    BaseFragmentActivity_MembersInjector
        .injectFragmentInjector(instance, fragmentInjectorProvider.get());
  }
}
