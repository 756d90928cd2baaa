package com.velbemex.mmter.ui.catalog;

import com.velbemex.mmter.ui.common.BasePresenter_MembersInjector;
import com.velbemex.mmter.ui.common.tracking.ErrorsTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets only the ErrorsTracker inherited from BasePresenter. The CatalogManager comes through the
 * constructor instead.
 */
public final class CatalogRegionsPresenter_MembersInjector implements MembersInjector<CatalogRegionsPresenter> {
  private final Provider<ErrorsTracker> errorsTrackerProvider;

  public CatalogRegionsPresenter_MembersInjector(Provider<ErrorsTracker> errorsTrackerProvider) {
    this.errorsTrackerProvider = errorsTrackerProvider;
  }

  public static MembersInjector<CatalogRegionsPresenter> create(
      Provider<ErrorsTracker> errorsTrackerProvider) {
    return new CatalogRegionsPresenter_MembersInjector(errorsTrackerProvider);
  }

  @Override
  public void injectMembers(CatalogRegionsPresenter instance) {
    BasePresenter_MembersInjector.injectErrorsTracker(instance, errorsTrackerProvider.get());
  }
}
