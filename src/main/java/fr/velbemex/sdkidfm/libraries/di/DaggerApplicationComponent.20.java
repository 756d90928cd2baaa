package fr.velbemex.sdkidfm.libraries.di;

import android.app.Application;
import android.content.Context;
import dagger.internal.Preconditions;
import fr.velbemex.sdkidfm.domains.install.InitializeUseCase;
import fr.velbemex.sdkidfm.features.initialization.presentation.sdkexplanation.SdkExplanationActivity;
import fr.velbemex.sdkidfm.features.initialization.presentation.sdkexplanation.SdkExplanationActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.initialization.presentation.sdkexplanation.SdkExplanationTracker;
import fr.velbemex.sdkidfm.features.initialization.presentation.sdkexplanation.SdkExplanationViewModel;
import fr.velbemex.sdkidfm.features.install.presentation.common.NavigationManager;
import fr.velbemex.sdkidfm.features.install.presentation.demat.common.InitializationActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.install.presentation.demat.common.InitializationViewModel;
import fr.velbemex.sdkidfm.features.install.presentation.demat.error.phone.PhoneErrorActivity;
import fr.velbemex.sdkidfm.features.install.presentation.demat.error.phone.PhoneErrorActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.install.presentation.demat.error.phone.PhoneErrorTracker;
import fr.velbemex.sdkidfm.features.install.presentation.demat.error.phone.PhoneErrorViewModel;
import fr.velbemex.sdkidfm.features.install.presentation.demat.error.subscription.SubscriptionErrorActivity;
import fr.velbemex.sdkidfm.features.install.presentation.demat.error.subscription.SubscriptionErrorActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.install.presentation.demat.error.subscription.SubscriptionErrorTracker;
import fr.velbemex.sdkidfm.features.install.presentation.demat.error.subscription.SubscriptionErrorViewModel;
import fr.velbemex.sdkidfm.features.install.presentation.demat.finish.InstallationSuccessActivity;
import fr.velbemex.sdkidfm.features.install.presentation.demat.finish.InstallationSuccessActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.install.presentation.demat.finish.InstallationSuccessTracker;
import fr.velbemex.sdkidfm.features.install.presentation.demat.finish.InstallationSuccessViewModel;
import fr.velbemex.sdkidfm.features.install.presentation.topup.error.TopupEligibilityErrorActivity;
import fr.velbemex.sdkidfm.features.install.presentation.topup.error.TopupEligibilityErrorActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.install.presentation.topup.error.TopupEligibilityErrorTracker;
import fr.velbemex.sdkidfm.libraries.connect.domain.connection.ConnectUseCase;
import fr.velbemex.sdkidfm.libraries.connect.domain.connection.ConnectionRepository;
import fr.velbemex.sdkidfm.libraries.connect.domain.userphoto.UserPhotoRepository;
import fr.velbemex.sdkidfm.libraries.connect.domain.userphoto.UserPhotoUseCase;
import fr.velbemex.sdkidfm.libraries.di.core.SdkCoreModule;
import fr.velbemex.sdkidfm.libraries.logging.ExceptionHandler;
import fr.velbemex.sdkidfm.libraries.mock.ui.settings.SettingsActivity;
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.NfcStatusResultWithFailure;
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.NfcInitializationRepository;
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.SeSupportTypeRepository;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.NfcResultMapper;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.UgapNfcServiceResponse;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.status.UgapNfcStatusRepository;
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
import fr.velbemex.sdkidfm.libraries.tracking.domain.TrackingRepository;

import javax.inject.Provider;

