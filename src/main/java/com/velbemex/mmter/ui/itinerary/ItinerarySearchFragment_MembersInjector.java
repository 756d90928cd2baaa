package com.velbemex.mmter.ui.itinerary;

import com.velbemex.mmter.ui.common.BaseFragment_MembersInjector;
import com.velbemex.mmter.ui.common.MenuPresenter;
import com.velbemex.mmter.ui.common.NavigationManager;
import com.velbemex.mmter.ui.common.NotificationHelper;
import com.velbemex.mmter.ui.common.error.ErrorPresenter;
import com.velbemex.mmter.ui.common.tracking.AccessibilityTracker;
import com.velbemex.mmter.ui.common.tracking.CustomDimensionTracker;
import com.velbemex.mmter.ui.common.tracking.ErrorsTracker;
import com.velbemex.mmter.ui.common.tracking.GoogleAnalyticsTracker;
import com.velbemex.mmter.ui.common.tracking.ItinerarySearchFragmentTracker;
import com.velbemex.mmter.ui.common.tracking.MenuTracker;
import com.velbemex.mmter.ui.common.tracking.helpers.TrackingAnalyticsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the fragment's injected fields from one provider per dependency. Every call to
 * injectMembers calls get() on each provider again, so whether instances are shared depends only
 * on the providers passed in.
 */
public final class ItinerarySearchFragment_MembersInjector implements MembersInjector<ItinerarySearchFragment> {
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

  private final Provider<ItinerarySearchPresenter> mItinerarySearchPresenterProvider;

  private final Provider<ItinerarySearchFragmentTracker> mItinerarySearchFragmentTrackerProvider;

  /**
   * Only stores the providers. No dependency is resolved until injectMembers runs.
   */
  public ItinerarySearchFragment_MembersInjector(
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
      Provider<ItinerarySearchPresenter> mItinerarySearchPresenterProvider,
      Provider<ItinerarySearchFragmentTracker> mItinerarySearchFragmentTrackerProvider) {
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
    this.mItinerarySearchPresenterProvider = mItinerarySearchPresenterProvider;
    this.mItinerarySearchFragmentTrackerProvider = mItinerarySearchFragmentTrackerProvider;
  }

  /**
   * Static entry point that just wraps the constructor; the argument order is the same.
   */
  public static MembersInjector<ItinerarySearchFragment> create(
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
      Provider<ItinerarySearchPresenter> mItinerarySearchPresenterProvider,
      Provider<ItinerarySearchFragmentTracker> mItinerarySearchFragmentTrackerProvider) {
    return new ItinerarySearchFragment_MembersInjector(mErrorsTrackerProvider, mAccessibilityTrackerProvider, navigationManagerProvider, menuTrackerProvider, mErrorPresenterProvider, mMenuPresenterProvider, googleAnalyticsTrackerProvider, mCustomDimensionTrackerProvider, mNotificationHelperProvider, trackingHelperProvider, mItinerarySearchPresenterProvider, mItinerarySearchFragmentTrackerProvider);
  }

  @Override
  public void injectMembers(ItinerarySearchFragment instance) {
    // Fields declared on the base fragment are set first, through BaseFragment's own injector, and
    // this fragment's two fields follow. Nothing here reads an injected field, so the order only
    // matters if a provider's get() has side effects.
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
    // These two fields are assigned directly, so they must stay non-private in
    // ItinerarySearchFragment, and the fragment must stay in this package.
    injectMItinerarySearchPresenter(instance, mItinerarySearchPresenterProvider.get());
    injectMItinerarySearchFragmentTracker(instance, mItinerarySearchFragmentTrackerProvider.get());
  }

  /**
   * Static setter that needs no provider, so any value can be put in place, a test double for
   * instance. It writes the field as given, with no null check.
   */
  public static void injectMItinerarySearchFragmentTracker(
      ItinerarySearchFragment instance,
      ItinerarySearchFragmentTracker mItinerarySearchFragmentTracker) {
    instance.mItinerarySearchFragmentTracker = mItinerarySearchFragmentTracker;
  }

  /**
   * Same direct write as above, with the same visibility rule on mItinerarySearchPresenter.
   */
  public static void injectMItinerarySearchPresenter(ItinerarySearchFragment instance,
      ItinerarySearchPresenter mItinerarySearchPresenter) {
    instance.mItinerarySearchPresenter = mItinerarySearchPresenter;
  }
}
