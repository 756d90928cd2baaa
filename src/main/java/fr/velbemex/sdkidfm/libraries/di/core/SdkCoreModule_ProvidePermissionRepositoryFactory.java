package fr.velbemex.sdkidfm.libraries.di.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.velbemex.sdkidfm.libraries.sdkcore.data.local.PermissionRepositoryImpl;
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.PermissionRepository;

import javax.inject.Provider;

/**
 * Maps PermissionRepositoryImpl to the PermissionRepository interface through SdkCoreModule.
 */
public final class SdkCoreModule_ProvidePermissionRepositoryFactory implements Factory<PermissionRepository> {
  private final SdkCoreModule sdkCoreModule;

  private final Provider<PermissionRepositoryImpl> permissionRepositoryImplProvider;

  public SdkCoreModule_ProvidePermissionRepositoryFactory(SdkCoreModule sdkCoreModule,
      Provider<PermissionRepositoryImpl> permissionRepositoryImplProvider) {
    this.sdkCoreModule = sdkCoreModule;
    this.permissionRepositoryImplProvider = permissionRepositoryImplProvider;
  }

  @Override
  public PermissionRepository get() {
    // Requests the implementation before calling the module, so a failure while building it stops
    // the call before the module runs.
    return providePermissionRepository(sdkCoreModule, permissionRepositoryImplProvider.get());
  }

  public static SdkCoreModule_ProvidePermissionRepositoryFactory create(SdkCoreModule sdkCoreModule,
      Provider<PermissionRepositoryImpl> permissionRepositoryImplProvider) {
    return new SdkCoreModule_ProvidePermissionRepositoryFactory(sdkCoreModule, permissionRepositoryImplProvider);
  }

  public static PermissionRepository providePermissionRepository(SdkCoreModule instance,
      PermissionRepositoryImpl permissionRepositoryImpl) {
    // The null check turns a missing repository into an immediate NullPointerException when it is
    // provided.
    return Preconditions.checkNotNull(instance.providePermissionRepository(permissionRepositoryImpl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
