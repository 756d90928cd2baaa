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
import com.velbemex.mmter.ui.common.tracking.MenuTracker;
import com.velbemex.mmter.ui.common.tracking.helpers.TrackingAnalyticsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the fields that BaseFragment declares and then this fragment's presenter.
 */
public final class ItineraryPromoCodeFragment_MembersInjector
    implements MembersInjector<ItineraryPromoCodeFragment> {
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

  private final Provider<ItineraryPromoCodePresenter> mItineraryPromoCodePresenterProvider;

  /**
   * Each parameter feeds the field of the same name. Callers pass them in this order, so
   * reordering changes which provider fills which field.
   */
  public ItineraryPromoCodeFragment_MembersInjector(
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
      Provider<ItineraryPromoCodePresenter> mItineraryPromoCodePresenterProvider) {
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
    this.mItineraryPromoCodePresenterProvider = mItineraryPromoCodePresenterProvider;
  }

  /**
   * Does the same as the constructor, with the same argument order.
   */
  public static MembersInjector<ItineraryPromoCodeFragment> create(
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
      Provider<ItineraryPromoCodePresenter> mItineraryPromoCodePresenterProvider) {
    return new ItineraryPromoCodeFragment_MembersInjector(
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
        mItineraryPromoCodePresenterProvider);
  }

  /**
   * Base fields are injected before the presenter. Every Provider.get() runs at injection time,
   * and its scoping decides whether the instance is new or shared.
   */
  @Override
  public void injectMembers(ItineraryPromoCodeFragment instance) {
    BaseFragment_MembersInjector.injectMErrorsTracker(instance, mErrorsTrackerProvider.get());
    BaseFragment_MembersInjector.injectMAccessibilityTracker(
        instance, mAccessibilityTrackerProvider.get());
    BaseFragment_MembersInjector.injectNavigationManager(
        instance, navigationManagerProvider.get());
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
    // This is the only field that ItineraryPromoCodeFragment itself declares for injection.
    injectMItineraryPromoCodePresenter(instance, mItineraryPromoCodePresenterProvider.get());
  }

  /**
   * Writes the field directly, so mItineraryPromoCodePresenter must stay visible within this
   * package. The method is static so it can be called without an injector instance.
   */
  public static void injectMItineraryPromoCodePresenter(
      ItineraryPromoCodeFragment instance, ItineraryPromoCodePresenter mItineraryPromoCodePresenter) {
    instance.mItineraryPromoCodePresenter = mItineraryPromoCodePresenter;
  }
}
