package com.velbemex.mmter.ui.refund.travelerselection;

import com.quavinia.sdkcommon.core.ui.base.ViewModelFactory;
import com.velbemex.mmter.ui.common.BaseFragment_MembersInjector;
import com.velbemex.mmter.ui.common.BaseVMFragment_MembersInjector;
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

/**
 * Same wiring as the quotation fragment's injector. It fills ten base-fragment fields and a
 * view-model factory typed to RefundTravelerSelectionViewModel's Params and UseCases.
 */
public final class RefundTravelerSelectionFragment_MembersInjector
    implements MembersInjector<RefundTravelerSelectionFragment> {
  private final javax.inject.Provider<ErrorsTracker> mErrorsTrackerProvider;

  private final javax.inject.Provider<AccessibilityTracker> mAccessibilityTrackerProvider;

  private final javax.inject.Provider<NavigationManager> navigationManagerProvider;

  private final javax.inject.Provider<MenuTracker> menuTrackerProvider;

  private final javax.inject.Provider<ErrorPresenter> mErrorPresenterProvider;

  private final javax.inject.Provider<MenuPresenter> mMenuPresenterProvider;

  private final javax.inject.Provider<GoogleAnalyticsTracker> googleAnalyticsTrackerProvider;

  private final javax.inject.Provider<CustomDimensionTracker> mCustomDimensionTrackerProvider;

  private final javax.inject.Provider<NotificationHelper> mNotificationHelperProvider;

  private final javax.inject.Provider<TrackingAnalyticsHelper> trackingHelperProvider;

  private final javax.inject.Provider<ViewModelFactory<RefundTravelerSelectionViewModel.Params, RefundTravelerSelectionViewModel.UseCases>> viewModelFactoryProvider;

  /**
   * Stores the eleven providers without resolving them. An unusable provider only shows up when
   * injectMembers calls it.
   */
  public RefundTravelerSelectionFragment_MembersInjector(
      javax.inject.Provider<ErrorsTracker> mErrorsTrackerProvider,
      javax.inject.Provider<AccessibilityTracker> mAccessibilityTrackerProvider,
      javax.inject.Provider<NavigationManager> navigationManagerProvider,
      javax.inject.Provider<MenuTracker> menuTrackerProvider,
      javax.inject.Provider<ErrorPresenter> mErrorPresenterProvider,
      javax.inject.Provider<MenuPresenter> mMenuPresenterProvider,
      javax.inject.Provider<GoogleAnalyticsTracker> googleAnalyticsTrackerProvider,
      javax.inject.Provider<CustomDimensionTracker> mCustomDimensionTrackerProvider,
      javax.inject.Provider<NotificationHelper> mNotificationHelperProvider,
      javax.inject.Provider<TrackingAnalyticsHelper> trackingHelperProvider,
      javax.inject.Provider<ViewModelFactory<RefundTravelerSelectionViewModel.Params, RefundTravelerSelectionViewModel.UseCases>> viewModelFactoryProvider) {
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
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Only wraps the constructor. The argument list must keep the same order as the constructor's
   * parameters.
   */
  public static MembersInjector<RefundTravelerSelectionFragment> create(
      javax.inject.Provider<ErrorsTracker> mErrorsTrackerProvider,
      javax.inject.Provider<AccessibilityTracker> mAccessibilityTrackerProvider,
      javax.inject.Provider<NavigationManager> navigationManagerProvider,
      javax.inject.Provider<MenuTracker> menuTrackerProvider,
      javax.inject.Provider<ErrorPresenter> mErrorPresenterProvider,
      javax.inject.Provider<MenuPresenter> mMenuPresenterProvider,
      javax.inject.Provider<GoogleAnalyticsTracker> googleAnalyticsTrackerProvider,
      javax.inject.Provider<CustomDimensionTracker> mCustomDimensionTrackerProvider,
      javax.inject.Provider<NotificationHelper> mNotificationHelperProvider,
      javax.inject.Provider<TrackingAnalyticsHelper> trackingHelperProvider,
      javax.inject.Provider<ViewModelFactory<RefundTravelerSelectionViewModel.Params, RefundTravelerSelectionViewModel.UseCases>> viewModelFactoryProvider) {
    return new RefundTravelerSelectionFragment_MembersInjector(mErrorsTrackerProvider, mAccessibilityTrackerProvider, navigationManagerProvider, menuTrackerProvider, mErrorPresenterProvider, mMenuPresenterProvider, googleAnalyticsTrackerProvider, mCustomDimensionTrackerProvider, mNotificationHelperProvider, trackingHelperProvider, viewModelFactoryProvider);
  }

  /**
   * Queries each provider once per call, in the order written. Calling it twice on the same
   * fragment fetches new values and overwrites the earlier ones, unless the providers return
   * shared objects.
   */
  @Override
  public void injectMembers(RefundTravelerSelectionFragment instance) {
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
    // Set after all base-fragment fields. If an earlier provider fails, the fragment never
    // receives its view-model factory.
    BaseVMFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
