package com.velbemex.mmter.ui.quotation;

import com.velbemex.mmter.ui.common.BasePresenter_MembersInjector;
import com.velbemex.mmter.ui.common.CheckVersionPresenter;
import com.velbemex.mmter.ui.common.tracking.ErrorsTracker;
import com.velbemex.mmter.ui.common.tracking.OffersFragmentTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets fields on an OffersPresenter that already exists, without calling its constructor. The
 * errors tracker belongs to BasePresenter; the other three are declared on OffersPresenter.
 */
public final class OffersPresenter_MembersInjector implements MembersInjector<OffersPresenter> {
  private final Provider<ErrorsTracker> errorsTrackerProvider;

  private final Provider<AddTravelToBasketPresenter<AddTravelToBasketView>>
      mAddTravelToBasketPresenterProvider;

  private final Provider<CheckVersionPresenter> mCheckVersionPresenterProvider;

  private final Provider<OffersFragmentTracker> mOffersFragmentTrackerProvider;

  /**
   * There is no OffersManager provider here because that dependency only goes through the
   * constructor.
   */
  public OffersPresenter_MembersInjector(
      Provider<ErrorsTracker> errorsTrackerProvider,
      Provider<AddTravelToBasketPresenter<AddTravelToBasketView>> mAddTravelToBasketPresenterProvider,
      Provider<CheckVersionPresenter> mCheckVersionPresenterProvider,
      Provider<OffersFragmentTracker> mOffersFragmentTrackerProvider) {
    this.errorsTrackerProvider = errorsTrackerProvider;
    this.mAddTravelToBasketPresenterProvider = mAddTravelToBasketPresenterProvider;
    this.mCheckVersionPresenterProvider = mCheckVersionPresenterProvider;
    this.mOffersFragmentTrackerProvider = mOffersFragmentTrackerProvider;
  }

  public static MembersInjector<OffersPresenter> create(
      Provider<ErrorsTracker> errorsTrackerProvider,
      Provider<AddTravelToBasketPresenter<AddTravelToBasketView>> mAddTravelToBasketPresenterProvider,
      Provider<CheckVersionPresenter> mCheckVersionPresenterProvider,
      Provider<OffersFragmentTracker> mOffersFragmentTrackerProvider) {
    return new OffersPresenter_MembersInjector(
        errorsTrackerProvider,
        mAddTravelToBasketPresenterProvider,
        mCheckVersionPresenterProvider,
        mOffersFragmentTrackerProvider);
  }

  /**
   * These static setters are also called by OffersPresenter_Factory.get, so a change here affects
   * both paths. They write the fields directly, so those fields must stay visible within this
   * package.
   */
  public static void injectMAddTravelToBasketPresenter(
      OffersPresenter instance,
      AddTravelToBasketPresenter<AddTravelToBasketView> mAddTravelToBasketPresenter) {
    instance.mAddTravelToBasketPresenter = mAddTravelToBasketPresenter;
  }

  public static void injectMCheckVersionPresenter(
      OffersPresenter instance, CheckVersionPresenter mCheckVersionPresenter) {
    instance.mCheckVersionPresenter = mCheckVersionPresenter;
  }

  public static void injectMOffersFragmentTracker(
      OffersPresenter instance, OffersFragmentTracker mOffersFragmentTracker) {
    instance.mOffersFragmentTracker = mOffersFragmentTracker;
  }

  /**
   * The base-class field is set first, then the presenter's own. The order must stay in step with
   * the factory, which calls the same setters after construction.
   */
  @Override
  public void injectMembers(OffersPresenter instance) {
    BasePresenter_MembersInjector.injectErrorsTracker(instance, errorsTrackerProvider.get());
    injectMAddTravelToBasketPresenter(instance, mAddTravelToBasketPresenterProvider.get());
    injectMCheckVersionPresenter(instance, mCheckVersionPresenterProvider.get());
    injectMOffersFragmentTracker(instance, mOffersFragmentTrackerProvider.get());
  }
}
