package com.velbemex.mmter.ui.quotation;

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
 * The type Base offer fragment _ members injector.
 */
public final class BaseOfferFragment_MembersInjector implements MembersInjector<BaseOfferFragment> {
  /**
   * There is one provider for each field that BaseFragment_MembersInjector sets. This class
   * injects nothing of its own, so the list follows BaseFragment's injected fields.
   */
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
   * Instantiates a new Base offer fragment _ members injector.
   *
   * @param mErrorsTrackerProvider the m errors tracker provider
   * @param mAccessibilityTrackerProvider the m accessibility tracker provider
   * @param navigationManagerProvider the navigation manager provider
   * @param menuTrackerProvider the menu tracker provider
   * @param mErrorPresenterProvider the m error presenter provider
   * @param mMenuPresenterProvider the m menu presenter provider
   * @param googleAnalyticsTrackerProvider the google analytics tracker provider
   * @param mCustomDimensionTrackerProvider the m custom dimension tracker provider
   * @param mNotificationHelperProvider the m notification helper provider
   * @param trackingHelperProvider the tracking helper provider
   */
  public BaseOfferFragment_MembersInjector(Provider<ErrorsTracker> mErrorsTrackerProvider,
      Provider<AccessibilityTracker> mAccessibilityTrackerProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<MenuTracker> menuTrackerProvider,
      Provider<ErrorPresenter> mErrorPresenterProvider,
      Provider<MenuPresenter> mMenuPresenterProvider,
      Provider<GoogleAnalyticsTracker> googleAnalyticsTrackerProvider,
      Provider<CustomDimensionTracker> mCustomDimensionTrackerProvider,
      Provider<NotificationHelper> mNotificationHelperProvider,
      Provider<TrackingAnalyticsHelper> trackingHelperProvider) {
    // The parameter order must match create() and its callers. Every provider type here differs,
    // so the compiler rejects a swapped argument. Two providers of the same type would be swapped
    // without any error.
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

  /**
   * Create members injector.
   *
   * @param mErrorsTrackerProvider the m errors tracker provider
   * @param mAccessibilityTrackerProvider the m accessibility tracker provider
   * @param navigationManagerProvider the navigation manager provider
   * @param menuTrackerProvider the menu tracker provider
   * @param mErrorPresenterProvider the m error presenter provider
   * @param mMenuPresenterProvider the m menu presenter provider
   * @param googleAnalyticsTrackerProvider the google analytics tracker provider
   * @param mCustomDimensionTrackerProvider the m custom dimension tracker provider
   * @param mNotificationHelperProvider the m notification helper provider
   * @param trackingHelperProvider the tracking helper provider
   * @return the members injector
   */
  public static MembersInjector<BaseOfferFragment> create(Provider<ErrorsTracker> mErrorsTrackerProvider,
      Provider<AccessibilityTracker> mAccessibilityTrackerProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<MenuTracker> menuTrackerProvider,
      Provider<ErrorPresenter> mErrorPresenterProvider,
      Provider<MenuPresenter> mMenuPresenterProvider,
      Provider<GoogleAnalyticsTracker> googleAnalyticsTrackerProvider,
      Provider<CustomDimensionTracker> mCustomDimensionTrackerProvider,
      Provider<NotificationHelper> mNotificationHelperProvider,
      Provider<TrackingAnalyticsHelper> trackingHelperProvider) {
    // This only forwards to the constructor, so both parameter lists must change together.
    return new BaseOfferFragment_MembersInjector(mErrorsTrackerProvider, mAccessibilityTrackerProvider, navigationManagerProvider, menuTrackerProvider, mErrorPresenterProvider, mMenuPresenterProvider, googleAnalyticsTrackerProvider, mCustomDimensionTrackerProvider, mNotificationHelperProvider, trackingHelperProvider);
  }

  /**
   * Every provider is queried on each call. Whether that returns a new object or a shared one
   * depends on the binding scope, not on this class.
   */
  @Override
  public void injectMembers(BaseOfferFragment instance) {
    // The fields are set one after another and none reads another, so their order here does not
    // matter. The instance must be fully injected before any goTo method in BaseOfferFragment
    // runs.
    BaseFragment_MembersInjector.injectMErrorsTracker(instance, mErrorsTrackerProvider.get());
    BaseFragment_MembersInjector.injectMAccessibilityTracker(instance, mAccessibilityTrackerProvider.get());
    // This is the field that BaseOfferFragment's navigation methods call into.
    BaseFragment_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    BaseFragment_MembersInjector.injectMenuTracker(instance, menuTrackerProvider.get());
    BaseFragment_MembersInjector.injectMErrorPresenter(instance, mErrorPresenterProvider.get());
    BaseFragment_MembersInjector.injectMMenuPresenter(instance, mMenuPresenterProvider.get());
    BaseFragment_MembersInjector.injectGoogleAnalyticsTracker(instance, googleAnalyticsTrackerProvider.get());
    BaseFragment_MembersInjector.injectMCustomDimensionTracker(instance, mCustomDimensionTrackerProvider.get());
    BaseFragment_MembersInjector.injectMNotificationHelper(instance, mNotificationHelperProvider.get());
    // The tracking helper and the analytics tracker are separate bindings; each is set from its
    // own provider.
    BaseFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
  }
}
