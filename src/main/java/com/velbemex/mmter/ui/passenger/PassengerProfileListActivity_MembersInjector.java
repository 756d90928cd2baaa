package com.velbemex.mmter.ui.passenger;

import androidx.fragment.app.Fragment;

import com.velbemex.mmter.ui.common.BaseActivity_MembersInjector;
import com.velbemex.mmter.ui.common.BaseFragmentActivity_MembersInjector;
import com.velbemex.mmter.ui.common.NavigationManager;
import com.velbemex.mmter.ui.common.tracking.helpers.TrackingAnalyticsHelper;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Every field it fills is declared on the base activity classes, so injection goes through their
 * injectors.
 */
public final class PassengerProfileListActivity_MembersInjector
    implements MembersInjector<PassengerProfileListActivity> {
  private final Provider<NavigationManager> mNavigationManagerProvider;

  private final Provider<TrackingAnalyticsHelper> trackingHelperProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  public PassengerProfileListActivity_MembersInjector(
      Provider<NavigationManager> mNavigationManagerProvider,
      Provider<TrackingAnalyticsHelper> trackingHelperProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    this.mNavigationManagerProvider = mNavigationManagerProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
  }

  public static MembersInjector<PassengerProfileListActivity> create(
      Provider<NavigationManager> mNavigationManagerProvider,
      Provider<TrackingAnalyticsHelper> trackingHelperProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    return new PassengerProfileListActivity_MembersInjector(mNavigationManagerProvider, trackingHelperProvider, fragmentInjectorProvider);
  }

  @Override
  public void injectMembers(PassengerProfileListActivity instance) {
    // Each provider is asked for a fresh value on every injectMembers call. Base activity fields
    // are set before the fragment injector.
    BaseActivity_MembersInjector.injectMNavigationManager(instance, mNavigationManagerProvider.get());
    BaseActivity_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    BaseFragmentActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
  }
}
