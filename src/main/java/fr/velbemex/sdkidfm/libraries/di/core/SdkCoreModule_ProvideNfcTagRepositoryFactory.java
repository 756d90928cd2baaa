package fr.velbemex.sdkidfm.libraries.di.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.velbemex.sdkidfm.libraries.sdkcore.data.NfcTagRepositoryImpl;
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.NfcTagRepository;

import javax.inject.Provider;

/**
 * Exposes NfcTagRepositoryImpl as NfcTagRepository through the module, so consumers never depend
 * on the implementation class.
 */
public final class SdkCoreModule_ProvideNfcTagRepositoryFactory implements Factory<NfcTagRepository> {
  private final SdkCoreModule sdkCoreModule;

  private final Provider<NfcTagRepositoryImpl> nfcTagRepositoryImplProvider;

  public SdkCoreModule_ProvideNfcTagRepositoryFactory(SdkCoreModule sdkCoreModule,
      Provider<NfcTagRepositoryImpl> nfcTagRepositoryImplProvider) {
    this.sdkCoreModule = sdkCoreModule;
    this.nfcTagRepositoryImplProvider = nfcTagRepositoryImplProvider;
  }

  @Override
  public NfcTagRepository get() {
    // The module runs again on every call, with a newly requested implementation.
    return provideNfcTagRepository(sdkCoreModule, nfcTagRepositoryImplProvider.get());
  }

  public static SdkCoreModule_ProvideNfcTagRepositoryFactory create(SdkCoreModule sdkCoreModule,
      Provider<NfcTagRepositoryImpl> nfcTagRepositoryImplProvider) {
    return new SdkCoreModule_ProvideNfcTagRepositoryFactory(sdkCoreModule, nfcTagRepositoryImplProvider);
  }

  public static NfcTagRepository provideNfcTagRepository(SdkCoreModule instance,
      NfcTagRepositoryImpl nfcTagRepositoryImpl) {
    // Null is not an allowed result. The check throws NullPointerException.
    return Preconditions.checkNotNull(instance.provideNfcTagRepository(nfcTagRepositoryImpl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
