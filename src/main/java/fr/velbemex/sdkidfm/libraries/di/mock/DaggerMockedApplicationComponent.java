package fr.velbemex.sdkidfm.libraries.di.mock;

import dagger.android.AndroidInjector;
import dagger.internal.MapBuilder;
import fr.velbemex.sdkidfm.features.catalog.presentation.catalog.CatalogActivity;
import fr.velbemex.sdkidfm.features.catalog.presentation.catalog.ContractExplanationActivity;
import fr.velbemex.sdkidfm.features.catalog.presentation.error.CatalogErrorActivity;
import fr.velbemex.sdkidfm.features.catalog.presentation.error.CatalogPartnerErrorActivity;
import fr.velbemex.sdkidfm.features.catalog.presentation.error.PaymentCancellationActivity;
import fr.velbemex.sdkidfm.features.catalog.presentation.error.PaymentErrorActivity;
import fr.velbemex.sdkidfm.features.catalog.presentation.payment.PaymentActivity;
import fr.velbemex.sdkidfm.features.catalog.presentation.purchase.PurchaseOfferFragment;
import fr.velbemex.sdkidfm.features.catalog.presentation.purchase.materialization.MaterializationActivity;
import fr.velbemex.sdkidfm.features.connect.presentation.ProxyCatalogActivity;
import fr.velbemex.sdkidfm.features.connect.presentation.completeinformation.MyInformationActivity;
import fr.velbemex.sdkidfm.features.connect.presentation.connection.ConnectionActivity;
import fr.velbemex.sdkidfm.features.connect.presentation.deeplink.DeepLinkActivity;
import fr.velbemex.sdkidfm.features.connect.presentation.explanation.ExplanationActivity;
import fr.velbemex.sdkidfm.features.connect.presentation.password.ForgottenPasswordActivity;
import fr.velbemex.sdkidfm.features.connect.presentation.register.RegisterActivity;
import fr.velbemex.sdkidfm.features.connect.presentation.resendmailregisteractivate.ResendMailRegisterActivity;
import fr.velbemex.sdkidfm.features.connect.presentation.resendmailresetpassword.ResendMailResetPasswordActivity;
import fr.velbemex.sdkidfm.features.connect.presentation.resetpassword.ResetPasswordActivity;
import fr.velbemex.sdkidfm.features.connect.presentation.sendmailregister.SendMailRegisterActivity;
import fr.velbemex.sdkidfm.features.connect.presentation.sendmailresetpassword.SendMailResetPasswordActivity;
import fr.velbemex.sdkidfm.features.connect.presentation.useraccount.UserAccountActivity;
import fr.velbemex.sdkidfm.features.connect.presentation.useraccount.edituseraccountbirthdate.EditUserAccountBirthDateActivity;
import fr.velbemex.sdkidfm.features.connect.presentation.useraccount.edituseraccountemail.EditUserAccountEmailActivity;
import fr.velbemex.sdkidfm.features.connect.presentation.useraccount.edituseraccountfirstname.EditUserAccountFirstNameActivity;
import fr.velbemex.sdkidfm.features.connect.presentation.useraccount.edituseraccountlastname.EditUserAccountLastNameActivity;
import fr.velbemex.sdkidfm.features.connect.presentation.userproof.UserProofActivity;
import fr.velbemex.sdkidfm.features.contracts.presentation.ContractsService;
import fr.velbemex.sdkidfm.features.discovery.presentation.error.DiscoveryGenericErrorActivity;
import fr.velbemex.sdkidfm.features.discovery.presentation.error.ErrorDiscoveringActivity;
import fr.velbemex.sdkidfm.features.discovery.presentation.error.GenericErrorActivity;
import fr.velbemex.sdkidfm.features.discovery.presentation.error.NotCompatibleCardErrorActivity;
import fr.velbemex.sdkidfm.features.discovery.presentation.passcontent.PassContentActivity;
import fr.velbemex.sdkidfm.features.discovery.presentation.pendingoperation.TopupPendingOperationActivity;
import fr.velbemex.sdkidfm.features.discovery.presentation.reading.ReadingPassActivity;
import fr.velbemex.sdkidfm.features.discovery.presentation.ticketdetail.TicketDetailActivity;
import fr.velbemex.sdkidfm.features.discovery.presentation.writing.WritingPassActivity;
import fr.velbemex.sdkidfm.features.initialization.presentation.anchor.SdkEntryPointAnchorActivity;
import fr.velbemex.sdkidfm.features.initialization.presentation.interstitial.SdkInterstitialActivity;
import fr.velbemex.sdkidfm.features.initialization.presentation.onboarding.SdkOnBoardingActivity;
import fr.velbemex.sdkidfm.features.initialization.presentation.sdkexplanation.SdkExplanationActivity;
import fr.velbemex.sdkidfm.features.initialization.presentation.supportchoice.SupportChoiceActivity;
import fr.velbemex.sdkidfm.features.install.presentation.demat.error.eligibility.EligibilityErrorActivity;
import fr.velbemex.sdkidfm.features.install.presentation.demat.error.install.InstallErrorActivity;
import fr.velbemex.sdkidfm.features.install.presentation.demat.error.phone.PhoneErrorActivity;
import fr.velbemex.sdkidfm.features.install.presentation.demat.error.rooteddevice.RootedDeviceErrorActivity;
import fr.velbemex.sdkidfm.features.install.presentation.demat.error.subscription.SubscriptionErrorActivity;
import fr.velbemex.sdkidfm.features.install.presentation.demat.finish.InstallationSuccessActivity;
import fr.velbemex.sdkidfm.features.install.presentation.demat.loading.LoadingActivity;
import fr.velbemex.sdkidfm.features.install.presentation.demat.onboarding.OnBoardingActivity;
import fr.velbemex.sdkidfm.features.install.presentation.demat.secure.SecureActivity;
import fr.velbemex.sdkidfm.features.install.presentation.topup.error.TopupEligibilityErrorActivity;
import fr.velbemex.sdkidfm.features.install.presentation.topup.error.TopupGenericErrorActivity;
import fr.velbemex.sdkidfm.features.install.presentation.topup.loading.TopupInterstitialActivity;
import fr.velbemex.sdkidfm.features.sav.presentation.common.dispatch.SavFailureDispatchActivity;
import fr.velbemex.sdkidfm.features.sav.presentation.common.dispatch.SavSuccessDispatchActivity;
import fr.velbemex.sdkidfm.features.sav.presentation.common.error.SavGenericErrorActivity;
import fr.velbemex.sdkidfm.features.sav.presentation.common.error.SavPartnerErrorActivity;
import fr.velbemex.sdkidfm.features.sav.presentation.dump.ErrorTopupDumpActivity;
import fr.velbemex.sdkidfm.features.sav.presentation.dump.TopupDumpActivity;
import fr.velbemex.sdkidfm.features.sav.presentation.form.SavFormActivity;
import fr.velbemex.sdkidfm.features.sav.presentation.installation.SavInstallationActivity;
import fr.velbemex.sdkidfm.features.sav.presentation.installation.SavInstallationAgentActivity;
import fr.velbemex.sdkidfm.features.sav.presentation.installation.SavInstallationFailureActivity;
import fr.velbemex.sdkidfm.features.sav.presentation.installation.SavInstallationSuccessActivity;
import fr.velbemex.sdkidfm.features.sav.presentation.lost.SavLostActivity;
import fr.velbemex.sdkidfm.features.sav.presentation.lost.SavLostExplanationActivity;
import fr.velbemex.sdkidfm.features.sav.presentation.mobilesim.SavInformationActivity;
import fr.velbemex.sdkidfm.features.sav.presentation.mobilesim.SavSimMobileActivity;
import fr.velbemex.sdkidfm.features.sav.presentation.purchaseproof.SavPurchaseProofFormActivity;
import fr.velbemex.sdkidfm.features.sav.presentation.secondcontact.SavSecondContactActivity;
import fr.velbemex.sdkidfm.features.sav.presentation.summary.SavSummaryActivity;
import fr.velbemex.sdkidfm.features.sav.presentation.topup.SavTopupRedirectActivity;
import fr.velbemex.sdkidfm.features.sav.presentation.topup.TopupPendingOperationResultActivity;
import fr.velbemex.sdkidfm.features.sav.presentation.validation.SavNoTitleFoundActivity;
import fr.velbemex.sdkidfm.features.sav.presentation.validation.SavRefundActivity;
import fr.velbemex.sdkidfm.features.sav.presentation.validation.SavRefundSuccessActivity;
import fr.velbemex.sdkidfm.features.sav.presentation.validation.confirm.SavValidateRefundActivity;
import fr.velbemex.sdkidfm.features.sav.presentation.validation.error.SavNoTitleAvailableForRefundActivity;
import fr.velbemex.sdkidfm.features.sav.presentation.validation.error.SavRefundAutoFailureActivity;
import fr.velbemex.sdkidfm.features.sav.presentation.validation.interstitial.SavTitleVerificationActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindCatalogActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindCatalogErrorActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindCatalogPartnerErrorActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindConnectionActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindContractExplanationActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindDeepLinkActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindErrorDiscoveringActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindMaterializationActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindMyInformationActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindPassContentActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindPaymentActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindPaymentCancellationActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindPaymentErrorActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindResendMailResetPasswordActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindResetPasswordActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindSavFailureDispatchActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindSavGenericErrorActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindSavInstallationActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindSavInstallationFailureActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindSavInstallationSuccessActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindSavNoTitleAvailableForRefundActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindSavPartnerErrorActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindSavRefundActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindSavRefundAutoFailureActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindSavRefundSuccessActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindSavSavFormActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindSavSuccessDispatchActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindSavSummaryActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindSavTitleVerificationActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindSavValidateRefundActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindSdkEntryPointAnchorActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindSecureActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindTicketDetailActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindTopupMaterializationErrorActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindUserProofActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindWebViewActivity;
import fr.velbemex.sdkidfm.libraries.di.FragmentModule_BindPurchaseOfferFragment;
import fr.velbemex.sdkidfm.libraries.di.ServiceModule_BindContractsService;
import fr.velbemex.sdkidfm.libraries.logging.ExceptionHandler;
import fr.velbemex.sdkidfm.libraries.mock.infrastructure.MockedEntryPointService;
import fr.velbemex.sdkidfm.libraries.mock.ui.settings.SettingsActivity;
import fr.velbemex.sdkidfm.libraries.sdkcore.data.SdkConfigurationSharedPreferences;
import fr.velbemex.sdkidfm.libraries.sdkcore.data.local.SharedPrefsSdkConfigurationRepository;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.WebViewActivity;
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.PermissionHelper;
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.PhotoHelper;
import java.util.Map;

