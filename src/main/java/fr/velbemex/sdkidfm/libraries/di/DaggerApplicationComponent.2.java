package fr.velbemex.sdkidfm.libraries.di;

import android.app.Application;
import fr.velbemex.sdkidfm.datas.catalogugap.SelectedOfferDataSource;
import fr.velbemex.sdkidfm.datas.catalogugap.SelectedOfferRepositoryImpl;
import fr.velbemex.sdkidfm.datas.catalogugap.offers.UgapOfferRepositoryImpl;
import fr.velbemex.sdkidfm.datas.catalogugap.offers.infrastructure.OfferSynchronousCall;
import fr.velbemex.sdkidfm.datas.catalogugap.offers.infrastructure.StartOperationSynchronousCall;
import fr.velbemex.sdkidfm.datas.catalogugap.purchase.SisPurchaseOfferRepository;
import fr.velbemex.sdkidfm.datas.catalogugap.purchase.mapper.PaymentMapper;
import fr.velbemex.sdkidfm.datas.discovery.ContractDetailsRepositoryImpl;
import fr.velbemex.sdkidfm.datas.initialization.LocalEligibilityRepositoryImpl;
import fr.velbemex.sdkidfm.datas.initialization.local.LocalEligibilityDataSource;
import fr.velbemex.sdkidfm.datas.initialization.local.NfcDataSource;
import fr.velbemex.sdkidfm.datas.initialization.model.DeviceIdentification;
import fr.velbemex.sdkidfm.datas.sav.common.DumpFileFactory;
import fr.velbemex.sdkidfm.datas.sav.common.SavDataSource;
import fr.velbemex.sdkidfm.datas.sav.common.SavDataSourceImpl;
import fr.velbemex.sdkidfm.datas.sav.common.UgapSavRepositoryImpl;
import fr.velbemex.sdkidfm.datas.sav.common.infrastructure.DumpSynchronousCall;
import fr.velbemex.sdkidfm.datas.sav.common.infrastructure.GetRefundableProductCall;
import fr.velbemex.sdkidfm.datas.sav.form.mapper.SavFormMapper;
import fr.velbemex.sdkidfm.domains.catalog.repository.OfferRepository;
import fr.velbemex.sdkidfm.domains.catalog.repository.SelectedOfferRepository;
import fr.velbemex.sdkidfm.domains.discovery.contract.ContractDetailsRepository;
import fr.velbemex.sdkidfm.domains.initialization.LocalEligibilityRepository;
import fr.velbemex.sdkidfm.domains.sav.common.UgapSavRepository;
import fr.velbemex.sdkidfm.domains.sav.form.repository.SavFormRepository;
import fr.velbemex.sdkidfm.libraries.connect.domain.common.tracker.TrackerNavigoConnectRepository;
import fr.velbemex.sdkidfm.libraries.connect.domain.resetpassword.ResetPasswordRepository;
import fr.velbemex.sdkidfm.libraries.connect.domain.resetpassword.ResetPasswordUseCase;
import fr.velbemex.sdkidfm.libraries.connect.domain.userinfo.UserInfoRepository;
import fr.velbemex.sdkidfm.libraries.di.core.SdkCoreModule;
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.tracker.TrackerNavigoConnectRepositoryImpl;
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.tracker.TrackerScreenNameMapper;
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.BoundServiceProvider;
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.NfcStatusResult;
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.NfcStatusResultWithFailure;
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.NfcEcSourceTypeStatus;
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.NfcSeSourceTypeStatus;
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.NfcSourceTypeStatusRepository;
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.NfcStatusRepository;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.binder.UgapBinder;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.binder.UgapEntryPointProvider;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.binder.UgapSdkReadinessListener;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.NfcResultMapper;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.UgapNfcServiceResponse;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.status.NfcStatusSynchronousCall;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.status.UgapNfcSourceTypeStatusRepository;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.status.UgapNfcStatusRepository;
import fr.velbemex.sdkidfm.libraries.sdkcore.data.NfcSelectedFeatureRepositoryImpl;
import fr.velbemex.sdkidfm.libraries.sdkcore.data.NfcSelectedFeatureSharedPref;
import fr.velbemex.sdkidfm.libraries.sdkcore.data.NfcSelectedFeatureStoredDataSource;
import fr.velbemex.sdkidfm.libraries.sdkcore.data.SdkConfigurationSharedPreferences;
import fr.velbemex.sdkidfm.libraries.sdkcore.data.local.SharedPrefsSdkConfigurationRepository;
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.NfcSelectedFeatureRepository;
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.SdkConfigurationsRepository;

