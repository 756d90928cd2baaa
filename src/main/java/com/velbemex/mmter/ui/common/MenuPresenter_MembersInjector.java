package com.velbemex.mmter.ui.common;

import com.velbemex.mmter.ui.common.tracking.ErrorsTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills fields on a MenuPresenter that already exists; its constructor arguments are never touched
 * here.
 */
public final class MenuPresenter_MembersInjector implements MembersInjector<MenuPresenter> {
  private final Provider<ErrorsTracker> errorsTrackerProvider;

  public MenuPresenter_MembersInjector(Provider<ErrorsTracker> errorsTrackerProvider) {
    this.errorsTrackerProvider = errorsTrackerProvider;
  }

  @Override
  public void injectMembers(MenuPresenter instance) {
    // Only the ErrorsTracker inherited from BasePresenter is set.
    BasePresenter_MembersInjector.injectErrorsTracker(instance, errorsTrackerProvider.get());
  }

  public static MembersInjector<MenuPresenter> create(
      Provider<ErrorsTracker> errorsTrackerProvider) {
    return new MenuPresenter_MembersInjector(errorsTrackerProvider);
  }
}
