package fr.velbemex.sdkidfm.features.connect.presentation.connection;

import dagger.internal.Factory;

import fr.velbemex.sdkidfm.libraries.connect.domain.common.CheckEmailValidityUseCase;
import fr.velbemex.sdkidfm.libraries.connect.domain.connection.ConnectUseCase;
import fr.velbemex.sdkidfm.libraries.connect.domain.deeplink.TokenManager;
import fr.velbemex.sdkidfm.libraries.connect.domain.resendactivate.ResendActivateUseCase;
import fr.velbemex.sdkidfm.libraries.connect.domain.useractivate.UserActivateUseCase;
import fr.velbemex.sdkidfm.libraries.connect.domain.userinfo.UserInfoUseCase;

import javax.inject.Provider;

/**
 * Creates ConnectionViewModel instances from five use cases and a token manager. Only providers
 * are kept, so the dependencies are resolved on each get, not when the factory is built.
 */
public final class ConnectionViewModel_Factory implements Factory<ConnectionViewModel> {
  private final Provider<CheckEmailValidityUseCase> checkEmailValidityUseCaseProvider;

  private final Provider<ConnectUseCase> connectUseCaseProvider;

  private final Provider<UserActivateUseCase> userActivateUseCaseProvider;

  private final Provider<UserInfoUseCase> userInfoUseCaseProvider;

  private final Provider<ResendActivateUseCase> resendActivateUseCaseProvider;

  private final Provider<TokenManager> tokenManagerProvider;

  public ConnectionViewModel_Factory(
      Provider<CheckEmailValidityUseCase> checkEmailValidityUseCaseProvider,
      Provider<ConnectUseCase> connectUseCaseProvider,
      Provider<UserActivateUseCase> userActivateUseCaseProvider,
      Provider<UserInfoUseCase> userInfoUseCaseProvider,
      Provider<ResendActivateUseCase> resendActivateUseCaseProvider,
      Provider<TokenManager> tokenManagerProvider) {
    this.checkEmailValidityUseCaseProvider = checkEmailValidityUseCaseProvider;
    this.connectUseCaseProvider = connectUseCaseProvider;
    this.userActivateUseCaseProvider = userActivateUseCaseProvider;
    this.userInfoUseCaseProvider = userInfoUseCaseProvider;
    this.resendActivateUseCaseProvider = resendActivateUseCaseProvider;
    this.tokenManagerProvider = tokenManagerProvider;
  }

  /**
   * Resolves all six providers in argument order and returns a fresh view model every time;
   * nothing is cached here. A provider that throws stops the call before the constructor runs.
   */
  @Override
  public ConnectionViewModel get() {
    return newInstance(checkEmailValidityUseCaseProvider.get(), connectUseCaseProvider.get(), userActivateUseCaseProvider.get(), userInfoUseCaseProvider.get(), resendActivateUseCaseProvider.get(), tokenManagerProvider.get());
  }

  public static ConnectionViewModel_Factory create(
      Provider<CheckEmailValidityUseCase> checkEmailValidityUseCaseProvider,
      Provider<ConnectUseCase> connectUseCaseProvider,
      Provider<UserActivateUseCase> userActivateUseCaseProvider,
      Provider<UserInfoUseCase> userInfoUseCaseProvider,
      Provider<ResendActivateUseCase> resendActivateUseCaseProvider,
      Provider<TokenManager> tokenManagerProvider) {
    return new ConnectionViewModel_Factory(checkEmailValidityUseCaseProvider, connectUseCaseProvider, userActivateUseCaseProvider, userInfoUseCaseProvider, resendActivateUseCaseProvider, tokenManagerProvider);
  }

  /**
   * Builds directly from ready instances without going through providers. The argument order
   * mirrors the ConnectionViewModel constructor, so the two must change together.
   */
  public static ConnectionViewModel newInstance(
      CheckEmailValidityUseCase checkEmailValidityUseCase, ConnectUseCase connectUseCase,
      UserActivateUseCase userActivateUseCase, UserInfoUseCase userInfoUseCase,
      ResendActivateUseCase resendActivateUseCase, TokenManager tokenManager) {
    return new ConnectionViewModel(checkEmailValidityUseCase, connectUseCase, userActivateUseCase, userInfoUseCase, resendActivateUseCase, tokenManager);
  }
}