import javax.inject.Provider;

/**
 * Application-wide component that keeps one javax.inject.Provider per binding. The Provider fields
 * are not final and have no initialiser, so each one is null until it is assigned. Calling get()
 * on one before that throws a NullPointerException.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Every Provider field below may be reassigned, because none is final. Whether get() returns a
   * fresh instance or a shared one depends on how the Provider was built, not on the field.
   */
  private Provider<UserInfoRepository> userInfoRepositoryProvider;

  private Provider<SavFormMapper> savFormMapperProvider;

  /**
   * Each activity has its own subcomponent Factory Provider. Field names end in either
   * "SubcomponentFactoryProvider" or "ActivityFactory", but both kinds hold the same sort of
   * object, so go by the declared type.
   */
  private Provider<ActivityModule_BindTopUpInterstitialActivity.TopupInterstitialActivitySubcomponent.Factory> topupInterstitialActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindSavInformationActivity.SavInformationActivitySubcomponent.Factory> savInformationActivitySubcomponentFactoryProvider;

  private Provider<BoundServiceProvider> boundServiceProviderProvider;

  private Provider<TrackerScreenNameMapper> trackerScreenNameMapperProvider;

  private Provider<DumpFileFactory> dumpFileFactoryProvider;

  private Provider<ActivityModule_BindTopupGenericErrorActivity.TopupGenericErrorActivitySubcomponent.Factory> topupGenericErrorActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindSavSecondContactActivity.SavSecondContactActivitySubcomponent.Factory> savSecondContactActivitySubcomponentFactoryProvider;

  private Provider<UgapBinder> ugapBinderProvider;

  private Provider<TrackerNavigoConnectRepositoryImpl> trackerNavigoConnectRepositoryImplProvider;

  private Provider<SavDataSourceImpl> savDataSourceImplProvider;

  private Provider<ActivityModule_BindTopupEligibilityErrorActivity.TopupEligibilityErrorActivitySubcomponent.Factory> topupEligibilityErrorActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindSavTopupRedirectActivity.SavTopupRedirectActivitySubcomponent.Factory> savTopupRedirectActivitySubcomponentFactoryProvider;

  private Provider<UgapSdkReadinessListener> ugapSdkReadinessListenerProvider;

  /**
   * Kept apart from the Impl-typed field because Java generics are invariant. A
   * Provider<TrackerNavigoConnectRepositoryImpl> cannot be assigned to a
   * Provider<TrackerNavigoConnectRepository>, so each type needs its own field.
   */
  private Provider<TrackerNavigoConnectRepository> trackerNavigoConnectRepositoryProvider;

  /**
   * Same split as the tracker repository: SavDataSource and SavDataSourceImpl each need their own
   * Provider field, for the same invariance reason.
   */
  private Provider<SavDataSource> savDataSourceProvider;

  private Provider<ActivityModule_BindSettingsActivity.SettingsActivitySubcomponent.Factory> settingsActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindTopupPendingOperationActivity.TopupPendingOperationActivitySubcomponent.Factory> topupPendingOperationActivityFactory;

  private Provider<UgapEntryPointProvider> ugapEntryPointProviderProvider;

  private Provider<ResetPasswordRepository> resetPasswordRepositoryProvider;

  private Provider<SavFormRepository> savFormRepositoryProvider;

  private Provider<ActivityModule_BindSdkExplanationActivity.SdkExplanationActivitySubcomponent.Factory> sdkExplanationActivitySubcomponentFactoryProvider;

  /**
   * The declared type comes from ActivityModule_BindTestErrorActivity, while the field name
   * follows the ErrorTopupDumpActivitySubcomponent it builds. Search by type, not by name.
   */
  private Provider<ActivityModule_BindTestErrorActivity.ErrorTopupDumpActivitySubcomponent.Factory> errorTopupDumpActivityFactory;

  private Provider<NfcStatusSynchronousCall> nfcStatusSynchronousCallProvider;

  private Provider<ResetPasswordUseCase> resetPasswordUseCaseProvider;

  private Provider<DumpSynchronousCall> dumpSynchronousCallProvider;

  private Provider<ActivityModule_BindIncompatibleSubscriptionErrorActivity.SubscriptionErrorActivitySubcomponent.Factory> subscriptionErrorActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindTopupDumpActivity.TopupDumpActivitySubcomponent.Factory> topupDumpActivityFactory;

  /**
   * This is the first of four NfcResultMapper Providers that share the input type
   * UgapNfcServiceResponse and differ only in the output type. Type arguments are erased at
   * runtime, so the declared field type is the only thing that keeps the four apart.
   */
  private Provider<NfcResultMapper<UgapNfcServiceResponse, NfcSeSourceTypeStatus>> nfcSeSourceTypeStatusMapperProvider;

  private Provider<NfcSelectedFeatureSharedPref> nfcSelectedFeatureSharedPrefProvider;

  private Provider<GetRefundableProductCall> getRefundableProductCallProvider;

  private Provider<ActivityModule_BindPhoneErrorActivity.PhoneErrorActivitySubcomponent.Factory> phoneErrorActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindTopupPendingOperationResultActivity.TopupPendingOperationResultActivitySubcomponent.Factory> topupPendingOperationResultActivityFactory;

  /**
   * Same input as the other mappers; this one's output is NfcEcSourceTypeStatus, where the one
   * above produces NfcSeSourceTypeStatus.
   */
  private Provider<NfcResultMapper<UgapNfcServiceResponse, NfcEcSourceTypeStatus>> nfcEcSourceTypeStatusMapperProvider;

  private Provider<NfcSelectedFeatureStoredDataSource> nfcSelectedFeatureStoredDataSourceProvider;

  private Provider<UgapSavRepositoryImpl> ugapSavRepositoryImplProvider;

  private Provider<ActivityModule_BindInstallationSuccessActivity.InstallationSuccessActivitySubcomponent.Factory> installationSuccessActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindUserAccountActivity.UserAccountActivitySubcomponent.Factory> userAccountActivityFactory;

  private Provider<UgapNfcSourceTypeStatusRepository> ugapNfcSourceTypeStatusRepositoryProvider;

  private Provider<NfcSelectedFeatureRepositoryImpl> nfcSelectedFeatureRepositoryImplProvider;

  private Provider<UgapSavRepository> ugapSavRepositoryProvider;

  private Provider<ActivityModule_BindEligibilityErrorActivity.EligibilityErrorActivitySubcomponent.Factory> eligibilityErrorActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindEditUserAccountFirstNameActivity.EditUserAccountFirstNameActivitySubcomponent.Factory> editUserAccountFirstNameActivityFactory;

  private Provider<NfcSourceTypeStatusRepository> nfcSourceTypeStatusRepositoryProvider;

  private Provider<NfcSelectedFeatureRepository> nfcSelectedFeatureRepositoryProvider;

  /**
   * Same input as the other mappers; this one's output is NfcStatusResult, without the failure
   * detail carried by the NfcStatusResultWithFailure mapper.
   */
  private Provider<NfcResultMapper<UgapNfcServiceResponse, NfcStatusResult>> nfcStatusResultMapperProvider;

  private Provider<ActivityModule_BindRootedDeviceErrorActivity.RootedDeviceErrorActivitySubcomponent.Factory> rootedDeviceErrorActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindEditUserAccountLastNameActivity.EditUserAccountLastNameActivitySubcomponent.Factory> editUserAccountLastNameActivityFactory;

  private Provider<NfcDataSource> nfcDataSourceProvider;

  /**
   * This is fully qualified because another class named NavigationManager is used in the discovery
   * feature. Java cannot single-type-import two classes with the same simple name, so at least one
   * of them has to be written out in full.
   */
  private Provider<fr.velbemex.sdkidfm.features.catalog.presentation.common.NavigationManager> catalogNavigationManagerProvider;

  private Provider<NfcResultMapper<UgapNfcServiceResponse, NfcStatusResultWithFailure>> nfcStatusResultWithFailureMapperProvider;

  private Provider<ActivityModule_BindProxyCatalogActivity.ProxyCatalogActivitySubcomponent.Factory> proxyCatalogActivityFactory;

  private Provider<ActivityModule_BindEditUserAccountBirthDateActivity.EditUserAccountBirthDateActivitySubcomponent.Factory> editUserAccountBirthDateActivityFactory;

  private Provider<LocalEligibilityDataSource> localEligibilityDataSourceProvider;

  private Provider<SelectedOfferDataSource> selectedOfferDataSourceProvider;

  private Provider<UgapNfcStatusRepository> ugapNfcStatusRepositoryProvider;

  private Provider<ActivityModule_BindExplanationActivity.ExplanationActivitySubcomponent.Factory> explanationActivityFactory;

  private Provider<ActivityModule_BindEditEditUserAccountEmailActivity.EditUserAccountEmailActivitySubcomponent.Factory> editUserAccountEmailActivityFactory;

  private Provider<DeviceIdentification> deviceIdentificationProvider;

  private Provider<SelectedOfferRepositoryImpl> selectedOfferRepositoryImplProvider;

  private Provider<NfcStatusRepository> nfcStatusRepositoryProvider;

  private Provider<ActivityModule_BindForgottenPasswordActivity.ForgottenPasswordActivitySubcomponent.Factory> forgottenPasswordActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindSupportChoiceActivity.SupportChoiceActivitySubcomponent.Factory> supportChoiceActivityFactory;

  private Provider<LocalEligibilityRepositoryImpl> localEligibilityRepositoryImplProvider;

  private Provider<SelectedOfferRepository> selectedOfferRepositoryProvider;

  /**
   * This is the discovery-feature NavigationManager. It is a different type from the catalog one
   * above, so the two Providers cannot stand in for each other.
   */
  private Provider<fr.velbemex.sdkidfm.features.discovery.presentation.common.NavigationManager> discoveryNavigationManagerProvider;

  private Provider<ActivityModule_BindRegisterActivity.RegisterActivitySubcomponent.Factory> registerActivityFactory;

  private Provider<ActivityModule_BindReadingPassActivity.ReadingPassActivitySubcomponent.Factory> readingPassActivityFactory;

  private Provider<LocalEligibilityRepository> localEligibilityRepositoryProvider;

  private Provider<OfferSynchronousCall> offerSynchronousCallProvider;

  private Provider<ContractDetailsRepositoryImpl> contractDetailsRepositoryImplProvider;

  private Provider<ActivityModule_BindSendMailRegisterActivity.SendMailRegisterActivitySubcomponent.Factory> sendMailRegisterActivityFactory;

  private Provider<ActivityModule_BindWritingPassActivity.WritingPassActivitySubcomponent.Factory> writingPassActivityFactory;

  /**
   * Same split as the tracker repository: SharedPrefsSdkConfigurationRepository and
   * SdkConfigurationsRepository each need their own Provider field.
   */
  private Provider<SharedPrefsSdkConfigurationRepository> sharedPrefsSdkConfigurationRepositoryProvider;

  private Provider<StartOperationSynchronousCall> startOperationSynchronousCallProvider;

  private Provider<ContractDetailsRepository> contractDetailsRepositoryProvider;

  private Provider<ActivityModule_BindResendMailRegisterActivity.ResendMailRegisterActivitySubcomponent.Factory> resendMailRegisterActivityFactory;

  private Provider<ActivityModule_BindNotCompatibleCardErrorActivity.NotCompatibleCardErrorActivitySubcomponent.Factory> notCompatibleCardErrorActivityFactory;

  private Provider<SdkConfigurationSharedPreferences> sdkConfigurationSharedPreferencesProvider;

  private Provider<UgapOfferRepositoryImpl> ugapOfferRepositoryImplProvider;

  private Provider<PaymentMapper> paymentMapperProvider;

  private Provider<ActivityModule_BindSendMailResetPasswordActivity.SendMailResetPasswordActivitySubcomponent.Factory> sendMailResetPasswordActivityFactory;

  private Provider<ActivityModule_BindDiscoveryGenericErrorActivity.DiscoveryGenericErrorActivitySubcomponent.Factory> discoveryGenericErrorActivitySubcomponentFactoryProvider;

  private Provider<SdkConfigurationsRepository> sdkConfigurationsRepositoryProvider;

  private Provider<OfferRepository> offerRepositoryProvider;

  private Provider<SisPurchaseOfferRepository> sisPurchaseOfferRepositoryProvider;

  /**
   * Final, so every constructor must assign it exactly once, and it can never be replaced
   * afterwards. It holds the Application instance this component was created with.
   */
  private final Application application2;

  /**
   * Final for the same reason: the SdkCoreModule is fixed for the lifetime of this component.
   */
  private final SdkCoreModule sdkCoreModule;
}
