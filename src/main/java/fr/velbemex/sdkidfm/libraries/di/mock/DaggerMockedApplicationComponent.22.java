package fr.velbemex.sdkidfm.libraries.di.mock;

import android.app.Application;
import android.content.Context;
import dagger.internal.Preconditions;
import fr.velbemex.sdkidfm.domains.initialization.FeatureFlagRepository;
import fr.velbemex.sdkidfm.domains.initialization.LocalEligibilityRepository;
import fr.velbemex.sdkidfm.domains.initialization.NfcInitialisationUseCase;
import fr.velbemex.sdkidfm.domains.install.versioncode.VersionCodeRepository;
import fr.velbemex.sdkidfm.domains.install.versioncode.VersionCodeUseCase;
import fr.velbemex.sdkidfm.features.initialization.presentation.anchor.SdkEntryPointAnchorActivity;
import fr.velbemex.sdkidfm.features.initialization.presentation.anchor.SdkEntryPointAnchorActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.initialization.presentation.anchor.SdkEntryPointAnchorViewModel;
import fr.velbemex.sdkidfm.features.initialization.presentation.interstitial.SdkInterstitialActivity;
import fr.velbemex.sdkidfm.features.initialization.presentation.interstitial.SdkInterstitialActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.initialization.presentation.interstitial.SdkInterstitialTracker;
import fr.velbemex.sdkidfm.features.initialization.presentation.interstitial.SdkInterstitialViewModel;
import fr.velbemex.sdkidfm.features.initialization.presentation.onboarding.SdkOnBoardingActivity;
import fr.velbemex.sdkidfm.features.initialization.presentation.onboarding.SdkOnBoardingActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.initialization.presentation.onboarding.SdkOnBoardingTracker;
import fr.velbemex.sdkidfm.features.install.presentation.common.NavigationManager;
import fr.velbemex.sdkidfm.features.install.presentation.demat.common.InitializationActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.install.presentation.demat.common.InitializationViewModel;
import fr.velbemex.sdkidfm.features.install.presentation.demat.secure.SecureActivity;
import fr.velbemex.sdkidfm.features.install.presentation.demat.secure.SecureActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.install.presentation.demat.secure.SecureTracker;
import fr.velbemex.sdkidfm.features.install.presentation.demat.secure.SecureViewModel;
import fr.velbemex.sdkidfm.libraries.connect.domain.connection.ConnectUseCase;
import fr.velbemex.sdkidfm.libraries.connect.domain.connection.ConnectionRepository;
import fr.velbemex.sdkidfm.libraries.connect.domain.useractivate.UserActivateUseCase;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindEligibilityErrorActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindIncompatibleSubscriptionErrorActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindInstallErrorActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindLoadingActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindOnBoardingActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindPhoneErrorActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindSdkEntryPointAnchorActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindSdkExplanationActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindSdkInterstitialActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindSdkOnBoardingActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindSecureActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindSettingsActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindTopUpInterstitialActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindTopupEligibilityErrorActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindTopupGenericErrorActivity;
import fr.velbemex.sdkidfm.libraries.di.connect.FeatureConnectModule;
import fr.velbemex.sdkidfm.libraries.di.core.SdkCoreModule;
import fr.velbemex.sdkidfm.libraries.di.discovery.FeatureDiscoveryModule;
import fr.velbemex.sdkidfm.libraries.di.install.FeatureInstallModule;
import fr.velbemex.sdkidfm.libraries.di.mock.catalog.MockedFeatureCatalogModule;
import fr.velbemex.sdkidfm.libraries.di.mock.initialization.MockedFeatureInitializationModule;
import fr.velbemex.sdkidfm.libraries.di.mock.sav.MockedFeatureSavModule;
import fr.velbemex.sdkidfm.libraries.di.mock.sdk.MockedSdkIdfmModule;
import fr.velbemex.sdkidfm.libraries.di.mock.ugap.MockedUgapSdkModule;
import fr.velbemex.sdkidfm.libraries.di.navigoconnect.NavigoConnectModule;
import fr.velbemex.sdkidfm.libraries.di.tracking.TrackingModule;
import fr.velbemex.sdkidfm.libraries.di.ugap.UgapModule;
import fr.velbemex.sdkidfm.libraries.logging.ExceptionHandler;
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.NfcSourceTypeStatusRepository;
import fr.velbemex.sdkidfm.libraries.sdkcore.data.local.NfcBroadcastReceiver;
import fr.velbemex.sdkidfm.libraries.sdkcore.data.local.NfcStatusChecker;
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.PermissionUseCase;
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.PermissionRepository;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity_MembersInjector;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NetworkStateChecker;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NfcMandatoryDialogTracker;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NfcStatusCheckerViewModel;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.PermissionCheckerViewModel;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.PermissionReadPhoneDialog;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.PermissionReadPhoneTracker;
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory;
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory_Factory;
import fr.velbemex.sdkidfm.libraries.tracking.domain.IdfmTrackingListener;
import fr.velbemex.sdkidfm.libraries.tracking.domain.TrackingRepository;

