package com.velbemex.mmter.ui.itinerary;

import com.velbemex.mmter.domain.v2.ItineraryManagerV2;
import com.velbemex.mmter.ui.common.BasePresenter_MembersInjector;
import com.velbemex.mmter.ui.common.tracking.ErrorsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for ItineraryPromoCodePresenter; each get() call builds a new presenter.
 */
public final class ItineraryPromoCodePresenter_Factory implements Factory<ItineraryPromoCodePresenter> {
  private final Provider<ItineraryManagerV2> managerProvider;

  private final Provider<ErrorsTracker> errorsTrackerProvider;

  public ItineraryPromoCodePresenter_Factory(Provider<ItineraryManagerV2> managerProvider,
      Provider<ErrorsTracker> errorsTrackerProvider) {
    this.managerProvider = managerProvider;
    this.errorsTrackerProvider = errorsTrackerProvider;
  }

  @Override
  public ItineraryPromoCodePresenter get() {
    // The constructor receives only the manager, so the errors tracker is set on the base
    // presenter afterwards and is not yet available inside the constructor.
    ItineraryPromoCodePresenter instance = new ItineraryPromoCodePresenter(managerProvider.get());
    BasePresenter_MembersInjector.injectErrorsTracker(instance, errorsTrackerProvider.get());
    return instance;
  }

  public static ItineraryPromoCodePresenter_Factory create(
      Provider<ItineraryManagerV2> managerProvider,
      Provider<ErrorsTracker> errorsTrackerProvider) {
    return new ItineraryPromoCodePresenter_Factory(managerProvider, errorsTrackerProvider);
  }

  /** Proxies {@link ItineraryPromoCodePresenter#ItineraryPromoCodePresenter(ItineraryManagerV2)}. */
  public static ItineraryPromoCodePresenter newInstance(
      ItineraryManagerV2 manager) {
    return new ItineraryPromoCodePresenter(manager);
  }
}
