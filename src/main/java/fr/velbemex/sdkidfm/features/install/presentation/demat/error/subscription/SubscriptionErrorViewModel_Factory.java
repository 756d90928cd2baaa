package fr.velbemex.sdkidfm.features.install.presentation.demat.error.subscription;

import dagger.internal.Factory;

public final class SubscriptionErrorViewModel_Factory implements Factory<SubscriptionErrorViewModel> {
  /**
   * One stateless factory is shared. create() always returns it, while get() and newInstance()
   * always build a new view model.
   */
  private static final SubscriptionErrorViewModel_Factory INSTANCE = new SubscriptionErrorViewModel_Factory();

  @Override
  public SubscriptionErrorViewModel get() {
    return new SubscriptionErrorViewModel();
  }

  public static SubscriptionErrorViewModel_Factory create() {
    return INSTANCE;
  }

  public static SubscriptionErrorViewModel newInstance() {
    return new SubscriptionErrorViewModel();
  }
}
