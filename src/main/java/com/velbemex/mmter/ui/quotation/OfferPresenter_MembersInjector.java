package com.velbemex.mmter.ui.quotation;

import com.velbemex.mmter.ui.common.BasePresenter_MembersInjector;
import com.velbemex.mmter.ui.common.tracking.ErrorsTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets only the base-class ErrorsTracker. OfferPresenter has no injected fields of its own.
 */
public final class OfferPresenter_MembersInjector implements MembersInjector<OfferPresenter> {
  private final Provider<ErrorsTracker> errorsTrackerProvider;

  public OfferPresenter_MembersInjector(Provider<ErrorsTracker> errorsTrackerProvider) {
    this.errorsTrackerProvider = errorsTrackerProvider;
  }

  public static MembersInjector<OfferPresenter> create(
      Provider<ErrorsTracker> errorsTrackerProvider) {
    return new OfferPresenter_MembersInjector(errorsTrackerProvider);
  }

  @Override
  public void injectMembers(OfferPresenter instance) {
    BasePresenter_MembersInjector.injectErrorsTracker(instance, errorsTrackerProvider.get());
  }
}
