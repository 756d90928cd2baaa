package fr.velbemex.sdkidfm.libraries.di

import dagger.Module
import dagger.android.ContributesAndroidInjector

import fr.velbemex.sdkidfm.features.catalog.presentation.catalog.CatalogActivity
import fr.velbemex.sdkidfm.features.catalog.presentation.catalog.ContractExplanationActivity
import fr.velbemex.sdkidfm.features.catalog.presentation.error.CatalogErrorActivity
import fr.velbemex.sdkidfm.features.catalog.presentation.error.CatalogPartnerErrorActivity
import fr.velbemex.sdkidfm.features.catalog.presentation.error.PaymentCancellationActivity
import fr.velbemex.sdkidfm.features.catalog.presentation.error.PaymentErrorActivity
import fr.velbemex.sdkidfm.features.catalog.presentation.payment.PaymentActivity
import fr.velbemex.sdkidfm.features.catalog.presentation.purchase.materialization.MaterializationActivity
import fr.velbemex.sdkidfm.features.connect.presentation.ProxyCatalogActivity
import fr.velbemex.sdkidfm.features.connect.presentation.completeinformation.MyInformationActivity
import fr.velbemex.sdkidfm.features.connect.presentation.connection.ConnectionActivity
import fr.velbemex.sdkidfm.features.connect.presentation.deeplink.DeepLinkActivity
import fr.velbemex.sdkidfm.features.connect.presentation.explanation.ExplanationActivity
import fr.velbemex.sdkidfm.features.connect.presentation.password.ForgottenPasswordActivity
import fr.velbemex.sdkidfm.features.connect.presentation.register.RegisterActivity
import fr.velbemex.sdkidfm.features.connect.presentation.resendmailregisteractivate.ResendMailRegisterActivity
import fr.velbemex.sdkidfm.features.connect.presentation.resendmailresetpassword.ResendMailResetPasswordActivity
import fr.velbemex.sdkidfm.features.connect.presentation.resetpassword.ResetPasswordActivity
import fr.velbemex.sdkidfm.features.connect.presentation.sendmailregister.SendMailRegisterActivity
import fr.velbemex.sdkidfm.features.connect.presentation.sendmailresetpassword.SendMailResetPasswordActivity
import fr.velbemex.sdkidfm.features.connect.presentation.useraccount.UserAccountActivity
import fr.velbemex.sdkidfm.features.connect.presentation.useraccount.edituseraccountbirthdate.EditUserAccountBirthDateActivity
import fr.velbemex.sdkidfm.features.connect.presentation.useraccount.edituseraccountemail.EditUserAccountEmailActivity
import fr.velbemex.sdkidfm.features.connect.presentation.useraccount.edituseraccountfirstname.EditUserAccountFirstNameActivity
import fr.velbemex.sdkidfm.features.connect.presentation.useraccount.edituseraccountlastname.EditUserAccountLastNameActivity
import fr.velbemex.sdkidfm.features.connect.presentation.userproof.UserProofActivity
import fr.velbemex.sdkidfm.features.discovery.presentation.error.DiscoveryGenericErrorActivity
import fr.velbemex.sdkidfm.features.discovery.presentation.error.ErrorDiscoveringActivity
import fr.velbemex.sdkidfm.features.discovery.presentation.error.GenericErrorActivity
import fr.velbemex.sdkidfm.features.discovery.presentation.error.NotCompatibleCardErrorActivity
import fr.velbemex.sdkidfm.features.discovery.presentation.passcontent.PassContentActivity
import fr.velbemex.sdkidfm.features.discovery.presentation.pendingoperation.TopupPendingOperationActivity
import fr.velbemex.sdkidfm.features.discovery.presentation.reading.ReadingPassActivity
import fr.velbemex.sdkidfm.features.discovery.presentation.ticketdetail.TicketDetailActivity
import fr.velbemex.sdkidfm.features.discovery.presentation.writing.WritingPassActivity
import fr.velbemex.sdkidfm.features.initialization.presentation.anchor.SdkEntryPointAnchorActivity
import fr.velbemex.sdkidfm.features.initialization.presentation.interstitial.SdkInterstitialActivity
import fr.velbemex.sdkidfm.features.initialization.presentation.onboarding.SdkOnBoardingActivity
import fr.velbemex.sdkidfm.features.initialization.presentation.sdkexplanation.SdkExplanationActivity
import fr.velbemex.sdkidfm.features.initialization.presentation.supportchoice.SupportChoiceActivity
import fr.velbemex.sdkidfm.features.install.presentation.demat.error.eligibility.EligibilityErrorActivity
import fr.velbemex.sdkidfm.features.install.presentation.demat.error.install.InstallErrorActivity
import fr.velbemex.sdkidfm.features.install.presentation.demat.error.phone.PhoneErrorActivity
import fr.velbemex.sdkidfm.features.install.presentation.demat.error.rooteddevice.RootedDeviceErrorActivity
import fr.velbemex.sdkidfm.features.install.presentation.demat.error.subscription.SubscriptionErrorActivity
import fr.velbemex.sdkidfm.features.install.presentation.demat.finish.InstallationSuccessActivity
import fr.velbemex.sdkidfm.features.install.presentation.demat.loading.LoadingActivity
import fr.velbemex.sdkidfm.features.install.presentation.demat.onboarding.OnBoardingActivity
import fr.velbemex.sdkidfm.features.install.presentation.demat.secure.SecureActivity
import fr.velbemex.sdkidfm.features.install.presentation.topup.error.TopupEligibilityErrorActivity
import fr.velbemex.sdkidfm.features.install.presentation.topup.error.TopupGenericErrorActivity
import fr.velbemex.sdkidfm.features.install.presentation.topup.loading.TopupInterstitialActivity
import fr.velbemex.sdkidfm.features.sav.presentation.common.dispatch.SavFailureDispatchActivity
import fr.velbemex.sdkidfm.features.sav.presentation.common.dispatch.SavSuccessDispatchActivity
import fr.velbemex.sdkidfm.features.sav.presentation.common.error.SavGenericErrorActivity
import fr.velbemex.sdkidfm.features.sav.presentation.common.error.SavPartnerErrorActivity
import fr.velbemex.sdkidfm.features.sav.presentation.dump.ErrorTopupDumpActivity
import fr.velbemex.sdkidfm.features.sav.presentation.dump.TopupDumpActivity
import fr.velbemex.sdkidfm.features.sav.presentation.form.SavFormActivity
import fr.velbemex.sdkidfm.features.sav.presentation.installation.SavInstallationActivity
import fr.velbemex.sdkidfm.features.sav.presentation.installation.SavInstallationAgentActivity
import fr.velbemex.sdkidfm.features.sav.presentation.installation.SavInstallationFailureActivity
import fr.velbemex.sdkidfm.features.sav.presentation.installation.SavInstallationSuccessActivity
import fr.velbemex.sdkidfm.features.sav.presentation.lost.SavLostActivity
import fr.velbemex.sdkidfm.features.sav.presentation.lost.SavLostExplanationActivity
import fr.velbemex.sdkidfm.features.sav.presentation.mobilesim.SavInformationActivity
import fr.velbemex.sdkidfm.features.sav.presentation.mobilesim.SavSimMobileActivity
import fr.velbemex.sdkidfm.features.sav.presentation.purchaseproof.SavPurchaseProofFormActivity
import fr.velbemex.sdkidfm.features.sav.presentation.secondcontact.SavSecondContactActivity
import fr.velbemex.sdkidfm.features.sav.presentation.summary.SavSummaryActivity
import fr.velbemex.sdkidfm.features.sav.presentation.topup.SavTopupRedirectActivity
import fr.velbemex.sdkidfm.features.sav.presentation.topup.TopupPendingOperationResultActivity
import fr.velbemex.sdkidfm.features.sav.presentation.validation.SavNoTitleFoundActivity
import fr.velbemex.sdkidfm.features.sav.presentation.validation.SavRefundActivity
import fr.velbemex.sdkidfm.features.sav.presentation.validation.SavRefundSuccessActivity
import fr.velbemex.sdkidfm.features.sav.presentation.validation.confirm.SavValidateRefundActivity
import fr.velbemex.sdkidfm.features.sav.presentation.validation.error.SavNoTitleAvailableForRefundActivity
import fr.velbemex.sdkidfm.features.sav.presentation.validation.error.SavRefundAutoFailureActivity
import fr.velbemex.sdkidfm.features.sav.presentation.validation.interstitial.SavTitleVerificationActivity
import fr.velbemex.sdkidfm.libraries.mock.ui.settings.SettingsActivity
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.WebViewActivity

