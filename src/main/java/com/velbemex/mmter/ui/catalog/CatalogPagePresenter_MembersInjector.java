package com.velbemex.mmter.ui.catalog;

import com.velbemex.mmter.ui.common.BasePresenter_MembersInjector;
import com.velbemex.mmter.ui.common.tracking.ErrorsTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects only the ErrorsTracker inherited from the base presenter. CatalogManager is a
 * constructor argument, so it is never set here.
 */
public final class CatalogPagePresenter_MembersInjector
        implements MembersInjector<CatalogPagePresenter> {
    private final Provider<ErrorsTracker> errorsTrackerProvider;

    public CatalogPagePresenter_MembersInjector(Provider<ErrorsTracker> errorsTrackerProvider) {
        this.errorsTrackerProvider = errorsTrackerProvider;
    }

    public static MembersInjector<CatalogPagePresenter> create(
            Provider<ErrorsTracker> errorsTrackerProvider) {
        return new CatalogPagePresenter_MembersInjector(errorsTrackerProvider);
    }

    /**
     * Resolves the provider again on every call rather than caching the tracker.
     */
    @Override
    public void injectMembers(CatalogPagePresenter instance) {
        BasePresenter_MembersInjector.injectErrorsTracker(
                instance, errorsTrackerProvider.get());
    }
}
