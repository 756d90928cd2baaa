package com.velbemex.mmter.ui.quotation;

import androidx.fragment.app.Fragment;

import com.velbemex.mmter.ui.common.BaseActivity_MembersInjector;
import com.velbemex.mmter.ui.common.BaseFragmentActivity_MembersInjector;
import com.velbemex.mmter.ui.common.NavigationManager;
import com.velbemex.mmter.ui.common.tracking.helpers.TrackingAnalyticsHelper;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Sets only fields OfferActivity inherits from BaseActivity and BaseFragmentActivity; this class
 * adds none of its own.
 */
public final class OfferActivity_MembersInjector implements MembersInjector<OfferActivity> {
  private final Provider<NavigationManager> mNavigationManagerProvider;

  private final Provider<TrackingAnalyticsHelper> trackingHelperProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  public OfferActivity_MembersInjector(
      Provider<NavigationManager> mNavigationManagerProvider, Provider<TrackingAnalyticsHelper> trackingHelperProvider, Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    this.mNavigationManagerProvider = mNavigationManagerProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
  }

  @Override
  public void injectMembers(OfferActivity instance) {
    // Each provider is asked once per injection; whether the same instance comes back is up to the
    // provider.
    BaseActivity_MembersInjector.injectMNavigationManager(instance, mNavigationManagerProvider.get());
    BaseActivity_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    // The fragment injector is set last, after the navigation manager and tracking helper.
    BaseFragmentActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
  }

  public static MembersInjector<OfferActivity> create(
      Provider<NavigationManager> mNavigationManagerProvider, Provider<TrackingAnalyticsHelper> trackingHelperProvider, Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    return new OfferActivity_MembersInjector(mNavigationManagerProvider, trackingHelperProvider, fragmentInjectorProvider);
  }
}
