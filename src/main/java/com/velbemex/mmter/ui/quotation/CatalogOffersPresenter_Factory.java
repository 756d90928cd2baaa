package com.velbemex.mmter.ui.quotation;

import com.velbemex.mmter.domain.CatalogueOffersManager;
import com.velbemex.mmter.ui.common.BasePresenter_MembersInjector;
import com.velbemex.mmter.ui.common.CheckVersionPresenter;
import com.velbemex.mmter.ui.common.tracking.ErrorsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a CatalogOffersPresenter from four providers: two feed the constructor, and two are set
 * as fields once the object exists.
 */
public final class CatalogOffersPresenter_Factory implements Factory<CatalogOffersPresenter> {
  private final Provider<CatalogueOffersManager> modelManagerProvider;

  private final Provider<AddTravelToBasketPresenter<AddTravelToBasketView>> mAddTravelToBasketPresenterProvider;

  private final Provider<ErrorsTracker> errorsTrackerProvider;

  private final Provider<CheckVersionPresenter> mCheckVersionPresenterProvider;

  public CatalogOffersPresenter_Factory(
      Provider<CatalogueOffersManager> modelManagerProvider, Provider<AddTravelToBasketPresenter<AddTravelToBasketView>> mAddTravelToBasketPresenterProvider, Provider<ErrorsTracker> errorsTrackerProvider, Provider<CheckVersionPresenter> mCheckVersionPresenterProvider) {
    this.modelManagerProvider = modelManagerProvider;
    this.mAddTravelToBasketPresenterProvider = mAddTravelToBasketPresenterProvider;
    this.errorsTrackerProvider = errorsTrackerProvider;
    this.mCheckVersionPresenterProvider = mCheckVersionPresenterProvider;
  }

  @Override
  public CatalogOffersPresenter get() {
    // Every get() asks each provider again, so each call returns a new presenter; only a provider
    // that caches will hand back shared collaborators.
    CatalogOffersPresenter instance = new CatalogOffersPresenter(modelManagerProvider.get(), mAddTravelToBasketPresenterProvider.get());
    // These fields are set only after the constructor returns, so the constructor cannot use the
    // errors tracker or the check-version presenter.
    BasePresenter_MembersInjector.injectErrorsTracker(instance, errorsTrackerProvider.get());
    CatalogOffersPresenter_MembersInjector.injectMCheckVersionPresenter(instance, mCheckVersionPresenterProvider.get());
    return instance;
  }

  public static CatalogOffersPresenter_Factory create(
      Provider<CatalogueOffersManager> modelManagerProvider, Provider<AddTravelToBasketPresenter<AddTravelToBasketView>> mAddTravelToBasketPresenterProvider, Provider<ErrorsTracker> errorsTrackerProvider, Provider<CheckVersionPresenter> mCheckVersionPresenterProvider) {
    return new CatalogOffersPresenter_Factory(modelManagerProvider, mAddTravelToBasketPresenterProvider, errorsTrackerProvider, mCheckVersionPresenterProvider);
  }

  /**
   * Only calls the constructor; the errors tracker and check-version presenter stay unset unless
   * the caller injects them.
   */
  public static CatalogOffersPresenter newInstance(CatalogueOffersManager modelManager, AddTravelToBasketPresenter<AddTravelToBasketView> mAddTravelToBasketPresenter) {
    return new CatalogOffersPresenter(modelManager, mAddTravelToBasketPresenter);
  }
}
