package com.velbemex.mmter.ui.paymentmeans;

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
import com.velbemex.mmter.ui.common.tracking.PaymentMeansFragmentTracker;
import com.velbemex.mmter.ui.common.tracking.helpers.TrackingAnalyticsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets every injected field of PaymentMeansFragment: ten inherited from BaseFragment, then its own
 * presenter and page tracker.
 */
public final class PaymentMeansFragment_MembersInjector implements MembersInjector<PaymentMeansFragment> {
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

  private final Provider<PaymentMeansPresenter> mPaymentMeansPresenterProvider;

  private final Provider<PaymentMeansFragmentTracker> mPaymentMeansFragmentTrackerProvider;

  public PaymentMeansFragment_MembersInjector(Provider<ErrorsTracker> mErrorsTrackerProvider,
      Provider<AccessibilityTracker> mAccessibilityTrackerProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<MenuTracker> menuTrackerProvider, Provider<ErrorPresenter> mErrorPresenterProvider,
      Provider<MenuPresenter> mMenuPresenterProvider,
      Provider<GoogleAnalyticsTracker> googleAnalyticsTrackerProvider,
      Provider<CustomDimensionTracker> mCustomDimensionTrackerProvider,
      Provider<NotificationHelper> mNotificationHelperProvider,
      Provider<TrackingAnalyticsHelper> trackingHelperProvider,
      Provider<PaymentMeansPresenter> mPaymentMeansPresenterProvider,
      Provider<PaymentMeansFragmentTracker> mPaymentMeansFragmentTrackerProvider) {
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
    this.mPaymentMeansPresenterProvider = mPaymentMeansPresenterProvider;
    this.mPaymentMeansFragmentTrackerProvider = mPaymentMeansFragmentTrackerProvider;
  }

  public static MembersInjector<PaymentMeansFragment> create(
      Provider<ErrorsTracker> mErrorsTrackerProvider,
      Provider<AccessibilityTracker> mAccessibilityTrackerProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<MenuTracker> menuTrackerProvider, Provider<ErrorPresenter> mErrorPresenterProvider,
      Provider<MenuPresenter> mMenuPresenterProvider,
      Provider<GoogleAnalyticsTracker> googleAnalyticsTrackerProvider,
      Provider<CustomDimensionTracker> mCustomDimensionTrackerProvider,
      Provider<NotificationHelper> mNotificationHelperProvider,
      Provider<TrackingAnalyticsHelper> trackingHelperProvider,
      Provider<PaymentMeansPresenter> mPaymentMeansPresenterProvider,
      Provider<PaymentMeansFragmentTracker> mPaymentMeansFragmentTrackerProvider) {
    return new PaymentMeansFragment_MembersInjector(mErrorsTrackerProvider, mAccessibilityTrackerProvider, navigationManagerProvider, menuTrackerProvider, mErrorPresenterProvider, mMenuPresenterProvider, googleAnalyticsTrackerProvider, mCustomDimensionTrackerProvider, mNotificationHelperProvider, trackingHelperProvider, mPaymentMeansPresenterProvider, mPaymentMeansFragmentTrackerProvider);
  }

  @Override
  public void injectMembers(PaymentMeansFragment instance) {
    // Each get() runs during this call. Injection must finish before onViewCreated, which uses the
    // presenter at once.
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
    // The fragment sets this presenter to null in onDetach, so it holds a presenter only between
    // injection and detach.
    injectMPaymentMeansPresenter(instance, mPaymentMeansPresenterProvider.get());
    injectMPaymentMeansFragmentTracker(instance, mPaymentMeansFragmentTrackerProvider.get());
  }

  /**
   * Writes the field directly, which is why the field is not private. Being static, it can be
   * called without an injector instance.
   */
  public static void injectMPaymentMeansPresenter(PaymentMeansFragment instance,
      PaymentMeansPresenter mPaymentMeansPresenter) {
    instance.mPaymentMeansPresenter = mPaymentMeansPresenter;
  }

  /**
   * Same direct write as the presenter. The tracker is not cleared on detach.
   */
  public static void injectMPaymentMeansFragmentTracker(PaymentMeansFragment instance,
      PaymentMeansFragmentTracker mPaymentMeansFragmentTracker) {
    instance.mPaymentMeansFragmentTracker = mPaymentMeansFragmentTracker;
  }
}
