package com.velbemex.mmter.ui.basket;

import com.velbemex.mmter.domain.BasketManager;
import com.velbemex.mmter.domain.Resources;
import com.velbemex.mmter.ui.common.BasePresenter_MembersInjector;
import com.velbemex.mmter.ui.common.tracking.ErrorsTracker;
import com.velbemex.mmter.ui.common.tracking.helpers.TrackingAnalyticsHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BasketPresenter_Factory implements Factory<BasketPresenter> {
  private final Provider<BasketManager> basketManagerProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<ErrorsTracker> errorsTrackerProvider;

  private final Provider<TrackingAnalyticsHelper> trackingHelperProvider;

  public BasketPresenter_Factory(
      Provider<BasketManager> basketManagerProvider,
      Provider<Resources> resourcesProvider,
      Provider<ErrorsTracker> errorsTrackerProvider,
      Provider<TrackingAnalyticsHelper> trackingHelperProvider) {
    this.basketManagerProvider = basketManagerProvider;
    this.resourcesProvider = resourcesProvider;
    this.errorsTrackerProvider = errorsTrackerProvider;
    this.trackingHelperProvider = trackingHelperProvider;
  }

  /**
   * The presenter's constructor takes only the manager and resources. The errors tracker and
   * tracking helper are set afterwards, so they are still unset during construction.
   */
  @Override
  public BasketPresenter get() {
    BasketPresenter instance =
        newInstance(basketManagerProvider.get(), resourcesProvider.get());
    BasePresenter_MembersInjector.injectErrorsTracker(instance, errorsTrackerProvider.get());
    BasketPresenter_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    return instance;
  }

  public static BasketPresenter_Factory create(
      Provider<BasketManager> basketManagerProvider,
      Provider<Resources> resourcesProvider,
      Provider<ErrorsTracker> errorsTrackerProvider,
      Provider<TrackingAnalyticsHelper> trackingHelperProvider) {
    return new BasketPresenter_Factory(
        basketManagerProvider,
        resourcesProvider,
        errorsTrackerProvider,
        trackingHelperProvider);
  }

  /**
   * Builds the presenter without field injection. A caller using this directly must set the
   * tracker fields itself.
   */
  public static BasketPresenter newInstance(
      BasketManager basketManager, Resources resources) {
    return new BasketPresenter(basketManager, resources);
  }
}
