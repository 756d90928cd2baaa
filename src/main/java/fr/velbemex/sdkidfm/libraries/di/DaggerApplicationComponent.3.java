package fr.velbemex.sdkidfm.libraries.di;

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
import fr.velbemex.sdkidfm.libraries.logging.ExceptionHandler;
import fr.velbemex.sdkidfm.libraries.mock.ui.settings.SettingsActivity;
import fr.velbemex.sdkidfm.libraries.sdkcore.data.SdkConfigurationSharedPreferences;
import fr.velbemex.sdkidfm.libraries.sdkcore.data.local.SharedPrefsSdkConfigurationRepository;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.WebViewActivity;
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.PermissionHelper;
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.PhotoHelper;
import java.util.Map;

import javax.inject.Provider;

/**
 * Application-level component. It keeps one provider of subcomponent factories per injectable
 * Android class and assembles them into the class-to-factory map used for member injection. Each
 * provider hands out a factory, and the factory builds a new subcomponent for each injected
 * instance.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * These provider fields are not final, so they are assigned after the object exists. The map
   * method reads their values each time it runs, so it must only be called once every field it
   * names has been set.
   */
  private Provider<ActivityModule_BindResendMailResetPasswordActivity.ResendMailResetPasswordActivitySubcomponent.Factory> resendMailResetPasswordActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindErrorDiscoveringActivity.ErrorDiscoveringActivitySubcomponent.Factory> errorDiscoveringActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindConnectionActivity.ConnectionActivitySubcomponent.Factory> connectionActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindPassContentActivity.PassContentActivitySubcomponent.Factory> passContentActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindMyInformationActivity.MyInformationActivitySubcomponent.Factory> myInformationActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindTicketDetailActivity.TicketDetailActivitySubcomponent.Factory> ticketDetailActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindResetPasswordActivity.ResetPasswordActivitySubcomponent.Factory> resetPasswordActivitySubcomponentFactoryProvider;

  /**
   * GenericErrorActivity gets its subcomponent from a module named after
   * TopupMaterializationErrorActivity. Search for the activity class, not the module name, when
   * tracing this binding. The map entry for GenericErrorActivity uses this field.
   */
  private Provider<ActivityModule_BindTopupMaterializationErrorActivity.GenericErrorActivitySubcomponent.Factory> genericErrorActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindDeepLinkActivity.DeepLinkActivitySubcomponent.Factory> deepLinkActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindWebViewActivity.WebViewActivitySubcomponent.Factory> webViewActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindCatalogActivity.CatalogActivitySubcomponent.Factory> catalogActivitySubcomponentFactoryProvider;

  /**
   * This is the only fragment in the map. It shares the same class-keyed lookup as the activities,
   * so a fragment is injected only if its own class is listed.
   */
  private Provider<FragmentModule_BindPurchaseOfferFragment.PurchaseOfferFragmentSubcomponent.Factory> purchaseOfferFragmentSubcomponentFactoryProvider;

  private Provider<ActivityModule_BindUserProofActivity.UserProofActivitySubcomponent.Factory> userProofActivitySubcomponentFactoryProvider;

  /**
   * This is the only service in the map. It is keyed by ContractsService.class alongside the
   * activities and the fragment.
   */
  private Provider<ServiceModule_BindContractsService.ContractsServiceSubcomponent.Factory> contractsServiceSubcomponentFactoryProvider;

  private Provider<ActivityModule_BindContractExplanationActivity.ContractExplanationActivitySubcomponent.Factory> contractExplanationActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindPaymentActivity.PaymentActivitySubcomponent.Factory> paymentActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindCatalogErrorActivity.CatalogErrorActivitySubcomponent.Factory> catalogErrorActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindCatalogPartnerErrorActivity.CatalogPartnerErrorActivitySubcomponent.Factory> catalogPartnerErrorActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindPaymentErrorActivity.PaymentErrorActivitySubcomponent.Factory> paymentErrorActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindPaymentCancellationActivity.PaymentCancellationActivitySubcomponent.Factory> paymentCancellationActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindMaterializationActivity.MaterializationActivitySubcomponent.Factory> materializationActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindSavSummaryActivity.SavSummaryActivitySubcomponent.Factory> savSummaryActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindSavSuccessDispatchActivity.SavSuccessDispatchActivitySubcomponent.Factory> savSuccessDispatchActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindSavFailureDispatchActivity.SavFailureDispatchActivitySubcomponent.Factory> savFailureDispatchActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindSavSavFormActivity.SavFormActivitySubcomponent.Factory> savFormActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindSavRefundActivity.SavRefundActivitySubcomponent.Factory> savRefundActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindSavRefundSuccessActivity.SavRefundSuccessActivitySubcomponent.Factory> savRefundSuccessActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindSavValidateRefundActivity.SavValidateRefundActivitySubcomponent.Factory> savValidateRefundActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindSavGenericErrorActivity.SavGenericErrorActivitySubcomponent.Factory> savGenericErrorActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindSavPartnerErrorActivity.SavPartnerErrorActivitySubcomponent.Factory> savPartnerErrorActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindSavRefundAutoFailureActivity.SavRefundAutoFailureActivitySubcomponent.Factory> savRefundAutoFailureActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindSavNoTitleAvailableForRefundActivity.SavNoTitleAvailableForRefundActivitySubcomponent.Factory> savNoTitleAvailableForRefundActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindSavInstallationActivity.SavInstallationActivitySubcomponent.Factory> savInstallationActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindSavInstallationFailureActivity.SavInstallationFailureActivitySubcomponent.Factory> savInstallationFailureActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindSavInstallationSuccessActivity.SavInstallationSuccessActivitySubcomponent.Factory> savInstallationSuccessActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindSdkEntryPointAnchorActivity.SdkEntryPointAnchorActivitySubcomponent.Factory> sdkEntryPointAnchorActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindSavTitleVerificationActivity.SavTitleVerificationActivitySubcomponent.Factory> savTitleVerificationActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindSdkOnBoardingActivity.SdkOnBoardingActivitySubcomponent.Factory> sdkOnBoardingActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindSecureActivity.SecureActivitySubcomponent.Factory> secureActivitySubcomponentFactoryProvider;

  // Injector factories keyed by the Android component class they inject.
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
    // The size hint matches the 83 entries below: 81 activities, one fragment and one service. It
    // only presizes the map, but it should be kept in step when entries are added or removed. Each
    // key is the class of the instance being injected, and a class absent from the map cannot be
    // injected through it. Each class should appear once, so one injected class maps to exactly
    // one factory. Every value is a provider, not a factory, so no subcomponent factory is fetched
    // while the map is built.
    return MapBuilder.newMapBuilder(83)
        .put(SdkEntryPointAnchorActivity.class, sdkEntryPointAnchorActivitySubcomponentFactoryProvider)
        .put(SdkOnBoardingActivity.class, sdkOnBoardingActivitySubcomponentFactoryProvider)
        .put(SdkInterstitialActivity.class, sdkInterstitialActivitySubcomponentFactoryProvider)
        .put(SecureActivity.class, secureActivitySubcomponentFactoryProvider)
        .put(OnBoardingActivity.class, onBoardingActivitySubcomponentFactoryProvider)
        .put(InstallErrorActivity.class, installErrorActivitySubcomponentFactoryProvider)
        .put(LoadingActivity.class, loadingActivitySubcomponentFactoryProvider)
        .put(TopupInterstitialActivity.class, topupInterstitialActivitySubcomponentFactoryProvider)
        .put(TopupGenericErrorActivity.class, topupGenericErrorActivitySubcomponentFactoryProvider)
        .put(TopupEligibilityErrorActivity.class, topupEligibilityErrorActivitySubcomponentFactoryProvider)
        .put(SettingsActivity.class, settingsActivitySubcomponentFactoryProvider)
        .put(SdkExplanationActivity.class, sdkExplanationActivitySubcomponentFactoryProvider)
        .put(SubscriptionErrorActivity.class, subscriptionErrorActivitySubcomponentFactoryProvider)
        .put(PhoneErrorActivity.class, phoneErrorActivitySubcomponentFactoryProvider)
        .put(InstallationSuccessActivity.class, installationSuccessActivitySubcomponentFactoryProvider)
        .put(EligibilityErrorActivity.class, eligibilityErrorActivitySubcomponentFactoryProvider)
        .put(RootedDeviceErrorActivity.class, rootedDeviceErrorActivitySubcomponentFactoryProvider)
        .put(ProxyCatalogActivity.class, proxyCatalogActivitySubcomponentFactoryProvider)
        .put(ExplanationActivity.class, explanationActivitySubcomponentFactoryProvider)
        .put(ForgottenPasswordActivity.class, forgottenPasswordActivitySubcomponentFactoryProvider)
        .put(RegisterActivity.class, registerActivitySubcomponentFactoryProvider)
        .put(SendMailRegisterActivity.class, sendMailRegisterActivitySubcomponentFactoryProvider)
        .put(ResendMailRegisterActivity.class, resendMailRegisterActivitySubcomponentFactoryProvider)
        .put(SendMailResetPasswordActivity.class, sendMailResetPasswordActivitySubcomponentFactoryProvider)
        .put(ResendMailResetPasswordActivity.class, resendMailResetPasswordActivitySubcomponentFactoryProvider)
        .put(ConnectionActivity.class, connectionActivitySubcomponentFactoryProvider)
        .put(MyInformationActivity.class, myInformationActivitySubcomponentFactoryProvider)
        .put(ResetPasswordActivity.class, resetPasswordActivitySubcomponentFactoryProvider)
        .put(DeepLinkActivity.class, deepLinkActivitySubcomponentFactoryProvider)
        .put(CatalogActivity.class, catalogActivitySubcomponentFactoryProvider)
        .put(UserProofActivity.class, userProofActivitySubcomponentFactoryProvider)
        .put(ContractExplanationActivity.class, contractExplanationActivitySubcomponentFactoryProvider)
        .put(PaymentActivity.class, paymentActivitySubcomponentFactoryProvider)
        .put(CatalogErrorActivity.class, catalogErrorActivitySubcomponentFactoryProvider)
        .put(CatalogPartnerErrorActivity.class, catalogPartnerErrorActivitySubcomponentFactoryProvider)
        .put(PaymentErrorActivity.class, paymentErrorActivitySubcomponentFactoryProvider)
        .put(PaymentCancellationActivity.class, paymentCancellationActivitySubcomponentFactoryProvider)
        .put(MaterializationActivity.class, materializationActivitySubcomponentFactoryProvider)
        .put(SavSummaryActivity.class, savSummaryActivitySubcomponentFactoryProvider)
        .put(SavSuccessDispatchActivity.class, savSuccessDispatchActivitySubcomponentFactoryProvider)
        .put(SavFailureDispatchActivity.class, savFailureDispatchActivitySubcomponentFactoryProvider)
        .put(SavFormActivity.class, savFormActivitySubcomponentFactoryProvider)
        .put(SavRefundActivity.class, savRefundActivitySubcomponentFactoryProvider)
        .put(SavRefundSuccessActivity.class, savRefundSuccessActivitySubcomponentFactoryProvider)
        .put(SavValidateRefundActivity.class, savValidateRefundActivitySubcomponentFactoryProvider)
        .put(SavGenericErrorActivity.class, savGenericErrorActivitySubcomponentFactoryProvider)
        .put(SavPartnerErrorActivity.class, savPartnerErrorActivitySubcomponentFactoryProvider)
        .put(SavRefundAutoFailureActivity.class, savRefundAutoFailureActivitySubcomponentFactoryProvider)
        .put(SavNoTitleAvailableForRefundActivity.class, savNoTitleAvailableForRefundActivitySubcomponentFactoryProvider)
        .put(SavInstallationActivity.class, savInstallationActivitySubcomponentFactoryProvider)
        .put(SavInstallationFailureActivity.class, savInstallationFailureActivitySubcomponentFactoryProvider)
        .put(SavInstallationSuccessActivity.class, savInstallationSuccessActivitySubcomponentFactoryProvider)
        .put(SavTitleVerificationActivity.class, savTitleVerificationActivitySubcomponentFactoryProvider)
        .put(SavInstallationAgentActivity.class, savInstallationAgentActivitySubcomponentFactoryProvider)
        .put(SavNoTitleFoundActivity.class, savNoTitleFoundActivitySubcomponentFactoryProvider)
        .put(SavPurchaseProofFormActivity.class, savPurchaseProofFormActivitySubcomponentFactoryProvider)
        .put(SavLostExplanationActivity.class, savLostExplanationActivitySubcomponentFactoryProvider)
        .put(SavLostActivity.class, savLostActivitySubcomponentFactoryProvider)
        .put(SavSimMobileActivity.class, savSimMobileActivitySubcomponentFactoryProvider)
        .put(SavInformationActivity.class, savInformationActivitySubcomponentFactoryProvider)
        .put(SavSecondContactActivity.class, savSecondContactActivitySubcomponentFactoryProvider)
        .put(SavTopupRedirectActivity.class, savTopupRedirectActivitySubcomponentFactoryProvider)
        .put(TopupPendingOperationActivity.class, topupPendingOperationActivitySubcomponentFactoryProvider)
        .put(ErrorTopupDumpActivity.class, errorTopupDumpActivitySubcomponentFactoryProvider)
        .put(TopupDumpActivity.class, topupDumpActivitySubcomponentFactoryProvider)
        .put(TopupPendingOperationResultActivity.class, topupPendingOperationResultActivitySubcomponentFactoryProvider)
        .put(UserAccountActivity.class, userAccountActivitySubcomponentFactoryProvider)
        .put(EditUserAccountFirstNameActivity.class, editUserAccountFirstNameActivitySubcomponentFactoryProvider)
        .put(EditUserAccountLastNameActivity.class, editUserAccountLastNameActivitySubcomponentFactoryProvider)
        .put(EditUserAccountBirthDateActivity.class, editUserAccountBirthDateActivitySubcomponentFactoryProvider)
        .put(EditUserAccountEmailActivity.class, editUserAccountEmailActivitySubcomponentFactoryProvider)
        .put(SupportChoiceActivity.class, supportChoiceActivitySubcomponentFactoryProvider)
        .put(ReadingPassActivity.class, readingPassActivitySubcomponentFactoryProvider)
        .put(WritingPassActivity.class, writingPassActivitySubcomponentFactoryProvider)
        .put(NotCompatibleCardErrorActivity.class, notCompatibleCardErrorActivitySubcomponentFactoryProvider)
        .put(DiscoveryGenericErrorActivity.class, discoveryGenericErrorActivitySubcomponentFactoryProvider)
        .put(ErrorDiscoveringActivity.class, errorDiscoveringActivitySubcomponentFactoryProvider)
        .put(PassContentActivity.class, passContentActivitySubcomponentFactoryProvider)
        .put(TicketDetailActivity.class, ticketDetailActivitySubcomponentFactoryProvider)
        .put(GenericErrorActivity.class, genericErrorActivitySubcomponentFactoryProvider)
        .put(WebViewActivity.class, webViewActivitySubcomponentFactoryProvider)
        .put(PurchaseOfferFragment.class, purchaseOfferFragmentSubcomponentFactoryProvider)
        .put(ContractsService.class, contractsServiceSubcomponentFactoryProvider)
        .build();
  }

  /**
   * Builds a new PermissionHelper from the application on every call. Nothing here caches it, so
   * separate callers receive separate instances.
   */
  private PermissionHelper createPermissionHelper() {
    return new PermissionHelper(application);
  }

  /**
   * Asks contextProvider for a context each time this runs, not once when the component is
   * created. It pairs that context with a new ExceptionHandler, so no two PhotoHelper instances
   * built here share a handler.
   */
  private PhotoHelper createPhotoHelper() {
    return new PhotoHelper(contextProvider.get(), new ExceptionHandler());
  }

  /**
   * Builds a new repository and a new ExceptionHandler on every call, then wraps them in
   * SdkConfigurationSharedPreferences. Two callers therefore hold distinct wrapper and repository
   * objects, even though both repositories are created from the same application.
   */
  private SdkConfigurationSharedPreferences createSdkConfigurationPreferences() {
    return new SdkConfigurationSharedPreferences(createSharedPrefsSdkConfigurationRepository(), new ExceptionHandler());
  }

  /**
   * Creates the repository from the application itself rather than from contextProvider. Its
   * lifetime therefore follows the application, not whichever context that provider hands out. It
   * is kept separate so createSdkConfigurationPreferences can build one per call.
   */
  private SharedPrefsSdkConfigurationRepository createSharedPrefsSdkConfigurationRepository() {
    return new SharedPrefsSdkConfigurationRepository(application);
  }
}
