package com.velbemex.mmter.ui.finalization;

import com.velbemex.mmter.domain.SessionManager;
import com.velbemex.mmter.ui.common.BaseFragment_MembersInjector;
import com.velbemex.mmter.ui.common.MenuPresenter;
import com.velbemex.mmter.ui.common.NavigationManager;
import com.velbemex.mmter.ui.common.NotificationHelper;
import com.velbemex.mmter.ui.common.error.ErrorPresenter;
import com.velbemex.mmter.ui.common.tracking.AccessibilityTracker;
import com.velbemex.mmter.ui.common.tracking.CustomDimensionTracker;
import com.velbemex.mmter.ui.common.tracking.ErrorsTracker;
import com.velbemex.mmter.ui.common.tracking.FinalizationResultFragmentTracker;
import com.velbemex.mmter.ui.common.tracking.GoogleAnalyticsTracker;
import com.velbemex.mmter.ui.common.tracking.MenuTracker;
import com.velbemex.mmter.ui.common.tracking.helpers.TrackingAnalyticsHelper;
import com.velbemex.mmter.ui.form.NfcContactForm;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the fields of a FinalizationResultFragment that already exists; the fragment's constructor
 * is not involved. Fields declared on the base fragment are set through
 * BaseFragment_MembersInjector, and the four fields declared on this fragment are set through the
 * static methods below.
 */
public final class FinalizationResultFragment_MembersInjector
        implements MembersInjector<FinalizationResultFragment> {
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

  private final Provider<FinalizationResultPresenter> mFinalizationResultPresenterProvider;

  private final Provider<FinalizationResultFragmentTracker>
      mFinalizationResultFragmentTrackerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<NfcContactForm> mNfcContactFormProvider;

  /**
   * Providers are kept rather than values, so every injectMembers call asks each provider again.
   * Whether two fragments share an instance is decided by the provider, not here.
   */
  public FinalizationResultFragment_MembersInjector(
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
      Provider<FinalizationResultPresenter> mFinalizationResultPresenterProvider,
      Provider<FinalizationResultFragmentTracker>
          mFinalizationResultFragmentTrackerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<NfcContactForm> mNfcContactFormProvider) {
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
    this.mFinalizationResultPresenterProvider = mFinalizationResultPresenterProvider;
    this.mFinalizationResultFragmentTrackerProvider =
        mFinalizationResultFragmentTrackerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.mNfcContactFormProvider = mNfcContactFormProvider;
  }

  /**
   * The fourteen parameters all have distinct types. Passing them in the wrong order to the
   * constructor fails to compile instead of silently crossing fields. Adding a field means
   * extending the field list, this method and the constructor together.
   */
  public static MembersInjector<FinalizationResultFragment> create(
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
      Provider<FinalizationResultPresenter> mFinalizationResultPresenterProvider,
      Provider<FinalizationResultFragmentTracker>
          mFinalizationResultFragmentTrackerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<NfcContactForm> mNfcContactFormProvider) {
    return new FinalizationResultFragment_MembersInjector(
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
        mFinalizationResultPresenterProvider,
        mFinalizationResultFragmentTrackerProvider,
        sessionManagerProvider,
        mNfcContactFormProvider);
  }

  /**
   * These static setters assign one field directly, so the target fields must stay visible from
   * this package. They let a caller that already holds a value set it without a provider.
   */
  public static void injectMFinalizationResultFragmentTracker(
      FinalizationResultFragment instance,
      FinalizationResultFragmentTracker mFinalizationResultFragmentTracker) {
    instance.mFinalizationResultFragmentTracker = mFinalizationResultFragmentTracker;
  }

  public static void injectMFinalizationResultPresenter(
      FinalizationResultFragment instance,
      FinalizationResultPresenter mFinalizationResultPresenter) {
    instance.mFinalizationResultPresenter = mFinalizationResultPresenter;
  }

  public static void injectMNfcContactForm(
      FinalizationResultFragment instance, NfcContactForm mNfcContactForm) {
    instance.mNfcContactForm = mNfcContactForm;
  }

  public static void injectSessionManager(
      FinalizationResultFragment instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  @Override
  public void injectMembers(FinalizationResultFragment instance) {
    // Providers are queried in statement order: base fields first, then the fragment's own.
    // Nothing here checks for null, so whatever a provider returns is assigned as is.
    BaseFragment_MembersInjector.injectMErrorsTracker(instance, mErrorsTrackerProvider.get());
    BaseFragment_MembersInjector.injectMAccessibilityTracker(
        instance, mAccessibilityTrackerProvider.get());
    BaseFragment_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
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
    // The presenter comes from its provider on each injection. A second injection of the same
    // fragment replaces the earlier presenter reference.
    injectMFinalizationResultPresenter(instance, mFinalizationResultPresenterProvider.get());
    injectMFinalizationResultFragmentTracker(
        instance, mFinalizationResultFragmentTrackerProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    // NfcContactWebViewActivity is injected with an NfcContactForm too. Whether both receive the
    // same object depends only on the providers each was given.
    injectMNfcContactForm(instance, mNfcContactFormProvider.get());
  }
}
