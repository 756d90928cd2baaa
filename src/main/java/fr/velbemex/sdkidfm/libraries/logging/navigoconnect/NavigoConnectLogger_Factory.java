package fr.velbemex.sdkidfm.libraries.logging.navigoconnect;

import dagger.internal.Factory;

import fr.velbemex.sdkidfm.libraries.logging.navigoconnect.error.IdfmNavigoConnectPasswordReset4XX;
import fr.velbemex.sdkidfm.libraries.logging.navigoconnect.error.IdfmNavigoConnectPasswordReset5XX;
import fr.velbemex.sdkidfm.libraries.logging.navigoconnect.error.IdfmNavigoConnectPasswordResetRequest4XX;
import fr.velbemex.sdkidfm.libraries.logging.navigoconnect.error.IdfmNavigoConnectPasswordResetRequest5XX;
import fr.velbemex.sdkidfm.libraries.logging.navigoconnect.error.IdfmNavigoConnectProtocolOpenIdConnectLogout4XX;
import fr.velbemex.sdkidfm.libraries.logging.navigoconnect.error.IdfmNavigoConnectProtocolOpenIdConnectToken4XX;
import fr.velbemex.sdkidfm.libraries.logging.navigoconnect.error.IdfmNavigoConnectProtocolOpenIdConnectToken5XX;
import fr.velbemex.sdkidfm.libraries.logging.navigoconnect.error.IdfmNavigoConnectProtocolOpenIdConnectlogout5XX;
import fr.velbemex.sdkidfm.libraries.logging.navigoconnect.error.IdfmNavigoConnectUser4XX;
import fr.velbemex.sdkidfm.libraries.logging.navigoconnect.error.IdfmNavigoConnectUser5XX;
import fr.velbemex.sdkidfm.libraries.logging.navigoconnect.error.IdfmNavigoConnectUserActivate4XX;
import fr.velbemex.sdkidfm.libraries.logging.navigoconnect.error.IdfmNavigoConnectUserActivate5XX;
import fr.velbemex.sdkidfm.libraries.logging.navigoconnect.error.IdfmNavigoConnectUserResendActivate4XX;
import fr.velbemex.sdkidfm.libraries.logging.navigoconnect.error.IdfmNavigoConnectUserResendActivate5XX;
import fr.velbemex.sdkidfm.libraries.logging.navigoconnect.error.IdfmNavigoConnectUserSignup4XX;
import fr.velbemex.sdkidfm.libraries.logging.navigoconnect.error.IdfmNavigoConnectUserSignup5XX;
import fr.velbemex.sdkidfm.libraries.logging.navigoconnect.error.IdfmNavigoConnectUserUpdate4XX;
import fr.velbemex.sdkidfm.libraries.logging.navigoconnect.error.IdfmNavigoConnectUserUpdate5XX;

import javax.inject.Provider;

/**
 * Builds a NavigoConnectLogger from eighteen error objects, paired by name as a 4XX and a 5XX
 * variant for each of nine groups. Each of the eighteen has its own distinct type. Because of
 * that, any provider passed in the wrong slot fails at compile time rather than at run time.
 */
public final class NavigoConnectLogger_Factory implements Factory<NavigoConnectLogger> {
  private final Provider<IdfmNavigoConnectPasswordReset4XX> passwordReset4XXProvider;

  private final Provider<IdfmNavigoConnectPasswordReset5XX> passwordReset5XXProvider;

  private final Provider<IdfmNavigoConnectPasswordResetRequest4XX>
      passwordResetRequest4XXProvider;

  private final Provider<IdfmNavigoConnectPasswordResetRequest5XX>
      passwordResetRequest5XXProvider;

  private final Provider<IdfmNavigoConnectProtocolOpenIdConnectLogout4XX>
      protocolOpenIdConnectLogout4XXProvider;

