package com.velbemex.mmter.ui.common.autocompletion;

import androidx.fragment.app.Fragment;

import com.velbemex.mmter.ui.common.BaseActivity_MembersInjector;
import com.velbemex.mmter.ui.common.BaseFragmentActivity_MembersInjector;
import com.velbemex.mmter.ui.common.NavigationManager;
import com.velbemex.mmter.ui.common.tracking.helpers.TrackingAnalyticsHelper;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Sets only the fields inherited from BaseActivity and BaseFragmentActivity. This activity
 * declares no injected fields of its own.
 */
public final class ItemsAutoCompleteActivity_MembersInjector implements MembersInjector<ItemsAutoCompleteActivity> {
  private final Provider<NavigationManager> mNavigationManagerProvider;

  private final Provider<TrackingAnalyticsHelper> trackingHelperProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  public ItemsAutoCompleteActivity_MembersInjector(
      Provider<NavigationManager> mNavigationManagerProvider,
      Provider<TrackingAnalyticsHelper> trackingHelperProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    this.mNavigationManagerProvider = mNavigationManagerProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
  }

  public static MembersInjector<ItemsAutoCompleteActivity> create(
      Provider<NavigationManager> mNavigationManagerProvider,
      Provider<TrackingAnalyticsHelper> trackingHelperProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    return new ItemsAutoCompleteActivity_MembersInjector(mNavigationManagerProvider, trackingHelperProvider, fragmentInjectorProvider);
  }

  @Override
  public void injectMembers(ItemsAutoCompleteActivity instance) {
    // Follows the class hierarchy order, base class first. A new injected field needs a provider
    // in the constructor, in create, and a step here.
    BaseActivity_MembersInjector.injectMNavigationManager(instance, mNavigationManagerProvider.get());
    BaseActivity_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    BaseFragmentActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
  }
}
