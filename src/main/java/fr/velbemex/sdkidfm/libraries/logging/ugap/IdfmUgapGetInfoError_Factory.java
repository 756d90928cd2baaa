package fr.velbemex.sdkidfm.libraries.logging.ugap;

import dagger.internal.Factory;

/**
 * Builds IdfmUgapGetInfoError with the dependencies its @Inject constructor takes, each drawn from its own
 * provider on every get().
 */
public final class IdfmUgapGetInfoError_Factory implements Factory<IdfmUgapGetInfoError> {
  @Override
  public IdfmUgapGetInfoError get() {
    return newInstance();
  }

  public static IdfmUgapGetInfoError_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IdfmUgapGetInfoError newInstance() {
    return new IdfmUgapGetInfoError();
  }

  private static final class InstanceHolder {
    private static final IdfmUgapGetInfoError_Factory INSTANCE = new IdfmUgapGetInfoError_Factory();
  }
}