import javax.inject.Provider;

/**
 * Component for the mocked build. It implements MockedApplicationComponent and holds one Provider
 * per subcomponent factory. Besides the feature screens, it registers SettingsActivity and
 * MockedEntryPointService, which come from the mock library.
 */
public final class DaggerMockedApplicationComponent implements MockedApplicationComponent {
  /**
   * Each field below holds a Provider of a subcomponent Factory, one per injectable class. Only
   * injectorFactoriesByClass reads them, and it pairs each with the class it serves.
   */
  private Provider<ActivityModule_BindResendMailResetPasswordActivity.ResendMailResetPasswordActivitySubcomponent.Factory>
      resendMailResetPasswordActivityFactory;

  private Provider<ActivityModule_BindErrorDiscoveringActivity.ErrorDiscoveringActivitySubcomponent.Factory>
      errorDiscoveringActivityFactory;

  private Provider<ActivityModule_BindConnectionActivity.ConnectionActivitySubcomponent.Factory>
      connectionActivityFactory;

  private Provider<ActivityModule_BindPassContentActivity.PassContentActivitySubcomponent.Factory>
      passContentActivityFactory;

  private Provider<ActivityModule_BindMyInformationActivity.MyInformationActivitySubcomponent.Factory>
      myInformationActivityFactory;

