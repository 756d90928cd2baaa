package com.velbemex.mmter.ui.refund.travelerselection;

import androidx.fragment.app.Fragment;

import com.velbemex.mmter.ui.common.BaseActivity_MembersInjector;
import com.velbemex.mmter.ui.common.BaseFragmentActivity_MembersInjector;
import com.velbemex.mmter.ui.common.NavigationManager;
import com.velbemex.mmter.ui.common.tracking.helpers.TrackingAnalyticsHelper;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

/**
 * Sets the activity's inherited fields. Navigation and tracking go through the base-activity
 * setters, and the fragment injector goes through the fragment-activity setter.
 */
public final class RefundTravelerSelectionActivity_MembersInjector
    implements MembersInjector<RefundTravelerSelectionActivity> {
  private final javax.inject.Provider<NavigationManager> mNavigationManagerProvider;

  private final javax.inject.Provider<TrackingAnalyticsHelper> trackingHelperProvider;

  private final javax.inject.Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  public RefundTravelerSelectionActivity_MembersInjector(
      javax.inject.Provider<NavigationManager> mNavigationManagerProvider,
      javax.inject.Provider<TrackingAnalyticsHelper> trackingHelperProvider,
      javax.inject.Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    this.mNavigationManagerProvider = mNavigationManagerProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
  }

  public static MembersInjector<RefundTravelerSelectionActivity> create(
      javax.inject.Provider<NavigationManager> mNavigationManagerProvider,
      javax.inject.Provider<TrackingAnalyticsHelper> trackingHelperProvider,
      javax.inject.Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    return new RefundTravelerSelectionActivity_MembersInjector(mNavigationManagerProvider, trackingHelperProvider, fragmentInjectorProvider);
  }

  /**
   * Providers are called in field order. If one throws, the fields after it stay unset.
   */
  @Override
  public void injectMembers(RefundTravelerSelectionActivity instance) {
    BaseActivity_MembersInjector.injectMNavigationManager(instance, mNavigationManagerProvider.get());
    BaseActivity_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    // dagger.android uses this DispatchingAndroidInjector to inject fragments hosted by the
    // activity. It has to be in place before such a fragment asks its host for injection.
    BaseFragmentActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
  }
}
