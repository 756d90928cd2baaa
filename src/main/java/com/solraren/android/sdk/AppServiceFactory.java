package com.solraren.android.sdk;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * No caching: every get() builds through AppModule2 with the provided Application.
 */
public final class AppServiceFactory implements Factory<AppService> {
  public final Provider<Application> applicationProvider;

  public AppServiceFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  public static AppServiceFactory create(Provider<Application> applicationProvider) {
    return new AppServiceFactory(applicationProvider);
  }

  public static AppService provide(Application application) {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(AppModule2.provideAppService(application), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AppService get() {
    return provide(applicationProvider.get());
  }
}
