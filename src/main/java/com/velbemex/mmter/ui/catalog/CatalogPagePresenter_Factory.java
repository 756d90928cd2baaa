package com.velbemex.mmter.ui.catalog;

import com.velbemex.mmter.domain.CatalogManager;
import com.velbemex.mmter.ui.common.BasePresenter_MembersInjector;
import com.velbemex.mmter.ui.common.tracking.ErrorsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a CatalogPagePresenter in two steps. CatalogManager is passed to the constructor, then
 * the ErrorsTracker declared on the base presenter is set as a field.
 */
public final class CatalogPagePresenter_Factory implements Factory<CatalogPagePresenter> {
    private final Provider<CatalogManager> catalogManagerProvider;

    private final Provider<ErrorsTracker> errorsTrackerProvider;

    public CatalogPagePresenter_Factory(
            Provider<CatalogManager> catalogManagerProvider,
            Provider<ErrorsTracker> errorsTrackerProvider) {
        this.catalogManagerProvider = catalogManagerProvider;
        this.errorsTrackerProvider = errorsTrackerProvider;
    }

    public static CatalogPagePresenter_Factory create(
            Provider<CatalogManager> catalogManagerProvider,
            Provider<ErrorsTracker> errorsTrackerProvider) {
        return new CatalogPagePresenter_Factory(catalogManagerProvider, errorsTrackerProvider);
    }

    /**
     * Takes only the constructor dependency, so an instance made here has no ErrorsTracker until
     * BasePresenter_MembersInjector sets it.
     */
    public static CatalogPagePresenter newInstance(CatalogManager catalogManager) {
        return new CatalogPagePresenter(catalogManager);
    }

    /**
     * Always returns a new presenter, and its errors tracker is injected before it is handed out.
     */
    @Override
    public CatalogPagePresenter get() {
        CatalogPagePresenter instance = newInstance(catalogManagerProvider.get());
        BasePresenter_MembersInjector.injectErrorsTracker(instance, errorsTrackerProvider.get());
        return instance;
    }
}
