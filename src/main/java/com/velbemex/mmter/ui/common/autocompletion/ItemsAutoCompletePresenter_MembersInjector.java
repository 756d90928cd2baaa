package com.velbemex.mmter.ui.common.autocompletion;

import com.velbemex.mmter.ui.common.BasePresenter_MembersInjector;
import com.velbemex.mmter.ui.common.tracking.ErrorsTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets only the errors tracker inherited from BasePresenter. The ItemsManager comes through the
 * constructor and is never touched here.
 */
public final class ItemsAutoCompletePresenter_MembersInjector
    implements MembersInjector<ItemsAutoCompletePresenter> {
  private final Provider<ErrorsTracker> errorsTrackerProvider;

  public ItemsAutoCompletePresenter_MembersInjector(
      Provider<ErrorsTracker> errorsTrackerProvider) {
    this.errorsTrackerProvider = errorsTrackerProvider;
  }

  public static MembersInjector<ItemsAutoCompletePresenter> create(
      Provider<ErrorsTracker> errorsTrackerProvider) {
    return new ItemsAutoCompletePresenter_MembersInjector(errorsTrackerProvider);
  }

  @Override
  public void injectMembers(ItemsAutoCompletePresenter instance) {
    BasePresenter_MembersInjector.injectErrorsTracker(instance, errorsTrackerProvider.get());
  }
}
