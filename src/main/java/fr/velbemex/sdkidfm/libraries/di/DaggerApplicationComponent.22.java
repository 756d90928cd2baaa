package fr.velbemex.sdkidfm.libraries.di;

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
import fr.velbemex.sdkidfm.libraries.di.catalog.FeatureCatalogModule;
import fr.velbemex.sdkidfm.libraries.di.connect.FeatureConnectModule;
import fr.velbemex.sdkidfm.libraries.di.core.SdkCoreModule;
import fr.velbemex.sdkidfm.libraries.di.discovery.FeatureDiscoveryModule;
import fr.velbemex.sdkidfm.libraries.di.initialization.FeatureInitializationModule;
import fr.velbemex.sdkidfm.libraries.di.install.FeatureInstallModule;
import fr.velbemex.sdkidfm.libraries.di.navigoconnect.NavigoConnectModule;
import fr.velbemex.sdkidfm.libraries.di.sav.FeatureSavModule;
import fr.velbemex.sdkidfm.libraries.di.sdk.SdkIdfmModule;
import fr.velbemex.sdkidfm.libraries.di.tracking.TrackingModule;
import fr.velbemex.sdkidfm.libraries.di.ugap.UgapModule;
import fr.velbemex.sdkidfm.libraries.di.ugap.UgapSdkModule;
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
 * Root component of the SDK. Repositories and the shared navigation manager are read from the
 * component-level providers below. Each activity subcomponent builds its own use cases, trackers
 * and view models on every call.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<Context> contextProvider;

  private Provider<FeatureFlagRepository> featureFlagRepository;

  private Provider<LocalEligibilityRepository> localEligibilityRepositoryProvider;

  private Provider<NfcSourceTypeStatusRepository> nfcSourceTypeStatusRepositoryProvider;

  private Provider<ActivityModule_BindSecureActivity.SecureActivitySubcomponent.Factory> secureActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindOnBoardingActivity.OnBoardingActivitySubcomponent.Factory> onBoardingActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindInstallErrorActivity.InstallErrorActivitySubcomponent.Factory> installErrorActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindSdkExplanationActivity.SdkExplanationActivitySubcomponent.Factory> sdkExplanationActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindLoadingActivity.LoadingActivitySubcomponent.Factory> loadingActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindSdkOnBoardingActivity.SdkOnBoardingActivitySubcomponent.Factory> sdkOnBoardingActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindSdkInterstitialActivity.SdkInterstitialActivitySubcomponent.Factory> sdkInterstitialActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindSdkEntryPointAnchorActivity.SdkEntryPointAnchorActivitySubcomponent.Factory> sdkEntryPointAnchorActivitySubcomponentFactoryProvider;

  private Provider<PermissionRepository> permissionRepositoryProvider;

  private Provider<ConnectionRepository> connectionRepositoryProvider;

  private Provider<VersionCodeRepository> versionCodeRepository;

  private Provider<TrackingRepository> trackingRepositoryProvider;

  private Provider<NavigationManager> navigationManagerProvider;

  private Provider<UserActivateUseCase> userActivateUseCaseProvider;

  private Provider<ActivityModule_BindTopUpInterstitialActivity.TopupInterstitialActivitySubcomponent.Factory> topupInterstitialActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindTopupEligibilityErrorActivity.TopupEligibilityErrorActivitySubcomponent.Factory> topupEligibilityErrorActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindIncompatibleSubscriptionErrorActivity.SubscriptionErrorActivitySubcomponent.Factory> subscriptionErrorActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindTopupGenericErrorActivity.TopupGenericErrorActivitySubcomponent.Factory> topupGenericErrorActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindSettingsActivity.SettingsActivitySubcomponent.Factory> settingsActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindPhoneErrorActivity.PhoneErrorActivitySubcomponent.Factory> phoneErrorActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindEligibilityErrorActivity.EligibilityErrorActivitySubcomponent.Factory> eligibilityErrorActivitySubcomponentFactoryProvider;

  private final Application application2;

  private final SdkCoreModule sdkCoreModule;

  /**
   * Injector for SecureActivity. It fills three layers of members: BaseActivity, then
   * InitializationActivity, then SecureActivity. None of the helper methods caches its result, so
   * every call builds a new object graph.
   */
  private final class SecureActivitySubcomponentImpl implements ActivityModule_BindSecureActivity.SecureActivitySubcomponent {
    /**
     * Wraps one SecureViewModel that is constructed here, at injection time. Each injection
     * therefore gets its own view model instance inside its factory.
     */
    private ViewModelFactory<SecureViewModel> secureViewModelFactory() {
      return ViewModelFactory_Factory.<SecureViewModel>newInstance(secureViewModel());
    }

    private ViewModelFactory<InitializationViewModel> initializationViewModelFactory() {
      return ViewModelFactory_Factory.<InitializationViewModel>newInstance(initializationViewModel());
    }

    /**
     * A new use case on every call. Only the repository beneath it comes from the component-wide
     * provider.
     */
    private VersionCodeUseCase versionCodeUseCase() {
      return new VersionCodeUseCase(DaggerApplicationComponent.this.versionCodeRepository.get());
    }

    private PermissionUseCase permissionUseCase() {
      return new PermissionUseCase(DaggerApplicationComponent.this.permissionRepositoryProvider.get());
    }

    /**
     * Built from the component's Context provider. NfcBroadcastReceiver, by contrast, takes the
     * Application directly.
     */
    private NfcStatusChecker nfcStatusChecker() {
      return new NfcStatusChecker(DaggerApplicationComponent.this.contextProvider.get());
    }

    private PermissionCheckerViewModel permissionCheckerViewModel() {
      return new PermissionCheckerViewModel(permissionUseCase());
    }

    private NfcStatusCheckerViewModel nfcStatusCheckerViewModel() {
      return new NfcStatusCheckerViewModel(nfcStatusChecker(), nfcBroadcastReceiver());
    }

    private SecureViewModel secureViewModel() {
      return new SecureViewModel(versionCodeUseCase());
    }

    private SecureTracker secureTracker() {
      return new SecureTracker(DaggerApplicationComponent.this.trackingRepositoryProvider.get());
    }

    private PermissionReadPhoneTracker permissionReadPhoneTracker() {
      return new PermissionReadPhoneTracker(DaggerApplicationComponent.this.trackingRepositoryProvider.get());
    }

    private PermissionReadPhoneDialog permissionReadPhoneDialog() {
      return new PermissionReadPhoneDialog(permissionCheckerViewModel(), permissionReadPhoneTracker());
    }

    /**
     * The order follows the class hierarchy, from base class members down to SecureActivity's own.
     * Each helper call makes a fresh instance, so the two PermissionUseCase paths never share one
     * object. The NavigationManager here is the install-feature type taken from the component
     * provider. It is not the per-activity initialization type used by the other subcomponents.
     */
    private SecureActivity injectSecureActivity(SecureActivity instance) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
      // A new handler per activity. It is a different instance from the one passed to the NFC
      // broadcast receiver.
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
      InitializationActivity_MembersInjector.injectNavigationManager(instance, DaggerApplicationComponent.this.navigationManagerProvider.get());
      InitializationActivity_MembersInjector.injectViewModelFactory(instance, initializationViewModelFactory());
      InitializationActivity_MembersInjector.injectInitializationTracker(instance, initializationTracker());
      InitializationActivity_MembersInjector.injectPermissionReadPhoneDialog(instance, permissionReadPhoneDialog());
      SecureActivity_MembersInjector.injectTracker(instance, secureTracker());
      SecureActivity_MembersInjector.injectSecureViewModelFactory(instance, secureViewModelFactory());
      return instance;
    }

    @Override
    public void inject(SecureActivity activity) {
      injectSecureActivity(activity);
    }

    /**
     * The activity argument is accepted but not kept. The factory has already checked that it is
     * non-null.
     */
    private SecureActivitySubcomponentImpl(SecureActivity activity) {}
  }

  private final class SecureActivitySubcomponentFactory implements ActivityModule_BindSecureActivity.SecureActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindSecureActivity.SecureActivitySubcomponent create(SecureActivity secureActivity) {
      // Rejects a null activity with a NullPointerException before any subcomponent exists.
      Preconditions.checkNotNull(secureActivity);
      return new SecureActivitySubcomponentImpl(secureActivity);
    }
  }

  /**
   * Injector for SdkInterstitialActivity. It covers the BaseActivity members plus navigation,
   * tracking, the view model factory and the read-phone permission dialog.
   */
  private final class SdkInterstitialActivitySubcomponentImpl implements ActivityModule_BindSdkInterstitialActivity.SdkInterstitialActivitySubcomponent {
    /**
     * Receives the Application and its own ExceptionHandler. A new receiver is made each time the
     * NFC status view model is built.
     */
    private NfcBroadcastReceiver nfcBroadcastReceiver() {
      return new NfcBroadcastReceiver(DaggerApplicationComponent.this.application2, new ExceptionHandler());
    }

    private NfcMandatoryDialogTracker nfcMandatoryDialogTracker() {
      return new NfcMandatoryDialogTracker(DaggerApplicationComponent.this.trackingRepositoryProvider.get());
    }

    private ViewModelFactory<SdkInterstitialViewModel> sdkInterstitialViewModelFactory() {
      return ViewModelFactory_Factory.<SdkInterstitialViewModel>newInstance(sdkInterstitialViewModel());
    }

    private PermissionUseCase permissionUseCase() {
      return new PermissionUseCase(DaggerApplicationComponent.this.permissionRepositoryProvider.get());
    }

    private NfcStatusChecker nfcStatusChecker() {
      return new NfcStatusChecker(DaggerApplicationComponent.this.contextProvider.get());
    }

    private PermissionCheckerViewModel permissionCheckerViewModel() {
      return new PermissionCheckerViewModel(permissionUseCase());
    }

    private NfcStatusCheckerViewModel nfcStatusCheckerViewModel() {
      return new NfcStatusCheckerViewModel(nfcStatusChecker(), nfcBroadcastReceiver());
    }

    /**
     * Argument order matters to the constructor: NFC source-type status, then local eligibility,
     * then feature flags. All three come from component-level providers.
     */
    private NfcInitialisationUseCase nfcInitialisationUseCase() {
      return new NfcInitialisationUseCase(DaggerApplicationComponent.this.nfcSourceTypeStatusRepositoryProvider.get(), DaggerApplicationComponent.this.localEligibilityRepositoryProvider.get(), DaggerApplicationComponent.this.featureFlagRepository.get());
    }

    private SdkInterstitialViewModel sdkInterstitialViewModel() {
      return new SdkInterstitialViewModel(nfcInitialisationUseCase());
    }

    private SdkInterstitialTracker sdkInterstitialTracker() {
      return new SdkInterstitialTracker(DaggerApplicationComponent.this.trackingRepositoryProvider.get());
    }

    private PermissionReadPhoneTracker permissionReadPhoneTracker() {
      return new PermissionReadPhoneTracker(DaggerApplicationComponent.this.trackingRepositoryProvider.get());
    }

    private PermissionReadPhoneDialog permissionReadPhoneDialog() {
      return new PermissionReadPhoneDialog(permissionCheckerViewModel(), permissionReadPhoneTracker());
    }

    /**
     * The BaseActivity members are injected first, then the interstitial-specific ones.
     */
    private SdkInterstitialActivity injectSdkInterstitialActivity(SdkInterstitialActivity instance) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
      // The name is fully qualified because the imported NavigationManager is a different class
      // from the install feature. A new instance is created for every injection rather than taken
      // from the component provider.
      SdkInterstitialActivity_MembersInjector.injectNavigationManager(instance, new fr.velbemex.sdkidfm.features.initialization.presentation.common.NavigationManager());
      SdkInterstitialActivity_MembersInjector.injectTracker(instance, sdkInterstitialTracker());
      SdkInterstitialActivity_MembersInjector.injectViewModelFactory(instance, sdkInterstitialViewModelFactory());
      SdkInterstitialActivity_MembersInjector.injectPermissionReadPhoneDialog(instance, permissionReadPhoneDialog());
      return instance;
    }

    @Override
    public void inject(SdkInterstitialActivity activity) {
      injectSdkInterstitialActivity(activity);
    }

    /**
     * The activity argument is accepted but not stored.
     */
    private SdkInterstitialActivitySubcomponentImpl(SdkInterstitialActivity activity) {}
  }

  private final class SdkInterstitialActivitySubcomponentFactory implements ActivityModule_BindSdkInterstitialActivity.SdkInterstitialActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindSdkInterstitialActivity.SdkInterstitialActivitySubcomponent create(SdkInterstitialActivity sdkInterstitialActivity) {
      // A null activity fails here, before the subcomponent is built.
      Preconditions.checkNotNull(sdkInterstitialActivity);
      return new SdkInterstitialActivitySubcomponentImpl(sdkInterstitialActivity);
    }
  }

  /**
   * Injector for SdkOnBoardingActivity. Unlike the interstitial, it injects no view model factory.
   * It gets only the BaseActivity members, navigation, a tracker and the permission dialog.
   */
  private final class SdkOnBoardingActivitySubcomponentImpl implements ActivityModule_BindSdkOnBoardingActivity.SdkOnBoardingActivitySubcomponent {
    private NfcBroadcastReceiver nfcBroadcastReceiver() {
      return new NfcBroadcastReceiver(DaggerApplicationComponent.this.application2, new ExceptionHandler());
    }

    private NfcMandatoryDialogTracker nfcMandatoryDialogTracker() {
      return new NfcMandatoryDialogTracker(DaggerApplicationComponent.this.trackingRepositoryProvider.get());
    }

    private PermissionUseCase permissionUseCase() {
      return new PermissionUseCase(DaggerApplicationComponent.this.permissionRepositoryProvider.get());
    }

    private NfcStatusChecker nfcStatusChecker() {
      return new NfcStatusChecker(DaggerApplicationComponent.this.contextProvider.get());
    }

    private PermissionCheckerViewModel permissionCheckerViewModel() {
      return new PermissionCheckerViewModel(permissionUseCase());
    }

    private NfcStatusCheckerViewModel nfcStatusCheckerViewModel() {
      return new NfcStatusCheckerViewModel(nfcStatusChecker(), nfcBroadcastReceiver());
    }

    private SdkOnBoardingTracker sdkOnBoardingTracker() {
      return new SdkOnBoardingTracker(DaggerApplicationComponent.this.trackingRepositoryProvider.get());
    }

    private PermissionReadPhoneTracker permissionReadPhoneTracker() {
      return new PermissionReadPhoneTracker(DaggerApplicationComponent.this.trackingRepositoryProvider.get());
    }

    private PermissionReadPhoneDialog permissionReadPhoneDialog() {
      return new PermissionReadPhoneDialog(permissionCheckerViewModel(), permissionReadPhoneTracker());
    }

    /**
     * Base members first, then onboarding members. Every collaborator is created anew for this one
     * activity instance.
     */
    private SdkOnBoardingActivity injectSdkOnBoardingActivity(SdkOnBoardingActivity instance) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
      // A per-injection instance of the initialization-feature NavigationManager. It is not the
      // component-scoped install NavigationManager.
      SdkOnBoardingActivity_MembersInjector.injectNavigationManager(instance, new fr.velbemex.sdkidfm.features.initialization.presentation.common.NavigationManager());
      SdkOnBoardingActivity_MembersInjector.injectTracker(instance, sdkOnBoardingTracker());
      SdkOnBoardingActivity_MembersInjector.injectPermissionReadPhoneDialog(instance, permissionReadPhoneDialog());
      return instance;
    }

    @Override
    public void inject(SdkOnBoardingActivity activity) {
      injectSdkOnBoardingActivity(activity);
    }

    /**
     * The activity argument is accepted but not stored.
     */
    private SdkOnBoardingActivitySubcomponentImpl(SdkOnBoardingActivity activity) {}
  }

  private final class SdkOnBoardingActivitySubcomponentFactory implements ActivityModule_BindSdkOnBoardingActivity.SdkOnBoardingActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindSdkOnBoardingActivity.SdkOnBoardingActivitySubcomponent create(SdkOnBoardingActivity sdkOnBoardingActivity) {
      // A null activity fails here, before the subcomponent is built.
      Preconditions.checkNotNull(sdkOnBoardingActivity);
      return new SdkOnBoardingActivitySubcomponentImpl(sdkOnBoardingActivity);
    }
  }

  /**
   * Injector for SdkEntryPointAnchorActivity. It gets no read-phone permission dialog, so no
   * PermissionUseCase is built on this path.
   */
  private final class SdkEntryPointAnchorActivitySubcomponentImpl implements ActivityModule_BindSdkEntryPointAnchorActivity.SdkEntryPointAnchorActivitySubcomponent {
    private NfcBroadcastReceiver nfcBroadcastReceiver() {
      return new NfcBroadcastReceiver(DaggerApplicationComponent.this.application2, new ExceptionHandler());
    }

    private NfcMandatoryDialogTracker nfcMandatoryDialogTracker() {
      return new NfcMandatoryDialogTracker(DaggerApplicationComponent.this.trackingRepositoryProvider.get());
    }

    /**
     * The anchor view model is constructed here and wrapped at injection time.
     */
    private ViewModelFactory<SdkEntryPointAnchorViewModel> sdkEntryPointAnchorViewModelFactory() {
      return ViewModelFactory_Factory.<SdkEntryPointAnchorViewModel>newInstance(sdkEntryPointAnchorViewModel());
    }

    private ConnectUseCase connectUseCase() {
      return new ConnectUseCase(DaggerApplicationComponent.this.connectionRepositoryProvider.get());
    }

    /**
     * This builds the same three-repository use case as the interstitial path, but as a separate
     * instance.
     */
    private NfcInitialisationUseCase nfcInitialisationUseCase() {
      return new NfcInitialisationUseCase(DaggerApplicationComponent.this.nfcSourceTypeStatusRepositoryProvider.get(), DaggerApplicationComponent.this.localEligibilityRepositoryProvider.get(), DaggerApplicationComponent.this.featureFlagRepository.get());
    }

    private NfcStatusChecker nfcStatusChecker() {
      return new NfcStatusChecker(DaggerApplicationComponent.this.contextProvider.get());
    }

    private NfcStatusCheckerViewModel nfcStatusCheckerViewModel() {
      return new NfcStatusCheckerViewModel(nfcStatusChecker(), nfcBroadcastReceiver());
    }

    /**
     * Argument order: the connection use case first, then the NFC initialisation use case.
     */
    private SdkEntryPointAnchorViewModel sdkEntryPointAnchorViewModel() {
      return new SdkEntryPointAnchorViewModel(connectUseCase(), nfcInitialisationUseCase());
    }

    /**
     * Base members first. Here the view model factory is injected before navigation, the reverse
     * of the interstitial order. The two calls are independent of each other.
     */
    private SdkEntryPointAnchorActivity injectSdkEntryPointAnchorActivity(SdkEntryPointAnchorActivity instance) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
      SdkEntryPointAnchorActivity_MembersInjector.injectViewModelFactory(instance, sdkEntryPointAnchorViewModelFactory());
      SdkEntryPointAnchorActivity_MembersInjector.injectNavigationManager(instance, new fr.velbemex.sdkidfm.features.initialization.presentation.common.NavigationManager());
      return instance;
    }

    @Override
    public void inject(SdkEntryPointAnchorActivity activity) {
      injectSdkEntryPointAnchorActivity(activity);
    }

    /**
     * The activity argument is accepted but not stored.
     */
    private SdkEntryPointAnchorActivitySubcomponentImpl(SdkEntryPointAnchorActivity activity) {}
  }

  private final class SdkEntryPointAnchorActivitySubcomponentFactory implements ActivityModule_BindSdkEntryPointAnchorActivity.SdkEntryPointAnchorActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindSdkEntryPointAnchorActivity.SdkEntryPointAnchorActivitySubcomponent create(
        SdkEntryPointAnchorActivity sdkEntryPointAnchorActivity) {
      // A null activity fails here, before the subcomponent is built.
      Preconditions.checkNotNull(sdkEntryPointAnchorActivity);
      return new SdkEntryPointAnchorActivitySubcomponentImpl(sdkEntryPointAnchorActivity);
    }
  }

  /**
   * Collects the inputs for one component. Only the Application is required.
   */
  private static final class ApplicationBuilder implements ApplicationComponent.Builder {
    private Application application;

    private IdfmTrackingListener idfmTrackingListener;

    @Override
    public ApplicationBuilder application(Application application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public ApplicationBuilder idfmTrackingListener(IdfmTrackingListener idfmTrackingListener) {
      this.idfmTrackingListener = idfmTrackingListener;
      return this;
    }

    @Override
    public ApplicationComponent build() {
      Preconditions.checkBuilderRequirement(application, Application.class);
      // The module arguments are fixed in this order, followed by the Application and the
      // listener, and must match the component constructor's parameter list.
      return new DaggerApplicationComponent(new SdkIdfmModule(), new SdkCoreModule(), new FeatureInitializationModule(), new FeatureInstallModule(), new FeatureSavModule(), new FeatureConnectModule(), new FeatureCatalogModule(), new FeatureDiscoveryModule(), new UgapSdkModule(), new UgapModule(), new TrackingModule(), new NavigoConnectModule(), application, idfmTrackingListener);
    }
  }
}
