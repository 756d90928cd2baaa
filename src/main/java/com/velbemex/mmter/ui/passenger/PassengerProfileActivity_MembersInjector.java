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
 * Fills the fields that the base activity classes declare: the navigation manager, the tracking
 * helper and the fragment injector. Each injectMembers call takes new values from the providers.
 */
public final class PassengerProfileActivity_MembersInjector
        implements MembersInjector<PassengerProfileActivity> {

  private final Provider<NavigationManager> mNavigationManagerProvider;
  private final Provider<TrackingAnalyticsHelper> trackingHelperProvider;
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  public PassengerProfileActivity_MembersInjector(Provider<NavigationManager> mNavigationManagerProvider, Provider<TrackingAnalyticsHelper> trackingHelperProvider, Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
      this.mNavigationManagerProvider = mNavigationManagerProvider;
      this.trackingHelperProvider = trackingHelperProvider;
      this.fragmentInjectorProvider = fragmentInjectorProvider;
  }

  public static MembersInjector<PassengerProfileActivity> create(Provider<NavigationManager> mNavigationManagerProvider, Provider<TrackingAnalyticsHelper> trackingHelperProvider, Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
      return new PassengerProfileActivity_MembersInjector(mNavigationManagerProvider, trackingHelperProvider, fragmentInjectorProvider);
  }

  @Override
  public void injectMembers(PassengerProfileActivity instance) {
    // mNavigationManager is what onValidate uses to open the offers screen. It must be injected
    // before any validation can happen.
    BaseActivity_MembersInjector.injectMNavigationManager(instance, mNavigationManagerProvider.get());
    BaseActivity_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    // This injector lets fragments hosted here, such as PassengerFragment, receive their
    // dependencies through this activity.
    BaseFragmentActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
  }
}
