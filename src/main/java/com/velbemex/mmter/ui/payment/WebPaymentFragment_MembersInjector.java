package com.velbemex.mmter.ui.payment;

import com.velbemex.mmter.ui.common.BaseFragment_MembersInjector;
import com.velbemex.mmter.ui.common.MenuPresenter;
import com.velbemex.mmter.ui.common.NavigationManager;
import com.velbemex.mmter.ui.common.NotificationHelper;
import com.velbemex.mmter.ui.common.error.ErrorPresenter;
import com.velbemex.mmter.ui.common.tracking.AccessibilityTracker;
import com.velbemex.mmter.ui.common.tracking.CustomDimensionTracker;
import com.velbemex.mmter.ui.common.tracking.ErrorsTracker;
import com.velbemex.mmter.ui.common.tracking.GoogleAnalyticsTracker;
import com.velbemex.mmter.ui.common.tracking.MenuTracker;
import com.velbemex.mmter.ui.common.tracking.WebPaymentFragmentTracker;
import com.velbemex.mmter.ui.common.tracking.helpers.TrackingAnalyticsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injectable fields of a WebPaymentFragment that already exists, using twelve providers.
 * The first ten fields belong to the base fragment and the last two to this fragment. It never
 * creates the fragment itself.
 */
public final class WebPaymentFragment_MembersInjector implements MembersInjector<WebPaymentFragment> {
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

  private final Provider<WebPaymentPresenter> mWebPaymentPresenterProvider;

  private final Provider<WebPaymentFragmentTracker> mWebPaymentFragmentTrackerProvider;

  public WebPaymentFragment_MembersInjector(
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
      Provider<WebPaymentPresenter> mWebPaymentPresenterProvider,
      Provider<WebPaymentFragmentTracker> mWebPaymentFragmentTrackerProvider) {
    // Providers are stored unchecked and nothing is fetched yet. A null provider only fails, with
    // a NullPointerException, when injectMembers calls get() on it.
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
    this.mWebPaymentPresenterProvider = mWebPaymentPresenterProvider;
    this.mWebPaymentFragmentTrackerProvider = mWebPaymentFragmentTrackerProvider;
  }

  /**
   * Arguments follow the constructor's order. Each has a distinct Provider type, so swapping two
   * of them fails to compile.
   */
  public static MembersInjector<WebPaymentFragment> create(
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
      Provider<WebPaymentPresenter> mWebPaymentPresenterProvider,
      Provider<WebPaymentFragmentTracker> mWebPaymentFragmentTrackerProvider) {
    return new WebPaymentFragment_MembersInjector(mErrorsTrackerProvider, mAccessibilityTrackerProvider, navigationManagerProvider, menuTrackerProvider, mErrorPresenterProvider, mMenuPresenterProvider, googleAnalyticsTrackerProvider, mCustomDimensionTrackerProvider, mNotificationHelperProvider, trackingHelperProvider, mWebPaymentPresenterProvider, mWebPaymentFragmentTrackerProvider);
  }

  @Override
  public void injectMembers(WebPaymentFragment instance) {
     // Base-class fields are written before the two payment fields. get() runs once per field on
     // every call, so each injection receives whatever the binding hands out: a new object or a
     // shared one.
     BaseFragment_MembersInjector.injectMErrorsTracker(instance, mErrorsTrackerProvider.get());
     BaseFragment_MembersInjector.injectMAccessibilityTracker(instance, mAccessibilityTrackerProvider.get());
     BaseFragment_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
     BaseFragment_MembersInjector.injectMenuTracker(instance, menuTrackerProvider.get());
     BaseFragment_MembersInjector.injectMErrorPresenter(instance, mErrorPresenterProvider.get());
     BaseFragment_MembersInjector.injectMMenuPresenter(instance, mMenuPresenterProvider.get());
     BaseFragment_MembersInjector.injectGoogleAnalyticsTracker(instance, googleAnalyticsTrackerProvider.get());
     BaseFragment_MembersInjector.injectMCustomDimensionTracker(instance, mCustomDimensionTrackerProvider.get());
     BaseFragment_MembersInjector.injectMNotificationHelper(instance, mNotificationHelperProvider.get());
     BaseFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
     // These go through the static setters below, which write straight into the fields.
     // WebPaymentFragment must keep both fields non-private and in this package, or these writes
     // stop compiling.
     injectMWebPaymentPresenter(instance, mWebPaymentPresenterProvider.get());
     injectMWebPaymentFragmentTracker(instance, mWebPaymentFragmentTrackerProvider.get());
  }

  /**
   * Plain reference assignment with no null check. It can be called on its own to place a tracker
   * by hand, bypassing the providers.
   */
  public static void injectMWebPaymentFragmentTracker(WebPaymentFragment instance,
      WebPaymentFragmentTracker mWebPaymentFragmentTracker) {
    instance.mWebPaymentFragmentTracker = mWebPaymentFragmentTracker;
  }

  /**
   * Calling injectMembers a second time replaces the earlier presenter with the result of a fresh
   * get().
   */
  public static void injectMWebPaymentPresenter(WebPaymentFragment instance,
      WebPaymentPresenter mWebPaymentPresenter) {
    instance.mWebPaymentPresenter = mWebPaymentPresenter;
  }
}