  /**
   * The type name spells "logout" in lower case while the field and parameter say "Logout". Keep
   * the type name exactly as declared, or the import and the bindings will no longer match.
   */
  private final Provider<IdfmNavigoConnectProtocolOpenIdConnectlogout5XX>
      protocolOpenIdConnectLogout5XXProvider;

  private final Provider<IdfmNavigoConnectProtocolOpenIdConnectToken4XX>
      protocolOpenIdConnectToken4XXProvider;

  private final Provider<IdfmNavigoConnectProtocolOpenIdConnectToken5XX>
      protocolOpenIdConnectToken5XXProvider;

  private final Provider<IdfmNavigoConnectUser4XX> user4XXProvider;

  private final Provider<IdfmNavigoConnectUser5XX> user5XXProvider;

  private final Provider<IdfmNavigoConnectUserActivate4XX> userActivate4XXProvider;

  private final Provider<IdfmNavigoConnectUserActivate5XX> userActivate5XXProvider;

  private final Provider<IdfmNavigoConnectUserResendActivate4XX>
      userResendActivate4XXProvider;

  private final Provider<IdfmNavigoConnectUserResendActivate5XX>
      userResendActivate5XXProvider;

  private final Provider<IdfmNavigoConnectUserSignup4XX> userSignup4XXProvider;

  private final Provider<IdfmNavigoConnectUserSignup5XX> userSignup5XXProvider;

  private final Provider<IdfmNavigoConnectUserUpdate4XX> userUpdate4XXProvider;

  private final Provider<IdfmNavigoConnectUserUpdate5XX> userUpdate5XXProvider;

  /**
   * Providers are only stored here, and nothing is resolved until get() runs. No null check is
   * made. A null provider is therefore accepted silently and surfaces only as a
   * NullPointerException on the first get().
   */
  public NavigoConnectLogger_Factory(
      Provider<IdfmNavigoConnectPasswordReset4XX> passwordReset4XXProvider,
      Provider<IdfmNavigoConnectPasswordReset5XX> passwordReset5XXProvider,
      Provider<IdfmNavigoConnectPasswordResetRequest4XX> passwordResetRequest4XXProvider,
      Provider<IdfmNavigoConnectPasswordResetRequest5XX> passwordResetRequest5XXProvider,
      Provider<IdfmNavigoConnectProtocolOpenIdConnectLogout4XX>
          protocolOpenIdConnectLogout4XXProvider,
      Provider<IdfmNavigoConnectProtocolOpenIdConnectlogout5XX>
          protocolOpenIdConnectLogout5XXProvider,
      Provider<IdfmNavigoConnectProtocolOpenIdConnectToken4XX>
          protocolOpenIdConnectToken4XXProvider,
      Provider<IdfmNavigoConnectProtocolOpenIdConnectToken5XX>
          protocolOpenIdConnectToken5XXProvider,
      Provider<IdfmNavigoConnectUser4XX> user4XXProvider,
      Provider<IdfmNavigoConnectUser5XX> user5XXProvider,
      Provider<IdfmNavigoConnectUserActivate4XX> userActivate4XXProvider,
      Provider<IdfmNavigoConnectUserActivate5XX> userActivate5XXProvider,
      Provider<IdfmNavigoConnectUserResendActivate4XX> userResendActivate4XXProvider,
      Provider<IdfmNavigoConnectUserResendActivate5XX> userResendActivate5XXProvider,
      Provider<IdfmNavigoConnectUserSignup4XX> userSignup4XXProvider,
      Provider<IdfmNavigoConnectUserSignup5XX> userSignup5XXProvider,
      Provider<IdfmNavigoConnectUserUpdate4XX> userUpdate4XXProvider,
      Provider<IdfmNavigoConnectUserUpdate5XX> userUpdate5XXProvider) {
    this.passwordReset4XXProvider = passwordReset4XXProvider;
    this.passwordReset5XXProvider = passwordReset5XXProvider;
    this.passwordResetRequest4XXProvider = passwordResetRequest4XXProvider;
    this.passwordResetRequest5XXProvider = passwordResetRequest5XXProvider;
    this.protocolOpenIdConnectLogout4XXProvider = protocolOpenIdConnectLogout4XXProvider;
    this.protocolOpenIdConnectLogout5XXProvider = protocolOpenIdConnectLogout5XXProvider;
    this.protocolOpenIdConnectToken4XXProvider = protocolOpenIdConnectToken4XXProvider;
    this.protocolOpenIdConnectToken5XXProvider = protocolOpenIdConnectToken5XXProvider;
    this.user4XXProvider = user4XXProvider;
    this.user5XXProvider = user5XXProvider;
    this.userActivate4XXProvider = userActivate4XXProvider;
    this.userActivate5XXProvider = userActivate5XXProvider;
    this.userResendActivate4XXProvider = userResendActivate4XXProvider;
    this.userResendActivate5XXProvider = userResendActivate5XXProvider;
    this.userSignup4XXProvider = userSignup4XXProvider;
    this.userSignup5XXProvider = userSignup5XXProvider;
    this.userUpdate4XXProvider = userUpdate4XXProvider;
    this.userUpdate5XXProvider = userUpdate5XXProvider;
  }