  private Provider<ActivityModule_BindTicketDetailActivity.TicketDetailActivitySubcomponent.Factory>
      ticketDetailActivityFactory;

  private Provider<ActivityModule_BindResetPasswordActivity.ResetPasswordActivitySubcomponent.Factory>
      resetPasswordActivityFactory;

  /**
   * This factory type comes from ActivityModule_BindTopupMaterializationErrorActivity, but
   * injectorFactoriesByClass registers it under GenericErrorActivity. Renaming or moving either
   * side must keep that pairing.
   */
  private Provider<ActivityModule_BindTopupMaterializationErrorActivity.GenericErrorActivitySubcomponent.Factory>
      genericErrorActivityFactory;

  private Provider<ActivityModule_BindDeepLinkActivity.DeepLinkActivitySubcomponent.Factory>
      deepLinkActivityFactory;

  private Provider<ActivityModule_BindWebViewActivity.WebViewActivitySubcomponent.Factory>
      webViewActivityFactory;

  private Provider<ActivityModule_BindCatalogActivity.CatalogActivitySubcomponent.Factory>
      catalogActivityFactory;

  private Provider<FragmentModule_BindPurchaseOfferFragment.PurchaseOfferFragmentSubcomponent.Factory>
      purchaseOfferFragmentFactory;

