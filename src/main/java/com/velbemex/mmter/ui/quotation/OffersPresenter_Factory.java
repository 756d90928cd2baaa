package com.velbemex.mmter.ui.quotation;

import com.velbemex.mmter.domain.OffersManager;
import com.velbemex.mmter.ui.common.BasePresenter_MembersInjector;
import com.velbemex.mmter.ui.common.CheckVersionPresenter;
import com.velbemex.mmter.ui.common.tracking.ErrorsTracker;
import com.velbemex.mmter.ui.common.tracking.OffersFragmentTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds OffersPresenter in two stages. OffersManager goes through the constructor, and the other
 * four dependencies are set as fields afterwards.
 */
public final class OffersPresenter_Factory implements Factory<OffersPresenter> {
  private final Provider<OffersManager> offersManagerProvider;

  private final Provider<ErrorsTracker> errorsTrackerProvider;

  private final Provider<AddTravelToBasketPresenter<AddTravelToBasketView>>
      mAddTravelToBasketPresenterProvider;

  private final Provider<CheckVersionPresenter> mCheckVersionPresenterProvider;

  private final Provider<OffersFragmentTracker> mOffersFragmentTrackerProvider;

  public OffersPresenter_Factory(
      Provider<OffersManager> offersManagerProvider,
      Provider<ErrorsTracker> errorsTrackerProvider,
      Provider<AddTravelToBasketPresenter<AddTravelToBasketView>> mAddTravelToBasketPresenterProvider,
      Provider<CheckVersionPresenter> mCheckVersionPresenterProvider,
      Provider<OffersFragmentTracker> mOffersFragmentTrackerProvider) {
    this.offersManagerProvider = offersManagerProvider;
    this.errorsTrackerProvider = errorsTrackerProvider;
    this.mAddTravelToBasketPresenterProvider = mAddTravelToBasketPresenterProvider;
    this.mCheckVersionPresenterProvider = mCheckVersionPresenterProvider;
    this.mOffersFragmentTrackerProvider = mOffersFragmentTrackerProvider;
  }

  public static OffersPresenter_Factory create(
      Provider<OffersManager> offersManagerProvider,
      Provider<ErrorsTracker> errorsTrackerProvider,
      Provider<AddTravelToBasketPresenter<AddTravelToBasketView>> mAddTravelToBasketPresenterProvider,
      Provider<CheckVersionPresenter> mCheckVersionPresenterProvider,
      Provider<OffersFragmentTracker> mOffersFragmentTrackerProvider) {
    return new OffersPresenter_Factory(
        offersManagerProvider,
        errorsTrackerProvider,
        mAddTravelToBasketPresenterProvider,
        mCheckVersionPresenterProvider,
        mOffersFragmentTrackerProvider);
  }

  /**
   * Runs only the constructor; the four field dependencies are left unset for the caller.
   */
  public static OffersPresenter newInstance(OffersManager offersManager) {
    return new OffersPresenter(offersManager);
  }

  @Override
  public OffersPresenter get() {
    // The constructor runs before any field is set, so it cannot use the errors tracker, the
    // basket presenter, the version presenter or the tracker.
    OffersPresenter instance = newInstance(offersManagerProvider.get());
    // This order and field list mirror OffersPresenter_MembersInjector.injectMembers; a new
    // injected field has to be added in both places.
    BasePresenter_MembersInjector.injectErrorsTracker(instance, errorsTrackerProvider.get());
    OffersPresenter_MembersInjector.injectMAddTravelToBasketPresenter(instance, mAddTravelToBasketPresenterProvider.get());
    OffersPresenter_MembersInjector.injectMCheckVersionPresenter(instance, mCheckVersionPresenterProvider.get());
    OffersPresenter_MembersInjector.injectMOffersFragmentTracker(instance, mOffersFragmentTrackerProvider.get());
    // Every call builds a new presenter.
    return instance;
  }
}
