package fr.velbemex.sdkidfm.libraries.di.mock;

import android.app.Application;
import android.content.Context;
import dagger.internal.Preconditions;

import fr.velbemex.sdkidfm.datas.catalogugap.OfferDateValidityRepositoryImpl;
import fr.velbemex.sdkidfm.datas.discovery.ContractDetailsRepositoryImpl;
import fr.velbemex.sdkidfm.domains.discovery.contract.ContractDetailsRepository;
import fr.velbemex.sdkidfm.domains.install.InitializeUseCase;
import fr.velbemex.sdkidfm.domains.purchase.PurchaseOfferRepository;
import fr.velbemex.sdkidfm.features.connect.presentation.ProxyCatalogActivity;
import fr.velbemex.sdkidfm.features.connect.presentation.ProxyCatalogActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.connect.presentation.explanation.ExplanationActivity;
import fr.velbemex.sdkidfm.features.connect.presentation.explanation.ExplanationActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.connect.presentation.explanation.ExplanationTracker;
import fr.velbemex.sdkidfm.features.connect.presentation.explanation.ExplanationViewModel;
import fr.velbemex.sdkidfm.features.connect.presentation.password.ForgottenPasswordActivity;
import fr.velbemex.sdkidfm.features.connect.presentation.password.ForgottenPasswordActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.connect.presentation.photodisclaimer.PhotoDisclaimerTracker;
import fr.velbemex.sdkidfm.features.connect.presentation.proxy.ProxyCatalogViewModel;
import fr.velbemex.sdkidfm.features.install.presentation.common.NavigationManager;
import fr.velbemex.sdkidfm.features.install.presentation.demat.common.InitializationTracker;
import fr.velbemex.sdkidfm.features.install.presentation.demat.common.InitializationViewModel;
import fr.velbemex.sdkidfm.features.install.presentation.demat.error.eligibility.EligibilityErrorActivity;
import fr.velbemex.sdkidfm.features.install.presentation.demat.error.eligibility.EligibilityErrorActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.install.presentation.demat.error.eligibility.EligibilityErrorTracker;
import fr.velbemex.sdkidfm.features.install.presentation.demat.error.eligibility.EligibilityErrorViewModel;
import fr.velbemex.sdkidfm.features.install.presentation.demat.error.rooteddevice.RootedDeviceErrorActivity;
import fr.velbemex.sdkidfm.features.install.presentation.demat.error.rooteddevice.RootedDeviceErrorActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.install.presentation.demat.error.rooteddevice.RootedDeviceErrorViewModel;
import fr.velbemex.sdkidfm.features.install.presentation.demat.finish.InstallationSuccessTracker;
import fr.velbemex.sdkidfm.features.install.presentation.demat.finish.InstallationSuccessViewModel;
import fr.velbemex.sdkidfm.libraries.connect.domain.connection.ConnectUseCase;
import fr.velbemex.sdkidfm.libraries.connect.domain.connection.ConnectionRepository;
import fr.velbemex.sdkidfm.libraries.connect.domain.userphoto.UserPhotoRepository;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindEligibilityErrorActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindExplanationActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindForgottenPasswordActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindInstallErrorActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindInstallationSuccessActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindLoadingActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindOnBoardingActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindProxyCatalogActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindRootedDeviceErrorActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindSdkEntryPointAnchorActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindSdkInterstitialActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindSdkOnBoardingActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindSecureActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindSettingsActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindTopUpInterstitialActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindTopupEligibilityErrorActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindTopupGenericErrorActivity;
import fr.velbemex.sdkidfm.libraries.di.core.SdkCoreModule;
import fr.velbemex.sdkidfm.libraries.logging.ExceptionHandler;
import fr.velbemex.sdkidfm.libraries.mock.data.local.MockSisPurchaseOfferRepository;
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.NfcStatusResult;
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.NfcInitializationRepository;
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.SeSupportTypeRepository;
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.TechnicalInfoRepository;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.NfcResultMapper;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.UgapNfcServiceResponse;
import fr.velbemex.sdkidfm.libraries.sdkcore.data.local.NfcBroadcastReceiver;
import fr.velbemex.sdkidfm.libraries.sdkcore.data.local.NfcStatusChecker;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity_MembersInjector;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NetworkStateChecker;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NfcMandatoryDialogTracker;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NfcStatusCheckerViewModel;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.PermissionCheckerViewModel;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.PermissionReadPhoneDialog;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.PermissionReadPhoneTracker;
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory;
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory_Factory;
import fr.velbemex.sdkidfm.libraries.tracking.domain.TrackingRepository;

