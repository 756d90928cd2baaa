package com.velbemex.mmter.ui.quotation;

import com.velbemex.mmter.ui.common.BasePresenter_MembersInjector;
import com.velbemex.mmter.ui.common.tracking.ErrorsTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets only the inherited errors tracker. Constructor dependencies are left untouched, so this
 * suits a presenter that was created elsewhere.
 */
public final class CatalogOfferPresenter_MembersInjector implements MembersInjector<CatalogOfferPresenter> {
  private final Provider<ErrorsTracker> errorsTrackerProvider;

  public CatalogOfferPresenter_MembersInjector(Provider<ErrorsTracker> errorsTrackerProvider) {
    this.errorsTrackerProvider = errorsTrackerProvider;
  }

  public static MembersInjector<CatalogOfferPresenter> create(
      Provider<ErrorsTracker> errorsTrackerProvider) {
    return new CatalogOfferPresenter_MembersInjector(errorsTrackerProvider);
  }

  @Override
  public void injectMembers(CatalogOfferPresenter instance) {
    BasePresenter_MembersInjector.injectErrorsTracker(instance, errorsTrackerProvider.get());
  }
}
