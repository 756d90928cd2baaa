package fr.velbemex.sdkidfm.libraries.di.sav;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.velbemex.sdkidfm.datas.sav.validation.RefundRepositoryImpl;
import fr.velbemex.sdkidfm.domains.sav.validation.repository.RefundRepository;

import javax.inject.Provider;

/**
 * Exposes a RefundRepositoryImpl as a RefundRepository through the module. This class caches
 * nothing.
 */
public final class FeatureSavModule_ProvideSavRefundRepositoryFactory implements Factory<RefundRepository> {
  private final FeatureSavModule module;

  private final Provider<RefundRepositoryImpl> implProvider;

  public FeatureSavModule_ProvideSavRefundRepositoryFactory(FeatureSavModule module,
      Provider<RefundRepositoryImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public RefundRepository get() {
    // A RefundRepositoryImpl is requested on each call, so whether it is shared depends on
    // implProvider.
    return provideSavRefundRepository(module, implProvider.get());
  }

  public static FeatureSavModule_ProvideSavRefundRepositoryFactory create(FeatureSavModule module,
      Provider<RefundRepositoryImpl> implProvider) {
    return new FeatureSavModule_ProvideSavRefundRepositoryFactory(module, implProvider);
  }

  public static RefundRepository provideSavRefundRepository(FeatureSavModule instance,
      RefundRepositoryImpl impl) {
    // If the module returns null, this throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideSavRefundRepository(impl),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