@Module
abstract class ActivityModule {

    // CATALOG

    @ContributesAndroidInjector
    abstract fun bindContractExplanationActivity(): ContractExplanationActivity

    @ContributesAndroidInjector
    abstract fun bindCatalogActivity(): CatalogActivity

    @ContributesAndroidInjector
    abstract fun bindCatalogErrorActivity(): CatalogErrorActivity

    @ContributesAndroidInjector
    abstract fun bindPaymentActivity(): PaymentActivity

    @ContributesAndroidInjector
    abstract fun bindPaymentErrorActivity(): PaymentErrorActivity

    @ContributesAndroidInjector
    abstract fun bindPaymentCancellationActivity(): PaymentCancellationActivity

    @ContributesAndroidInjector
    abstract fun bindCatalogPartnerErrorActivity(): CatalogPartnerErrorActivity

    @ContributesAndroidInjector
    abstract fun bindMaterializationActivity(): MaterializationActivity

    // DISCOVERY

    @ContributesAndroidInjector
    abstract fun bindErrorDiscoveringActivity(): ErrorDiscoveringActivity

    /**
     * The bound type is ErrorTopupDumpActivity from the sav dump package, even though it sits
     * under DISCOVERY. Search by return type rather than method name when locating a screen's
     * binding.
     */
    @ContributesAndroidInjector
    abstract fun bindTestErrorActivity(): ErrorTopupDumpActivity