import javax.inject.Provider;

/**
 * Component that wires the activity subcomponents below. Nothing in this class caches an instance:
 * every private binding method calls new on each use, and component-level values come only from
 * the Provider fields. Their lifetime depends on what each provider returns.
 */
public final class DaggerMockedApplicationComponent implements MockedApplicationComponent {
  private final Application application2;

  private final SdkCoreModule sdkCoreModule;

  /**
   * Component-level dependencies are held as Providers and read with get() at each injection, so
   * the subcomponents never capture a single value when they are created.
   */
  private Provider<PermissionRepository> permissionRepositoryProvider;

  private Provider<Context> contextProvider;

  private Provider<FeatureFlagRepository> featureFlagRepository;

  private Provider<LocalEligibilityRepository> localEligibilityRepository;

  private Provider<TrackingRepository> trackingRepositoryProvider;

  private Provider<VersionCodeRepository> versionCodeRepository;

  private Provider<ConnectionRepository> connectionRepositoryProvider;

  private Provider<UserActivateUseCase> userActivateUseCaseProvider;

  private Provider<NavigationManager> navigationManagerProvider;

  private Provider<ActivityModule_BindSdkEntryPointAnchorActivity.SdkEntryPointAnchorActivitySubcomponent.Factory>
      sdkEntryPointAnchorActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindSdkOnBoardingActivity.SdkOnBoardingActivitySubcomponent.Factory>
      sdkOnBoardingActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindSdkInterstitialActivity.SdkInterstitialActivitySubcomponent.Factory>
      sdkInterstitialActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindSecureActivity.SecureActivitySubcomponent.Factory>
      secureActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindOnBoardingActivity.OnBoardingActivitySubcomponent.Factory>
      onBoardingActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindInstallErrorActivity.InstallErrorActivitySubcomponent.Factory>
      installErrorActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindLoadingActivity.LoadingActivitySubcomponent.Factory>
      loadingActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindTopUpInterstitialActivity.TopupInterstitialActivitySubcomponent.Factory>
      topupInterstitialActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindTopupGenericErrorActivity.TopupGenericErrorActivitySubcomponent.Factory>
      topupGenericErrorActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindTopupEligibilityErrorActivity.TopupEligibilityErrorActivitySubcomponent.Factory>
      topupEligibilityErrorActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindSettingsActivity.SettingsActivitySubcomponent.Factory>
      settingsActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindSdkExplanationActivity.SdkExplanationActivitySubcomponent.Factory>
      sdkExplanationActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindIncompatibleSubscriptionErrorActivity.SubscriptionErrorActivitySubcomponent.Factory>
      subscriptionErrorActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindPhoneErrorActivity.PhoneErrorActivitySubcomponent.Factory>
      phoneErrorActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindEligibilityErrorActivity.EligibilityErrorActivitySubcomponent.Factory>
      eligibilityErrorActivitySubcomponentFactoryProvider;

  /**
   * Feeds NfcInitialisationUseCase in both the interstitial and anchor subcomponents. The provider
   * is read once per use case built.
   */
  private Provider<NfcSourceTypeStatusRepository> nfcSourceTypeStatusRepository;

