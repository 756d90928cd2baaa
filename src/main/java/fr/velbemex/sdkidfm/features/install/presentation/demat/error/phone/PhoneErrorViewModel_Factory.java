package fr.velbemex.sdkidfm.features.install.presentation.demat.error.phone;

import dagger.internal.Factory;

/**
 * Stateless, so create always hands back the one shared instance. get still builds a new view
 * model each time.
 */
public final class PhoneErrorViewModel_Factory implements Factory<PhoneErrorViewModel> {
  private static final PhoneErrorViewModel_Factory INSTANCE = new PhoneErrorViewModel_Factory();

  @Override
  public PhoneErrorViewModel get() {
    return newInstance();
  }

  public static PhoneErrorViewModel_Factory create() {
    return INSTANCE;
  }

  public static PhoneErrorViewModel newInstance() {
    return new PhoneErrorViewModel();
  }
}
