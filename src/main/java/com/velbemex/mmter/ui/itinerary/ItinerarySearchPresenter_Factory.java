package com.velbemex.mmter.ui.itinerary;

import com.velbemex.mmter.domain.BasketManager;
import com.velbemex.mmter.domain.SessionManager;
import com.velbemex.mmter.domain.v2.ItineraryManagerV2;
import com.velbemex.mmter.ui.common.BasePresenter_MembersInjector;
import com.velbemex.mmter.ui.common.tracking.ErrorsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new presenter on every get(). The three managers go through the constructor, and the
 * errors tracker is set as a field afterwards.
 */
public final class ItinerarySearchPresenter_Factory implements Factory<ItinerarySearchPresenter> {
  private final Provider<ItineraryManagerV2> managerProvider;

  private final Provider<BasketManager> basketManagerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<ErrorsTracker> errorsTrackerProvider;

  public ItinerarySearchPresenter_Factory(
      Provider<ItineraryManagerV2> managerProvider,
      Provider<BasketManager> basketManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<ErrorsTracker> errorsTrackerProvider) {
    this.managerProvider = managerProvider;
    this.basketManagerProvider = basketManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.errorsTrackerProvider = errorsTrackerProvider;
  }

  @Override
  public ItinerarySearchPresenter get() {
    // The constructor runs before the errors tracker is set, so the ItinerarySearchPresenter
    // constructor must not use it.
    ItinerarySearchPresenter instance = newInstance(managerProvider.get(), basketManagerProvider.get(), sessionManagerProvider.get());
    BasePresenter_MembersInjector.injectErrorsTracker(instance, errorsTrackerProvider.get());
    return instance;
  }

  public static ItinerarySearchPresenter_Factory create(
      Provider<ItineraryManagerV2> managerProvider,
      Provider<BasketManager> basketManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<ErrorsTracker> errorsTrackerProvider) {
    return new ItinerarySearchPresenter_Factory(managerProvider, basketManagerProvider, sessionManagerProvider, errorsTrackerProvider);
  }

  /**
   * Construction only, without field injection. A presenter made here has no errors tracker until
   * injectErrorsTracker is called on it.
   */
  public static ItinerarySearchPresenter newInstance(ItineraryManagerV2 manager,
      BasketManager basketManager, SessionManager sessionManager) {
    return new ItinerarySearchPresenter(manager, basketManager, sessionManager);
  }
}