import javax.inject.Provider;

// Mocked application component: subcomponents for the connect, install and error screens,
// and their injection code.
public final class DaggerMockedApplicationComponent implements MockedApplicationComponent {
  /**
   * The install-side NavigationManager, read through this provider by the install error screens.
   * The connect screens build their own connect-package NavigationManager on each injection
   * instead.
   */
  private Provider<NavigationManager> navigationManagerProvider;

  /**
   * Every NfcStatusChecker gets its context from this provider. The NfcBroadcastReceiver takes
   * application2 directly instead.
   */
  private Provider<Context> contextProvider;

  private Provider<NfcInitializationRepository> nfcInitializationRepositoryProvider;

  private Provider<SeSupportTypeRepository> seSupportTypeRepositoryProvider;

  /**
   * Every tracker built below wraps what this provider returns, with one get per tracker built.
   */
  private Provider<TrackingRepository> trackingRepositoryProvider;

  private Provider<UserPhotoRepository> userPhotoRepositoryProvider;

  private Provider<ActivityModule_BindSdkEntryPointAnchorActivity.SdkEntryPointAnchorActivitySubcomponent.Factory>
      sdkEntryPointAnchorActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindSdkOnBoardingActivity.SdkOnBoardingActivitySubcomponent.Factory>
      sdkOnBoardingActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindSdkInterstitialActivity.SdkInterstitialActivitySubcomponent.Factory>
      sdkInterstitialActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindSecureActivity.SecureActivitySubcomponent.Factory>
      secureActivitySubcomponentFactoryProvider;

  private Provider<TechnicalInfoRepository> technicalInfoRepositoryProvider;

  private Provider<ActivityModule_BindOnBoardingActivity.OnBoardingActivitySubcomponent.Factory>
      onBoardingActivitySubcomponentFactoryProvider;

  private Provider<NfcResultMapper<UgapNfcServiceResponse, NfcStatusResult>>
      nfcResultMapperProvider;

  private Provider<ActivityModule_BindInstallErrorActivity.InstallErrorActivitySubcomponent.Factory>
      installErrorActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindLoadingActivity.LoadingActivitySubcomponent.Factory>
      loadingActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindTopUpInterstitialActivity.TopupInterstitialActivitySubcomponent.Factory>
      topupInterstitialActivitySubcomponentFactoryProvider;

  private Provider<ConnectionRepository> connectionRepositoryProvider;

  private Provider<ActivityModule_BindTopupGenericErrorActivity.TopupGenericErrorActivitySubcomponent.Factory>
      topupGenericErrorActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindTopupEligibilityErrorActivity.TopupEligibilityErrorActivitySubcomponent.Factory>
      topupEligibilityErrorActivitySubcomponentFactoryProvider;

  private Provider<ContractDetailsRepositoryImpl> contractDetailsRepositoryImplProvider;

  private Provider<ActivityModule_BindSettingsActivity.SettingsActivitySubcomponent.Factory>
      settingsActivitySubcomponentFactoryProvider;

  private Provider<ContractDetailsRepository> contractDetailsRepositoryProvider;

  private Provider<MockSisPurchaseOfferRepository> mockSisPurchaseOfferRepositoryProvider;

  private Provider<PurchaseOfferRepository> purchaseOfferRepositoryProvider;

  private Provider<OfferDateValidityRepositoryImpl> offerDateValidityRepositoryImplProvider;

  /**
   * Passed as-is to each NfcBroadcastReceiver, not through a provider.
   */
  private final Application application2;

  private final SdkCoreModule sdkCoreModule;

  /**
   * Hands out one ForgottenPasswordSubcomponent per activity passed to create.
   */
  private final class ForgottenPasswordActivitySubcomponentFactory
      implements ActivityModule_BindForgottenPasswordActivity.ForgottenPasswordActivitySubcomponent
          .Factory {
    @Override
    public ActivityModule_BindForgottenPasswordActivity.ForgottenPasswordActivitySubcomponent create(
        ForgottenPasswordActivity activity) {
      // A null activity fails here with a NullPointerException, before any subcomponent exists.
      Preconditions.checkNotNull(activity);
      return new ForgottenPasswordSubcomponent(activity);
    }
  }

