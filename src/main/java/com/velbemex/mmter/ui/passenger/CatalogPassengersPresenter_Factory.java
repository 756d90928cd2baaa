package com.velbemex.mmter.ui.passenger;

import com.velbemex.mmter.domain.v2.PassengerManagerV2;
import com.velbemex.mmter.ui.common.BasePresenter_MembersInjector;
import com.velbemex.mmter.ui.common.tracking.ErrorsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a presenter by passing the PassengerManagerV2 to its constructor. It then sets the
 * ErrorsTracker field inherited from BasePresenter.
 */
public final class CatalogPassengersPresenter_Factory
    implements Factory<CatalogPassengersPresenter> {
  private final Provider<PassengerManagerV2> modelManagerProvider;

  private final Provider<ErrorsTracker> errorsTrackerProvider;

  public CatalogPassengersPresenter_Factory(
      Provider<PassengerManagerV2> modelManagerProvider,
      Provider<ErrorsTracker> errorsTrackerProvider) {
    this.modelManagerProvider = modelManagerProvider;
    this.errorsTrackerProvider = errorsTrackerProvider;
  }

  @Override
  public CatalogPassengersPresenter get() {
    // The field can only be set on an existing instance, so the tracker is still unset while the
    // constructor runs.
    CatalogPassengersPresenter instance =
        new CatalogPassengersPresenter(modelManagerProvider.get());
    BasePresenter_MembersInjector.injectErrorsTracker(instance, errorsTrackerProvider.get());
    return instance;
  }

  public static CatalogPassengersPresenter_Factory create(
      Provider<PassengerManagerV2> modelManagerProvider,
      Provider<ErrorsTracker> errorsTrackerProvider) {
    return new CatalogPassengersPresenter_Factory(modelManagerProvider, errorsTrackerProvider);
  }

  /** Proxies {@link CatalogPassengersPresenter#CatalogPassengersPresenter}. */
  public static CatalogPassengersPresenter newInstance(
      PassengerManagerV2 modelManager) {
    // Unlike get(), this leaves the ErrorsTracker unset.
    return new CatalogPassengersPresenter(modelManager);
  }
}
