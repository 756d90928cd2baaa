package com.velbemex.mmter.ui.home;

import com.velbemex.mmter.ui.common.BasePresenter_MembersInjector;
import com.velbemex.mmter.ui.common.tracking.ErrorsTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets only the ErrorsTracker inherited from the base presenter. CatalogManager arrives through
 * the constructor instead.
 */
public final class HomeSelectorPresenter_MembersInjector
    implements MembersInjector<HomeSelectorPresenter> {
  private final Provider<ErrorsTracker> errorsTrackerProvider;

  public HomeSelectorPresenter_MembersInjector(Provider<ErrorsTracker> errorsTrackerProvider) {
    this.errorsTrackerProvider = errorsTrackerProvider;
  }

  public static MembersInjector<HomeSelectorPresenter> create(
      Provider<ErrorsTracker> errorsTrackerProvider) {
    return new HomeSelectorPresenter_MembersInjector(errorsTrackerProvider);
  }

  @Override
  public void injectMembers(HomeSelectorPresenter instance) {
    BasePresenter_MembersInjector.injectErrorsTracker(instance, errorsTrackerProvider.get());
  }
}
