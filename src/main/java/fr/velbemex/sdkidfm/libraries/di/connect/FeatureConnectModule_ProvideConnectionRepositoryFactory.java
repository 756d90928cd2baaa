package fr.velbemex.sdkidfm.libraries.di.connect;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.velbemex.sdkidfm.libraries.connect.domain.connection.ConnectionRepository;
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.connection.NavigoConnectConnectionRepository;

import javax.inject.Provider;

public final class FeatureConnectModule_ProvideConnectionRepositoryFactory implements Factory<ConnectionRepository> {
  private final FeatureConnectModule featureConnectModule;

  private final Provider<NavigoConnectConnectionRepository> navigoConnectRepositoryProvider;

  public FeatureConnectModule_ProvideConnectionRepositoryFactory(
      FeatureConnectModule featureConnectModule,
      Provider<NavigoConnectConnectionRepository> navigoConnectRepositoryProvider) {
    this.featureConnectModule = featureConnectModule;
    this.navigoConnectRepositoryProvider = navigoConnectRepositoryProvider;
  }

  @Override
  public ConnectionRepository get() {
    // Asks the repository provider on every call and passes the result to the module. This factory
    // keeps no instance, so any reuse depends on that provider and the module.
    return provideConnectionRepository(featureConnectModule, navigoConnectRepositoryProvider.get());
  }

  public static FeatureConnectModule_ProvideConnectionRepositoryFactory create(
      FeatureConnectModule featureConnectModule,
      Provider<NavigoConnectConnectionRepository> navigoConnectRepositoryProvider) {
    return new FeatureConnectModule_ProvideConnectionRepositoryFactory(featureConnectModule, navigoConnectRepositoryProvider);
  }

  public static ConnectionRepository provideConnectionRepository(
      FeatureConnectModule instance,
      NavigoConnectConnectionRepository navigoConnectRepository) {
    // If the module returns null, this throws NullPointerException with the message below instead
    // of handing null to the injection site.
    return Preconditions.checkNotNull(instance.provideConnectionRepository(navigoConnectRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
