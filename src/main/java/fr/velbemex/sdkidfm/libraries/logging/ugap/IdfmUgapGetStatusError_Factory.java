package fr.velbemex.sdkidfm.libraries.logging.ugap;

import dagger.internal.Factory;

/**
 * Builds IdfmUgapGetStatusError with the dependencies its @Inject constructor takes, each drawn from its own
 * provider on every get().
 */
public final class IdfmUgapGetStatusError_Factory implements Factory<IdfmUgapGetStatusError> {
  @Override
  public IdfmUgapGetStatusError get() {
    return newInstance();
  }

  public static IdfmUgapGetStatusError_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IdfmUgapGetStatusError newInstance() {
    return new IdfmUgapGetStatusError();
  }

  private static final class InstanceHolder {
    private static final IdfmUgapGetStatusError_Factory INSTANCE = new IdfmUgapGetStatusError_Factory();
  }
}
