package fr.velbemex.sdkidfm.libraries.logging;

import dagger.internal.Factory;

public final class ExceptionHandler_Factory implements Factory<ExceptionHandler> {
  /**
   * The factory holds no state, so create() always returns this one shared copy. get() still
   * builds a new handler on every call.
   */
  private static final ExceptionHandler_Factory INSTANCE = new ExceptionHandler_Factory();

  @Override
  public ExceptionHandler get() {
    return new ExceptionHandler();
  }

  public static ExceptionHandler_Factory create() {
    return INSTANCE;
  }

  /** Proxies {@link ExceptionHandler#ExceptionHandler()}. */
  public static ExceptionHandler newInstance() {
    return new ExceptionHandler();
  }
}
