package fr.velbemex.sdkidfm.libraries.di.ugap;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.velbemex.sdkidfm.datas.catalogugap.pendingoperations.UgapPendingOperationsRepositoryImpl;
import fr.velbemex.sdkidfm.domains.pendingoperations.PendingOperationsRepository;

import javax.inject.Provider;

/**
 * Binds PendingOperationsRepository to UgapPendingOperationsRepositoryImpl by way of UgapModule.
 * Only the module and the implementation provider are held.
 */
public final class UgapModule_ProvideUgapPendingOperationsRepositoryFactory implements Factory<PendingOperationsRepository> {
  private final UgapModule module;

  private final Provider<UgapPendingOperationsRepositoryImpl> implProvider;

  public UgapModule_ProvideUgapPendingOperationsRepositoryFactory(UgapModule module,
      Provider<UgapPendingOperationsRepositoryImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public PendingOperationsRepository get() {
    // The implementation is requested anew on every get(), before the module method is called.
    return provideUgapPendingOperationsRepository(module, implProvider.get());
  }

  public static UgapModule_ProvideUgapPendingOperationsRepositoryFactory create(UgapModule module,
      Provider<UgapPendingOperationsRepositoryImpl> implProvider) {
    return new UgapModule_ProvideUgapPendingOperationsRepositoryFactory(module, implProvider);
  }

  public static PendingOperationsRepository provideUgapPendingOperationsRepository(UgapModule instance,
      UgapPendingOperationsRepositoryImpl impl) {
    // A null from the module throws NullPointerException with the message below.
    return Preconditions.checkNotNull(instance.provideUgapPendingOperationsRepository(impl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