  private Provider<ActivityModule_BindUserProofActivity.UserProofActivitySubcomponent.Factory>
      userProofActivityFactory;

  private Provider<ServiceModule_BindContractsService.ContractsServiceSubcomponent.Factory>
      contractsServiceFactory;

  private Provider<ActivityModule_BindContractExplanationActivity.ContractExplanationActivitySubcomponent.Factory>
      contractExplanationActivityFactory;

  /**
   * MockedServiceModule_BindMockedServiceEntryPoint is in this same package, so it needs no
   * import. Its factory is keyed under MockedEntryPointService.
   */
  private Provider<MockedServiceModule_BindMockedServiceEntryPoint.MockedEntryPointServiceSubcomponent.Factory>
      mockedEntryPointServiceFactory;

  private Provider<ActivityModule_BindPaymentActivity.PaymentActivitySubcomponent.Factory>
      paymentActivityFactory;

  private Provider<ActivityModule_BindCatalogErrorActivity.CatalogErrorActivitySubcomponent.Factory>
      catalogErrorActivityFactory;

  private Provider<ActivityModule_BindCatalogPartnerErrorActivity.CatalogPartnerErrorActivitySubcomponent.Factory>
      catalogPartnerErrorActivityFactory;

  private Provider<ActivityModule_BindPaymentErrorActivity.PaymentErrorActivitySubcomponent.Factory>
      paymentErrorActivityFactory;

  private Provider<ActivityModule_BindPaymentCancellationActivity.PaymentCancellationActivitySubcomponent.Factory>
      paymentCancellationActivityFactory;

  private Provider<ActivityModule_BindMaterializationActivity.MaterializationActivitySubcomponent.Factory>
      materializationActivityFactory;

  private Provider<ActivityModule_BindSavSummaryActivity.SavSummaryActivitySubcomponent.Factory>
      savSummaryActivityFactory;

  private Provider<ActivityModule_BindSavSuccessDispatchActivity.SavSuccessDispatchActivitySubcomponent.Factory>
      savSuccessDispatchActivityFactory;

  private Provider<ActivityModule_BindSavFailureDispatchActivity.SavFailureDispatchActivitySubcomponent.Factory>
      savFailureDispatchActivityFactory;

