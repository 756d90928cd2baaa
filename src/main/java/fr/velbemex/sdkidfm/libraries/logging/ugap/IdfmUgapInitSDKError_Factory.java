package fr.velbemex.sdkidfm.libraries.logging.ugap;

import dagger.internal.Factory;

/**
 * Builds IdfmUgapInitSDKError with the dependencies its @Inject constructor takes, each drawn from its own
 * provider on every get().
 */
public final class IdfmUgapInitSDKError_Factory implements Factory<IdfmUgapInitSDKError> {
  @Override
  public IdfmUgapInitSDKError get() {
    return newInstance();
  }

  public static IdfmUgapInitSDKError_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IdfmUgapInitSDKError newInstance() {
    return new IdfmUgapInitSDKError();
  }

  private static final class InstanceHolder {
    private static final IdfmUgapInitSDKError_Factory INSTANCE = new IdfmUgapInitSDKError_Factory();
  }
}
