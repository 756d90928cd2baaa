package fr.velbemex.sdkidfm.libraries.di.ugap;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.SeSupportTypeRepository;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.supporttype.SeSupportTypeRepositoryImpl;

import javax.inject.Provider;

/**
 * Binds SeSupportTypeRepository through UgapModule.provideNfcSupportTypeRepository, fed with
 * SeSupportTypeRepositoryImpl. The method says Nfc and the types say Se, but they name this one
 * binding.
 */
public final class UgapModule_ProvideNfcSupportTypeRepositoryFactory implements Factory<SeSupportTypeRepository> {
  private final UgapModule module;

  private final Provider<SeSupportTypeRepositoryImpl> implProvider;

  public UgapModule_ProvideNfcSupportTypeRepositoryFactory(UgapModule module,
      Provider<SeSupportTypeRepositoryImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public SeSupportTypeRepository get() {
    // The implementation is resolved from its provider on every call.
    return provideNfcSupportTypeRepository(module, implProvider.get());
  }

  public static UgapModule_ProvideNfcSupportTypeRepositoryFactory create(UgapModule module,
      Provider<SeSupportTypeRepositoryImpl> implProvider) {
    return new UgapModule_ProvideNfcSupportTypeRepositoryFactory(module, implProvider);
  }

  public static SeSupportTypeRepository provideNfcSupportTypeRepository(UgapModule instance,
      SeSupportTypeRepositoryImpl impl) {
    return Preconditions.checkNotNull(instance.provideNfcSupportTypeRepository(impl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
