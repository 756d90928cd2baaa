/*
 * Builds the ResetPasswordRequestRepository from a NavigoConnectDataSource via
 * NavigoConnectModule.provideAskPasswordRepository. Data flows from the data-source provider
 * through get() into the static method, which calls the module and checks the result; that static
 * method works without a factory instance. Its input type is what
 * NavigoConnectModule_ProvideNavigoConnectDataSourceFactory supplies, and its output type is the
 * input of NavigoConnectModule_ProvideAskPasswordUseCaseFactory.
 */
package fr.velbemex.sdkidfm.libraries.di.navigoconnect;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the ResetPasswordRequestRepository that NavigoConnectModule.provideAskPasswordRepository builds. Every get() calls the module again.
 */
public final class NavigoConnectModule_ProvideAskPasswordRepositoryFactory implements Factory<fr.velbemex.sdkidfm.libraries.connect.domain.resetpasswordrequest.ResetPasswordRequestRepository> {
  private final NavigoConnectModule module;

  private final Provider<fr.velbemex.sdkidfm.libraries.navigoconnect.data.common.NavigoConnectDataSource> navigoConnectDataSourceProvider;

  public NavigoConnectModule_ProvideAskPasswordRepositoryFactory(NavigoConnectModule module, Provider<fr.velbemex.sdkidfm.libraries.navigoconnect.data.common.NavigoConnectDataSource> navigoConnectDataSourceProvider) {
    this.module = module;
    this.navigoConnectDataSourceProvider = navigoConnectDataSourceProvider;
  }

  @Override
  public fr.velbemex.sdkidfm.libraries.connect.domain.resetpasswordrequest.ResetPasswordRequestRepository get() {
    // The data source is requested only when get() runs, so constructing the factory does not
    // create one.
    return provideAskPasswordRepository(module, navigoConnectDataSourceProvider.get());
  }

  public static NavigoConnectModule_ProvideAskPasswordRepositoryFactory create(NavigoConnectModule module, Provider<fr.velbemex.sdkidfm.libraries.navigoconnect.data.common.NavigoConnectDataSource> navigoConnectDataSourceProvider) {
    return new NavigoConnectModule_ProvideAskPasswordRepositoryFactory(module, navigoConnectDataSourceProvider);
  }

  public static fr.velbemex.sdkidfm.libraries.connect.domain.resetpasswordrequest.ResetPasswordRequestRepository provideAskPasswordRepository(NavigoConnectModule instance, fr.velbemex.sdkidfm.libraries.navigoconnect.data.common.NavigoConnectDataSource navigoConnectDataSource) {
    // Null from the module surfaces here as a NullPointerException with the message below.
    return Preconditions.checkNotNull(instance.provideAskPasswordRepository(navigoConnectDataSource),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
