package fr.velbemex.sdkidfm.libraries.di.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.velbemex.sdkidfm.libraries.sdkcore.data.NfcSelectedFeatureRepositoryImpl;
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.NfcSelectedFeatureRepository;

import javax.inject.Provider;

/**
 * Binds NfcSelectedFeatureRepository through SdkCoreModule. Callers can also use the static method
 * below to build the value without a factory instance.
 */
public final class SdkCoreModule_ProvideNfcSelectedFeatureRepositoryFactory implements Factory<NfcSelectedFeatureRepository> {
  private final SdkCoreModule sdkCoreModule;

  private final Provider<NfcSelectedFeatureRepositoryImpl> nfcSelectedFeatureRepositoryImplProvider;

  public SdkCoreModule_ProvideNfcSelectedFeatureRepositoryFactory(SdkCoreModule sdkCoreModule,
      Provider<NfcSelectedFeatureRepositoryImpl> nfcSelectedFeatureRepositoryImplProvider) {
    this.sdkCoreModule = sdkCoreModule;
    this.nfcSelectedFeatureRepositoryImplProvider = nfcSelectedFeatureRepositoryImplProvider;
  }

  @Override
  public NfcSelectedFeatureRepository get() {
    // Nothing is cached here. Each call asks the provider again and re-runs the module method.
    return provideNfcSelectedFeatureRepository(sdkCoreModule, nfcSelectedFeatureRepositoryImplProvider.get());
  }

  public static SdkCoreModule_ProvideNfcSelectedFeatureRepositoryFactory create(
      SdkCoreModule sdkCoreModule,
      Provider<NfcSelectedFeatureRepositoryImpl> nfcSelectedFeatureRepositoryImplProvider) {
    return new SdkCoreModule_ProvideNfcSelectedFeatureRepositoryFactory(sdkCoreModule, nfcSelectedFeatureRepositoryImplProvider);
  }

  public static NfcSelectedFeatureRepository provideNfcSelectedFeatureRepository(
      SdkCoreModule instance,
      NfcSelectedFeatureRepositoryImpl nfcSelectedFeatureRepositoryImpl) {
    // Rejects a null from the module with NullPointerException, so injected consumers always
    // receive a non-null repository.
    return Preconditions.checkNotNull(instance.provideNfcSelectedFeatureRepository(nfcSelectedFeatureRepositoryImpl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
