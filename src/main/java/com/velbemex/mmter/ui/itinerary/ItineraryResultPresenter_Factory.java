package com.velbemex.mmter.ui.itinerary;

import com.velbemex.mmter.domain.RetrieveDtoContainersUseCase;
import com.velbemex.mmter.domain.v2.ItineraryManagerV2;
import com.velbemex.mmter.ui.common.BasePresenter_MembersInjector;
import com.velbemex.mmter.ui.common.CheckVersionPresenter;
import com.velbemex.mmter.ui.common.tracking.ErrorsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds ItineraryResultPresenter in two steps: the manager goes through the constructor, and the
 * other dependencies are set as fields afterwards. Those fields are still null while the
 * constructor runs.
 */
public final class ItineraryResultPresenter_Factory implements Factory<ItineraryResultPresenter> {
  private final Provider<ItineraryManagerV2> managerProvider;

  private final Provider<ErrorsTracker> errorsTrackerProvider;

  private final Provider<CheckVersionPresenter> mCheckVersionPresenterProvider;

  private final Provider<RetrieveDtoContainersUseCase> retrieveDtoContainersUseCaseProvider;

  public ItineraryResultPresenter_Factory(
      Provider<ItineraryManagerV2> managerProvider,
      Provider<ErrorsTracker> errorsTrackerProvider,
      Provider<CheckVersionPresenter> mCheckVersionPresenterProvider,
      Provider<RetrieveDtoContainersUseCase> retrieveDtoContainersUseCaseProvider) {
    this.managerProvider = managerProvider;
    this.errorsTrackerProvider = errorsTrackerProvider;
    this.mCheckVersionPresenterProvider = mCheckVersionPresenterProvider;
    this.retrieveDtoContainersUseCaseProvider = retrieveDtoContainersUseCaseProvider;
  }

  @Override
  public ItineraryResultPresenter get() {
    // This factory keeps no instance, so every get() call builds a new presenter with new values
    // from each provider.
    ItineraryResultPresenter instance = newInstance(managerProvider.get());
    // The ErrorsTracker declared on BasePresenter is set before the presenter's own fields.
    // ItineraryResultPresenter_MembersInjector uses the same order.
    BasePresenter_MembersInjector.injectErrorsTracker(instance, errorsTrackerProvider.get());
    ItineraryResultPresenter_MembersInjector.injectMCheckVersionPresenter(instance, mCheckVersionPresenterProvider.get());
    ItineraryResultPresenter_MembersInjector.injectRetrieveDtoContainersUseCase(instance, retrieveDtoContainersUseCaseProvider.get());
    return instance;
  }

  public static ItineraryResultPresenter_Factory create(
      Provider<ItineraryManagerV2> managerProvider,
      Provider<ErrorsTracker> errorsTrackerProvider,
      Provider<CheckVersionPresenter> mCheckVersionPresenterProvider,
      Provider<RetrieveDtoContainersUseCase> retrieveDtoContainersUseCaseProvider) {
    return new ItineraryResultPresenter_Factory(managerProvider, errorsTrackerProvider, mCheckVersionPresenterProvider, retrieveDtoContainersUseCaseProvider);
  }

  public static ItineraryResultPresenter newInstance(ItineraryManagerV2 manager) {
    return new ItineraryResultPresenter(manager);
  }
}
