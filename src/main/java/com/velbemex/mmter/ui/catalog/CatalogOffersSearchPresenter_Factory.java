package com.velbemex.mmter.ui.catalog;

import com.velbemex.mmter.ui.common.BasePresenter_MembersInjector;
import com.velbemex.mmter.ui.common.CheckVersionPresenter;
import com.velbemex.mmter.ui.common.tracking.ErrorsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds CatalogOffersSearchPresenter from its manager, then sets the errors tracker and the
 * check-version presenter as fields.
 */
public final class CatalogOffersSearchPresenter_Factory
        implements Factory<CatalogOffersSearchPresenter> {
  private final Provider<CatalogOffersSearchManager> catalogFormManagerProvider;

  private final Provider<ErrorsTracker> errorsTrackerProvider;

  private final Provider<CheckVersionPresenter> mCheckVersionPresenterProvider;

  public CatalogOffersSearchPresenter_Factory(
      Provider<CatalogOffersSearchManager> catalogFormManagerProvider,
      Provider<ErrorsTracker> errorsTrackerProvider,
      Provider<CheckVersionPresenter> mCheckVersionPresenterProvider) {
    this.catalogFormManagerProvider = catalogFormManagerProvider;
    this.errorsTrackerProvider = errorsTrackerProvider;
    this.mCheckVersionPresenterProvider = mCheckVersionPresenterProvider;
  }

  @Override
  public CatalogOffersSearchPresenter get() {
    // Only the manager exists while the presenter's constructor runs. The two injected fields are
    // still null at that point.
    CatalogOffersSearchPresenter instance = newInstance(catalogFormManagerProvider.get());
    BasePresenter_MembersInjector.injectErrorsTracker(instance, errorsTrackerProvider.get());
    // Must stay in step with CatalogOffersSearchPresenter_MembersInjector, which sets the same two
    // fields on instances built elsewhere.
    CatalogOffersSearchPresenter_MembersInjector.injectMCheckVersionPresenter(instance, mCheckVersionPresenterProvider.get());
    return instance;
  }

  public static CatalogOffersSearchPresenter_Factory create(
      Provider<CatalogOffersSearchManager> catalogFormManagerProvider,
      Provider<ErrorsTracker> errorsTrackerProvider,
      Provider<CheckVersionPresenter> mCheckVersionPresenterProvider) {
    return new CatalogOffersSearchPresenter_Factory(catalogFormManagerProvider, errorsTrackerProvider, mCheckVersionPresenterProvider);
  }

  /**
   * Returns a presenter with no member injection done, so both injected fields are null.
   */
  public static CatalogOffersSearchPresenter newInstance(
      CatalogOffersSearchManager catalogFormManager) {
    return new CatalogOffersSearchPresenter(catalogFormManager);
  }
}
