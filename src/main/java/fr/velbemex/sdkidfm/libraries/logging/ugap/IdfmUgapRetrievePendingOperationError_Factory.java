package fr.velbemex.sdkidfm.libraries.logging.ugap;

import dagger.internal.Factory;

/**
 * Builds IdfmUgapRetrievePendingOperationError with the dependencies its @Inject constructor takes, each drawn from its own
 * provider on every get().
 */
public final class IdfmUgapRetrievePendingOperationError_Factory implements Factory<IdfmUgapRetrievePendingOperationError> {
  @Override
  public IdfmUgapRetrievePendingOperationError get() {
    return newInstance();
  }

  public static IdfmUgapRetrievePendingOperationError_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IdfmUgapRetrievePendingOperationError newInstance() {
    return new IdfmUgapRetrievePendingOperationError();
  }

  private static final class InstanceHolder {
    private static final IdfmUgapRetrievePendingOperationError_Factory INSTANCE = new IdfmUgapRetrievePendingOperationError_Factory();
  }
}