  private final class ForgottenPasswordSubcomponent
      implements ActivityModule_BindForgottenPasswordActivity.ForgottenPasswordActivitySubcomponent {
    /**
     * The activity argument is not kept. Everything is built inside inject, so the instance passed
     * to inject is the one that receives the members.
     */
    private ForgottenPasswordSubcomponent(ForgottenPasswordActivity activity) {}

    @Override
    public void inject(ForgottenPasswordActivity activity) {
      injectForgottenPasswordActivity(activity);
    }

    /**
     * The BaseActivity members are set first, then the screen's own. Each call hands over a newly
     * built object.
     */
    private ForgottenPasswordActivity injectForgottenPasswordActivity(
        ForgottenPasswordActivity instance) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(
          instance, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(
          instance, nfcStatusCheckerViewModel());
      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
      // Connect screens get a new connect-package NavigationManager on every injection, not the
      // install one held in navigationManagerProvider.
      ForgottenPasswordActivity_MembersInjector.injectNavigationManager(
          instance,
          new fr.velbemex.sdkidfm.features.connect.presentation.common.NavigationManager());
      ForgottenPasswordActivity_MembersInjector.injectForgottenPasswordViewModelFactory(
          instance, forgottenPasswordViewModelFactory());
      ForgottenPasswordActivity_MembersInjector.injectForgottenPasswordTracker(
          instance, forgottenPasswordTracker());
      return instance;
    }
  }

