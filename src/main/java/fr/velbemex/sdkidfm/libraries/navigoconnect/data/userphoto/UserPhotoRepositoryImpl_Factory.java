package fr.velbemex.sdkidfm.libraries.navigoconnect.data.userphoto;

import android.app.Application;

import dagger.internal.Factory;

import fr.velbemex.sdkidfm.libraries.logging.ExceptionHandler;

import javax.inject.Provider;

/**
 * Assembles UserPhotoRepositoryImpl from the Application, the photo data source, the photo
 * preferences and an ExceptionHandler. Each get() builds a new repository.
 */
public final class UserPhotoRepositoryImpl_Factory implements Factory<UserPhotoRepositoryImpl> {
  private final Provider<Application> applicationProvider;

  private final Provider<UserPhotoDataSource> userPhotoDataSourceProvider;

  private final Provider<UserPhotoSharedPreferences> userPhotoSharedPreferencesProvider;

  private final Provider<ExceptionHandler> exceptionHandlerProvider;

  public UserPhotoRepositoryImpl_Factory(Provider<Application> applicationProvider,
                                         Provider<UserPhotoDataSource> userPhotoDataSourceProvider,
                                         Provider<UserPhotoSharedPreferences> userPhotoSharedPreferencesProvider,
                                         Provider<ExceptionHandler> exceptionHandlerProvider) {
    this.applicationProvider = applicationProvider;
    this.userPhotoDataSourceProvider = userPhotoDataSourceProvider;
    this.userPhotoSharedPreferencesProvider = userPhotoSharedPreferencesProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
  }

  @Override
  public UserPhotoRepositoryImpl get() {
    // All four providers are asked on every call. Unless the data-source and preferences bindings
    // are scoped, each repository gets its own UserPhotoDataSource and its own
    // UserPhotoSharedPreferences. That means separate PhotoHelper and Context lookups each time.
    return newInstance(applicationProvider.get(), userPhotoDataSourceProvider.get(), userPhotoSharedPreferencesProvider.get(), exceptionHandlerProvider.get());
  }

  public static UserPhotoRepositoryImpl_Factory create(Provider<Application> applicationProvider,
                                                       Provider<UserPhotoDataSource> userPhotoDataSourceProvider,
                                                       Provider<UserPhotoSharedPreferences> userPhotoSharedPreferencesProvider,
                                                       Provider<ExceptionHandler> exceptionHandlerProvider) {
    return new UserPhotoRepositoryImpl_Factory(applicationProvider, userPhotoDataSourceProvider, userPhotoSharedPreferencesProvider, exceptionHandlerProvider);
  }

  /**
   * This path bypasses the providers, so the caller must supply already-built collaborators. They
   * go in the order application, data source, preferences, handler.
   */
  public static UserPhotoRepositoryImpl newInstance(Application application,
                                                    UserPhotoDataSource userPhotoDataSource,
                                                    UserPhotoSharedPreferences userPhotoSharedPreferences,
                                                    ExceptionHandler exceptionHandler) {
    return new UserPhotoRepositoryImpl(application, userPhotoDataSource, userPhotoSharedPreferences, exceptionHandler);
  }
}
