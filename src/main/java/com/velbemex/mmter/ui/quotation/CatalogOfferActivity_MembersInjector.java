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
 * The type Catalog offer activity _ members injector.
 */
public final class CatalogOfferActivity_MembersInjector implements MembersInjector<CatalogOfferActivity> {
  /**
   * The activity declares no injected fields of its own. All three are set through the base-class
   * injectors: BaseActivity gets navigation and tracking, BaseFragmentActivity gets the fragment
   * injector.
   */
  private final Provider<NavigationManager> mNavigationManagerProvider;

  private final Provider<TrackingAnalyticsHelper> trackingHelperProvider;

  /**
   * dagger.android uses a DispatchingAndroidInjector for Fragment to inject fragments hosted by
   * this activity.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  /**
   * Instantiates a new Catalog offer activity _ members injector.
   *
   * @param mNavigationManagerProvider the m navigation manager provider
   * @param trackingHelperProvider the tracking helper provider
   * @param fragmentInjectorProvider the fragment injector provider
   */
  public CatalogOfferActivity_MembersInjector(
      Provider<NavigationManager> mNavigationManagerProvider,
      Provider<TrackingAnalyticsHelper> trackingHelperProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    this.mNavigationManagerProvider = mNavigationManagerProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
  }

  /**
   * Create members injector.
   *
   * @param mNavigationManagerProvider the m navigation manager provider
   * @param trackingHelperProvider the tracking helper provider
   * @param fragmentInjectorProvider the fragment injector provider
   * @return the members injector
   */
  public static MembersInjector<CatalogOfferActivity> create(
      Provider<NavigationManager> mNavigationManagerProvider,
      Provider<TrackingAnalyticsHelper> trackingHelperProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    return new CatalogOfferActivity_MembersInjector(mNavigationManagerProvider, trackingHelperProvider, fragmentInjectorProvider);
  }

  @Override
  public void injectMembers(CatalogOfferActivity instance) {
    // This must be set before onSelectOffer runs, because that method calls goToBasket on it.
    BaseActivity_MembersInjector.injectMNavigationManager(instance, mNavigationManagerProvider.get());
    BaseActivity_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    // The provider is queried on each call, so a recreated activity gets a fresh lookup.
    BaseFragmentActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
  }
}
