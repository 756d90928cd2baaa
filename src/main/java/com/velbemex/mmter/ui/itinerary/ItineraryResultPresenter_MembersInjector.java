package com.velbemex.mmter.ui.itinerary;

import com.velbemex.mmter.domain.RetrieveDtoContainersUseCase;
import com.velbemex.mmter.ui.common.BasePresenter_MembersInjector;
import com.velbemex.mmter.ui.common.CheckVersionPresenter;
import com.velbemex.mmter.ui.common.tracking.ErrorsTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the three field dependencies on an existing ItineraryResultPresenter. The manager passed to
 * the constructor is not touched here. ItineraryResultPresenter_Factory also uses the static
 * setters below.
 */
public final class ItineraryResultPresenter_MembersInjector
    implements MembersInjector<ItineraryResultPresenter> {
  private final Provider<ErrorsTracker> errorsTrackerProvider;

  private final Provider<CheckVersionPresenter> mCheckVersionPresenterProvider;

  private final Provider<RetrieveDtoContainersUseCase> retrieveDtoContainersUseCaseProvider;

  public ItineraryResultPresenter_MembersInjector(
      Provider<ErrorsTracker> errorsTrackerProvider,
      Provider<CheckVersionPresenter> mCheckVersionPresenterProvider,
      Provider<RetrieveDtoContainersUseCase> retrieveDtoContainersUseCaseProvider) {
    this.errorsTrackerProvider = errorsTrackerProvider;
    this.mCheckVersionPresenterProvider = mCheckVersionPresenterProvider;
    this.retrieveDtoContainersUseCaseProvider = retrieveDtoContainersUseCaseProvider;
  }

  public static MembersInjector<ItineraryResultPresenter> create(
      Provider<ErrorsTracker> errorsTrackerProvider,
      Provider<CheckVersionPresenter> mCheckVersionPresenterProvider,
      Provider<RetrieveDtoContainersUseCase> retrieveDtoContainersUseCaseProvider) {
    return new ItineraryResultPresenter_MembersInjector(errorsTrackerProvider, mCheckVersionPresenterProvider, retrieveDtoContainersUseCaseProvider);
  }

  public static void injectMCheckVersionPresenter(ItineraryResultPresenter instance,
      CheckVersionPresenter mCheckVersionPresenter) {
    instance.mCheckVersionPresenter = mCheckVersionPresenter;
  }

  public static void injectRetrieveDtoContainersUseCase(ItineraryResultPresenter instance,
      RetrieveDtoContainersUseCase retrieveDtoContainersUseCase) {
    instance.retrieveDtoContainersUseCase = retrieveDtoContainersUseCase;
  }

  @Override
  public void injectMembers(ItineraryResultPresenter instance) {
    // The base-class field comes first, matching the order in
    // ItineraryResultPresenter_Factory.get(). Both places must stay in step when a field is added.
    BasePresenter_MembersInjector.injectErrorsTracker(instance, errorsTrackerProvider.get());
    injectMCheckVersionPresenter(instance, mCheckVersionPresenterProvider.get());
    injectRetrieveDtoContainersUseCase(instance, retrieveDtoContainersUseCaseProvider.get());
  }
}
