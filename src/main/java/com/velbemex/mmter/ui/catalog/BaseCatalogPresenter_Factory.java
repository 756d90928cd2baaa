package com.velbemex.mmter.ui.catalog;

import com.velbemex.mmter.domain.CatalogManager;
import com.velbemex.mmter.ui.common.BasePresenter_MembersInjector;
import com.velbemex.mmter.ui.common.tracking.ErrorsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for BaseCatalogPresenter. T is not checked here, so one factory serves any
 * BaseCatalogView subtype.
 */
public final class BaseCatalogPresenter_Factory<T extends BaseCatalogView>
        implements Factory<BaseCatalogPresenter<T>> {
  private final Provider<CatalogManager> catalogManagerProvider;

  private final Provider<ErrorsTracker> errorsTrackerProvider;

  public BaseCatalogPresenter_Factory(
      Provider<CatalogManager> catalogManagerProvider,
      Provider<ErrorsTracker> errorsTrackerProvider) {
    this.catalogManagerProvider = catalogManagerProvider;
    this.errorsTrackerProvider = errorsTrackerProvider;
  }

  @Override
  public BaseCatalogPresenter<T> get() {
    // The constructor runs before the errors tracker is set, so that field is still null inside
    // the constructor.
    BaseCatalogPresenter<T> instance =
        newInstance(catalogManagerProvider.get());
    BasePresenter_MembersInjector.injectErrorsTracker(instance, errorsTrackerProvider.get());
    return instance;
  }

  public static <T extends BaseCatalogView> BaseCatalogPresenter_Factory<T> create(
      Provider<CatalogManager> catalogManagerProvider,
      Provider<ErrorsTracker> errorsTrackerProvider) {
    return new BaseCatalogPresenter_Factory<T>(catalogManagerProvider, errorsTrackerProvider);
  }

  /**
   * Does no member injection, so callers must set the errors tracker themselves.
   */
  public static <T extends BaseCatalogView> BaseCatalogPresenter<T> newInstance(
      CatalogManager catalogManager) {
    return new BaseCatalogPresenter<T>(catalogManager);
  }
}
