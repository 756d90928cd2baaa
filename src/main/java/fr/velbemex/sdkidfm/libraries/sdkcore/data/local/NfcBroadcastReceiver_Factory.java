package fr.velbemex.sdkidfm.libraries.sdkcore.data.local;

import android.app.Application;

import dagger.internal.Factory;

import fr.velbemex.sdkidfm.libraries.logging.ExceptionHandler;

import javax.inject.Provider;

/**
 * Builds NfcBroadcastReceiver from the Application and an ExceptionHandler. The constructor takes
 * an Application, not a plain Context.
 */
public final class NfcBroadcastReceiver_Factory implements Factory<NfcBroadcastReceiver> {
  private final Provider<Application> applicationProvider;

  private final Provider<ExceptionHandler> exceptionHandlerProvider;

  public NfcBroadcastReceiver_Factory(Provider<Application> applicationProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider) {
    this.applicationProvider = applicationProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
  }

  @Override
  public NfcBroadcastReceiver get() {
    // The Application comes first and the exception handler second, matching the constructor. Both
    // are requested again on each call.
    return newInstance(applicationProvider.get(), exceptionHandlerProvider.get());
  }

  public static NfcBroadcastReceiver_Factory create(Provider<Application> applicationProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider) {
    return new NfcBroadcastReceiver_Factory(applicationProvider, exceptionHandlerProvider);
  }

  public static NfcBroadcastReceiver newInstance(Application application,
      ExceptionHandler exceptionHandler) {
    return new NfcBroadcastReceiver(application, exceptionHandler);
  }
}
