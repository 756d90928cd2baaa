package com.velbemex.mmter.ui.itinerary;

import com.velbemex.mmter.domain.SegmenGoRepository;
import com.velbemex.mmter.ui.common.BaseFragment_MembersInjector;
import com.velbemex.mmter.ui.common.MenuPresenter;
import com.velbemex.mmter.ui.common.NavigationManager;
import com.velbemex.mmter.ui.common.NotificationHelper;
import com.velbemex.mmter.ui.common.error.ErrorPresenter;
import com.velbemex.mmter.ui.common.tracking.AccessibilityTracker;
import com.velbemex.mmter.ui.common.tracking.CustomDimensionTracker;
import com.velbemex.mmter.ui.common.tracking.ErrorsTracker;
import com.velbemex.mmter.ui.common.tracking.GoogleAnalyticsTracker;
import com.velbemex.mmter.ui.common.tracking.ItineraryResultFragmentTracker;
import com.velbemex.mmter.ui.common.tracking.MenuTracker;
import com.velbemex.mmter.ui.common.tracking.helpers.TrackingAnalyticsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injected fields of an ItineraryResultFragment that already exists. The ten fields
 * declared in BaseFragment are set through BaseFragment_MembersInjector, and the fragment's own
 * three are set through the static setters below.
 */
public final class ItineraryResultFragment_MembersInjector
    implements MembersInjector<ItineraryResultFragment> {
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

  private final Provider<ItineraryResultPresenter> mItineraryResultPresenterProvider;

  private final Provider<SegmenGoRepository> segmenGoRepositoryProvider;

  private final Provider<ItineraryResultFragmentTracker> mItineraryResultFragmentTrackerProvider;

  /**
   * Only the providers are stored here. No dependency is obtained until injectMembers runs, and
   * each run calls get() again on every provider.
   */
  public ItineraryResultFragment_MembersInjector(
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
      Provider<ItineraryResultPresenter> mItineraryResultPresenterProvider,
      Provider<SegmenGoRepository> segmenGoRepositoryProvider,
      Provider<ItineraryResultFragmentTracker> mItineraryResultFragmentTrackerProvider) {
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
    this.mItineraryResultPresenterProvider = mItineraryResultPresenterProvider;
    this.segmenGoRepositoryProvider = segmenGoRepositoryProvider;
    this.mItineraryResultFragmentTrackerProvider = mItineraryResultFragmentTrackerProvider;
  }

  /**
   * Arguments are passed on in constructor order. Every provider has its own type parameter, so
   * swapping two of them fails to compile instead of wiring the wrong object.
   */
  public static MembersInjector<ItineraryResultFragment> create(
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
      Provider<ItineraryResultPresenter> mItineraryResultPresenterProvider,
      Provider<SegmenGoRepository> segmenGoRepositoryProvider,
      Provider<ItineraryResultFragmentTracker> mItineraryResultFragmentTrackerProvider) {
    return new ItineraryResultFragment_MembersInjector(mErrorsTrackerProvider,
        mAccessibilityTrackerProvider, navigationManagerProvider, menuTrackerProvider,
        mErrorPresenterProvider, mMenuPresenterProvider, googleAnalyticsTrackerProvider,
        mCustomDimensionTrackerProvider, mNotificationHelperProvider, trackingHelperProvider,
        mItineraryResultPresenterProvider, segmenGoRepositoryProvider,
        mItineraryResultFragmentTrackerProvider);
  }

  /**
   * The static setters assign one field directly and need no injector instance. A field set this
   * way is replaced on the next injectMembers call.
   */
  public static void injectMItineraryResultFragmentTracker(ItineraryResultFragment instance,
      ItineraryResultFragmentTracker mItineraryResultFragmentTracker) {
    instance.mItineraryResultFragmentTracker = mItineraryResultFragmentTracker;
  }

  public static void injectMItineraryResultPresenter(ItineraryResultFragment instance,
      ItineraryResultPresenter mItineraryResultPresenter) {
    instance.mItineraryResultPresenter = mItineraryResultPresenter;
  }

  public static void injectSegmenGoRepository(ItineraryResultFragment instance,
      SegmenGoRepository segmenGoRepository) {
    instance.segmenGoRepository = segmenGoRepository;
  }

  @Override
  public void injectMembers(ItineraryResultFragment instance) {
    // Superclass fields are set first, so all BaseFragment fields are filled before the fragment's
    // own. If any get() throws, the fields after it stay unset and the fragment is left partly
    // injected.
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
    // These three fields are declared on ItineraryResultFragment itself. They are written after
    // every BaseFragment field.
    injectMItineraryResultPresenter(instance, mItineraryResultPresenterProvider.get());
    injectSegmenGoRepository(instance, segmenGoRepositoryProvider.get());
    injectMItineraryResultFragmentTracker(instance, mItineraryResultFragmentTrackerProvider.get());
  }
}
