package com.solraren.android.sdk;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for the ConnectionManager binding, delegating to AppModule2.provideConnectionManager.
 */
public final class ConnectionManagerFactory implements Factory<ConnectionManager> {
  public final Provider<Application> applicationProvider;

  public ConnectionManagerFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ConnectionManager get() {
    // The Application provider is resolved on every call. The factory itself keeps no
    // ConnectionManager, so any sharing depends on how it is wrapped.
    return provideConnectionManager(applicationProvider.get());
  }

  public static ConnectionManagerFactory create(Provider<Application> applicationProvider) {
    return new ConnectionManagerFactory(applicationProvider);
  }

  public static ConnectionManager provideConnectionManager(Application application) {
    // Throws a NullPointerException with this message if the module method returns null.
    return Preconditions.checkNotNull(
        AppModule2.provideConnectionManager(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