  /**
   * Creates the anchor subcomponent. It is an inner class, so the subcomponent can reach the outer
   * component's providers and application2.
   */
  private final class SdkEntryPointAnchorActivitySubcomponentFactory
      implements ActivityModule_BindSdkEntryPointAnchorActivity
          .SdkEntryPointAnchorActivitySubcomponent.Factory {

    @Override
    public ActivityModule_BindSdkEntryPointAnchorActivity
        .SdkEntryPointAnchorActivitySubcomponent create(SdkEntryPointAnchorActivity activity) {
      // A null activity is rejected with NullPointerException before any subcomponent is created.
      Preconditions.checkNotNull(activity);
      return new SdkEntryPointAnchorActivitySubcomponentImpl(activity);
    }
  }

  private final class SdkOnBoardingActivitySubcomponentFactory
      implements ActivityModule_BindSdkOnBoardingActivity.SdkOnBoardingActivitySubcomponent
          .Factory {

    @Override
    public ActivityModule_BindSdkOnBoardingActivity.SdkOnBoardingActivitySubcomponent create(
        SdkOnBoardingActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SdkOnBoardingActivitySubcomponentImpl(activity);
    }
  }

  private final class SecureActivitySubcomponentFactory
      implements ActivityModule_BindSecureActivity.SecureActivitySubcomponent.Factory {

    @Override
    public ActivityModule_BindSecureActivity.SecureActivitySubcomponent create(
        SecureActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SecureActivitySubcomponentImpl(activity);
    }
  }

  private final class SdkInterstitialActivitySubcomponentFactory
      implements ActivityModule_BindSdkInterstitialActivity.SdkInterstitialActivitySubcomponent
          .Factory {

    @Override
    public ActivityModule_BindSdkInterstitialActivity.SdkInterstitialActivitySubcomponent create(
        SdkInterstitialActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SdkInterstitialActivitySubcomponentImpl(activity);
    }
  }

