package com.velbemex.mmter.ui.quotation;

import com.velbemex.mmter.domain.OffersManager;
import com.velbemex.mmter.ui.common.BasePresenter_MembersInjector;
import com.velbemex.mmter.ui.common.tracking.ErrorsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OfferPresenter_Factory implements Factory<OfferPresenter> {
  private final Provider<OffersManager> offersManagerProvider;

  private final Provider<ErrorsTracker> errorsTrackerProvider;

  public OfferPresenter_Factory(Provider<OffersManager> offersManagerProvider,
      Provider<ErrorsTracker> errorsTrackerProvider) {
    this.offersManagerProvider = offersManagerProvider;
    this.errorsTrackerProvider = errorsTrackerProvider;
  }

  @Override
  public OfferPresenter get() {
    // ErrorsTracker is set only after the constructor returns, so OfferPresenter's constructor
    // must not use it.
    OfferPresenter instance = newInstance(offersManagerProvider.get());
    BasePresenter_MembersInjector.injectErrorsTracker(instance, errorsTrackerProvider.get());
    return instance;
  }

  public static OfferPresenter_Factory create(Provider<OffersManager> offersManagerProvider,
      Provider<ErrorsTracker> errorsTrackerProvider) {
    return new OfferPresenter_Factory(offersManagerProvider, errorsTrackerProvider);
  }

  public static OfferPresenter newInstance(OffersManager offersManager) {
    return new OfferPresenter(offersManager);
  }
}
