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

/**
 * Sets the ten BaseFragment fields on DesignShowcaseFragment through BaseFragment_MembersInjector.
 * The fragment declares no injectable fields of its own.
 */
public final class DesignShowcaseFragment_MembersInjector implements MembersInjector<DesignShowcaseFragment> {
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
   * One provider per inherited field, in the order injectMembers uses them. create takes the same
   * list.
   */
  public DesignShowcaseFragment_MembersInjector(Provider<ErrorsTracker> mErrorsTrackerProvider,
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

  public static MembersInjector<DesignShowcaseFragment> create(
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
    return new DesignShowcaseFragment_MembersInjector(mErrorsTrackerProvider, mAccessibilityTrackerProvider, navigationManagerProvider, menuTrackerProvider, mErrorPresenterProvider, mMenuPresenterProvider, googleAnalyticsTrackerProvider, mCustomDimensionTrackerProvider, mNotificationHelperProvider, trackingHelperProvider);
  }

  /**
   * Must cover every injectable BaseFragment field, and a field left out stays unset on this
   * fragment. Each provider's get() runs on every injection, so only scoped bindings are shared.
   */
  @Override
  public void injectMembers(DesignShowcaseFragment instance) {
    // The order mirrors BaseVMFragment_MembersInjector, so both fragment kinds receive their base
    // fields in the same sequence.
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
  }
}
