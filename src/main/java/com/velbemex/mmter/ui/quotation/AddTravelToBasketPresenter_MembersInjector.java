package com.velbemex.mmter.ui.quotation;

import com.velbemex.mmter.ui.common.BasePresenter_MembersInjector;
import com.velbemex.mmter.ui.common.tracking.ErrorsTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The type Add travel to basket presenter _ members injector.
 * @param <V> the type parameter
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddTravelToBasketPresenter_MembersInjector<V extends AddTravelToBasketView> implements MembersInjector<AddTravelToBasketPresenter<V>> {
  // Used for field injection on presenters built elsewhere, such as by newInstance in the factory.
  private final Provider<ErrorsTracker> errorsTrackerProvider;

  /**
   * Instantiates a new Add travel to basket presenter _ members injector.
   *
   * @param errorsTrackerProvider the errors tracker provider
   */
  public AddTravelToBasketPresenter_MembersInjector(
      Provider<ErrorsTracker> errorsTrackerProvider) {
    this.errorsTrackerProvider = errorsTrackerProvider;
  }

  /**
   * Create members injector.
   *
   * @param <V> the type parameter
   * @param errorsTrackerProvider the errors tracker provider
   * @return the members injector
   */
  public static <V extends AddTravelToBasketView> MembersInjector<AddTravelToBasketPresenter<V>> create(
      Provider<ErrorsTracker> errorsTrackerProvider) {
    return new AddTravelToBasketPresenter_MembersInjector<V>(errorsTrackerProvider);
  }

  @Override
  public void injectMembers(AddTravelToBasketPresenter<V> instance) {
    // The provider is queried again on every call, so injecting the same presenter twice fetches
    // the tracker twice.
    BasePresenter_MembersInjector.injectErrorsTracker(instance, errorsTrackerProvider.get());
  }
}