  private Provider<ActivityModule_BindSavSavFormActivity.SavFormActivitySubcomponent.Factory>
      savFormActivityFactory;

  private Provider<ActivityModule_BindSavRefundActivity.SavRefundActivitySubcomponent.Factory>
      savRefundActivityFactory;

  private Provider<ActivityModule_BindSavRefundSuccessActivity.SavRefundSuccessActivitySubcomponent.Factory>
      savRefundSuccessActivityFactory;

  private Provider<ActivityModule_BindSavValidateRefundActivity.SavValidateRefundActivitySubcomponent.Factory>
      savValidateRefundActivityFactory;

  private Provider<ActivityModule_BindSavGenericErrorActivity.SavGenericErrorActivitySubcomponent.Factory>
      savGenericErrorActivityFactory;

  private Provider<ActivityModule_BindSavPartnerErrorActivity.SavPartnerErrorActivitySubcomponent.Factory>
      savPartnerErrorActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindSavRefundAutoFailureActivity.SavRefundAutoFailureActivitySubcomponent.Factory>
      savRefundAutoFailureActivityFactory;

  private Provider<ActivityModule_BindSavNoTitleAvailableForRefundActivity.SavNoTitleAvailableForRefundActivitySubcomponent.Factory>
      savNoTitleAvailableFactory;

  private Provider<ActivityModule_BindSavInstallationActivity.SavInstallationActivitySubcomponent.Factory>
      savInstallationActivityFactory;

  private Provider<ActivityModule_BindSavInstallationFailureActivity.SavInstallationFailureActivitySubcomponent.Factory>
      savInstallationFailureActivityFactory;

  private Provider<ActivityModule_BindSavInstallationSuccessActivity.SavInstallationSuccessActivitySubcomponent.Factory>
      savInstallationSuccessActivityFactory;

  private Provider<ActivityModule_BindSdkEntryPointAnchorActivity.SdkEntryPointAnchorActivitySubcomponent.Factory>
      sdkEntryPointAnchorActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindSavTitleVerificationActivity.SavTitleVerificationActivitySubcomponent.Factory>
      savTitleVerificationActivityFactory;

  private Provider<ActivityModule_BindSecureActivity.SecureActivitySubcomponent.Factory>
      secureActivitySubcomponentFactoryProvider;

