package fr.velbemex.sdkidfm.libraries.logging.ugap;

import dagger.internal.Factory;

/**
 * Builds IdfmUgapStartRefundOperationError with the dependencies its @Inject constructor takes, each drawn from its own
 * provider on every get().
 */
public final class IdfmUgapStartRefundOperationError_Factory implements Factory<IdfmUgapStartRefundOperationError> {
  @Override
  public IdfmUgapStartRefundOperationError get() {
    return newInstance();
  }

  public static IdfmUgapStartRefundOperationError_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IdfmUgapStartRefundOperationError newInstance() {
    return new IdfmUgapStartRefundOperationError();
  }

  private static final class InstanceHolder {
    private static final IdfmUgapStartRefundOperationError_Factory INSTANCE = new IdfmUgapStartRefundOperationError_Factory();
  }
}
