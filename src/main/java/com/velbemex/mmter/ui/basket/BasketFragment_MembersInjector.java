package com.velbemex.mmter.ui.basket;

import com.quavinia.sdknfccommon.core.domain.eligibility.NfcIsNfcEnabledUseCase;
import com.velbemex.mmter.ui.common.BaseFragment_MembersInjector;
import com.velbemex.mmter.ui.common.MenuPresenter;
import com.velbemex.mmter.ui.common.NavigationManager;
import com.velbemex.mmter.ui.common.NotificationHelper;
import com.velbemex.mmter.ui.common.error.ErrorPresenter;
import com.velbemex.mmter.ui.common.tracking.AccessibilityTracker;
import com.velbemex.mmter.ui.common.tracking.BasketFragmentTracker;
import com.velbemex.mmter.ui.common.tracking.CustomDimensionTracker;
import com.velbemex.mmter.ui.common.tracking.ErrorsTracker;
import com.velbemex.mmter.ui.common.tracking.GoogleAnalyticsTracker;
import com.velbemex.mmter.ui.common.tracking.MenuTracker;
import com.velbemex.mmter.ui.common.tracking.helpers.TrackingAnalyticsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Thirteen providers. The first ten fill fields inherited from the base fragment, and the last
 * three fill BasketFragment's own.
 */
public final class BasketFragment_MembersInjector implements MembersInjector<BasketFragment> {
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

  private final Provider<BasketPresenter> mBasketPresenterProvider;

  private final Provider<NfcIsNfcEnabledUseCase> nfcIsNfcEnabledUseCaseProvider;

  private final Provider<BasketFragmentTracker> mBasketFragmentTrackerProvider;

  /**
   * Every parameter has a different Provider type argument, so passing them in the wrong order
   * fails to compile instead of silently crossing wires.
   */
  public BasketFragment_MembersInjector(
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
      Provider<BasketPresenter> mBasketPresenterProvider,
      Provider<NfcIsNfcEnabledUseCase> nfcIsNfcEnabledUseCaseProvider,
      Provider<BasketFragmentTracker> mBasketFragmentTrackerProvider) {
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
    this.mBasketPresenterProvider = mBasketPresenterProvider;
    this.nfcIsNfcEnabledUseCaseProvider = nfcIsNfcEnabledUseCaseProvider;
    this.mBasketFragmentTrackerProvider = mBasketFragmentTrackerProvider;
  }

  public static MembersInjector<BasketFragment> create(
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
      Provider<BasketPresenter> mBasketPresenterProvider,
      Provider<NfcIsNfcEnabledUseCase> nfcIsNfcEnabledUseCaseProvider,
      Provider<BasketFragmentTracker> mBasketFragmentTrackerProvider) {
    return new BasketFragment_MembersInjector(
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
        mBasketPresenterProvider,
        nfcIsNfcEnabledUseCaseProvider,
        mBasketFragmentTrackerProvider);
  }

  /**
   * Base fragment fields are set first and the basket-specific ones last. Each provider's get() is
   * called exactly once per injection.
   */
  @Override
  public void injectMembers(BasketFragment instance) {
    BaseFragment_MembersInjector.injectMErrorsTracker(instance, mErrorsTrackerProvider.get());
    BaseFragment_MembersInjector
        .injectMAccessibilityTracker(instance, mAccessibilityTrackerProvider.get());
    BaseFragment_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    BaseFragment_MembersInjector.injectMenuTracker(instance, menuTrackerProvider.get());
    BaseFragment_MembersInjector.injectMErrorPresenter(instance, mErrorPresenterProvider.get());
    BaseFragment_MembersInjector.injectMMenuPresenter(instance, mMenuPresenterProvider.get());
    BaseFragment_MembersInjector
        .injectGoogleAnalyticsTracker(instance, googleAnalyticsTrackerProvider.get());
    BaseFragment_MembersInjector
        .injectMCustomDimensionTracker(instance, mCustomDimensionTrackerProvider.get());
    BaseFragment_MembersInjector
        .injectMNotificationHelper(instance, mNotificationHelperProvider.get());
    BaseFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    // From here on the fields belong to BasketFragment itself.
    BasketFragment_MembersInjector.injectMBasketPresenter(instance, mBasketPresenterProvider.get());
    BasketFragment_MembersInjector
        .injectNfcIsNfcEnabledUseCase(instance, nfcIsNfcEnabledUseCaseProvider.get());
    BasketFragment_MembersInjector
        .injectMBasketFragmentTracker(instance, mBasketFragmentTrackerProvider.get());
  }

  /**
   * These static setters assign the fields directly. The fields must stay non-private and stay in
   * this package.
   */
  public static void injectMBasketPresenter(BasketFragment instance,
      BasketPresenter mBasketPresenter) {
    instance.mBasketPresenter = mBasketPresenter;
  }

  public static void injectNfcIsNfcEnabledUseCase(BasketFragment instance,
      NfcIsNfcEnabledUseCase nfcIsNfcEnabledUseCase) {
    instance.nfcIsNfcEnabledUseCase = nfcIsNfcEnabledUseCase;
  }

  public static void injectMBasketFragmentTracker(BasketFragment instance,
      BasketFragmentTracker mBasketFragmentTracker) {
    instance.mBasketFragmentTracker = mBasketFragmentTracker;
  }
}
