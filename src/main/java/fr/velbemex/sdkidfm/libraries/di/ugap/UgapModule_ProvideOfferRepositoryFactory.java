package fr.velbemex.sdkidfm.libraries.di.ugap;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.velbemex.sdkidfm.datas.catalogugap.offers.UgapOfferRepositoryImpl;
import fr.velbemex.sdkidfm.domains.catalog.repository.OfferRepository;

import javax.inject.Provider;

/**
 * Binds OfferRepository to the UgapOfferRepositoryImpl handed through UgapModule. Each get()
 * fetches the implementation again and calls the module again.
 */
public final class UgapModule_ProvideOfferRepositoryFactory implements Factory<OfferRepository> {
  private final UgapModule module;

  private final Provider<UgapOfferRepositoryImpl> implProvider;

  public UgapModule_ProvideOfferRepositoryFactory(UgapModule module,
      Provider<UgapOfferRepositoryImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public OfferRepository get() {
    return provideOfferRepository(module, implProvider.get());
  }

  public static UgapModule_ProvideOfferRepositoryFactory create(UgapModule module,
      Provider<UgapOfferRepositoryImpl> implProvider) {
    return new UgapModule_ProvideOfferRepositoryFactory(module, implProvider);
  }

  public static OfferRepository provideOfferRepository(UgapModule instance,
      UgapOfferRepositoryImpl impl) {
    // Non-null is enforced here; a null from the module throws NullPointerException.
    return Preconditions.checkNotNull(instance.provideOfferRepository(impl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
