/*
 * Dagger factory that supplies a ResendActivateRepository by passing a NavigoConnectDataSource to
 * the module's provideResendActivateRepository method. The constructor only stores the module and
 * the provider. Work starts on get(), which pulls one data source and routes it through the static
 * helper, where the null check lives.
 */
package fr.velbemex.sdkidfm.libraries.di.navigoconnect;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the ResendActivateRepository that NavigoConnectModule.provideResendActivateRepository builds. Every get() calls the module again.
 */
public final class NavigoConnectModule_ProvideResendActivateRepositoryFactory implements Factory<fr.velbemex.sdkidfm.libraries.connect.domain.resendactivate.ResendActivateRepository> {
  private final NavigoConnectModule module;

  /**
   * A provider rather than an instance, so the data source is looked up lazily, on each get(), not
   * when the factory is created.
   */
  private final Provider<fr.velbemex.sdkidfm.libraries.navigoconnect.data.common.NavigoConnectDataSource> navigoConnectDataSourceProvider;

  public NavigoConnectModule_ProvideResendActivateRepositoryFactory(NavigoConnectModule module, Provider<fr.velbemex.sdkidfm.libraries.navigoconnect.data.common.NavigoConnectDataSource> navigoConnectDataSourceProvider) {
    this.module = module;
    this.navigoConnectDataSourceProvider = navigoConnectDataSourceProvider;
  }

  @Override
  public fr.velbemex.sdkidfm.libraries.connect.domain.resendactivate.ResendActivateRepository get() {
    // Each call builds through the module afresh; any reuse of the result has to come from scoping
    // outside this factory.
    return provideResendActivateRepository(module, navigoConnectDataSourceProvider.get());
  }

  public static NavigoConnectModule_ProvideResendActivateRepositoryFactory create(NavigoConnectModule module, Provider<fr.velbemex.sdkidfm.libraries.navigoconnect.data.common.NavigoConnectDataSource> navigoConnectDataSourceProvider) {
    return new NavigoConnectModule_ProvideResendActivateRepositoryFactory(module, navigoConnectDataSourceProvider);
  }

  /**
   * Static entry point that callers with their own module and data source can use without creating
   * a factory.
   */
  public static fr.velbemex.sdkidfm.libraries.connect.domain.resendactivate.ResendActivateRepository provideResendActivateRepository(NavigoConnectModule instance, fr.velbemex.sdkidfm.libraries.navigoconnect.data.common.NavigoConnectDataSource navigoConnectDataSource) {
    // Returning null from the module fails here with NullPointerException and this message.
    return Preconditions.checkNotNull(instance.provideResendActivateRepository(navigoConnectDataSource),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
