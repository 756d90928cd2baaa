package com.quavinia.nfc.box.client.core.di.module;

import com.quavinia.nfc.box.client.core.data.repository.IBoxApiRepository;
import com.quavinia.nfc.box.client.core.data.repository.IMaterializationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies IMaterializationRepository through CoreRepositoryModule, which picks the
 * implementation. MaterializationRepository_Factory instead builds the concrete class itself.
 */
public final class CoreRepositoryModule_ProvideMaterialisationRepositoryFactory implements Factory<IMaterializationRepository> {
  private final CoreRepositoryModule module;

  private final Provider<IBoxApiRepository> boxApiRepositoryProvider;

  public CoreRepositoryModule_ProvideMaterialisationRepositoryFactory(CoreRepositoryModule module,
      Provider<IBoxApiRepository> boxApiRepositoryProvider) {
    this.module = module;
    this.boxApiRepositoryProvider = boxApiRepositoryProvider;
  }

  @Override
  public IMaterializationRepository get() {
    // The box API repository is resolved on every get(), before the module method runs.
    return provideMaterialisationRepository(module, boxApiRepositoryProvider.get());
  }

  public static CoreRepositoryModule_ProvideMaterialisationRepositoryFactory create(
      CoreRepositoryModule module, Provider<IBoxApiRepository> boxApiRepositoryProvider) {
    return new CoreRepositoryModule_ProvideMaterialisationRepositoryFactory(module, boxApiRepositoryProvider);
  }

  public static IMaterializationRepository provideMaterialisationRepository(
      CoreRepositoryModule instance, IBoxApiRepository boxApiRepository) {
    // If the module returns null, this throws NullPointerException with the message below instead
    // of returning null.
    return Preconditions.checkNotNull(instance.provideMaterialisationRepository(boxApiRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
