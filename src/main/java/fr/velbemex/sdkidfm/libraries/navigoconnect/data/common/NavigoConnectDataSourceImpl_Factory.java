package fr.velbemex.sdkidfm.libraries.navigoconnect.data.common;

import dagger.internal.Factory;

import fr.velbemex.sdkidfm.libraries.logging.ExceptionHandler;
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.common.mapper.NavigoConnectResultMapper;
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.connection.NavigoConnectConnectionMapper;
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.password.mapper.NavigoConnectResetRequestPasswordRequestMapper;
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.register.mapper.NavigoConnectRegisterRequestMapper;
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.resendactivate.mapper.NavigoConnectResendActivateRequestMapper;
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.resetpassword.mapper.NavigoConnectResetPasswordRequestMapper;
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.useractivate.NavigoConnectUserActivateRequestMapper;
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.userinfo.mapper.NavigoConnectUpdateUserInfoMapper;

import javax.inject.Provider;

/**
 * Wires the data source with its manager, eight request, result and connection mappers, and an
 * exception handler.
 */
public final class NavigoConnectDataSourceImpl_Factory
    implements Factory<NavigoConnectDataSourceImpl> {
  /**
   * There are ten providers, one for each constructor parameter, kept in the constructor's order.
   */
  private final Provider<NavigoConnectManager> navigoConnectManagerProvider;

  private final Provider<NavigoConnectRegisterRequestMapper> registerRequestMapperProvider;

  /**
   * The reset-request-password mapper is a separate type, and a separate constructor slot, from
   * the reset-password mapper below.
   */
  private final Provider<NavigoConnectResetRequestPasswordRequestMapper>
      resetRequestPasswordRequestMapperProvider;

  private final Provider<NavigoConnectResetPasswordRequestMapper> resetPasswordRequestMapperProvider;

  private final Provider<NavigoConnectResendActivateRequestMapper>
      resendActivateRequestMapperProvider;

  private final Provider<NavigoConnectResultMapper> resultMapperProvider;

  private final Provider<NavigoConnectUserActivateRequestMapper> userActivateRequestMapperProvider;

  private final Provider<NavigoConnectUpdateUserInfoMapper> updateUserInfoMapperProvider;

  private final Provider<NavigoConnectConnectionMapper> connectionMapperProvider;

  private final Provider<ExceptionHandler> exceptionHandlerProvider;

  public NavigoConnectDataSourceImpl_Factory(
      Provider<NavigoConnectManager> navigoConnectManagerProvider,
      Provider<NavigoConnectRegisterRequestMapper> registerRequestMapperProvider,
      Provider<NavigoConnectResetRequestPasswordRequestMapper>
          resetRequestPasswordRequestMapperProvider,
      Provider<NavigoConnectResetPasswordRequestMapper> resetPasswordRequestMapperProvider,
      Provider<NavigoConnectResendActivateRequestMapper> resendActivateRequestMapperProvider,
      Provider<NavigoConnectResultMapper> resultMapperProvider,
      Provider<NavigoConnectUserActivateRequestMapper> userActivateRequestMapperProvider,
      Provider<NavigoConnectUpdateUserInfoMapper> updateUserInfoMapperProvider,
      Provider<NavigoConnectConnectionMapper> connectionMapperProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider) {
    this.navigoConnectManagerProvider = navigoConnectManagerProvider;
    this.registerRequestMapperProvider = registerRequestMapperProvider;
    this.resetRequestPasswordRequestMapperProvider = resetRequestPasswordRequestMapperProvider;
    this.resetPasswordRequestMapperProvider = resetPasswordRequestMapperProvider;
    this.resendActivateRequestMapperProvider = resendActivateRequestMapperProvider;
    this.resultMapperProvider = resultMapperProvider;
    this.userActivateRequestMapperProvider = userActivateRequestMapperProvider;
    this.updateUserInfoMapperProvider = updateUserInfoMapperProvider;
    this.connectionMapperProvider = connectionMapperProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
  }

  /**
   * Resolves all ten providers on each call. The factory keeps no instance, so repeated calls
   * build distinct data sources.
   */
  @Override
  public NavigoConnectDataSourceImpl get() {
    // Each slot has its own type, so arguments passed in the wrong order fail to compile. Keep
    // this list aligned with the constructor when a parameter is added.
    return new NavigoConnectDataSourceImpl(
        navigoConnectManagerProvider.get(),
        registerRequestMapperProvider.get(),
        resetRequestPasswordRequestMapperProvider.get(),
        resetPasswordRequestMapperProvider.get(),
        resendActivateRequestMapperProvider.get(),
        resultMapperProvider.get(),
        userActivateRequestMapperProvider.get(),
        updateUserInfoMapperProvider.get(),
        connectionMapperProvider.get(),
        exceptionHandlerProvider.get());
  }

  /**
   * Only stores the providers; no mapper or manager is built until get() is called.
   */
  public static NavigoConnectDataSourceImpl_Factory create(
      Provider<NavigoConnectManager> navigoConnectManagerProvider,
      Provider<NavigoConnectRegisterRequestMapper> registerRequestMapperProvider,
      Provider<NavigoConnectResetRequestPasswordRequestMapper>
          resetRequestPasswordRequestMapperProvider,
      Provider<NavigoConnectResetPasswordRequestMapper> resetPasswordRequestMapperProvider,
      Provider<NavigoConnectResendActivateRequestMapper> resendActivateRequestMapperProvider,
      Provider<NavigoConnectResultMapper> resultMapperProvider,
      Provider<NavigoConnectUserActivateRequestMapper> userActivateRequestMapperProvider,
      Provider<NavigoConnectUpdateUserInfoMapper> updateUserInfoMapperProvider,
      Provider<NavigoConnectConnectionMapper> connectionMapperProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider) {
    return new NavigoConnectDataSourceImpl_Factory(
        navigoConnectManagerProvider,
        registerRequestMapperProvider,
        resetRequestPasswordRequestMapperProvider,
        resetPasswordRequestMapperProvider,
        resendActivateRequestMapperProvider,
        resultMapperProvider,
        userActivateRequestMapperProvider,
        updateUserInfoMapperProvider,
        connectionMapperProvider,
        exceptionHandlerProvider);
  }

  /**
   * Builds directly from instances that are already built, with the same parameter order as get().
   */
  public static NavigoConnectDataSourceImpl newInstance(
      NavigoConnectManager navigoConnectManager,
      NavigoConnectRegisterRequestMapper registerRequestMapper,
      NavigoConnectResetRequestPasswordRequestMapper resetRequestPasswordRequestMapper,
      NavigoConnectResetPasswordRequestMapper resetPasswordRequestMapper,
      NavigoConnectResendActivateRequestMapper resendActivateRequestMapper,
      NavigoConnectResultMapper resultMapper,
      NavigoConnectUserActivateRequestMapper userActivateRequestMapper,
      NavigoConnectUpdateUserInfoMapper updateUserInfoMapper,
      NavigoConnectConnectionMapper connectionMapper,
      ExceptionHandler exceptionHandler) {
    return new NavigoConnectDataSourceImpl(
        navigoConnectManager,
        registerRequestMapper,
        resetRequestPasswordRequestMapper,
        resetPasswordRequestMapper,
        resendActivateRequestMapper,
        resultMapper,
        userActivateRequestMapper,
        updateUserInfoMapper,
        connectionMapper,
        exceptionHandler);
  }
}
