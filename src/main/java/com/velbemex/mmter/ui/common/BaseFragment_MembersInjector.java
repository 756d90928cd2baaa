package com.velbemex.mmter.ui.common;

import com.velbemex.mmter.ui.common.error.ErrorPresenter;
import com.velbemex.mmter.ui.common.tracking.AccessibilityTracker;
import com.velbemex.mmter.ui.common.tracking.CustomDimensionTracker;
import com.velbemex.mmter.ui.common.tracking.ErrorsTracker;
import com.velbemex.mmter.ui.common.tracking.GoogleAnalyticsTracker;
import com.velbemex.mmter.ui.common.tracking.MenuTracker;
import com.velbemex.mmter.ui.common.tracking.helpers.TrackingAnalyticsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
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

  /**
   * Providers are only stored here; no instance is obtained until injectMembers runs.
   */
  public BaseFragment_MembersInjector(
      Provider<ErrorsTracker> mErrorsTrackerProvider,
      Provider<AccessibilityTracker> mAccessibilityTrackerProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<MenuTracker> menuTrackerProvider,
      Provider<ErrorPresenter> mErrorPresenterProvider,
      Provider<MenuPresenter> mMenuPresenterProvider,
      Provider<GoogleAnalyticsTracker> googleAnalyticsTrackerProvider,
      Provider<CustomDimensionTracker> mCustomDimensionTrackerProvider,
      Provider<NotificationHelper> mNotificationHelperProvider,
      Provider<TrackingAnalyticsHelper> trackingHelperProvider) {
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
  }

  public static MembersInjector<BaseFragment> create(
      Provider<ErrorsTracker> mErrorsTrackerProvider,
      Provider<AccessibilityTracker> mAccessibilityTrackerProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<MenuTracker> menuTrackerProvider,
      Provider<ErrorPresenter> mErrorPresenterProvider,
      Provider<MenuPresenter> mMenuPresenterProvider,
      Provider<GoogleAnalyticsTracker> googleAnalyticsTrackerProvider,
      Provider<CustomDimensionTracker> mCustomDimensionTrackerProvider,
      Provider<NotificationHelper> mNotificationHelperProvider,
      Provider<TrackingAnalyticsHelper> trackingHelperProvider) {
    return new BaseFragment_MembersInjector(
        mErrorsTrackerProvider,
        mAccessibilityTrackerProvider,
        navigationManagerProvider,
        menuTrackerProvider,
        mErrorPresenterProvider,
        mMenuPresenterProvider,
        googleAnalyticsTrackerProvider,
        mCustomDimensionTrackerProvider,
        mNotificationHelperProvider,
        trackingHelperProvider);
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    // Fields are set one by one, and each provider is asked once per call. No assignment reads
    // another injected field.
    injectMErrorsTracker(instance, mErrorsTrackerProvider.get());
    injectMAccessibilityTracker(instance, mAccessibilityTrackerProvider.get());
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectMenuTracker(instance, menuTrackerProvider.get());
    // Presenters are only stored here; they are bound to the fragment later, in onViewCreated.
    injectMErrorPresenter(instance, mErrorPresenterProvider.get());
    injectMMenuPresenter(instance, mMenuPresenterProvider.get());
    injectGoogleAnalyticsTracker(instance, googleAnalyticsTrackerProvider.get());
    injectMCustomDimensionTracker(instance, mCustomDimensionTrackerProvider.get());
    injectMNotificationHelper(instance, mNotificationHelperProvider.get());
    injectTrackingHelper(instance, trackingHelperProvider.get());
  }

  public static void injectMErrorsTracker(BaseFragment instance, ErrorsTracker mErrorsTracker) {
    instance.mErrorsTracker = mErrorsTracker;
  }

  public static void injectMAccessibilityTracker(
      BaseFragment instance, AccessibilityTracker mAccessibilityTracker) {
    instance.mAccessibilityTracker = mAccessibilityTracker;
  }

  public static void injectNavigationManager(
      BaseFragment instance, NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }

  public static void injectMenuTracker(BaseFragment instance, MenuTracker menuTracker) {
    instance.menuTracker = menuTracker;
  }

  /**
   * mErrorPresenter, googleAnalyticsTracker, mCustomDimensionTracker and mNotificationHelper are
   * package-private, so this class must stay in the same package as BaseFragment.
   */
  public static void injectMErrorPresenter(BaseFragment instance, ErrorPresenter mErrorPresenter) {
    instance.mErrorPresenter = mErrorPresenter;
  }

  public static void injectMMenuPresenter(BaseFragment instance, MenuPresenter mMenuPresenter) {
    instance.mMenuPresenter = mMenuPresenter;
  }

  public static void injectGoogleAnalyticsTracker(
      BaseFragment instance, GoogleAnalyticsTracker googleAnalyticsTracker) {
    instance.googleAnalyticsTracker = googleAnalyticsTracker;
  }

  public static void injectMCustomDimensionTracker(
      BaseFragment instance, CustomDimensionTracker mCustomDimensionTracker) {
    instance.mCustomDimensionTracker = mCustomDimensionTracker;
  }

  public static void injectMNotificationHelper(
      BaseFragment instance, NotificationHelper mNotificationHelper) {
    instance.mNotificationHelper = mNotificationHelper;
  }

  public static void injectTrackingHelper(
      BaseFragment instance, TrackingAnalyticsHelper trackingHelper) {
    instance.trackingHelper = trackingHelper;
  }
}