  /**
   * Maps each injectable class to the Provider of its subcomponent factory. The values are
   * Providers rather than factories, so no factory is obtained until get() is called for that
   * class. The keys are exact classes. A lookup by an instance's runtime class finds nothing for a
   * subclass of a listed class, and a class left out of this map has no factory to inject it. A
   * new map is built on every call. Every Provider field it reads must already be assigned when it
   * runs.
   */
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorFactoriesByClass() {
    // The 84 passed to newMapBuilder is the expected number of entries. It matches the number of
    // put calls below: one per class, with no class repeated. When you add or remove a binding,
    // change this number too, so the builder's sizing still fits the final count. Activities,
    // PurchaseOfferFragment and both services share this one map, so a lookup needs only the
    // runtime class of the object being injected.
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(84)
        .put(SdkEntryPointAnchorActivity.class, sdkEntryPointAnchorActivitySubcomponentFactoryProvider)
        .put(SdkOnBoardingActivity.class, sdkOnBoardingActivitySubcomponentFactoryProvider)
        .put(
            SdkInterstitialActivity.class,
            sdkInterstitialActivitySubcomponentFactoryProvider)
        .put(SecureActivity.class, secureActivitySubcomponentFactoryProvider)
        .put(OnBoardingActivity.class, onBoardingActivitySubcomponentFactoryProvider)
        .put(InstallErrorActivity.class, installErrorActivitySubcomponentFactoryProvider)
        .put(LoadingActivity.class, loadingActivitySubcomponentFactoryProvider)
        .put(
            TopupInterstitialActivity.class,
            topupInterstitialActivitySubcomponentFactoryProvider)
        .put(
            TopupGenericErrorActivity.class,
            topupGenericErrorActivitySubcomponentFactoryProvider)
        .put(
            TopupEligibilityErrorActivity.class,
            topupEligibilityErrorActivitySubcomponentFactoryProvider)
        .put(SettingsActivity.class, settingsActivitySubcomponentFactoryProvider)
        .put(
            SdkExplanationActivity.class, sdkExplanationActivitySubcomponentFactoryProvider)
        .put(
            SubscriptionErrorActivity.class,
            subscriptionErrorActivitySubcomponentFactoryProvider)
        .put(PhoneErrorActivity.class, phoneErrorActivitySubcomponentFactoryProvider)
        .put(
            InstallationSuccessActivity.class,
            installationSuccessActivitySubcomponentFactory)
        .put(EligibilityErrorActivity.class, eligibilityErrorActivitySubcomponentFactoryProvider)
        .put(RootedDeviceErrorActivity.class, rootedDeviceErrorActivityFactory)
        .put(ProxyCatalogActivity.class, proxyCatalogActivityFactory)
        .put(ExplanationActivity.class, explanationActivityFactory)
        .put(ForgottenPasswordActivity.class, forgottenPasswordActivityFactory)
        .put(RegisterActivity.class, registerActivityFactory)
        .put(SendMailRegisterActivity.class, sendMailRegisterActivityFactory)
        .put(ResendMailRegisterActivity.class, resendMailRegisterActivityFactory)
        .put(SendMailResetPasswordActivity.class, sendMailResetPasswordActivityFactory)
        .put(ResendMailResetPasswordActivity.class, resendMailResetPasswordActivityFactory)
        .put(ConnectionActivity.class, connectionActivityFactory)
        .put(MyInformationActivity.class, myInformationActivityFactory)
        .put(ResetPasswordActivity.class, resetPasswordActivityFactory)
        .put(DeepLinkActivity.class, deepLinkActivityFactory)
        .put(CatalogActivity.class, catalogActivityFactory)
        .put(UserProofActivity.class, userProofActivityFactory)
        .put(ContractExplanationActivity.class, contractExplanationActivityFactory)
        .put(PaymentActivity.class, paymentActivityFactory)
        .put(CatalogErrorActivity.class, catalogErrorActivityFactory)
        .put(
            CatalogPartnerErrorActivity.class,
            catalogPartnerErrorActivityFactory)
        .put(PaymentErrorActivity.class, paymentErrorActivityFactory)
        .put(
            PaymentCancellationActivity.class,
            paymentCancellationActivityFactory)
        .put(MaterializationActivity.class, materializationActivityFactory)
        .put(SavSummaryActivity.class, savSummaryActivityFactory)
        .put(
            SavSuccessDispatchActivity.class,
            savSuccessDispatchActivityFactory)
        .put(
            SavFailureDispatchActivity.class,
            savFailureDispatchActivityFactory)
        .put(SavFormActivity.class, savFormActivityFactory)
        .put(SavRefundActivity.class, savRefundActivityFactory)
        .put(SavRefundSuccessActivity.class, savRefundSuccessActivityFactory)
        .put(
            SavValidateRefundActivity.class,
            savValidateRefundActivityFactory)
        .put(SavGenericErrorActivity.class, savGenericErrorActivityFactory)
        .put(
            SavPartnerErrorActivity.class,
            savPartnerErrorActivitySubcomponentFactoryProvider)
        .put(
            SavRefundAutoFailureActivity.class,
            savRefundAutoFailureActivityFactory)
        .put(SavNoTitleAvailableForRefundActivity.class, savNoTitleAvailableFactory)
        .put(SavInstallationActivity.class, savInstallationActivityFactory)
        .put(SavInstallationFailureActivity.class, savInstallationFailureActivityFactory)
        .put(SavInstallationSuccessActivity.class, savInstallationSuccessActivityFactory)
        .put(SavTitleVerificationActivity.class, savTitleVerificationActivityFactory)
        .put(SavInstallationAgentActivity.class, savInstallationAgentActivityFactory)
        .put(SavNoTitleFoundActivity.class, savNoTitleFoundActivityFactory)
        .put(SavPurchaseProofFormActivity.class, savPurchaseProofFormActivityFactory)
        .put(SavLostExplanationActivity.class, savLostExplanationActivityFactory)
        .put(SavLostActivity.class, savLostActivityFactory)
        .put(SavSimMobileActivity.class, savSimMobileActivityFactory)
        .put(SavInformationActivity.class, savInformationActivityFactory)
        .put(SavSecondContactActivity.class, savSecondContactActivityFactory)
        .put(SavTopupRedirectActivity.class, savTopupRedirectActivityFactory)
        .put(TopupPendingOperationActivity.class, topupPendingOperationActivityFactory)
        .put(ErrorTopupDumpActivity.class, errorTopupDumpActivityFactory)
        .put(TopupDumpActivity.class, topupDumpActivityFactory)
        .put(TopupPendingOperationResultActivity.class, topupPendingOperationResultActivityFactory)
        .put(UserAccountActivity.class, userAccountActivityFactory)
        .put(EditUserAccountFirstNameActivity.class, editUserAccountFirstNameActivityFactory)
        .put(EditUserAccountLastNameActivity.class, editUserAccountLastNameActivityFactory)
        .put(EditUserAccountBirthDateActivity.class, editUserAccountBirthDateActivityFactory)
        .put(EditUserAccountEmailActivity.class, editUserAccountEmailActivityFactory)
        .put(SupportChoiceActivity.class, supportChoiceActivityFactory)
        .put(ReadingPassActivity.class, readingPassActivityFactory)
        .put(WritingPassActivity.class, writingPassActivityFactory)
        .put(NotCompatibleCardErrorActivity.class, notCompatibleCardErrorActivityFactory)
        .put(DiscoveryGenericErrorActivity.class, discoveryGenericErrorActivityFactory)
        .put(ErrorDiscoveringActivity.class, errorDiscoveringActivityFactory)
        .put(PassContentActivity.class, passContentActivityFactory)
        .put(TicketDetailActivity.class, ticketDetailActivityFactory)
        .put(GenericErrorActivity.class, genericErrorActivityFactory)
        .put(WebViewActivity.class, webViewActivityFactory)
        .put(PurchaseOfferFragment.class, purchaseOfferFragmentFactory)
        .put(ContractsService.class, contractsServiceFactory)
        .put(MockedEntryPointService.class, mockedEntryPointServiceFactory)
        .build();
  }

  /**
   * Returns a new PermissionHelper on every call; this component keeps no instance of it.
   */
  private PermissionHelper permissionHelper() {
    return new PermissionHelper(application2);
  }

  /**
   * Builds a new PhotoHelper on each call, with a fresh ExceptionHandler. It reads contextProvider
   * at that moment, so each helper gets whatever context the provider returns when the helper is
   * built.
   */
  private PhotoHelper photoHelper() {
    return new PhotoHelper(contextProvider.get(), new ExceptionHandler());
  }

  /**
   * Each call also builds a new repository and a new ExceptionHandler. No repository or handler is
   * shared between two SdkConfigurationSharedPreferences instances obtained here.
   */
  private SdkConfigurationSharedPreferences sdkConfigurationSharedPreferences() {
    return new SdkConfigurationSharedPreferences(sharedPrefsSdkConfigurationRepository(), new ExceptionHandler());
  }

  /**
   * Wraps application2, the same object PermissionHelper receives, so both work from one
   * application instance.
   */
  private SharedPrefsSdkConfigurationRepository sharedPrefsSdkConfigurationRepository() {
    return new SharedPrefsSdkConfigurationRepository(application2);
  }
}