  /**
   * Every call resolves all eighteen providers afresh, left to right in the order written, and
   * returns a new logger. Whether the error objects are shared between loggers depends only on how
   * each provider is scoped. If one provider throws, the later ones are never called and no logger
   * is built.
   */
  @Override
  public NavigoConnectLogger get() {
    // The argument order must follow the NavigoConnectLogger constructor position by position.
    // Adding, removing or reordering a dependency means changing the fields, this constructor,
    // create(), get() and newInstance() together.
    return new NavigoConnectLogger(
        passwordReset4XXProvider.get(),
        passwordReset5XXProvider.get(),
        passwordResetRequest4XXProvider.get(),
        passwordResetRequest5XXProvider.get(),
        protocolOpenIdConnectLogout4XXProvider.get(),
        protocolOpenIdConnectLogout5XXProvider.get(),
        protocolOpenIdConnectToken4XXProvider.get(),
        protocolOpenIdConnectToken5XXProvider.get(),
        user4XXProvider.get(),
        user5XXProvider.get(),
        userActivate4XXProvider.get(),
        userActivate5XXProvider.get(),
        userResendActivate4XXProvider.get(),
        userResendActivate5XXProvider.get(),
        userSignup4XXProvider.get(),
        userSignup5XXProvider.get(),
        userUpdate4XXProvider.get(),
        userUpdate5XXProvider.get());
  }