  /**
   * The builder is static and holds only the two bound instances. The modules are created inside
   * build().
   */
  private static final class MockedApplicationComponentBuilder
          implements MockedApplicationComponent.Builder {
    private Application application;

    private IdfmTrackingListener idfmTrackingListener;

    @Override
    public MockedApplicationComponentBuilder application(Application application) {
      // A null application fails immediately with NullPointerException, not later at build().
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public MockedApplicationComponentBuilder idfmTrackingListener(
        IdfmTrackingListener idfmTrackingListener) {
      // Unlike application(), this setter does not null-check its argument, so null is accepted
      // and kept.
      this.idfmTrackingListener = idfmTrackingListener;
      return this;
    }

    @Override
    public MockedApplicationComponent build() {
      // Application is the only required input. A builder that never received one fails here with
      // IllegalStateException. idfmTrackingListener is not checked, so it is passed on as null
      // when never set.
      Preconditions.checkBuilderRequirement(application, Application.class);
      // Every call to build() creates a fresh set of modules, so two components never share module
      // instances. The arguments are positional: the modules come first, then the application,
      // then the listener.
      return new DaggerMockedApplicationComponent(
          new MockedSdkIdfmModule(),
          new SdkCoreModule(),
          new MockedFeatureInitializationModule(),
          new FeatureInstallModule(),
          new MockedFeatureSavModule(),
          new FeatureConnectModule(),
          new MockedFeatureCatalogModule(),
          new FeatureDiscoveryModule(),
          new MockedUgapSdkModule(),
          new UgapModule(),
          new TrackingModule(),
          new NavigoConnectModule(),
          application,
          idfmTrackingListener);
    }
  }

  private final class SdkOnBoardingActivitySubcomponentImpl
      implements ActivityModule_BindSdkOnBoardingActivity.SdkOnBoardingActivitySubcomponent {
    /**
     * The activity is null-checked by the factory but not stored. No binding in this subcomponent
     * depends on the activity instance itself.
     */
    private SdkOnBoardingActivitySubcomponentImpl(SdkOnBoardingActivity activity) {}

    private NfcBroadcastReceiver nfcBroadcastReceiver() {
      // Each call builds its own receiver with its own ExceptionHandler. It takes application2,
      // while NfcStatusChecker takes contextProvider, so the two can be given different Context
      // objects.
      return new NfcBroadcastReceiver(application2, new ExceptionHandler());
    }

    private NfcMandatoryDialogTracker nfcMandatoryDialogTracker() {
      return new NfcMandatoryDialogTracker(trackingRepositoryProvider.get());
    }

    private NfcStatusChecker nfcStatusChecker() {
      return new NfcStatusChecker(contextProvider.get());
    }

    private NfcStatusCheckerViewModel nfcStatusCheckerViewModel() {
      // A new checker and a new receiver are built for each view model, so two activities never
      // share NFC status listeners through this path.
      return new NfcStatusCheckerViewModel(nfcStatusChecker(), nfcBroadcastReceiver());
    }

    private PermissionCheckerViewModel permissionCheckerViewModel() {
      return new PermissionCheckerViewModel(permissionUseCase());
    }

    private PermissionReadPhoneDialog permissionReadPhoneDialog() {
      return new PermissionReadPhoneDialog(permissionCheckerViewModel(), permissionReadPhoneTracker());
    }

    private PermissionReadPhoneTracker permissionReadPhoneTracker() {
      return new PermissionReadPhoneTracker(trackingRepositoryProvider.get());
    }

    private PermissionUseCase permissionUseCase() {
      return new PermissionUseCase(permissionRepositoryProvider.get());
    }

    private SdkOnBoardingTracker sdkOnBoardingTracker() {
      return new SdkOnBoardingTracker(trackingRepositoryProvider.get());
    }

    /**
     * The four BaseActivity fields are injected first, then the screen-specific ones. Every value
     * except the provider-backed repositories is a new object for this activity alone.
     */
    private SdkOnBoardingActivity injectSdkOnBoardingActivity(SdkOnBoardingActivity instance) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
      // This NavigationManager is the initialization-package one, written fully qualified because
      // the imported NavigationManager belongs to the install package. A new instance is made for
      // every injection and is not taken from navigationManagerProvider.
      SdkOnBoardingActivity_MembersInjector.injectNavigationManager(instance, new fr.velbemex.sdkidfm.features.initialization.presentation.common.NavigationManager());
      SdkOnBoardingActivity_MembersInjector.injectTracker(instance, sdkOnBoardingTracker());
      // The dialog gets its own PermissionCheckerViewModel and tracker, each built on this call. A
      // second injection of the same activity would replace them with new objects.
      SdkOnBoardingActivity_MembersInjector.injectPermissionReadPhoneDialog(instance, permissionReadPhoneDialog());
      return instance;
    }

    @Override
    public void inject(SdkOnBoardingActivity activity) {
      injectSdkOnBoardingActivity(activity);
    }
  }

