package fr.velbemex.sdkidfm.libraries.logging.ugap;

import dagger.internal.Factory;

/**
 * Builds IdfmUgapStartLoadOperationError with the dependencies its @Inject constructor takes, each drawn from its own
 * provider on every get().
 */
public final class IdfmUgapStartLoadOperationError_Factory implements Factory<IdfmUgapStartLoadOperationError> {
  @Override
  public IdfmUgapStartLoadOperationError get() {
    return newInstance();
  }

  public static IdfmUgapStartLoadOperationError_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IdfmUgapStartLoadOperationError newInstance() {
    return new IdfmUgapStartLoadOperationError();
  }

  private static final class InstanceHolder {
    private static final IdfmUgapStartLoadOperationError_Factory INSTANCE = new IdfmUgapStartLoadOperationError_Factory();
  }
}