/**
 * Dagger component implementing ApplicationComponent. It holds application-wide bindings as
 * Provider fields and defines one nested subcomponent per activity, each with a factory. The
 * subcomponents build their helpers afresh on every call and reach back into this outer instance
 * only for the shared providers and the application.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * The Application instance is handed straight to every NfcBroadcastReceiver. NfcStatusChecker
   * instead takes its Context from contextProvider, so the two can receive different Context
   * objects.
   */
  private final Application application2;

  private final SdkCoreModule sdkCoreModule;

  /**
   * Provider fields are read through get() at each use. Whether repeated reads return the same
   * object depends on how each provider is bound, not on the code in this class.
   */
  private Provider<PermissionRepository> permissionRepositoryProvider;

  private Provider<NavigationManager> navigationManagerProvider;

  private Provider<Context> contextProvider;

  private Provider<NfcInitializationRepository> nfcInitializationRepositoryProvider;

  private Provider<SeSupportTypeRepository> seSupportTypeRepositoryProvider;

  private Provider<TrackingRepository> trackingRepositoryProvider;

  private Provider<UserPhotoRepository> userPhotoRepository;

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

  private Provider<ConnectionRepository> connectionRepositoryProvider;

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

  private Provider<ActivityModule_BindInstallationSuccessActivity.InstallationSuccessActivitySubcomponent.Factory>
      installationSuccessActivitySubcomponentFactoryProvider;

  private Provider<NfcResultMapper<UgapNfcServiceResponse, NfcStatusResultWithFailure>>
      nfcStatusResultWithFailureMapper;

  private Provider<UgapNfcStatusRepository> ugapNfcStatusRepository;

  /**
   * Subcomponent for InstallationSuccessActivity. Besides the base activity members, it fills the
   * InitializationActivity members, because the activity is injected through
   * InitializationActivity_MembersInjector as well as its own injector.
   */
  private final class InstallationSuccessActivityComponent implements ActivityModule_BindInstallationSuccessActivity.InstallationSuccessActivitySubcomponent {
    /**
     * The activity instance is accepted only to satisfy the factory contract. It is not stored,
     * and the activity is passed again to inject().
     */
    private InstallationSuccessActivityComponent(InstallationSuccessActivity instance) {
    }

    @Override
    public void inject(InstallationSuccessActivity activity) {
      injectInstallationSuccessActivity(activity);
    }

    private InitializeUseCase initializeUseCase() {
      return new InitializeUseCase(DaggerApplicationComponent.this.nfcInitializationRepositoryProvider.get(), DaggerApplicationComponent.this.seSupportTypeRepositoryProvider.get());
    }

    private InstallationSuccessTracker installationSuccessTracker() {
      return new InstallationSuccessTracker(DaggerApplicationComponent.this.trackingRepositoryProvider.get());
    }

    /**
     * This calls installationSuccessTracker() again, so the view model's tracker is a different
     * object from the one injected into the activity. Both wrap whatever
     * trackingRepositoryProvider returns.
     */
    private InstallationSuccessViewModel installationSuccessViewModel() {
      return new InstallationSuccessViewModel(installationSuccessTracker(), DaggerApplicationComponent.this.seSupportTypeRepositoryProvider.get());
    }

    /**
     * A new receiver and a new ExceptionHandler are created for each injected activity. The
     * handler is also separate from the one injected into the activity itself.
     */
    private NfcBroadcastReceiver nfcBroadcastReceiver() {
      return new NfcBroadcastReceiver(DaggerApplicationComponent.this.application2, new ExceptionHandler());
    }

    private NfcMandatoryDialogTracker nfcMandatoryDialogTracker() {
      return new NfcMandatoryDialogTracker(DaggerApplicationComponent.this.trackingRepositoryProvider.get());
    }

    /**
     * Each call creates a new checker. Nothing here is cached between activities or between
     * repeated injections of the same activity.
     */
    private NfcStatusChecker nfcStatusChecker() {
      return new NfcStatusChecker(DaggerApplicationComponent.this.contextProvider.get());
    }

    private NfcStatusCheckerViewModel nfcStatusCheckerViewModel() {
      return new NfcStatusCheckerViewModel(nfcStatusChecker(), nfcBroadcastReceiver());
    }

    private PermissionCheckerViewModel permissionCheckerViewModel() {
      return new PermissionCheckerViewModel(permissionUseCase());
    }

    /**
     * The dialog gets its own PermissionCheckerViewModel and PermissionUseCase. Nothing here
     * shares that state with other screens.
     */
    private PermissionReadPhoneDialog permissionReadPhoneDialog() {
      return new PermissionReadPhoneDialog(permissionCheckerViewModel(), permissionReadPhoneTracker());
    }

    private PermissionReadPhoneTracker permissionReadPhoneTracker() {
      return new PermissionReadPhoneTracker(DaggerApplicationComponent.this.trackingRepositoryProvider.get());
    }

    private PermissionUseCase permissionUseCase() {
      return new PermissionUseCase(DaggerApplicationComponent.this.permissionRepositoryProvider.get());
    }

    private ViewModelFactory<InitializationViewModel> viewModelFactoryOfInitializationViewModel(
        ) {
      return ViewModelFactory_Factory.newInstance(initializationViewModel());
    }

    private ViewModelFactory<InstallationSuccessViewModel> viewModelFactoryOfInstallationSuccessViewModel(
        ) {
      return ViewModelFactory_Factory.newInstance(installationSuccessViewModel());
    }

    /**
     * Members are set from the most general type down: BaseActivity first, then
     * InitializationActivity, then InstallationSuccessActivity. Keep this order so base-class
     * fields are populated before the more specific ones are assigned.
     */
    private InstallationSuccessActivity injectInstallationSuccessActivity(
        InstallationSuccessActivity instance) {
      // Each helper method is called once per field, so every inject() call gives this activity
      // new trackers, view models and checkers.
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
      // This screen takes the navigation manager from the shared provider, unlike
      // SdkExplanationActivity, which gets a new instance of a different NavigationManager class.
      InitializationActivity_MembersInjector.injectNavigationManager(instance, DaggerApplicationComponent.this.navigationManagerProvider.get());
      InitializationActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfInitializationViewModel());
      InitializationActivity_MembersInjector.injectInitializationTracker(instance, initializationTracker());
      InitializationActivity_MembersInjector.injectPermissionReadPhoneDialog(instance, permissionReadPhoneDialog());
      InstallationSuccessActivity_MembersInjector.injectTracker(instance, installationSuccessTracker());
      // The factory wraps a view model that is built eagerly here. It is not deferred until the
      // activity asks the factory for it.
      InstallationSuccessActivity_MembersInjector.injectInstallationFinishViewModelFactory(instance, viewModelFactoryOfInstallationSuccessViewModel());
      return instance;
    }
  }

  /**
   * Factory for the InstallationSuccessActivity subcomponent. Every create() call returns a new
   * subcomponent, and nothing is reused across activity instances.
   */
  private final class InstallationSuccessSubcomponentFactory implements ActivityModule_BindInstallationSuccessActivity.InstallationSuccessActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindInstallationSuccessActivity.InstallationSuccessActivitySubcomponent create(
        InstallationSuccessActivity instance) {
      // The component ignores the instance, but a null activity still fails here with a
      // NullPointerException rather than later during injection. The same check appears in every
      // factory below.
      Preconditions.checkNotNull(instance);
      return new InstallationSuccessActivityComponent(instance);
    }
  }

  /**
   * Subcomponent for PhoneErrorActivity. It fills the four BaseActivity members, then a tracker, a
   * view model factory and the shared navigation manager.
   */
  private final class PhoneErrorSubcomponent implements ActivityModule_BindPhoneErrorActivity.PhoneErrorActivitySubcomponent {
    private PhoneErrorSubcomponent(PhoneErrorActivity instance) {
    }

    @Override
    public void inject(PhoneErrorActivity activity) {
      injectPhoneErrorActivity(activity);
    }

    private NfcBroadcastReceiver nfcBroadcastReceiver() {
      return new NfcBroadcastReceiver(DaggerApplicationComponent.this.application2, new ExceptionHandler());
    }

    private NfcMandatoryDialogTracker nfcMandatoryDialogTracker() {
      return new NfcMandatoryDialogTracker(DaggerApplicationComponent.this.trackingRepositoryProvider.get());
    }

    private NfcStatusChecker nfcStatusChecker() {
      return new NfcStatusChecker(DaggerApplicationComponent.this.contextProvider.get());
    }

    private NfcStatusCheckerViewModel nfcStatusCheckerViewModel() {
      return new NfcStatusCheckerViewModel(nfcStatusChecker(), nfcBroadcastReceiver());
    }

    private PhoneErrorTracker phoneErrorTracker() {
      return new PhoneErrorTracker(DaggerApplicationComponent.this.trackingRepositoryProvider.get());
    }

    /**
     * PhoneErrorViewModel has no constructor dependencies, so a new bare instance is wrapped each
     * time.
     */
    private ViewModelFactory<PhoneErrorViewModel> viewModelFactoryOfPhoneErrorViewModel() {
      return ViewModelFactory_Factory.newInstance(new PhoneErrorViewModel());
    }

    /**
     * The base members are set before the PhoneErrorActivity members, following the same
     * most-general-first order as the other injectors.
     */
    private PhoneErrorActivity injectPhoneErrorActivity(PhoneErrorActivity instance) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
      PhoneErrorActivity_MembersInjector.injectTracker(instance, phoneErrorTracker());
      PhoneErrorActivity_MembersInjector.injectPhoneErrorViewModelFactory(instance, viewModelFactoryOfPhoneErrorViewModel());
      PhoneErrorActivity_MembersInjector.injectNavigationManager(instance, DaggerApplicationComponent.this.navigationManagerProvider.get());
      return instance;
    }
  }

  private final class PhoneErrorSubcomponentFactory implements ActivityModule_BindPhoneErrorActivity.PhoneErrorActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindPhoneErrorActivity.PhoneErrorActivitySubcomponent create(
        PhoneErrorActivity instance) {
      Preconditions.checkNotNull(instance);
      return new PhoneErrorSubcomponent(instance);
    }
  }

  /**
   * Subcomponent for SubscriptionErrorActivity. Its wiring matches PhoneErrorSubcomponent except
   * for the tracker and view model types.
   */
  private final class SubscriptionErrorSubcomponent implements ActivityModule_BindIncompatibleSubscriptionErrorActivity.SubscriptionErrorActivitySubcomponent {
    private SubscriptionErrorSubcomponent(SubscriptionErrorActivity instance) {
    }

    @Override
    public void inject(SubscriptionErrorActivity activity) {
      injectSubscriptionErrorActivity(activity);
    }

    private NfcBroadcastReceiver nfcBroadcastReceiver() {
      return new NfcBroadcastReceiver(DaggerApplicationComponent.this.application2, new ExceptionHandler());
    }

    private NfcMandatoryDialogTracker nfcMandatoryDialogTracker() {
      return new NfcMandatoryDialogTracker(DaggerApplicationComponent.this.trackingRepositoryProvider.get());
    }

    private NfcStatusChecker nfcStatusChecker() {
      return new NfcStatusChecker(DaggerApplicationComponent.this.contextProvider.get());
    }

    private NfcStatusCheckerViewModel nfcStatusCheckerViewModel() {
      return new NfcStatusCheckerViewModel(nfcStatusChecker(), nfcBroadcastReceiver());
    }

    private SubscriptionErrorTracker subscriptionErrorTracker() {
      return new SubscriptionErrorTracker(DaggerApplicationComponent.this.trackingRepositoryProvider.get());
    }

    private ViewModelFactory<SubscriptionErrorViewModel> viewModelFactoryOfSubscriptionErrorViewModel(
        ) {
      return ViewModelFactory_Factory.newInstance(new SubscriptionErrorViewModel());
    }

    private SubscriptionErrorActivity injectSubscriptionErrorActivity(
        SubscriptionErrorActivity instance) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
      SubscriptionErrorActivity_MembersInjector.injectTracker(instance, subscriptionErrorTracker());
      SubscriptionErrorActivity_MembersInjector.injectSubscriptionErrorViewModelFactory(instance, viewModelFactoryOfSubscriptionErrorViewModel());
      SubscriptionErrorActivity_MembersInjector.injectNavigationManager(instance, DaggerApplicationComponent.this.navigationManagerProvider.get());
      return instance;
    }
  }

  private final class SubscriptionErrorSubcomponentFactory implements ActivityModule_BindIncompatibleSubscriptionErrorActivity.SubscriptionErrorActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindIncompatibleSubscriptionErrorActivity.SubscriptionErrorActivitySubcomponent create(
        SubscriptionErrorActivity instance) {
      Preconditions.checkNotNull(instance);
      return new SubscriptionErrorSubcomponent(instance);
    }
  }

  /**
   * Subcomponent for SdkExplanationActivity. It is the only one here that builds use cases over
   * the connection and user photo repositories.
   */
  private final class SdkExplanationSubcomponent implements ActivityModule_BindSdkExplanationActivity.SdkExplanationActivitySubcomponent {
    private SdkExplanationSubcomponent(SdkExplanationActivity instance) {
    }

    @Override
    public void inject(SdkExplanationActivity activity) {
      injectSdkExplanationActivity(activity);
    }

    private ConnectUseCase connectUseCase() {
      return new ConnectUseCase(DaggerApplicationComponent.this.connectionRepositoryProvider.get());
    }

    private NfcBroadcastReceiver nfcBroadcastReceiver() {
      return new NfcBroadcastReceiver(DaggerApplicationComponent.this.application2, new ExceptionHandler());
    }

    private NfcMandatoryDialogTracker nfcMandatoryDialogTracker() {
      return new NfcMandatoryDialogTracker(DaggerApplicationComponent.this.trackingRepositoryProvider.get());
    }

    private NfcStatusChecker nfcStatusChecker() {
      return new NfcStatusChecker(DaggerApplicationComponent.this.contextProvider.get());
    }

    private NfcStatusCheckerViewModel nfcStatusCheckerViewModel() {
      return new NfcStatusCheckerViewModel(nfcStatusChecker(), nfcBroadcastReceiver());
    }

    private SdkExplanationTracker sdkExplanationTracker() {
      return new SdkExplanationTracker(DaggerApplicationComponent.this.trackingRepositoryProvider.get());
    }

    private UserPhotoUseCase userPhotoUseCase() {
      return new UserPhotoUseCase(DaggerApplicationComponent.this.userPhotoRepository.get());
    }

    /**
     * The view model receives new ConnectUseCase and UserPhotoUseCase objects. Only the
     * repositories behind them come from the outer providers.
     */
    private SdkExplanationViewModel sdkExplanationViewModel() {
      return new SdkExplanationViewModel(connectUseCase(), userPhotoUseCase());
    }

    private ViewModelFactory<SdkExplanationViewModel> viewModelFactoryOfSdkExplanationViewModel(
        ) {
      return ViewModelFactory_Factory.newInstance(sdkExplanationViewModel());
    }

    private SdkExplanationActivity injectSdkExplanationActivity(SdkExplanationActivity instance) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
      // This is written with its full package name because the imported NavigationManager is a
      // different class from the install feature. The instance is created here rather than taken
      // from navigationManagerProvider.
      SdkExplanationActivity_MembersInjector.injectNavigationManager(instance, new fr.velbemex.sdkidfm.features.initialization.presentation.common.NavigationManager());
      SdkExplanationActivity_MembersInjector.injectTracker(instance, sdkExplanationTracker());
      SdkExplanationActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfSdkExplanationViewModel());
      return instance;
    }
  }

  private final class SdkExplanationSubcomponentFactory implements ActivityModule_BindSdkExplanationActivity.SdkExplanationActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindSdkExplanationActivity.SdkExplanationActivitySubcomponent create(
        SdkExplanationActivity instance) {
      Preconditions.checkNotNull(instance);
      return new SdkExplanationSubcomponent(instance);
    }
  }

  /**
   * Subcomponent for SettingsActivity. It sets only the BaseActivity members, with no tracker,
   * view model factory or navigation manager.
   */
  private final class SettingsSubcomponent implements ActivityModule_BindSettingsActivity.SettingsActivitySubcomponent {
    private SettingsSubcomponent(SettingsActivity instance) {
    }

    @Override
    public void inject(SettingsActivity activity) {
      injectSettingsActivity(activity);
    }

    private NfcBroadcastReceiver nfcBroadcastReceiver() {
      return new NfcBroadcastReceiver(DaggerApplicationComponent.this.application2, new ExceptionHandler());
    }

    private NfcMandatoryDialogTracker nfcMandatoryDialogTracker() {
      return new NfcMandatoryDialogTracker(DaggerApplicationComponent.this.trackingRepositoryProvider.get());
    }

    private NfcStatusChecker nfcStatusChecker() {
      return new NfcStatusChecker(DaggerApplicationComponent.this.contextProvider.get());
    }

    private NfcStatusCheckerViewModel nfcStatusCheckerViewModel() {
      return new NfcStatusCheckerViewModel(nfcStatusChecker(), nfcBroadcastReceiver());
    }

    /**
     * Only base-class injection runs here. Any SettingsActivity field that is not declared on the
     * base type is left unset by this component.
     */
    private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
      return instance;
    }
  }

  private final class SettingsSubcomponentFactory implements ActivityModule_BindSettingsActivity.SettingsActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindSettingsActivity.SettingsActivitySubcomponent create(
        SettingsActivity instance) {
      Preconditions.checkNotNull(instance);
      return new SettingsSubcomponent(instance);
    }
  }

  /**
   * Subcomponent for TopupEligibilityErrorActivity. It injects a tracker and the shared navigation
   * manager but no view model factory.
   */
  private final class TopupEligibilityErrorSubcomponent implements ActivityModule_BindTopupEligibilityErrorActivity.TopupEligibilityErrorActivitySubcomponent {
    private TopupEligibilityErrorSubcomponent(TopupEligibilityErrorActivity instance) {
    }

    @Override
    public void inject(TopupEligibilityErrorActivity activity) {
      injectTopupEligibilityErrorActivity(activity);
    }

    private NfcBroadcastReceiver nfcBroadcastReceiver() {
      return new NfcBroadcastReceiver(DaggerApplicationComponent.this.application2, new ExceptionHandler());
    }

    private NfcMandatoryDialogTracker nfcMandatoryDialogTracker() {
      return new NfcMandatoryDialogTracker(DaggerApplicationComponent.this.trackingRepositoryProvider.get());
    }

    private NfcStatusChecker nfcStatusChecker() {
      return new NfcStatusChecker(DaggerApplicationComponent.this.contextProvider.get());
    }

    private NfcStatusCheckerViewModel nfcStatusCheckerViewModel() {
      return new NfcStatusCheckerViewModel(nfcStatusChecker(), nfcBroadcastReceiver());
    }

    private TopupEligibilityErrorTracker topupEligibilityErrorTracker() {
      return new TopupEligibilityErrorTracker(DaggerApplicationComponent.this.trackingRepositoryProvider.get());
    }

    /**
     * The base members are set first, then the tracker, then the navigation manager taken from the
     * shared provider.
     */
    private TopupEligibilityErrorActivity injectTopupEligibilityErrorActivity(
        TopupEligibilityErrorActivity instance) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
      TopupEligibilityErrorActivity_MembersInjector.injectTracker(instance, topupEligibilityErrorTracker());
      TopupEligibilityErrorActivity_MembersInjector.injectNavigationManager(instance, DaggerApplicationComponent.this.navigationManagerProvider.get());
      return instance;
    }
  }

  private final class TopupEligibilityErrorSubcomponentFactory implements ActivityModule_BindTopupEligibilityErrorActivity.TopupEligibilityErrorActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindTopupEligibilityErrorActivity.TopupEligibilityErrorActivitySubcomponent create(
        TopupEligibilityErrorActivity instance) {
      Preconditions.checkNotNull(instance);
      return new TopupEligibilityErrorSubcomponent(instance);
    }
  }
}