  private final class SdkInterstitialActivitySubcomponentImpl
      implements ActivityModule_BindSdkInterstitialActivity.SdkInterstitialActivitySubcomponent {
    private SdkInterstitialActivitySubcomponentImpl(SdkInterstitialActivity activity) {}

    private NfcBroadcastReceiver nfcBroadcastReceiver() {
      return new NfcBroadcastReceiver(application2, new ExceptionHandler());
    }

    private NfcInitialisationUseCase nfcInitialisationUseCase() {
      // The argument order is status repository, local eligibility, then feature flags. All three
      // are read from the component providers at the time the interstitial view model is built.
      return new NfcInitialisationUseCase(nfcSourceTypeStatusRepository.get(), localEligibilityRepository.get(), featureFlagRepository.get());
    }

    private NfcMandatoryDialogTracker nfcMandatoryDialogTracker() {
      return new NfcMandatoryDialogTracker(trackingRepositoryProvider.get());
    }

    private NfcStatusChecker nfcStatusChecker() {
      return new NfcStatusChecker(contextProvider.get());
    }

    private NfcStatusCheckerViewModel nfcStatusCheckerViewModel() {
      return new NfcStatusCheckerViewModel(nfcStatusChecker(), nfcBroadcastReceiver());
    }

    private PermissionCheckerViewModel permissionCheckerViewModel() {
      return new PermissionCheckerViewModel(permissionUseCase());
    }

    private PermissionReadPhoneDialog permissionReadPhoneDialog() {
      return new PermissionReadPhoneDialog(permissionCheckerViewModel(), permissionReadPhoneTracker());
    }

    private PermissionReadPhoneTracker permissionReadPhoneTracker() {
      return new PermissionReadPhoneTracker(trackingRepositoryProvider.get());
    }

    private PermissionUseCase permissionUseCase() {
      return new PermissionUseCase(permissionRepositoryProvider.get());
    }

    private SdkInterstitialTracker sdkInterstitialTracker() {
      return new SdkInterstitialTracker(trackingRepositoryProvider.get());
    }

    private SdkInterstitialViewModel sdkInterstitialViewModel() {
      return new SdkInterstitialViewModel(nfcInitialisationUseCase());
    }

    /**
     * The factory wraps one view model that was already built, so every request made through this
     * factory during one injection gets that same instance.
     */
    private ViewModelFactory<SdkInterstitialViewModel> sdkInterstitialViewModelFactory() {
      return ViewModelFactory_Factory.newInstance(sdkInterstitialViewModel());
    }

    private SdkInterstitialActivity injectSdkInterstitialActivity(SdkInterstitialActivity instance) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
      SdkInterstitialActivity_MembersInjector.injectNavigationManager(instance, new fr.velbemex.sdkidfm.features.initialization.presentation.common.NavigationManager());
      SdkInterstitialActivity_MembersInjector.injectTracker(instance, sdkInterstitialTracker());
      // The interstitial view model is created eagerly during injection, together with its
      // NfcInitialisationUseCase, even if the activity never asks the factory for it.
      SdkInterstitialActivity_MembersInjector.injectViewModelFactory(instance, sdkInterstitialViewModelFactory());
      SdkInterstitialActivity_MembersInjector.injectPermissionReadPhoneDialog(instance, permissionReadPhoneDialog());
      return instance;
    }

