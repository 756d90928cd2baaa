package com.velbemex.mmter.ui.passenger;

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
 * Fills a PassengerProfileListFragment's injected fields. The BaseFragment fields are set first,
 * then the fragment's own presenter.
 */
public final class PassengerProfileListFragment_MembersInjector implements MembersInjector<PassengerProfileListFragment> {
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

  private final Provider<PassengerProfileListPresenter> mPassengerProfileListPresenterProvider;

  /**
   * One provider per injected field, kept in the same order as the create() parameters.
   */
  public PassengerProfileListFragment_MembersInjector(Provider<ErrorsTracker> mErrorsTrackerProvider, Provider<AccessibilityTracker> mAccessibilityTrackerProvider, Provider<NavigationManager> navigationManagerProvider, Provider<MenuTracker> menuTrackerProvider, Provider<ErrorPresenter> mErrorPresenterProvider, Provider<MenuPresenter> mMenuPresenterProvider, Provider<GoogleAnalyticsTracker> googleAnalyticsTrackerProvider, Provider<CustomDimensionTracker> mCustomDimensionTrackerProvider, Provider<NotificationHelper> mNotificationHelperProvider, Provider<TrackingAnalyticsHelper> trackingHelperProvider, Provider<PassengerProfileListPresenter> mPassengerProfileListPresenterProvider) {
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
    this.mPassengerProfileListPresenterProvider = mPassengerProfileListPresenterProvider;
  }

  /**
   * Static factory taking the same providers in the same order as the constructor.
   */
  public static MembersInjector<PassengerProfileListFragment> create(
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
      Provider<PassengerProfileListPresenter> mPassengerProfileListPresenterProvider) {
    return new PassengerProfileListFragment_MembersInjector(mErrorsTrackerProvider, mAccessibilityTrackerProvider, navigationManagerProvider, menuTrackerProvider, mErrorPresenterProvider, mMenuPresenterProvider, googleAnalyticsTrackerProvider, mCustomDimensionTrackerProvider, mNotificationHelperProvider, trackingHelperProvider, mPassengerProfileListPresenterProvider);
  }

  /**
   * get() is called on every injection, so whether instances are shared depends on each provider.
   * The presenter is assigned last, after all base fields.
   */
  @Override
  public void injectMembers(PassengerProfileListFragment instance) {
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
    injectMPassengerProfileListPresenter(instance, mPassengerProfileListPresenterProvider.get());
  }

  /**
   * Writes the field directly, so mPassengerProfileListPresenter must stay visible within this
   * package and cannot be made private.
   */
  public static void injectMPassengerProfileListPresenter(
      PassengerProfileListFragment instance,
      PassengerProfileListPresenter mPassengerProfileListPresenter) {
    instance.mPassengerProfileListPresenter = mPassengerProfileListPresenter;
  }
}
