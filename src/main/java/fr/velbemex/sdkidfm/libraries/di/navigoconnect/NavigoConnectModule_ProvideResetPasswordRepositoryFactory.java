/*
 * Dagger factory that yields a ResetPasswordRepository by calling the module's
 * provideResetPasswordRepository with a NavigoConnectDataSource taken from its provider. The
 * instance path (get) and the static path (provideResetPasswordRepository) end in the same module
 * call and null check. Only get() reads the stored provider.
 */
package fr.velbemex.sdkidfm.libraries.di.navigoconnect;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the ResetPasswordRepository that NavigoConnectModule.provideResetPasswordRepository builds. Every get() calls the module again.
 */
public final class NavigoConnectModule_ProvideResetPasswordRepositoryFactory implements Factory<fr.velbemex.sdkidfm.libraries.connect.domain.resetpassword.ResetPasswordRepository> {
  private final NavigoConnectModule module;

  /**
   * Read on every get(), so one factory can hand different data sources to the module if the
   * provider is unscoped.
   */
  private final Provider<fr.velbemex.sdkidfm.libraries.navigoconnect.data.common.NavigoConnectDataSource> navigoConnectDataSourceProvider;

  public NavigoConnectModule_ProvideResetPasswordRepositoryFactory(NavigoConnectModule module, Provider<fr.velbemex.sdkidfm.libraries.navigoconnect.data.common.NavigoConnectDataSource> navigoConnectDataSourceProvider) {
    this.module = module;
    this.navigoConnectDataSourceProvider = navigoConnectDataSourceProvider;
  }

  @Override
  public fr.velbemex.sdkidfm.libraries.connect.domain.resetpassword.ResetPasswordRepository get() {
    // No result is kept; a second get() calls the provider and the module again.
    return provideResetPasswordRepository(module, navigoConnectDataSourceProvider.get());
  }

  public static NavigoConnectModule_ProvideResetPasswordRepositoryFactory create(NavigoConnectModule module, Provider<fr.velbemex.sdkidfm.libraries.navigoconnect.data.common.NavigoConnectDataSource> navigoConnectDataSourceProvider) {
    return new NavigoConnectModule_ProvideResetPasswordRepositoryFactory(module, navigoConnectDataSourceProvider);
  }

  /**
   * Usable without a factory when the caller already holds the module and a data source.
   */
  public static fr.velbemex.sdkidfm.libraries.connect.domain.resetpassword.ResetPasswordRepository provideResetPasswordRepository(NavigoConnectModule instance, fr.velbemex.sdkidfm.libraries.navigoconnect.data.common.NavigoConnectDataSource navigoConnectDataSource) {
    // Null from the module stops here with a NullPointerException bearing this message.
    return Preconditions.checkNotNull(instance.provideResetPasswordRepository(navigoConnectDataSource),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
