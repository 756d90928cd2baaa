package com.velbemex.mmter.ui.catalog;

import com.velbemex.mmter.ui.common.BaseFragment_MembersInjector;
import com.velbemex.mmter.ui.common.MenuPresenter;
import com.velbemex.mmter.ui.common.NavigationManager;
import com.velbemex.mmter.ui.common.NotificationHelper;
import com.velbemex.mmter.ui.common.error.ErrorPresenter;
import com.velbemex.mmter.ui.common.tracking.AccessibilityTracker;
import com.velbemex.mmter.ui.common.tracking.CatalogOffersSearchFragmentTracker;
import com.velbemex.mmter.ui.common.tracking.CustomDimensionTracker;
import com.velbemex.mmter.ui.common.tracking.ErrorsTracker;
import com.velbemex.mmter.ui.common.tracking.GoogleAnalyticsTracker;
import com.velbemex.mmter.ui.common.tracking.MenuTracker;
import com.velbemex.mmter.ui.common.tracking.PromoCodeValidationTracker;
import com.velbemex.mmter.ui.common.tracking.helpers.TrackingAnalyticsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the fragment in two layers. Ten inherited fields go through
 * BaseFragment_MembersInjector, then the three fields the fragment declares itself are set here.
 */
public final class CatalogOffersSearchFragment_MembersInjector
        implements MembersInjector<CatalogOffersSearchFragment> {
  /**
   * One provider per injected field. Each get() runs at injection time, so the binding's scope
   * decides whether fragments share an instance or get a new one.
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

  private final Provider<CatalogOffersSearchPresenter> mCatalogOffersSearchPresenterProvider;

  private final Provider<CatalogOffersSearchFragmentTracker> mCatalogOffersSearchFragmentTrackerProvider;

  private final Provider<PromoCodeValidationTracker> mPromoCodeValidationTrackerProvider;

  public CatalogOffersSearchFragment_MembersInjector(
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
      Provider<CatalogOffersSearchPresenter> mCatalogOffersSearchPresenterProvider,
      Provider<CatalogOffersSearchFragmentTracker> mCatalogOffersSearchFragmentTrackerProvider,
      Provider<PromoCodeValidationTracker> mPromoCodeValidationTrackerProvider) {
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
    this.mCatalogOffersSearchPresenterProvider = mCatalogOffersSearchPresenterProvider;
    this.mCatalogOffersSearchFragmentTrackerProvider = mCatalogOffersSearchFragmentTrackerProvider;
    this.mPromoCodeValidationTrackerProvider = mPromoCodeValidationTrackerProvider;
  }

  /**
   * Base-class fields are written first, then the fragment's own fields. The three writes at the
   * end are plain assignments that do not depend on the earlier fields.
   */
  @Override
  public void injectMembers(CatalogOffersSearchFragment instance) {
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
    // The presenter comes from its provider on every injection. Whether a recreated fragment gets
    // the same presenter depends on that binding's scope, not on this class.
    injectMCatalogOffersSearchPresenter(instance, mCatalogOffersSearchPresenterProvider.get());
    injectMCatalogOffersSearchFragmentTracker(instance, mCatalogOffersSearchFragmentTrackerProvider.get());
    injectMPromoCodeValidationTracker(instance, mPromoCodeValidationTrackerProvider.get());
  }

  /**
   * Every parameter has a distinct type, so reordering them fails to compile rather than quietly
   * wiring the wrong dependency.
   */
  public static MembersInjector<CatalogOffersSearchFragment> create(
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
      Provider<CatalogOffersSearchPresenter> mCatalogOffersSearchPresenterProvider,
      Provider<CatalogOffersSearchFragmentTracker> mCatalogOffersSearchFragmentTrackerProvider,
      Provider<PromoCodeValidationTracker> mPromoCodeValidationTrackerProvider) {
    // The argument order here must match the constructor above exactly.
    return new CatalogOffersSearchFragment_MembersInjector(mErrorsTrackerProvider, mAccessibilityTrackerProvider, navigationManagerProvider, menuTrackerProvider, mErrorPresenterProvider, mMenuPresenterProvider, googleAnalyticsTrackerProvider, mCustomDimensionTrackerProvider, mNotificationHelperProvider, trackingHelperProvider, mCatalogOffersSearchPresenterProvider, mCatalogOffersSearchFragmentTrackerProvider, mPromoCodeValidationTrackerProvider);
  }

  /**
   * This is a direct field write. The fragment's field must stay non-private and in this package
   * for it to compile.
   */
  public static void injectMCatalogOffersSearchFragmentTracker(
      CatalogOffersSearchFragment instance,
      CatalogOffersSearchFragmentTracker mCatalogOffersSearchFragmentTracker) {
    instance.mCatalogOffersSearchFragmentTracker = mCatalogOffersSearchFragmentTracker;
  }

  public static void injectMCatalogOffersSearchPresenter(
      CatalogOffersSearchFragment instance,
      CatalogOffersSearchPresenter mCatalogOffersSearchPresenter) {
    instance.mCatalogOffersSearchPresenter = mCatalogOffersSearchPresenter;
  }

  public static void injectMPromoCodeValidationTracker(
      CatalogOffersSearchFragment instance,
      PromoCodeValidationTracker mPromoCodeValidationTracker) {
    instance.mPromoCodeValidationTracker = mPromoCodeValidationTracker;
  }
}