    @ContributesAndroidInjector
    abstract fun bindNotCompatibleCardErrorActivity(): NotCompatibleCardErrorActivity

    @ContributesAndroidInjector
    abstract fun bindDiscoveryGenericErrorActivity(): DiscoveryGenericErrorActivity

    @ContributesAndroidInjector
    abstract fun bindPassContentActivity(): PassContentActivity

    @ContributesAndroidInjector
    abstract fun bindTicketDetailActivity(): TicketDetailActivity

    @ContributesAndroidInjector
    abstract fun bindTopupPendingOperationActivity(): TopupPendingOperationActivity

    @ContributesAndroidInjector
    abstract fun bindReadingPassActivity(): ReadingPassActivity

    @ContributesAndroidInjector
    abstract fun bindWritingPassActivity(): WritingPassActivity

    /**
     * The key is GenericErrorActivity from the discovery error package. The method name does not
     * match the bound type, so renaming it changes nothing for injection.
     */
    @ContributesAndroidInjector
    abstract fun bindTopupMaterializationErrorActivity(): GenericErrorActivity

    // INSTALL

    @ContributesAndroidInjector
    abstract fun bindPhoneErrorActivity(): PhoneErrorActivity

    /**
     * ForgottenPasswordActivity belongs to the connect feature but is listed under INSTALL. Moving
     * it to another heading changes nothing.
     */
    @ContributesAndroidInjector
    abstract fun bindForgottenPasswordActivity(): ForgottenPasswordActivity

    @ContributesAndroidInjector
    abstract fun bindInstallationSuccessActivity(): InstallationSuccessActivity

    @ContributesAndroidInjector
    abstract fun bindIncompatibleSubscriptionErrorActivity(): SubscriptionErrorActivity

    @ContributesAndroidInjector
    abstract fun bindExplanationActivity(): ExplanationActivity

