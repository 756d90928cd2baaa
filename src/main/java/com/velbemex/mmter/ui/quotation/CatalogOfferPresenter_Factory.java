package com.velbemex.mmter.ui.quotation;

import com.velbemex.mmter.domain.CatalogueOffersManager;
import com.velbemex.mmter.ui.common.BasePresenter_MembersInjector;
import com.velbemex.mmter.ui.common.tracking.ErrorsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a CatalogOfferPresenter in two steps: constructor injection of the offers manager and
 * basket presenter, then field injection of the inherited errors tracker.
 */
public final class CatalogOfferPresenter_Factory implements Factory<CatalogOfferPresenter> {
  private final Provider<CatalogueOffersManager> offersManagerProvider;

  private final Provider<AddTravelToBasketPresenter<AddTravelToBasketView>> addTravelToBasketPresenterProvider;

  private final Provider<ErrorsTracker> errorsTrackerProvider;

  public CatalogOfferPresenter_Factory(Provider<CatalogueOffersManager> offersManagerProvider,
      Provider<AddTravelToBasketPresenter<AddTravelToBasketView>> addTravelToBasketPresenterProvider,
      Provider<ErrorsTracker> errorsTrackerProvider) {
    this.offersManagerProvider = offersManagerProvider;
    this.addTravelToBasketPresenterProvider = addTravelToBasketPresenterProvider;
    this.errorsTrackerProvider = errorsTrackerProvider;
  }

  @Override
  public CatalogOfferPresenter get() {
    // The errors tracker is set only after the constructor returns, so the constructor must not
    // use it.
    CatalogOfferPresenter instance = newInstance(offersManagerProvider.get(), addTravelToBasketPresenterProvider.get());
    BasePresenter_MembersInjector.injectErrorsTracker(instance, errorsTrackerProvider.get());
    return instance;
  }

  public static CatalogOfferPresenter_Factory create(
      Provider<CatalogueOffersManager> offersManagerProvider,
      Provider<AddTravelToBasketPresenter<AddTravelToBasketView>> addTravelToBasketPresenterProvider,
      Provider<ErrorsTracker> errorsTrackerProvider) {
    return new CatalogOfferPresenter_Factory(offersManagerProvider, addTravelToBasketPresenterProvider, errorsTrackerProvider);
  }

  /**
   * Skips the providers entirely. The presenter it returns has no errors tracker until one is
   * injected separately.
   */
  public static CatalogOfferPresenter newInstance(CatalogueOffersManager offersManager,
      AddTravelToBasketPresenter<AddTravelToBasketView> addTravelToBasketPresenter) {
    return new CatalogOfferPresenter(offersManager, addTravelToBasketPresenter);
  }
}
