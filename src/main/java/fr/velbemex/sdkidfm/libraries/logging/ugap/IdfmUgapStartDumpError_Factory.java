package fr.velbemex.sdkidfm.libraries.logging.ugap;

import dagger.internal.Factory;

/**
 * Builds IdfmUgapStartDumpError with the dependencies its @Inject constructor takes, each drawn from its own
 * provider on every get().
 */
public final class IdfmUgapStartDumpError_Factory implements Factory<IdfmUgapStartDumpError> {
  @Override
  public IdfmUgapStartDumpError get() {
    return newInstance();
  }

  public static IdfmUgapStartDumpError_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IdfmUgapStartDumpError newInstance() {
    return new IdfmUgapStartDumpError();
  }

  private static final class InstanceHolder {
    private static final IdfmUgapStartDumpError_Factory INSTANCE = new IdfmUgapStartDumpError_Factory();
  }
}
