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
import com.velbemex.mmter.ui.common.tracking.OffersFragmentTracker;
import com.velbemex.mmter.ui.common.tracking.helpers.TrackingAnalyticsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the fields of CatalogOffersFragment: first the ten it inherits from BaseFragment, then its
 * own presenter and offers tracker.
 */
public final class CatalogOffersFragment_MembersInjector implements MembersInjector<CatalogOffersFragment> {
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

  private final Provider<CatalogOffersPresenter> mCatalogOffersPresenterProvider;

  private final Provider<OffersFragmentTracker> mOffersFragmentTrackerProvider;

  /**
   * Providers are stored as they are, not resolved. get() is called on every injectMembers call,
   * so whether two fragments share an instance depends only on how each binding is scoped.
   */
  public CatalogOffersFragment_MembersInjector(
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
      Provider<CatalogOffersPresenter> mCatalogOffersPresenterProvider,
      Provider<OffersFragmentTracker> mOffersFragmentTrackerProvider) {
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
    this.mCatalogOffersPresenterProvider = mCatalogOffersPresenterProvider;
    this.mOffersFragmentTrackerProvider = mOffersFragmentTrackerProvider;
  }

  /**
   * Static factory taking the providers in the same order as the constructor.
   */
  public static MembersInjector<CatalogOffersFragment> create(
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
      Provider<CatalogOffersPresenter> mCatalogOffersPresenterProvider,
      Provider<OffersFragmentTracker> mOffersFragmentTrackerProvider) {
    return new CatalogOffersFragment_MembersInjector(mErrorsTrackerProvider, mAccessibilityTrackerProvider, navigationManagerProvider, menuTrackerProvider, mErrorPresenterProvider, mMenuPresenterProvider, googleAnalyticsTrackerProvider, mCustomDimensionTrackerProvider, mNotificationHelperProvider, trackingHelperProvider, mCatalogOffersPresenterProvider, mOffersFragmentTrackerProvider);
  }

  /**
   * Must run before onViewCreated, which calls setView on the presenter straight away and leaves
   * no chance to inject later.
   */
  @Override
  public void injectMembers(CatalogOffersFragment instance) {
    // Inherited fields go through BaseFragment's injector so that the same assignment code serves
    // every fragment extending it.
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
    CatalogOffersFragment_MembersInjector.injectMCatalogOffersPresenter(instance, mCatalogOffersPresenterProvider.get());
    CatalogOffersFragment_MembersInjector.injectMOffersFragmentTracker(instance, mOffersFragmentTrackerProvider.get());
  }

  /**
   * Assigns the field directly, so mCatalogOffersPresenter cannot be made private without breaking
   * this method. onDetach later sets it back to null.
   */
  public static void injectMCatalogOffersPresenter(CatalogOffersFragment instance,
      CatalogOffersPresenter mCatalogOffersPresenter) {
    instance.mCatalogOffersPresenter = mCatalogOffersPresenter;
  }

  /**
   * Static like the one above, so a single field can be set without building the whole injector.
   * The same field-access rule applies to mOffersFragmentTracker.
   */
  public static void injectMOffersFragmentTracker(CatalogOffersFragment instance,
      OffersFragmentTracker mOffersFragmentTracker) {
    instance.mOffersFragmentTracker = mOffersFragmentTracker;
  }
}
