package fr.velbemex.sdkidfm.features.install.presentation.demat.error.rooteddevice;

import dagger.internal.Factory;

public final class RootedDeviceErrorViewModel_Factory implements Factory<RootedDeviceErrorViewModel> {
  /**
   * One stateless factory is shared. create() always returns it, but get() and newInstance()
   * always build a new view model.
   */
  private static final RootedDeviceErrorViewModel_Factory INSTANCE = new RootedDeviceErrorViewModel_Factory();

  @Override
  public RootedDeviceErrorViewModel get() {
    return new RootedDeviceErrorViewModel();
  }

  public static RootedDeviceErrorViewModel_Factory create() {
    return INSTANCE;
  }

  public static RootedDeviceErrorViewModel newInstance() {
    return new RootedDeviceErrorViewModel();
  }
}
