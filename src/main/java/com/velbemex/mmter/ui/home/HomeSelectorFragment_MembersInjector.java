package com.velbemex.mmter.ui.home;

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
 * Sets the ten fields HomeSelectorFragment inherits from BaseFragment plus its own presenter.
 */
public final class HomeSelectorFragment_MembersInjector
    implements MembersInjector<HomeSelectorFragment> {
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

  private final Provider<HomeSelectorPresenter> mHomeSelectorPresenterProvider;

  public HomeSelectorFragment_MembersInjector(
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
      Provider<HomeSelectorPresenter> mHomeSelectorPresenterProvider) {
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
    this.mHomeSelectorPresenterProvider = mHomeSelectorPresenterProvider;
  }

  public static MembersInjector<HomeSelectorFragment> create(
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
      Provider<HomeSelectorPresenter> mHomeSelectorPresenterProvider) {
    return new HomeSelectorFragment_MembersInjector(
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
        mHomeSelectorPresenterProvider);
  }

  /**
   * Assigns the field directly, so mHomeSelectorPresenter must stay non-private and visible from
   * this package.
   */
  public static void injectMHomeSelectorPresenter(
      HomeSelectorFragment instance, HomeSelectorPresenter mHomeSelectorPresenter) {
    instance.mHomeSelectorPresenter = mHomeSelectorPresenter;
  }

  /**
   * Base-class fields are set first and the presenter last. Each provider is asked once per call,
   * so every fragment gets whatever its provider returns, which is a new presenter each time
   * unless that provider is scoped. This must run before onViewCreated, which calls setView on the
   * presenter, and before any click reaches it.
   */
  @Override
  public void injectMembers(HomeSelectorFragment instance) {
    BaseFragment_MembersInjector.injectMErrorsTracker(
        instance, mErrorsTrackerProvider.get());
    BaseFragment_MembersInjector.injectMAccessibilityTracker(
        instance, mAccessibilityTrackerProvider.get());
    BaseFragment_MembersInjector.injectNavigationManager(
        instance, navigationManagerProvider.get());
    BaseFragment_MembersInjector.injectMenuTracker(instance, menuTrackerProvider.get());
    BaseFragment_MembersInjector.injectMErrorPresenter(
        instance, mErrorPresenterProvider.get());
    BaseFragment_MembersInjector.injectMMenuPresenter(instance, mMenuPresenterProvider.get());
    BaseFragment_MembersInjector.injectGoogleAnalyticsTracker(
        instance, googleAnalyticsTrackerProvider.get());
    BaseFragment_MembersInjector.injectMCustomDimensionTracker(
        instance, mCustomDimensionTrackerProvider.get());
    BaseFragment_MembersInjector.injectMNotificationHelper(
        instance, mNotificationHelperProvider.get());
    BaseFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    injectMHomeSelectorPresenter(instance, mHomeSelectorPresenterProvider.get());
  }
}
