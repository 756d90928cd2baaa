package com.velbemex.mmter.ui.passenger;

import com.velbemex.mmter.ui.common.BaseFragment_MembersInjector;
import com.velbemex.mmter.ui.common.MenuPresenter;
import com.velbemex.mmter.ui.common.NavigationManager;
import com.velbemex.mmter.ui.common.NotificationHelper;
import com.velbemex.mmter.ui.common.error.ErrorPresenter;
import com.velbemex.mmter.ui.common.tracking.AccessibilityTracker;
import com.velbemex.mmter.ui.common.tracking.CatalogPassengersFragmentTracker;
import com.velbemex.mmter.ui.common.tracking.CustomDimensionTracker;
import com.velbemex.mmter.ui.common.tracking.ErrorsTracker;
import com.velbemex.mmter.ui.common.tracking.GoogleAnalyticsTracker;
import com.velbemex.mmter.ui.common.tracking.MenuTracker;
import com.velbemex.mmter.ui.common.tracking.helpers.TrackingAnalyticsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injectable fields of a CatalogPassengersFragment. Ten fields come from BaseFragment
 * and are set through BaseFragment_MembersInjector. The last two are declared by the fragment
 * itself.
 */
public final class CatalogPassengersFragment_MembersInjector
    implements MembersInjector<CatalogPassengersFragment> {
  private final Provider<ErrorsTracker> mErrorsTrackerProvider;

  private final Provider<AccessibilityTracker> mAccessibilityTrackerProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<MenuTracker> menuTrackerProvider;

  private final Provider<ErrorPresenter> mErrorPresenterProvider;

  private final Provider<MenuPresenter> mMenuPresenterProvider;

  private final Provider<GoogleAnalyticsTracker> googleAnalyticsTrackerProvider;

  private final Provider<CustomDimensionTracker> mCustomDimensionTrackerProvider;

  private final Provider<NotificationHelper> mNotificationHelperProvider;

  private final Provider<TrackingAnalyticsHelper> trackingHelperProvider;

  private final Provider<CatalogPassengersFragmentTracker>
      catalogPassengersFragmentTrackerProvider;

  private final Provider<CatalogPassengersPresenter> catalogPassengersPresenterProvider;

  /**
   * Providers are stored without a null check. A null provider only fails later, when
   * injectMembers calls get() on it.
   */
  public CatalogPassengersFragment_MembersInjector(
      Provider<ErrorsTracker> mErrorsTrackerProvider,
      Provider<AccessibilityTracker> mAccessibilityTrackerProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<MenuTracker> menuTrackerProvider,
      Provider<ErrorPresenter> mErrorPresenterProvider,
      Provider<MenuPresenter> mMenuPresenterProvider,
      Provider<GoogleAnalyticsTracker> googleAnalyticsTrackerProvider,
      Provider<CustomDimensionTracker> mCustomDimensionTrackerProvider,
      Provider<NotificationHelper> mNotificationHelperProvider,
      Provider<TrackingAnalyticsHelper> trackingHelperProvider,
      Provider<CatalogPassengersFragmentTracker> catalogPassengersFragmentTrackerProvider,
      Provider<CatalogPassengersPresenter> catalogPassengersPresenterProvider) {
    this.mErrorsTrackerProvider = mErrorsTrackerProvider;
    this.mAccessibilityTrackerProvider = mAccessibilityTrackerProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.menuTrackerProvider = menuTrackerProvider;
    this.mErrorPresenterProvider = mErrorPresenterProvider;
    this.mMenuPresenterProvider = mMenuPresenterProvider;
    this.googleAnalyticsTrackerProvider = googleAnalyticsTrackerProvider;
    this.mCustomDimensionTrackerProvider = mCustomDimensionTrackerProvider;
    this.mNotificationHelperProvider = mNotificationHelperProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.catalogPassengersFragmentTrackerProvider = catalogPassengersFragmentTrackerProvider;
    this.catalogPassengersPresenterProvider = catalogPassengersPresenterProvider;
  }

  /**
   * Takes the same parameters in the same order as the constructor. It returns the MembersInjector
   * interface, so callers need not name this class.
   */
  public static MembersInjector<CatalogPassengersFragment> create(
      Provider<ErrorsTracker> mErrorsTrackerProvider,
      Provider<AccessibilityTracker> mAccessibilityTrackerProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<MenuTracker> menuTrackerProvider,
      Provider<ErrorPresenter> mErrorPresenterProvider,
      Provider<MenuPresenter> mMenuPresenterProvider,
      Provider<GoogleAnalyticsTracker> googleAnalyticsTrackerProvider,
      Provider<CustomDimensionTracker> mCustomDimensionTrackerProvider,
      Provider<NotificationHelper> mNotificationHelperProvider,
      Provider<TrackingAnalyticsHelper> trackingHelperProvider,
      Provider<CatalogPassengersFragmentTracker> catalogPassengersFragmentTrackerProvider,
      Provider<CatalogPassengersPresenter> catalogPassengersPresenterProvider) {
    return new CatalogPassengersFragment_MembersInjector(
        mErrorsTrackerProvider,
        mAccessibilityTrackerProvider,
        navigationManagerProvider,
        menuTrackerProvider,
        mErrorPresenterProvider,
        mMenuPresenterProvider,
        googleAnalyticsTrackerProvider,
        mCustomDimensionTrackerProvider,
        mNotificationHelperProvider,
        trackingHelperProvider,
        catalogPassengersFragmentTrackerProvider,
        catalogPassengersPresenterProvider);
  }

  /**
   * Assigns the field directly. The field must therefore stay visible to this package and must not
   * become private or final.
   */
  public static void injectCatalogPassengersFragmentTracker(
      CatalogPassengersFragment instance,
      CatalogPassengersFragmentTracker catalogPassengersFragmentTracker) {
    instance.catalogPassengersFragmentTracker = catalogPassengersFragmentTracker;
  }

  /**
   * Assigns the field directly, under the same visibility rule as the tracker setter above.
   */
  public static void injectCatalogPassengersPresenter(
      CatalogPassengersFragment instance,
      CatalogPassengersPresenter catalogPassengersPresenter) {
    instance.catalogPassengersPresenter = catalogPassengersPresenter;
  }

  /**
   * get() is called once per provider on every injection. Whether that yields a new object depends
   * on how each provider is bound. If a get() throws, the fields set before it stay set and the
   * rest stay unset.
   */
  @Override
  public void injectMembers(CatalogPassengersFragment instance) {
    // The base-class fields are set first, then the fragment's own fields.
    BaseFragment_MembersInjector.injectMErrorsTracker(instance, mErrorsTrackerProvider.get());
    BaseFragment_MembersInjector.injectMAccessibilityTracker(
        instance, mAccessibilityTrackerProvider.get());
    BaseFragment_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    BaseFragment_MembersInjector.injectMenuTracker(instance, menuTrackerProvider.get());
    BaseFragment_MembersInjector.injectMErrorPresenter(instance, mErrorPresenterProvider.get());
    BaseFragment_MembersInjector.injectMMenuPresenter(instance, mMenuPresenterProvider.get());
    BaseFragment_MembersInjector.injectGoogleAnalyticsTracker(
        instance, googleAnalyticsTrackerProvider.get());
    BaseFragment_MembersInjector.injectMCustomDimensionTracker(
        instance, mCustomDimensionTrackerProvider.get());
    BaseFragment_MembersInjector.injectMNotificationHelper(
        instance, mNotificationHelperProvider.get());
    BaseFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    // Here the tracker is set before the presenter, the reverse of
    // PassengerFragment_MembersInjector. Nothing in this method depends on that order.
    injectCatalogPassengersFragmentTracker(instance, catalogPassengersFragmentTrackerProvider.get());
    injectCatalogPassengersPresenter(instance, catalogPassengersPresenterProvider.get());
  }
}
