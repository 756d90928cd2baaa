package com.velbemex.mmter.ui.home;

import com.velbemex.mmter.domain.CatalogManager;
import com.velbemex.mmter.ui.common.BasePresenter_MembersInjector;
import com.velbemex.mmter.ui.common.tracking.ErrorsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeSelectorPresenter_Factory implements Factory<HomeSelectorPresenter> {
  private final Provider<CatalogManager> managerProvider;

  private final Provider<ErrorsTracker> errorsTrackerProvider;

  public HomeSelectorPresenter_Factory(
      Provider<CatalogManager> managerProvider, Provider<ErrorsTracker> errorsTrackerProvider) {
    this.managerProvider = managerProvider;
    this.errorsTrackerProvider = errorsTrackerProvider;
  }

  @Override
  public HomeSelectorPresenter get() {
    // Only CatalogManager goes through the constructor. ErrorsTracker is set afterwards, so the
    // constructor cannot use it.
    HomeSelectorPresenter instance = new HomeSelectorPresenter(managerProvider.get());
    BasePresenter_MembersInjector.injectErrorsTracker(instance, errorsTrackerProvider.get());
    return instance;
  }

  public static HomeSelectorPresenter_Factory create(
      Provider<CatalogManager> managerProvider, Provider<ErrorsTracker> errorsTrackerProvider) {
    return new HomeSelectorPresenter_Factory(managerProvider, errorsTrackerProvider);
  }

  /**
   * Builds without field injection, so the inherited ErrorsTracker is left unset.
   */
  public static HomeSelectorPresenter newInstance(CatalogManager manager) {
    return new HomeSelectorPresenter(manager);
  }
}
