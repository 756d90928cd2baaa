package com.velbemex.mmter.ui.itinerary;

import com.velbemex.mmter.domain.StationsManager;
import com.velbemex.mmter.ui.common.BasePresenter_MembersInjector;
import com.velbemex.mmter.ui.common.tracking.ErrorsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds the presenter through its StationsManager constructor, then sets the errors tracker it
 * inherits from BasePresenter.
 */
public final class StationsAutoCompletePresenter_Factory
    implements Factory<StationsAutoCompletePresenter> {
  private final Provider<StationsManager> managerProvider;

  private final Provider<ErrorsTracker> errorsTrackerProvider;

  public StationsAutoCompletePresenter_Factory(
      Provider<StationsManager> managerProvider, Provider<ErrorsTracker> errorsTrackerProvider) {
    this.managerProvider = managerProvider;
    this.errorsTrackerProvider = errorsTrackerProvider;
  }

  @Override
  public StationsAutoCompletePresenter get() {
    StationsAutoCompletePresenter instance =
        new StationsAutoCompletePresenter(managerProvider.get());
    // The tracker is set after construction, so the presenter's constructor cannot use it.
    BasePresenter_MembersInjector.injectErrorsTracker(instance, errorsTrackerProvider.get());
    return instance;
  }

  public static StationsAutoCompletePresenter_Factory create(
      Provider<StationsManager> managerProvider, Provider<ErrorsTracker> errorsTrackerProvider) {
    return new StationsAutoCompletePresenter_Factory(managerProvider, errorsTrackerProvider);
  }

  /** Proxies {@link StationsAutoCompletePresenter#StationsAutoCompletePresenter(StationsManager)} */
  public static StationsAutoCompletePresenter newInstance(
      StationsManager manager) {
    return new StationsAutoCompletePresenter(manager);
  }
}
