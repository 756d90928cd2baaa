package fr.velbemex.sdkidfm.libraries.logging.ugap;

import dagger.internal.Factory;

/**
 * Builds IdfmUgapStartReadingError with the dependencies its @Inject constructor takes, each drawn from its own
 * provider on every get().
 */
public final class IdfmUgapStartReadingError_Factory implements Factory<IdfmUgapStartReadingError> {
  @Override
  public IdfmUgapStartReadingError get() {
    return newInstance();
  }

  public static IdfmUgapStartReadingError_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IdfmUgapStartReadingError newInstance() {
    return new IdfmUgapStartReadingError();
  }

  private static final class InstanceHolder {
    private static final IdfmUgapStartReadingError_Factory INSTANCE = new IdfmUgapStartReadingError_Factory();
  }
}