    @ContributesAndroidInjector
    abstract fun bindEligibilityErrorActivity(): EligibilityErrorActivity

    @ContributesAndroidInjector
    abstract fun bindLoadingActivity(): LoadingActivity

    @ContributesAndroidInjector
    abstract fun bindInstallErrorActivity(): InstallErrorActivity

    @ContributesAndroidInjector
    abstract fun bindOnBoardingActivity(): OnBoardingActivity

    @ContributesAndroidInjector
    abstract fun bindRootedDeviceErrorActivity(): RootedDeviceErrorActivity

    @ContributesAndroidInjector
    abstract fun bindSecureActivity(): SecureActivity

    @ContributesAndroidInjector
    abstract fun bindTopupGenericErrorActivity(): TopupGenericErrorActivity

    @ContributesAndroidInjector
    abstract fun bindTopupEligibilityErrorActivity(): TopupEligibilityErrorActivity

    @ContributesAndroidInjector
    abstract fun bindTopUpInterstitialActivity(): TopupInterstitialActivity

    // MY ACCOUNT

    @ContributesAndroidInjector
    abstract fun bindRegisterActivity(): RegisterActivity

    @ContributesAndroidInjector
    abstract fun bindSendMailRegisterActivity(): SendMailRegisterActivity

    @ContributesAndroidInjector
    abstract fun bindResendMailRegisterActivity(): ResendMailRegisterActivity

    @ContributesAndroidInjector
    abstract fun bindConnectionActivity(): ConnectionActivity

    @ContributesAndroidInjector
    abstract fun bindMyInformationActivity(): MyInformationActivity

    @ContributesAndroidInjector
    abstract fun bindUserAccountActivity(): UserAccountActivity

    @ContributesAndroidInjector
    abstract fun bindEditUserAccountBirthDateActivity(): EditUserAccountBirthDateActivity

    /**
     * The doubled Edit in the method name is harmless. EditUserAccountEmailActivity alone decides
     * which injector is bound.
     */
    @ContributesAndroidInjector
    abstract fun bindEditEditUserAccountEmailActivity(): EditUserAccountEmailActivity

    @ContributesAndroidInjector
    abstract fun bindEditUserAccountFirstNameActivity(): EditUserAccountFirstNameActivity

    @ContributesAndroidInjector
    abstract fun bindEditUserAccountLastNameActivity(): EditUserAccountLastNameActivity

    @ContributesAndroidInjector
    abstract fun bindResetPasswordActivity(): ResetPasswordActivity

    @ContributesAndroidInjector
    abstract fun bindSendMailResetPasswordActivity(): SendMailResetPasswordActivity

    @ContributesAndroidInjector
    abstract fun bindResendMailResetPasswordActivity(): ResendMailResetPasswordActivity

    // SAV

    @ContributesAndroidInjector
    abstract fun bindSavInformationActivity(): SavInformationActivity

    @ContributesAndroidInjector
    abstract fun bindSavSimMobileActivity(): SavSimMobileActivity

    /**
     * TopupDumpActivity and ErrorTopupDumpActivity each need their own entry. A binding for one
     * activity never covers another, even within the same package.
     */
    @ContributesAndroidInjector
    abstract fun bindTopupDumpActivity(): TopupDumpActivity

    @ContributesAndroidInjector
    abstract fun bindSavPartnerErrorActivity(): SavPartnerErrorActivity

    @ContributesAndroidInjector
    abstract fun bindSavFailureDispatchActivity(): SavFailureDispatchActivity

    @ContributesAndroidInjector
    abstract fun bindSavSummaryActivity(): SavSummaryActivity

    @ContributesAndroidInjector
    abstract fun bindSavTopupRedirectActivity(): SavTopupRedirectActivity

    @ContributesAndroidInjector
    abstract fun bindNoTitleFoundActivity(): SavNoTitleFoundActivity

    @ContributesAndroidInjector
    abstract fun bindSavInstallationFailureActivity(): SavInstallationFailureActivity

