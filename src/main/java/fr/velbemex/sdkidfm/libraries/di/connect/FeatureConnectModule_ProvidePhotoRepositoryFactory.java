package fr.velbemex.sdkidfm.libraries.di.connect;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.velbemex.sdkidfm.libraries.connect.domain.userphoto.UserPhotoRepository;
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.userphoto.UserPhotoRepositoryImpl;

import javax.inject.Provider;

/**
 * Binds UserPhotoRepository to whatever the module builds from UserPhotoRepositoryImpl, so
 * consumers depend only on the interface.
 */
public final class FeatureConnectModule_ProvidePhotoRepositoryFactory implements Factory<UserPhotoRepository> {
  private final FeatureConnectModule featureConnectModule;

  private final Provider<UserPhotoRepositoryImpl> userPhotoRepositoryImplProvider;

  public FeatureConnectModule_ProvidePhotoRepositoryFactory(
      FeatureConnectModule featureConnectModule,
      Provider<UserPhotoRepositoryImpl> userPhotoRepositoryImplProvider) {
    this.featureConnectModule = featureConnectModule;
    this.userPhotoRepositoryImplProvider = userPhotoRepositoryImplProvider;
  }

  @Override
  public UserPhotoRepository get() {
    // The implementation is fetched from its provider before the module method runs, so errors
    // from building it surface in this call.
    return providePhotoRepository(featureConnectModule, userPhotoRepositoryImplProvider.get());
  }

  public static FeatureConnectModule_ProvidePhotoRepositoryFactory create(
      FeatureConnectModule featureConnectModule,
      Provider<UserPhotoRepositoryImpl> userPhotoRepositoryImplProvider) {
    return new FeatureConnectModule_ProvidePhotoRepositoryFactory(featureConnectModule, userPhotoRepositoryImplProvider);
  }

  public static UserPhotoRepository providePhotoRepository(FeatureConnectModule instance,
      UserPhotoRepositoryImpl userPhotoRepositoryImpl) {
    // A null result throws NullPointerException here instead of being injected.
    return Preconditions.checkNotNull(instance.providePhotoRepository(userPhotoRepositoryImpl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
