package com.velbemex.mmter.ui.quotation;

import com.velbemex.mmter.domain.BasketManager;
import com.velbemex.mmter.ui.common.BasePresenter_MembersInjector;
import com.velbemex.mmter.ui.common.tracking.ErrorsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The type Add travel to basket presenter _ factory.
 * @param <V> the type parameter
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddTravelToBasketPresenter_Factory<V extends AddTravelToBasketView> implements Factory<AddTravelToBasketPresenter<V>> {
  // Read on every get(), so each presenter gets whatever the provider returns at that moment;
  // whether that object is shared depends on its binding scope.
  private final Provider<BasketManager> basketManagerProvider;

  // This is not a constructor argument: the tracker is set as a field after the presenter is
  // built.
  private final Provider<ErrorsTracker> errorsTrackerProvider;

  /**
   * Instantiates a new Add travel to basket presenter _ factory.
   *
   * @param basketManagerProvider the basket manager provider
   * @param errorsTrackerProvider the errors tracker provider
   */
  public AddTravelToBasketPresenter_Factory(
      Provider<BasketManager> basketManagerProvider,
      Provider<ErrorsTracker> errorsTrackerProvider) {
    this.basketManagerProvider = basketManagerProvider;
    this.errorsTrackerProvider = errorsTrackerProvider;
  }

  @Override
  public AddTravelToBasketPresenter<V> get() {
    // The presenter is built first and the tracker is set afterwards, so the constructor runs
    // before the tracker is set and cannot use it.
    AddTravelToBasketPresenter<V> instance =
        newInstance(basketManagerProvider.get());
    BasePresenter_MembersInjector.injectErrorsTracker(instance, errorsTrackerProvider.get());
    return instance;
  }

  /**
   * Create factory.
   *
   * @param <V> the type parameter
   * @param basketManagerProvider the basket manager provider
   * @param errorsTrackerProvider the errors tracker provider
   * @return the factory
   */
  public static <V extends AddTravelToBasketView> AddTravelToBasketPresenter_Factory<V> create(
      Provider<BasketManager> basketManagerProvider,
      Provider<ErrorsTracker> errorsTrackerProvider) {
    // Each call returns a new factory; V is fixed only by the type the caller declares.
    return new AddTravelToBasketPresenter_Factory<V>(basketManagerProvider, errorsTrackerProvider);
  }

  /**
   * New instance add travel to basket presenter.
   *
   * @param <V> the type parameter
   * @param basketManager the basket manager
   * @return the add travel to basket presenter
   */
  public static <V extends AddTravelToBasketView> AddTravelToBasketPresenter<V> newInstance(BasketManager basketManager) {
    return new AddTravelToBasketPresenter<V>(basketManager);
  }
}