    @ContributesAndroidInjector
    abstract fun bindSavNoTitleAvailableForRefundActivity(): SavNoTitleAvailableForRefundActivity

    @ContributesAndroidInjector
    abstract fun bindSavRefundAutoFailureActivity(): SavRefundAutoFailureActivity

    @ContributesAndroidInjector
    abstract fun bindSavSecondContactActivity(): SavSecondContactActivity

    @ContributesAndroidInjector
    abstract fun bindSavInstallationActivity(): SavInstallationActivity

    @ContributesAndroidInjector
    abstract fun bindSavPurchaseProofFormActivity(): SavPurchaseProofFormActivity

    @ContributesAndroidInjector
    abstract fun bindSavSuccessDispatchActivity(): SavSuccessDispatchActivity

    @ContributesAndroidInjector
    abstract fun bindSavValidateRefundActivity(): SavValidateRefundActivity

    @ContributesAndroidInjector
    abstract fun bindSavInstallationSuccessActivity(): SavInstallationSuccessActivity

    @ContributesAndroidInjector
    abstract fun bindSavGenericErrorActivity(): SavGenericErrorActivity

    @ContributesAndroidInjector
    abstract fun bindSavLostActivity(): SavLostActivity

    @ContributesAndroidInjector
    abstract fun bindSavRefundSuccessActivity(): SavRefundSuccessActivity

    @ContributesAndroidInjector
    abstract fun bindSavLostExplanationActivity(): SavLostExplanationActivity

    /**
     * DeepLinkActivity and the next two bindings come from packages outside the sav feature, yet
     * they sit under SAV. The grouping is cosmetic. Keep each type bound exactly once, wherever it
     * is listed.
     */
    @ContributesAndroidInjector
    abstract fun bindDeepLinkActivity(): DeepLinkActivity

    /**
     * ProxyCatalogActivity is in the connect feature. Its injector is generated like the others,
     * so removing this method breaks only its own injection.
     */
    @ContributesAndroidInjector
    abstract fun bindProxyCatalogActivity(): ProxyCatalogActivity

    @ContributesAndroidInjector
    abstract fun bindSavTitleVerificationActivity(): SavTitleVerificationActivity

    @ContributesAndroidInjector
    abstract fun bindSavInstallationAgentActivity(): SavInstallationAgentActivity

    @ContributesAndroidInjector
    abstract fun bindUserProofActivity(): UserProofActivity

    /**
     * The repeated Sav in the name does not matter. The bound key is SavFormActivity from the sav
     * form package.
     */
    @ContributesAndroidInjector
    abstract fun bindSavSavFormActivity(): SavFormActivity

    @ContributesAndroidInjector
    abstract fun bindSavRefundActivity(): SavRefundActivity

    @ContributesAndroidInjector
    abstract fun bindTopupPendingOperationResultActivity(): TopupPendingOperationResultActivity

    /**
     * WebViewActivity comes from the sdkcore library rather than a feature package. It is still
     * injected only through this binding, so it stays here even if feature modules change.
     */
    @ContributesAndroidInjector
    abstract fun bindWebViewActivity(): WebViewActivity

    // INITIALIZATION

    @ContributesAndroidInjector
    abstract fun bindSupportChoiceActivity(): SupportChoiceActivity

    @ContributesAndroidInjector
    abstract fun bindSdkInterstitialActivity(): SdkInterstitialActivity

    @ContributesAndroidInjector
    abstract fun bindSdkOnBoardingActivity(): SdkOnBoardingActivity

    @ContributesAndroidInjector
    abstract fun bindSdkExplanationActivity(): SdkExplanationActivity

    /**
     * SdkEntryPointAnchorActivity gets a subcomponent with no modules, like every other entry.
     * Anything it injects must be provided by the component that installs this module.
     */
    @ContributesAndroidInjector
    abstract fun bindSdkEntryPointAnchorActivity(): SdkEntryPointAnchorActivity

    // SETTINGS

    @ContributesAndroidInjector
    abstract fun bindSettingsActivity(): SettingsActivity
}