  /**
   * Static entry point that wraps the providers without resolving any of them. It behaves exactly
   * like calling the constructor, and each call yields a separate factory.
   */
  public static NavigoConnectLogger_Factory create(
      Provider<IdfmNavigoConnectPasswordReset4XX> passwordReset4XXProvider,
      Provider<IdfmNavigoConnectPasswordReset5XX> passwordReset5XXProvider,
      Provider<IdfmNavigoConnectPasswordResetRequest4XX> passwordResetRequest4XXProvider,
      Provider<IdfmNavigoConnectPasswordResetRequest5XX> passwordResetRequest5XXProvider,
      Provider<IdfmNavigoConnectProtocolOpenIdConnectLogout4XX>
          protocolOpenIdConnectLogout4XXProvider,
      Provider<IdfmNavigoConnectProtocolOpenIdConnectlogout5XX>
          protocolOpenIdConnectLogout5XXProvider,
      Provider<IdfmNavigoConnectProtocolOpenIdConnectToken4XX>
          protocolOpenIdConnectToken4XXProvider,
      Provider<IdfmNavigoConnectProtocolOpenIdConnectToken5XX>
          protocolOpenIdConnectToken5XXProvider,
      Provider<IdfmNavigoConnectUser4XX> user4XXProvider,
      Provider<IdfmNavigoConnectUser5XX> user5XXProvider,
      Provider<IdfmNavigoConnectUserActivate4XX> userActivate4XXProvider,
      Provider<IdfmNavigoConnectUserActivate5XX> userActivate5XXProvider,
      Provider<IdfmNavigoConnectUserResendActivate4XX> userResendActivate4XXProvider,
      Provider<IdfmNavigoConnectUserResendActivate5XX> userResendActivate5XXProvider,
      Provider<IdfmNavigoConnectUserSignup4XX> userSignup4XXProvider,
      Provider<IdfmNavigoConnectUserSignup5XX> userSignup5XXProvider,
      Provider<IdfmNavigoConnectUserUpdate4XX> userUpdate4XXProvider,
      Provider<IdfmNavigoConnectUserUpdate5XX> userUpdate5XXProvider) {
    return new NavigoConnectLogger_Factory(
        passwordReset4XXProvider,
        passwordReset5XXProvider,
        passwordResetRequest4XXProvider,
        passwordResetRequest5XXProvider,
        protocolOpenIdConnectLogout4XXProvider,
        protocolOpenIdConnectLogout5XXProvider,
        protocolOpenIdConnectToken4XXProvider,
        protocolOpenIdConnectToken5XXProvider,
        user4XXProvider,
        user5XXProvider,
        userActivate4XXProvider,
        userActivate5XXProvider,
        userResendActivate4XXProvider,
        userResendActivate5XXProvider,
        userSignup4XXProvider,
        userSignup5XXProvider,
        userUpdate4XXProvider,
        userUpdate5XXProvider);
  }

  /**
   * Builds the logger straight from error objects that are already resolved, bypassing the
   * providers. This lets callers that already hold the instances wire the logger without a
   * factory.
   */
  public static NavigoConnectLogger newInstance(
      IdfmNavigoConnectPasswordReset4XX passwordReset4XX,
      IdfmNavigoConnectPasswordReset5XX passwordReset5XX,
      IdfmNavigoConnectPasswordResetRequest4XX passwordResetRequest4XX,
      IdfmNavigoConnectPasswordResetRequest5XX passwordResetRequest5XX,
      IdfmNavigoConnectProtocolOpenIdConnectLogout4XX protocolOpenIdConnectLogout4XX,
      IdfmNavigoConnectProtocolOpenIdConnectlogout5XX protocolOpenIdConnectLogout5XX,
      IdfmNavigoConnectProtocolOpenIdConnectToken4XX protocolOpenIdConnectToken4XX,
      IdfmNavigoConnectProtocolOpenIdConnectToken5XX protocolOpenIdConnectToken5XX,
      IdfmNavigoConnectUser4XX user4XX,
      IdfmNavigoConnectUser5XX user5XX,
      IdfmNavigoConnectUserActivate4XX userActivate4XX,
      IdfmNavigoConnectUserActivate5XX userActivate5XX,
      IdfmNavigoConnectUserResendActivate4XX userResendActivate4XX,
      IdfmNavigoConnectUserResendActivate5XX userResendActivate5XX,
      IdfmNavigoConnectUserSignup4XX userSignup4XX,
      IdfmNavigoConnectUserSignup5XX userSignup5XX,
      IdfmNavigoConnectUserUpdate4XX userUpdate4XX,
      IdfmNavigoConnectUserUpdate5XX userUpdate5XX) {
    // Uses the same argument order as get(), so both paths produce identical wiring for the same
    // inputs.
    return new NavigoConnectLogger(
        passwordReset4XX,
        passwordReset5XX,
        passwordResetRequest4XX,
        passwordResetRequest5XX,
        protocolOpenIdConnectLogout4XX,
        protocolOpenIdConnectLogout5XX,
        protocolOpenIdConnectToken4XX,
        protocolOpenIdConnectToken5XX,
        user4XX,
        user5XX,
        userActivate4XX,
        userActivate5XX,
        userResendActivate4XX,
        userResendActivate5XX,
        userSignup4XX,
        userSignup5XX,
        userUpdate4XX,
        userUpdate5XX);
  }
}
