package com.velbemex.mmter.ui.quotation;

import com.velbemex.mmter.ui.common.BasePresenter_MembersInjector;
import com.velbemex.mmter.ui.common.CheckVersionPresenter;
import com.velbemex.mmter.ui.common.tracking.ErrorsTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injected fields of a presenter that already exists; the constructor arguments are not
 * handled here.
 */
public final class CatalogOffersPresenter_MembersInjector implements MembersInjector<CatalogOffersPresenter> {
  private final Provider<ErrorsTracker> errorsTrackerProvider;

  private final Provider<CheckVersionPresenter> mCheckVersionPresenterProvider;

  public CatalogOffersPresenter_MembersInjector(
      Provider<ErrorsTracker> errorsTrackerProvider, Provider<CheckVersionPresenter> mCheckVersionPresenterProvider) {
    this.errorsTrackerProvider = errorsTrackerProvider;
    this.mCheckVersionPresenterProvider = mCheckVersionPresenterProvider;
  }

  @Override
  public void injectMembers(CatalogOffersPresenter instance) {
    // The base-class field is set before this class's own field, in the same order as
    // CatalogOffersPresenter_Factory.get().
    BasePresenter_MembersInjector.injectErrorsTracker(instance, errorsTrackerProvider.get());
    instance.mCheckVersionPresenter = mCheckVersionPresenterProvider.get();
  }

  public static MembersInjector<CatalogOffersPresenter> create(
      Provider<ErrorsTracker> errorsTrackerProvider, Provider<CheckVersionPresenter> mCheckVersionPresenterProvider) {
    return new CatalogOffersPresenter_MembersInjector(errorsTrackerProvider, mCheckVersionPresenterProvider);
  }

  /**
   * Writes the field directly, so mCheckVersionPresenter must stay accessible from this package.
   */
  public static void injectMCheckVersionPresenter(CatalogOffersPresenter instance, CheckVersionPresenter mCheckVersionPresenter) {
    instance.mCheckVersionPresenter = mCheckVersionPresenter;
  }
}
