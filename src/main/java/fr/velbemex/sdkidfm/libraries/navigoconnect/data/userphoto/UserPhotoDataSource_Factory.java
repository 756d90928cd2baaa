package fr.velbemex.sdkidfm.libraries.navigoconnect.data.userphoto;

import android.app.Application;

import dagger.internal.Factory;

import fr.velbemex.sdkidfm.libraries.sdkcore.utils.PhotoHelper;

import javax.inject.Provider;

/**
 * Pairs the Application with a PhotoHelper to build a UserPhotoDataSource. Nothing is cached here:
 * each get() asks both providers again and builds a new data source.
 */
public final class UserPhotoDataSource_Factory implements Factory<UserPhotoDataSource> {
  private final Provider<Application> applicationProvider;

  private final Provider<PhotoHelper> photoHelperProvider;

  public UserPhotoDataSource_Factory(Provider<Application> applicationProvider,
                                     Provider<PhotoHelper> photoHelperProvider) {
    this.applicationProvider = applicationProvider;
    this.photoHelperProvider = photoHelperProvider;
  }

  @Override
  public UserPhotoDataSource get() {
    // Arguments go in constructor order: the application first, then the helper.
    return newInstance(applicationProvider.get(), photoHelperProvider.get());
  }

  public static UserPhotoDataSource_Factory create(Provider<Application> applicationProvider,
                                                   Provider<PhotoHelper> photoHelperProvider) {
    return new UserPhotoDataSource_Factory(applicationProvider, photoHelperProvider);
  }

  public static UserPhotoDataSource newInstance(Application application, PhotoHelper photoHelper) {
    return new UserPhotoDataSource(application, photoHelper);
  }
}
