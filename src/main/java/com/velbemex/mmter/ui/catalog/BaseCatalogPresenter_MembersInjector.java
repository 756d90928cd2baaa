package com.velbemex.mmter.ui.catalog;

import com.velbemex.mmter.ui.common.BasePresenter_MembersInjector;
import com.velbemex.mmter.ui.common.tracking.ErrorsTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects only the errors tracker held by the base presenter. CatalogManager arrives through the
 * constructor instead.
 */
public final class BaseCatalogPresenter_MembersInjector<T extends BaseCatalogView>
        implements MembersInjector<BaseCatalogPresenter<T>> {
  private final Provider<ErrorsTracker> errorsTrackerProvider;

  public BaseCatalogPresenter_MembersInjector(Provider<ErrorsTracker> errorsTrackerProvider) {
    this.errorsTrackerProvider = errorsTrackerProvider;
  }

  public static <T extends BaseCatalogView> MembersInjector<BaseCatalogPresenter<T>> create(
      Provider<ErrorsTracker> errorsTrackerProvider) {
    return new BaseCatalogPresenter_MembersInjector<T>(errorsTrackerProvider);
  }

  @Override
  public void injectMembers(BaseCatalogPresenter<T> instance) {
    // Each call takes a new value from the provider, so injecting twice may replace the tracker.
    BasePresenter_MembersInjector.injectErrorsTracker(instance, errorsTrackerProvider.get());
  }
}
