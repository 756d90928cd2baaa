package fr.velbemex.sdkidfm.libraries.di.navigoconnect;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.velbemex.sdkidfm.libraries.connect.domain.userinfo.UserInfoRepository;
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.userinfo.NavigoConnectUserInfoRepositoryImpl;

import javax.inject.Provider;

/**
 * Exposes a NavigoConnectUserInfoRepositoryImpl as a UserInfoRepository through the module.
 * Nothing is cached here.
 */
public final class NavigoConnectModule_ProvideUserInfoRepositoryFactory implements Factory<UserInfoRepository> {
  private final NavigoConnectModule module;

  private final Provider<NavigoConnectUserInfoRepositoryImpl> implProvider;

  public NavigoConnectModule_ProvideUserInfoRepositoryFactory(NavigoConnectModule module,
      Provider<NavigoConnectUserInfoRepositoryImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public UserInfoRepository get() {
    // The impl is requested on each call, so reusing one instance depends on how implProvider is
    // scoped.
    return provideUserInfoRepository(module, implProvider.get());
  }

  public static NavigoConnectModule_ProvideUserInfoRepositoryFactory create(
      NavigoConnectModule module,
      Provider<NavigoConnectUserInfoRepositoryImpl> implProvider) {
    return new NavigoConnectModule_ProvideUserInfoRepositoryFactory(module, implProvider);
  }

  public static UserInfoRepository provideUserInfoRepository(NavigoConnectModule instance,
      NavigoConnectUserInfoRepositoryImpl impl) {
    // If the module returns null, this throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideUserInfoRepository(impl),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
