package com.velbemex.mmter.ui.finalization;

import com.velbemex.mmter.domain.FinalizationResultManager;
import com.velbemex.mmter.domain.Resources;
import com.velbemex.mmter.ui.common.BasePresenter_MembersInjector;
import com.velbemex.mmter.ui.common.tracking.ErrorsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates FinalizationResultPresenter through its constructor, then sets the errors tracker field
 * that the base presenter declares.
 */
public final class FinalizationResultPresenter_Factory
        implements Factory<FinalizationResultPresenter> {
  private final Provider<FinalizationResultManager> managerProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<ErrorsTracker> errorsTrackerProvider;

  public FinalizationResultPresenter_Factory(
      Provider<FinalizationResultManager> managerProvider,
      Provider<Resources> resourcesProvider,
      Provider<ErrorsTracker> errorsTrackerProvider) {
    this.managerProvider = managerProvider;
    this.resourcesProvider = resourcesProvider;
    this.errorsTrackerProvider = errorsTrackerProvider;
  }

  public static FinalizationResultPresenter_Factory create(
      Provider<FinalizationResultManager> managerProvider,
      Provider<Resources> resourcesProvider,
      Provider<ErrorsTracker> errorsTrackerProvider) {
    return new FinalizationResultPresenter_Factory(
        managerProvider, resourcesProvider, errorsTrackerProvider);
  }

  /**
   * Passes only the constructor arguments, so the errors tracker stays unset on a presenter from
   * this method. It must be injected separately before use.
   */
  public static FinalizationResultPresenter newInstance(
      FinalizationResultManager manager, Resources resources) {
    return new FinalizationResultPresenter(manager, resources);
  }

  @Override
  public FinalizationResultPresenter get() {
    FinalizationResultPresenter instance =
        newInstance(managerProvider.get(), resourcesProvider.get());
    // The tracker can only be set after construction, so the presenter's constructor cannot rely
    // on it.
    BasePresenter_MembersInjector.injectErrorsTracker(instance, errorsTrackerProvider.get());
    return instance;
  }
}