    @Override
    public void inject(SdkInterstitialActivity activity) {
      injectSdkInterstitialActivity(activity);
    }
  }

  private final class SdkEntryPointAnchorActivitySubcomponentImpl
      implements ActivityModule_BindSdkEntryPointAnchorActivity
          .SdkEntryPointAnchorActivitySubcomponent {
    private SdkEntryPointAnchorActivitySubcomponentImpl(SdkEntryPointAnchorActivity activity) {}

    private ConnectUseCase connectUseCase() {
      return new ConnectUseCase(connectionRepositoryProvider.get());
    }

    private NfcBroadcastReceiver nfcBroadcastReceiver() {
      return new NfcBroadcastReceiver(application2, new ExceptionHandler());
    }

    private NfcStatusChecker nfcStatusChecker() {
      return new NfcStatusChecker(contextProvider.get());
    }

    private NfcStatusCheckerViewModel nfcStatusCheckerViewModel() {
      return new NfcStatusCheckerViewModel(nfcStatusChecker(), nfcBroadcastReceiver());
    }

    private NfcInitialisationUseCase nfcInitialisationUseCase() {
      return new NfcInitialisationUseCase(nfcSourceTypeStatusRepository.get(), localEligibilityRepository.get(), featureFlagRepository.get());
    }

    private NfcMandatoryDialogTracker nfcMandatoryDialogTracker() {
      return new NfcMandatoryDialogTracker(trackingRepositoryProvider.get());
    }

    private SdkEntryPointAnchorViewModel sdkEntryPointAnchorViewModel() {
      // The anchor view model combines connection and NFC initialisation. Each use case is built
      // new, and the repositories come from the component providers.
      return new SdkEntryPointAnchorViewModel(connectUseCase(), nfcInitialisationUseCase());
    }

    private ViewModelFactory<SdkEntryPointAnchorViewModel>
        sdkEntryPointAnchorViewModelFactory() {
      return ViewModelFactory_Factory.newInstance(sdkEntryPointAnchorViewModel());
    }

    private SdkEntryPointAnchorActivity injectSdkEntryPointAnchorActivity(
        SdkEntryPointAnchorActivity instance) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(
              instance, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(
              instance, nfcStatusCheckerViewModel());
      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
      // The view model factory is injected before the NavigationManager here. The interstitial
      // screen injects its NavigationManager before its view model factory.
      SdkEntryPointAnchorActivity_MembersInjector.injectViewModelFactory(
          instance, sdkEntryPointAnchorViewModelFactory());
      SdkEntryPointAnchorActivity_MembersInjector.injectNavigationManager(instance, new fr.velbemex.sdkidfm.features.initialization.presentation.common.NavigationManager());
      return instance;
    }

    @Override
    public void inject(SdkEntryPointAnchorActivity activity) {
      injectSdkEntryPointAnchorActivity(activity);
    }
  }

  private final class SecureActivitySubcomponentImpl
      implements ActivityModule_BindSecureActivity.SecureActivitySubcomponent {
    private SecureActivitySubcomponentImpl(SecureActivity activity) {}

    private NfcBroadcastReceiver nfcBroadcastReceiver() {
      return new NfcBroadcastReceiver(application2, new ExceptionHandler());
    }

    private NfcMandatoryDialogTracker nfcMandatoryDialogTracker() {
      return new NfcMandatoryDialogTracker(trackingRepositoryProvider.get());
    }

    private NfcStatusChecker nfcStatusChecker() {
      return new NfcStatusChecker(contextProvider.get());
    }

    private NfcStatusCheckerViewModel nfcStatusCheckerViewModel() {
      return new NfcStatusCheckerViewModel(nfcStatusChecker(), nfcBroadcastReceiver());
    }

    private PermissionCheckerViewModel permissionCheckerViewModel() {
      return new PermissionCheckerViewModel(permissionUseCase());
    }

    private PermissionReadPhoneDialog permissionReadPhoneDialog() {
      return new PermissionReadPhoneDialog(permissionCheckerViewModel(), permissionReadPhoneTracker());
    }

    private PermissionReadPhoneTracker permissionReadPhoneTracker() {
      return new PermissionReadPhoneTracker(trackingRepositoryProvider.get());
    }

    private PermissionUseCase permissionUseCase() {
      return new PermissionUseCase(permissionRepositoryProvider.get());
    }

    private SecureTracker secureTracker() {
      return new SecureTracker(trackingRepositoryProvider.get());
    }

    private SecureViewModel secureViewModel() {
      return new SecureViewModel(versionCodeUseCase());
    }

    private VersionCodeUseCase versionCodeUseCase() {
      // Built only for SecureViewModel. The version-code repository comes from the component
      // provider on each call.
      return new VersionCodeUseCase(versionCodeRepository.get());
    }

    private ViewModelFactory<InitializationViewModel> initializationViewModelFactory() {
      return ViewModelFactory_Factory.newInstance(initializationViewModel());
    }

    private ViewModelFactory<SecureViewModel> secureViewModelFactory() {
      return ViewModelFactory_Factory.newInstance(secureViewModel());
    }

    /**
     * Fields are filled from the most general injector to the most specific: BaseActivity first,
     * then InitializationActivity, then SecureActivity. This is the same base-first order the
     * other subcomponents use.
     */
    private SecureActivity injectSecureActivity(SecureActivity instance) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
      // Unlike the three initialization screens, SecureActivity gets the install-package
      // NavigationManager through the component-level provider, not a new instance.
      InitializationActivity_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
      InitializationActivity_MembersInjector.injectViewModelFactory(instance, initializationViewModelFactory());
      InitializationActivity_MembersInjector.injectInitializationTracker(instance, initializationTracker());
      InitializationActivity_MembersInjector.injectPermissionReadPhoneDialog(instance, permissionReadPhoneDialog());
      SecureActivity_MembersInjector.injectTracker(instance, secureTracker());
      // SecureActivity receives two separate view model factories, one for InitializationViewModel
      // and one for SecureViewModel. Each wraps an instance created during this injection.
      SecureActivity_MembersInjector.injectSecureViewModelFactory(instance, secureViewModelFactory());
      return instance;
    }

    @Override
    public void inject(SecureActivity activity) {
      injectSecureActivity(activity);
    }
  }
}
