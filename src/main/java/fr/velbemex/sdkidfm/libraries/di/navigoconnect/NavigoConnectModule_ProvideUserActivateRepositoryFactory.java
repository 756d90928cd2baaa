package fr.velbemex.sdkidfm.libraries.di.navigoconnect;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.velbemex.sdkidfm.libraries.connect.domain.useractivate.UserActivateRepository;
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.common.NavigoConnectDataSource;

import javax.inject.Provider;

/**
 * Supplies a UserActivateRepository that the module builds from a NavigoConnectDataSource. Nothing
 * is cached here, so every get() calls the module again.
 */
public final class NavigoConnectModule_ProvideUserActivateRepositoryFactory implements Factory<UserActivateRepository> {
  private final NavigoConnectModule module;

  private final Provider<NavigoConnectDataSource> dataSourceProvider;

  public NavigoConnectModule_ProvideUserActivateRepositoryFactory(NavigoConnectModule module,
      Provider<NavigoConnectDataSource> dataSourceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public UserActivateRepository get() {
    // The data source is fetched on every call, so whether it is shared depends on how
    // dataSourceProvider is scoped.
    return provideUserActivateRepository(module, dataSourceProvider.get());
  }

  public static NavigoConnectModule_ProvideUserActivateRepositoryFactory create(
      NavigoConnectModule module, Provider<NavigoConnectDataSource> dataSourceProvider) {
    return new NavigoConnectModule_ProvideUserActivateRepositoryFactory(module, dataSourceProvider);
  }

  public static UserActivateRepository provideUserActivateRepository(NavigoConnectModule instance,
      NavigoConnectDataSource dataSource) {
    // If the module returns null, this throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideUserActivateRepository(dataSource),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
