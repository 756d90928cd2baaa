package com.velbemex.mmter.ui.catalog;

import com.velbemex.mmter.domain.CatalogManager;
import com.velbemex.mmter.ui.common.BasePresenter_MembersInjector;
import com.velbemex.mmter.ui.common.tracking.ErrorsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The presenter gets its CatalogManager through the constructor. The ErrorsTracker inherited from
 * BasePresenter is set afterwards as a field.
 */
public final class CatalogRegionsPresenter_Factory implements Factory<CatalogRegionsPresenter> {
  private final Provider<CatalogManager> catalogManagerProvider;

  private final Provider<ErrorsTracker> errorsTrackerProvider;

  public CatalogRegionsPresenter_Factory(Provider<CatalogManager> catalogManagerProvider,
      Provider<ErrorsTracker> errorsTrackerProvider) {
    this.catalogManagerProvider = catalogManagerProvider;
    this.errorsTrackerProvider = errorsTrackerProvider;
  }

  @Override
  public CatalogRegionsPresenter get() {
    // Each get() returns a new presenter. Field injection can only happen after the constructor
    // has returned.
    CatalogRegionsPresenter instance = newInstance(catalogManagerProvider.get());
    BasePresenter_MembersInjector.injectErrorsTracker(instance, errorsTrackerProvider.get());
    return instance;
  }

  public static CatalogRegionsPresenter_Factory create(
      Provider<CatalogManager> catalogManagerProvider,
      Provider<ErrorsTracker> errorsTrackerProvider) {
    return new CatalogRegionsPresenter_Factory(catalogManagerProvider, errorsTrackerProvider);
  }

  /**
   * This only runs the constructor, so the ErrorsTracker field is still unset.
   */
  public static CatalogRegionsPresenter newInstance(CatalogManager catalogManager) {
    return new CatalogRegionsPresenter(catalogManager);
  }
}