  /**
   * Hands out one ExplanationSubcomponent per activity passed to create.
   */
  private final class ExplanationActivitySubcomponentFactory
      implements ActivityModule_BindExplanationActivity.ExplanationActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindExplanationActivity.ExplanationActivitySubcomponent create(
        ExplanationActivity activity) {
      // A null activity fails here with a NullPointerException, before any subcomponent exists.
      Preconditions.checkNotNull(activity);
      return new ExplanationSubcomponent(activity);
    }
  }

  /**
   * Every create method returns a new object on each call. Two injected explanation activities
   * share only what the outer component's providers return.
   */
  private final class ExplanationSubcomponent
      implements ActivityModule_BindExplanationActivity.ExplanationActivitySubcomponent {
    private ExplanationSubcomponent(ExplanationActivity activity) {}

    @Override
    public void inject(ExplanationActivity activity) {
      injectExplanationActivity(activity);
    }

    /**
     * The status checker and the broadcast receiver are both new for each view model built.
     */
    private NfcStatusCheckerViewModel createNfcStatusCheckerViewModel() {
      return new NfcStatusCheckerViewModel(createNfcStatusChecker(), createNfcBroadcastReceiver());
    }

    private NfcStatusChecker createNfcStatusChecker() {
      // The context comes through contextProvider, while the receiver below receives application2
      // itself.
      return new NfcStatusChecker(DaggerMockedApplicationComponent.this.contextProvider.get());
    }

    private NfcBroadcastReceiver createNfcBroadcastReceiver() {
      // The receiver gets its own ExceptionHandler, separate from the one injected into the
      // activity.
      return new NfcBroadcastReceiver(
          DaggerMockedApplicationComponent.this.application2, new ExceptionHandler());
    }

    private NfcMandatoryDialogTracker createNfcMandatoryDialogTracker() {
      return new NfcMandatoryDialogTracker(
          DaggerMockedApplicationComponent.this.trackingRepositoryProvider.get());
    }

    private ExplanationTracker createExplanationTracker() {
      return new ExplanationTracker(
          DaggerMockedApplicationComponent.this.trackingRepositoryProvider.get());
    }

    /**
     * The view model is constructed now, at injection time, and given to the factory as a ready
     * instance. ExplanationViewModel takes no constructor arguments.
     */
    private ViewModelFactory<ExplanationViewModel> createExplanationViewModelFactory() {
      return ViewModelFactory_Factory.newInstance(new ExplanationViewModel());
    }

    /**
     * The BaseActivity members go first, then the explanation members. No object is reused between
     * these calls.
     */
    private ExplanationActivity injectExplanationActivity(ExplanationActivity instance) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(
          instance, createNfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(
          instance, createNfcStatusCheckerViewModel());
      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
      // Connect-package NavigationManager, new per injection, not the install one from
      // navigationManagerProvider.
      ExplanationActivity_MembersInjector.injectNavigationManager(
          instance,
          new fr.velbemex.sdkidfm.features.connect.presentation.common.NavigationManager());
      ExplanationActivity_MembersInjector.injectExplanationViewModelFactory(
          instance, createExplanationViewModelFactory());
      ExplanationActivity_MembersInjector.injectExplanationTracker(
          instance, createExplanationTracker());
      return instance;
    }
  }

  /**
   * Hands out one ProxyCatalogSubcomponent per activity passed to create.
   */
  private final class ProxyCatalogActivitySubcomponentFactory
      implements ActivityModule_BindProxyCatalogActivity.ProxyCatalogActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindProxyCatalogActivity.ProxyCatalogActivitySubcomponent create(
        ProxyCatalogActivity activity) {
      // A null activity fails here with a NullPointerException, before any subcomponent exists.
      Preconditions.checkNotNull(activity);
      return new ProxyCatalogSubcomponent(activity);
    }
  }

  /**
   * Builds the proxy catalog screen's objects fresh on each call. Only the connection, tracking
   * and user photo repositories come from the outer component.
   */
  private final class ProxyCatalogSubcomponent
      implements ActivityModule_BindProxyCatalogActivity.ProxyCatalogActivitySubcomponent {
    private ProxyCatalogSubcomponent(ProxyCatalogActivity activity) {}

    @Override
    public void inject(ProxyCatalogActivity activity) {
      injectProxyCatalogActivity(activity);
    }

    private NfcStatusCheckerViewModel createNfcStatusCheckerViewModel() {
      return new NfcStatusCheckerViewModel(createNfcStatusChecker(), createNfcBroadcastReceiver());
    }

    private NfcStatusChecker createNfcStatusChecker() {
      return new NfcStatusChecker(DaggerMockedApplicationComponent.this.contextProvider.get());
    }

    private NfcBroadcastReceiver createNfcBroadcastReceiver() {
      return new NfcBroadcastReceiver(
          DaggerMockedApplicationComponent.this.application2, new ExceptionHandler());
    }

    private NfcMandatoryDialogTracker createNfcMandatoryDialogTracker() {
      return new NfcMandatoryDialogTracker(
          DaggerMockedApplicationComponent.this.trackingRepositoryProvider.get());
    }

    /**
     * Each use case wraps what connectionRepositoryProvider returns at the time of the call.
     */
    private ConnectUseCase createConnectUseCase() {
      return new ConnectUseCase(
          DaggerMockedApplicationComponent.this.connectionRepositoryProvider.get());
    }

    private ProxyCatalogViewModel createProxyCatalogViewModel() {
      return new ProxyCatalogViewModel(createConnectUseCase());
    }

    /**
     * The chain is connection repository, then ConnectUseCase, then ProxyCatalogViewModel, then
     * factory. All of it is rebuilt on each injection.
     */
    private ViewModelFactory<ProxyCatalogViewModel> createProxyCatalogViewModelFactory() {
      return ViewModelFactory_Factory.newInstance(createProxyCatalogViewModel());
    }

    private PhotoDisclaimerTracker createPhotoDisclaimerTracker() {
      return new PhotoDisclaimerTracker(
          DaggerMockedApplicationComponent.this.trackingRepositoryProvider.get());
    }

    /**
     * The base members go first, then the catalog members. The view model factory already holds a
     * constructed ProxyCatalogViewModel when it is injected.
     */
    private ProxyCatalogActivity injectProxyCatalogActivity(ProxyCatalogActivity instance) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(
          instance, createNfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(
          instance, createNfcStatusCheckerViewModel());
      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
      ProxyCatalogActivity_MembersInjector.injectProxyCatalogViewModelFactory(
          instance, createProxyCatalogViewModelFactory());
      ProxyCatalogActivity_MembersInjector.injectPhotoDisclaimerTracker(
          instance, createPhotoDisclaimerTracker());
      ProxyCatalogActivity_MembersInjector.injectNavigationManager(
          instance,
          new fr.velbemex.sdkidfm.features.connect.presentation.common.NavigationManager());
      // The only repository in these subcomponents handed straight to an activity, rather than
      // wrapped in a view model or tracker.
      ProxyCatalogActivity_MembersInjector.injectUserPhotoRepository(
          instance, DaggerMockedApplicationComponent.this.userPhotoRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * Hands out one RootedDeviceErrorSubcomponent per activity passed to create.
   */
  private final class RootedDeviceErrorActivitySubcomponentFactory
      implements ActivityModule_BindRootedDeviceErrorActivity.RootedDeviceErrorActivitySubcomponent
          .Factory {
    @Override
    public ActivityModule_BindRootedDeviceErrorActivity.RootedDeviceErrorActivitySubcomponent
        create(RootedDeviceErrorActivity activity) {
      // A null activity fails here with a NullPointerException, before any subcomponent exists.
      Preconditions.checkNotNull(activity);
      return new RootedDeviceErrorSubcomponent(activity);
    }
  }

  /**
   * Builds the rooted device error screen's objects fresh on each call. Its NavigationManager
   * comes from the component provider, unlike the connect screens.
   */
  private final class RootedDeviceErrorSubcomponent
      implements ActivityModule_BindRootedDeviceErrorActivity.RootedDeviceErrorActivitySubcomponent {
    private RootedDeviceErrorSubcomponent(RootedDeviceErrorActivity activity) {}

    @Override
    public void inject(RootedDeviceErrorActivity activity) {
      injectRootedDeviceErrorActivity(activity);
    }

    private NfcStatusCheckerViewModel createNfcStatusCheckerViewModel() {
      return new NfcStatusCheckerViewModel(createNfcStatusChecker(), createNfcBroadcastReceiver());
    }

    private NfcStatusChecker createNfcStatusChecker() {
      return new NfcStatusChecker(DaggerMockedApplicationComponent.this.contextProvider.get());
    }

    private NfcBroadcastReceiver createNfcBroadcastReceiver() {
      return new NfcBroadcastReceiver(
          DaggerMockedApplicationComponent.this.application2, new ExceptionHandler());
    }

    private NfcMandatoryDialogTracker createNfcMandatoryDialogTracker() {
      return new NfcMandatoryDialogTracker(
          DaggerMockedApplicationComponent.this.trackingRepositoryProvider.get());
    }

    private ViewModelFactory<RootedDeviceErrorViewModel>
        createRootedDeviceErrorViewModelFactory() {
      // RootedDeviceErrorViewModel takes no constructor arguments and is built at injection time,
      // not when the factory is asked for it.
      return ViewModelFactory_Factory.newInstance(new RootedDeviceErrorViewModel());
    }

    private RootedDeviceErrorActivity injectRootedDeviceErrorActivity(
        RootedDeviceErrorActivity instance) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(
          instance, createNfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(
          instance, createNfcStatusCheckerViewModel());
      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
      RootedDeviceErrorActivity_MembersInjector.injectRootedDeviceErrorViewModelFactory(
          instance, createRootedDeviceErrorViewModelFactory());
      // The install NavigationManager comes from the component-wide provider, not a new
      // connect-package one.
      RootedDeviceErrorActivity_MembersInjector.injectNavigationManager(
          instance, DaggerMockedApplicationComponent.this.navigationManagerProvider.get());
      return instance;
    }
  }

  /**
   * Hands out one EligibilityErrorSubcomponent per activity passed to create.
   */
  private final class EligibilityErrorActivitySubcomponentFactory
      implements ActivityModule_BindEligibilityErrorActivity.EligibilityErrorActivitySubcomponent
          .Factory {
    @Override
    public ActivityModule_BindEligibilityErrorActivity.EligibilityErrorActivitySubcomponent create(
        EligibilityErrorActivity activity) {
      // A null activity fails here with a NullPointerException, before any subcomponent exists.
      Preconditions.checkNotNull(activity);
      return new EligibilityErrorSubcomponent(activity);
    }
  }

  /**
   * Builds the eligibility error screen's objects fresh on each call. The NavigationManager is the
   * install one from the component provider.
   */
  private final class EligibilityErrorSubcomponent
      implements ActivityModule_BindEligibilityErrorActivity.EligibilityErrorActivitySubcomponent {
    private EligibilityErrorSubcomponent(EligibilityErrorActivity activity) {}

    @Override
    public void inject(EligibilityErrorActivity activity) {
      injectEligibilityErrorActivity(activity);
    }

    private NfcStatusCheckerViewModel createNfcStatusCheckerViewModel() {
      return new NfcStatusCheckerViewModel(createNfcStatusChecker(), createNfcBroadcastReceiver());
    }

    private NfcStatusChecker createNfcStatusChecker() {
      return new NfcStatusChecker(DaggerMockedApplicationComponent.this.contextProvider.get());
    }

    private NfcBroadcastReceiver createNfcBroadcastReceiver() {
      return new NfcBroadcastReceiver(
          DaggerMockedApplicationComponent.this.application2, new ExceptionHandler());
    }

    private NfcMandatoryDialogTracker createNfcMandatoryDialogTracker() {
      return new NfcMandatoryDialogTracker(
          DaggerMockedApplicationComponent.this.trackingRepositoryProvider.get());
    }

    /**
     * Its own tracker instance, distinct from the NfcMandatoryDialogTracker, though both wrap the
     * tracking repository.
     */
    private EligibilityErrorTracker createEligibilityErrorTracker() {
      return new EligibilityErrorTracker(
          DaggerMockedApplicationComponent.this.trackingRepositoryProvider.get());
    }

    private ViewModelFactory<EligibilityErrorViewModel> createEligibilityErrorViewModelFactory() {
      // EligibilityErrorViewModel takes no constructor arguments and is built at injection time.
      return ViewModelFactory_Factory.newInstance(new EligibilityErrorViewModel());
    }

    /**
     * The base members go first, then the tracker, view model factory and install
     * NavigationManager.
     */
    private EligibilityErrorActivity injectEligibilityErrorActivity(
        EligibilityErrorActivity instance) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(
          instance, createNfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(
          instance, createNfcStatusCheckerViewModel());
      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
      EligibilityErrorActivity_MembersInjector.injectTracker(
          instance, createEligibilityErrorTracker());
      EligibilityErrorActivity_MembersInjector.injectViewModelFactory(
          instance, createEligibilityErrorViewModelFactory());
      // The install NavigationManager comes from the component-wide provider.
      EligibilityErrorActivity_MembersInjector.injectNavigationManager(
          instance, DaggerMockedApplicationComponent.this.navigationManagerProvider.get());
      return instance;
    }
  }

  /**
   * Builders for the installation success screen's NFC status, success, initialization and
   * permission objects. Each call returns a new object.
   */
  private final class InstallationSuccessSubcomponent
      implements ActivityModule_BindInstallationSuccessActivity
          .InstallationSuccessActivitySubcomponent {
    private NfcStatusCheckerViewModel createNfcStatusCheckerViewModel() {
      return new NfcStatusCheckerViewModel(createNfcStatusChecker(), createNfcBroadcastReceiver());
    }

    private NfcStatusChecker createNfcStatusChecker() {
      return new NfcStatusChecker(DaggerMockedApplicationComponent.this.contextProvider.get());
    }

    private NfcBroadcastReceiver createNfcBroadcastReceiver() {
      return new NfcBroadcastReceiver(
          DaggerMockedApplicationComponent.this.application2, new ExceptionHandler());
    }

    private NfcMandatoryDialogTracker createNfcMandatoryDialogTracker() {
      return new NfcMandatoryDialogTracker(
          DaggerMockedApplicationComponent.this.trackingRepositoryProvider.get());
    }

    private InstallationSuccessTracker createInstallationSuccessTracker() {
      return new InstallationSuccessTracker(
          DaggerMockedApplicationComponent.this.trackingRepositoryProvider.get());
    }

    /**
     * The success view model gets a newly built tracker plus the SE support type repository from
     * the component provider.
     */
    private InstallationSuccessViewModel createInstallationSuccessViewModel() {
      return new InstallationSuccessViewModel(
          createInstallationSuccessTracker(),
          DaggerMockedApplicationComponent.this.seSupportTypeRepositoryProvider.get());
    }

    /**
     * Each initialization view model gets its own InitializeUseCase.
     */
    private InitializationViewModel createInitializationViewModel() {
      return new InitializationViewModel(createInitializeUseCase());
    }

    /**
     * Reads both the NFC initialization repository and the SE support type repository. The same SE
     * support type provider also feeds InstallationSuccessViewModel above.
     */
    private InitializeUseCase createInitializeUseCase() {
      return new InitializeUseCase(
          DaggerMockedApplicationComponent.this.nfcInitializationRepositoryProvider.get(),
          DaggerMockedApplicationComponent.this.seSupportTypeRepositoryProvider.get());
    }

    private InitializationTracker createInitializationTracker() {
      return new InitializationTracker(
          DaggerMockedApplicationComponent.this.trackingRepositoryProvider.get());
    }

    private PermissionCheckerViewModel createPermissionCheckerViewModel() {
      return new PermissionCheckerViewModel(permissionUseCase());
    }

    private PermissionReadPhoneTracker createPermissionReadPhoneTracker() {
      return new PermissionReadPhoneTracker(
          DaggerMockedApplicationComponent.this.trackingRepositoryProvider.get());
    }

    /**
     * The dialog receives its own permission view model and tracker, both new on each call.
     */
    private PermissionReadPhoneDialog createPermissionReadPhoneDialog() {
      return new PermissionReadPhoneDialog(
          createPermissionCheckerViewModel(), createPermissionReadPhoneTracker());
    }
  }
}
