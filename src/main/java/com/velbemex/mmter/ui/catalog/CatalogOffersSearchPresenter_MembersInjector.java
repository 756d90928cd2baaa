package com.velbemex.mmter.ui.catalog;

import com.velbemex.mmter.ui.common.BasePresenter_MembersInjector;
import com.velbemex.mmter.ui.common.CheckVersionPresenter;
import com.velbemex.mmter.ui.common.tracking.ErrorsTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * For a presenter that already exists. It repeats the factory's field steps but never touches the
 * manager supplied through the constructor.
 */
public final class CatalogOffersSearchPresenter_MembersInjector
        implements MembersInjector<CatalogOffersSearchPresenter> {
  private final Provider<ErrorsTracker> errorsTrackerProvider;

  private final Provider<CheckVersionPresenter> mCheckVersionPresenterProvider;

  public CatalogOffersSearchPresenter_MembersInjector(
      Provider<ErrorsTracker> errorsTrackerProvider,
      Provider<CheckVersionPresenter> mCheckVersionPresenterProvider) {
    this.errorsTrackerProvider = errorsTrackerProvider;
    this.mCheckVersionPresenterProvider = mCheckVersionPresenterProvider;
  }

  @Override
  public void injectMembers(CatalogOffersSearchPresenter instance) {
    BasePresenter_MembersInjector.injectErrorsTracker(instance, errorsTrackerProvider.get());
    // The base-class field is set first, then the subclass field, in the same order as the
    // factory.
    injectMCheckVersionPresenter(instance, mCheckVersionPresenterProvider.get());
  }

  public static MembersInjector<CatalogOffersSearchPresenter> create(
      Provider<ErrorsTracker> errorsTrackerProvider,
      Provider<CheckVersionPresenter> mCheckVersionPresenterProvider) {
    return new CatalogOffersSearchPresenter_MembersInjector(errorsTrackerProvider, mCheckVersionPresenterProvider);
  }

  /**
   * Plain field write, so mCheckVersionPresenter must stay visible within this package.
   */
  public static void injectMCheckVersionPresenter(
      CatalogOffersSearchPresenter instance,
      CheckVersionPresenter mCheckVersionPresenter) {
    instance.mCheckVersionPresenter = mCheckVersionPresenter;
  }
}
