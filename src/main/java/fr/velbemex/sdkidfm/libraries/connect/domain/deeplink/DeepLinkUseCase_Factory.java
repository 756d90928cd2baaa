package fr.velbemex.sdkidfm.libraries.connect.domain.deeplink;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Returns a new DeepLinkUseCase on every get(). The TokenManager provider is asked each time, so
 * its binding decides whether the manager is shared.
 */
public final class DeepLinkUseCase_Factory implements Factory<DeepLinkUseCase> {
  private final Provider<TokenManager> tokenManagerProvider;

  public DeepLinkUseCase_Factory(Provider<TokenManager> tokenManagerProvider) {
    this.tokenManagerProvider = tokenManagerProvider;
  }

  public static DeepLinkUseCase_Factory create(Provider<TokenManager> tokenManagerProvider) {
    return new DeepLinkUseCase_Factory(tokenManagerProvider);
  }

  public static DeepLinkUseCase newInstance(TokenManager tokenManager) {
    return new DeepLinkUseCase(tokenManager);
  }

  @Override
  public DeepLinkUseCase get() {
    return newInstance(tokenManagerProvider.get());
  }
}
