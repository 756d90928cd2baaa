package fr.velbemex.sdkidfm.libraries.di;

import android.app.Application;
import android.content.Context;
import dagger.internal.Preconditions;
import fr.velbemex.sdkidfm.domains.initialization.FeatureFlagRepository;
import fr.velbemex.sdkidfm.domains.initialization.LocalEligibilityRepository;
import fr.velbemex.sdkidfm.domains.initialization.NfcInitialisationUseCase;
import fr.velbemex.sdkidfm.features.sav.presentation.common.SavGenericViewModel;
import fr.velbemex.sdkidfm.features.sav.presentation.common.error.SavErrorTracker;
import fr.velbemex.sdkidfm.features.sav.presentation.installation.SavInstallationActivity;
import fr.velbemex.sdkidfm.features.sav.presentation.installation.SavInstallationActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.sav.presentation.installation.SavInstallationFailureActivity;
import fr.velbemex.sdkidfm.features.sav.presentation.installation.SavInstallationFailureActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.sav.presentation.installation.SavInstallationFailureTracker;
import fr.velbemex.sdkidfm.features.sav.presentation.installation.SavInstallationSuccessActivity;
import fr.velbemex.sdkidfm.features.sav.presentation.installation.SavInstallationSuccessActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.sav.presentation.installation.SavInstallationSuccessTracker;
import fr.velbemex.sdkidfm.features.sav.presentation.installation.SavInstallationTracker;
import fr.velbemex.sdkidfm.features.sav.presentation.installation.SavInstallationViewModel;
import fr.velbemex.sdkidfm.features.sav.presentation.validation.error.SavNoTitleAvailableForRefundActivity;
import fr.velbemex.sdkidfm.features.sav.presentation.validation.error.SavNoTitleAvailableForRefundActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.sav.presentation.validation.error.SavNoTitleAvailableForRefundTracker;
import fr.velbemex.sdkidfm.features.sav.presentation.validation.error.SavRefundAutoFailureActivity;
import fr.velbemex.sdkidfm.features.sav.presentation.validation.error.SavRefundAutoFailureActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.sav.presentation.validation.error.SavRefundAutoFailureTracker;
import fr.velbemex.sdkidfm.features.sav.presentation.validation.interstitial.SavTitleVerificationActivity;
import fr.velbemex.sdkidfm.libraries.di.core.SdkCoreModule;
import fr.velbemex.sdkidfm.libraries.logging.ExceptionHandler;
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.NfcInitializationRepository;
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.NfcSourceTypeStatusRepository;
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.NfcStatusRepository;
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.SeSupportTypeRepository;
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
 * Application-wide component. Each per-screen subcomponent below is an inner, non-static class. It
 * reads the component's providers and the application through DaggerApplicationComponent.this, so
 * it keeps the component reachable for as long as it lives.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private final SdkCoreModule sdkCoreModule;

  /**
   * Handed to every NfcBroadcastReceiver built below. The receiver gets the application, never the
   * activity being injected.
   */
  private final Application application2;

  /**
   * Providers shared by all subcomponents. Their get() calls happen while an activity is being
   * injected, not when a subcomponent is created.
   */
  private Provider<PermissionRepository> permissionRepositoryProvider;

  private Provider<FeatureFlagRepository> featureFlagRepository;

  private Provider<LocalEligibilityRepository> localEligibilityRepositoryProvider;

  private Provider<NfcSourceTypeStatusRepository> nfcSourceTypeStatusRepositoryProvider;

  private Provider<NfcStatusRepository> nfcStatusRepositoryProvider;

  private Provider<NfcInitializationRepository> nfcInitializationRepositoryProvider;

  private Provider<SeSupportTypeRepository> seSupportTypeRepositoryProvider;

  private Provider<Context> contextProvider;

  private Provider<TrackingRepository> trackingRepositoryProvider;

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

  private Provider<ActivityModule_BindSettingsActivity.SettingsActivitySubcomponent.Factory>
      settingsActivitySubcomponentFactoryProvider;

  /**
   * One component-level provider feeds the navigation manager to every screen. Trackers and view
   * models, by contrast, are built afresh on each injection.
   */
  private Provider<fr.velbemex.sdkidfm.features.sav.presentation.common.NavigationManager>
      savNavigationManager;

  /**
   * Factory for the title-verification screen. Each create() call returns a new subcomponent.
   */
  private final class SavTitleVerificationSubcomponentFactory
      implements ActivityModule_BindSavTitleVerificationActivity
          .SavTitleVerificationActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindSavTitleVerificationActivity.SavTitleVerificationActivitySubcomponent
        create(SavTitleVerificationActivity activity) {
      // A null activity throws NullPointerException here, so the failure shows up at create()
      // rather than later during injection.
      Preconditions.checkNotNull(activity);
      return new SavTitleVerificationSubcomponentImpl(activity);
    }
  }

  /**
   * Same pattern as the other factories: check the activity, then return a new subcomponent bound
   * to this component.
   */
  private final class SavInstallationSubcomponentFactory
      implements ActivityModule_BindSavInstallationActivity.SavInstallationActivitySubcomponent
          .Factory {
    @Override
    public ActivityModule_BindSavInstallationActivity.SavInstallationActivitySubcomponent create(
        SavInstallationActivity activity) {
      // Rejects a null activity before any dependency is built.
      Preconditions.checkNotNull(activity);
      return new SavInstallationSubcomponentImpl(activity);
    }
  }

  private final class SavInstallationSuccessSubcomponentFactory
      implements ActivityModule_BindSavInstallationSuccessActivity
          .SavInstallationSuccessActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindSavInstallationSuccessActivity.SavInstallationSuccessActivitySubcomponent
        create(SavInstallationSuccessActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SavInstallationSuccessSubcomponentImpl(activity);
    }
  }

  private final class SavInstallationFailureSubcomponentFactory
      implements ActivityModule_BindSavInstallationFailureActivity
          .SavInstallationFailureActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindSavInstallationFailureActivity.SavInstallationFailureActivitySubcomponent
        create(SavInstallationFailureActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SavInstallationFailureSubcomponentImpl(activity);
    }
  }

  private final class SavRefundAutoFailureSubcomponentFactory
      implements ActivityModule_BindSavRefundAutoFailureActivity
          .SavRefundAutoFailureActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindSavRefundAutoFailureActivity.SavRefundAutoFailureActivitySubcomponent
        create(SavRefundAutoFailureActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SavRefundAutoFailureSubcomponentImpl(activity);
    }
  }

  private final class SavNoTitleAvailableForRefundSubcomponentFactory
      implements ActivityModule_BindSavNoTitleAvailableForRefundActivity
          .SavNoTitleAvailableForRefundActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindSavNoTitleAvailableForRefundActivity.SavNoTitleAvailableForRefundActivitySubcomponent
        create(SavNoTitleAvailableForRefundActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SavNoTitleAvailableForRefundSubcomponentImpl(activity);
    }
  }

  /**
   * Holds no state. The constructor takes the activity and keeps nothing.
   */
  private final class SavTitleVerificationSubcomponentImpl
      implements ActivityModule_BindSavTitleVerificationActivity
          .SavTitleVerificationActivitySubcomponent {
    private SavTitleVerificationSubcomponentImpl(SavTitleVerificationActivity activity) {}
  }

  /**
   * Builds the object graph for SavInstallationActivity. Every private helper returns a new
   * instance on each call and nothing is cached in the subcomponent. When two helpers need the
   * same kind of dependency, each gets its own.
   */
  private final class SavInstallationSubcomponentImpl
      implements ActivityModule_BindSavInstallationActivity.SavInstallationActivitySubcomponent {
    /**
     * Takes the application plus its own ExceptionHandler. That handler is separate from the one
     * injected into the activity.
     */
    private NfcBroadcastReceiver nfcBroadcastReceiver() {
      return new NfcBroadcastReceiver(
          DaggerApplicationComponent.this.application2, new ExceptionHandler());
    }

    private NfcMandatoryDialogTracker nfcMandatoryDialogTracker() {
      return new NfcMandatoryDialogTracker(
          DaggerApplicationComponent.this.trackingRepositoryProvider.get());
    }

    private NfcStatusChecker nfcStatusChecker() {
      // The context comes from the component-level provider, not from the activity passed to the
      // factory.
      return new NfcStatusChecker(DaggerApplicationComponent.this.contextProvider.get());
    }

    /**
     * Each call builds a new checker and a new broadcast receiver, and this view model receives
     * both.
     */
    private NfcStatusCheckerViewModel nfcStatusCheckerViewModel() {
      return new NfcStatusCheckerViewModel(nfcStatusChecker(), nfcBroadcastReceiver());
    }

    private PermissionCheckerViewModel permissionCheckerViewModel() {
      return new PermissionCheckerViewModel(permissionUseCase());
    }

    /**
     * The dialog gets its own PermissionCheckerViewModel, and through it its own
     * PermissionUseCase. Nothing is shared with other consumers of this subcomponent.
     */
    private PermissionReadPhoneDialog permissionReadPhoneDialog() {
      return new PermissionReadPhoneDialog(
          permissionCheckerViewModel(), permissionReadPhoneTracker());
    }

    private PermissionReadPhoneTracker permissionReadPhoneTracker() {
      return new PermissionReadPhoneTracker(
          DaggerApplicationComponent.this.trackingRepositoryProvider.get());
    }

    private PermissionUseCase permissionUseCase() {
      return new PermissionUseCase(
          DaggerApplicationComponent.this.permissionRepositoryProvider.get());
    }

    private SavInstallationTracker savInstallationTracker() {
      return new SavInstallationTracker(
          DaggerApplicationComponent.this.trackingRepositoryProvider.get());
    }

    /**
     * Built when injection runs, before the activity first asks the factory for a view model. The
     * three repositories are read from providers at that moment.
     */
    private SavInstallationViewModel savInstallationViewModel() {
      return new SavInstallationViewModel(
          DaggerApplicationComponent.this.nfcStatusRepositoryProvider.get(),
          DaggerApplicationComponent.this.nfcInitializationRepositoryProvider.get(),
          DaggerApplicationComponent.this.seSupportTypeRepositoryProvider.get());
    }

    /**
     * The factory wraps the single view-model instance built just before it. Each call to this
     * helper therefore builds another SavInstallationViewModel.
     */
    private ViewModelFactory<SavInstallationViewModel> viewModelFactory() {
      return ViewModelFactory_Factory.newInstance(savInstallationViewModel());
    }

    /**
     * Every member is set before this returns, so any field the activity reads before inject()
     * runs is still unset. Base-activity members go in first, then the members declared for this
     * screen.
     */
    private SavInstallationActivity injectSavInstallationActivity(
        SavInstallationActivity savInstallationActivity) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(
          savInstallationActivity, nfcMandatoryDialogTracker());
      // A fresh handler, distinct from the one held by the NFC broadcast receiver.
      BaseActivity_MembersInjector.injectExceptionHandler(
          savInstallationActivity, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(
          savInstallationActivity, nfcStatusCheckerViewModel());
      BaseActivity_MembersInjector.injectNetworkStateChecker(
          savInstallationActivity, new NetworkStateChecker());
      SavInstallationActivity_MembersInjector.injectSavInstallationTracker(
          savInstallationActivity, savInstallationTracker());
      // Taken from the shared provider. Whether the same instance comes back each time depends on
      // how that provider is bound.
      SavInstallationActivity_MembersInjector.injectNavigationManager(
          savInstallationActivity, DaggerApplicationComponent.this.savNavigationManager.get());
      SavInstallationActivity_MembersInjector.injectViewModelFactory(
          savInstallationActivity, viewModelFactory());
      SavInstallationActivity_MembersInjector.injectPermissionReadPhoneDialog(
          savInstallationActivity, permissionReadPhoneDialog());
      return savInstallationActivity;
    }

    /**
     * Entry point for the activity. The returned reference is discarded because the caller already
     * holds it.
     */
    @Override
    public void inject(SavInstallationActivity activity) {
      injectSavInstallationActivity(activity);
    }

    /**
     * The activity is accepted and dropped; all wiring happens in inject().
     */
    private SavInstallationSubcomponentImpl(SavInstallationActivity activity) {}
  }

  /**
   * Same base-activity members as the installation screen. Its view model is SavGenericViewModel,
   * driven by an NfcInitialisationUseCase rather than the NFC status, initialization and
   * SE-support repositories.
   */
  private final class SavInstallationSuccessSubcomponentImpl
      implements ActivityModule_BindSavInstallationSuccessActivity
          .SavInstallationSuccessActivitySubcomponent {
    private NfcBroadcastReceiver nfcBroadcastReceiver() {
      return new NfcBroadcastReceiver(
          DaggerApplicationComponent.this.application2, new ExceptionHandler());
    }

    /**
     * Arguments follow the constructor order: source-type status, local eligibility, feature flag.
     * The three types differ, so swapping two of them fails to compile.
     */
    private NfcInitialisationUseCase nfcInitialisationUseCase() {
      return new NfcInitialisationUseCase(
          DaggerApplicationComponent.this.nfcSourceTypeStatusRepositoryProvider.get(),
          DaggerApplicationComponent.this.localEligibilityRepositoryProvider.get(),
          DaggerApplicationComponent.this.featureFlagRepository.get());
    }

    private NfcMandatoryDialogTracker nfcMandatoryDialogTracker() {
      return new NfcMandatoryDialogTracker(
          DaggerApplicationComponent.this.trackingRepositoryProvider.get());
    }

    private NfcStatusChecker nfcStatusChecker() {
      return new NfcStatusChecker(DaggerApplicationComponent.this.contextProvider.get());
    }

    private NfcStatusCheckerViewModel nfcStatusCheckerViewModel() {
      return new NfcStatusCheckerViewModel(nfcStatusChecker(), nfcBroadcastReceiver());
    }

    /**
     * A new use case is built for every view model, so no two screens share one.
     */
    private SavGenericViewModel savGenericViewModel() {
      return new SavGenericViewModel(nfcInitialisationUseCase());
    }

    private SavInstallationSuccessTracker savInstallationSuccessTracker() {
      return new SavInstallationSuccessTracker(
          DaggerApplicationComponent.this.trackingRepositoryProvider.get());
    }

    /**
     * Wraps one freshly built SavGenericViewModel per call.
     */
    private ViewModelFactory<SavGenericViewModel> viewModelFactory() {
      return ViewModelFactory_Factory.newInstance(savGenericViewModel());
    }

    /**
     * Same rule as the installation screen. Members are only present after inject(), with the
     * base-activity ones set first.
     */
    private SavInstallationSuccessActivity injectSavInstallationSuccessActivity(
        SavInstallationSuccessActivity savInstallationSuccessActivity) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(
          savInstallationSuccessActivity, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(
          savInstallationSuccessActivity, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(
          savInstallationSuccessActivity, nfcStatusCheckerViewModel());
      BaseActivity_MembersInjector.injectNetworkStateChecker(
          savInstallationSuccessActivity, new NetworkStateChecker());
      SavInstallationSuccessActivity_MembersInjector.injectSavInstallationSuccessTracker(
          savInstallationSuccessActivity, savInstallationSuccessTracker());
      // The navigation manager comes from the shared component-level provider; this screen's
      // tracker is per-injection.
      SavInstallationSuccessActivity_MembersInjector.injectNavigationManager(
          savInstallationSuccessActivity,
          DaggerApplicationComponent.this.savNavigationManager.get());
      SavInstallationSuccessActivity_MembersInjector.injectViewModelFactory(
          savInstallationSuccessActivity, viewModelFactory());
      return savInstallationSuccessActivity;
    }

    @Override
    public void inject(SavInstallationSuccessActivity activity) {
      injectSavInstallationSuccessActivity(activity);
    }

    private SavInstallationSuccessSubcomponentImpl(SavInstallationSuccessActivity activity) {}
  }

  /**
   * The failure screen receives only the base-activity members, its tracker and the navigation
   * manager. No view model factory is built for it.
   */
  private final class SavInstallationFailureSubcomponentImpl
      implements ActivityModule_BindSavInstallationFailureActivity
          .SavInstallationFailureActivitySubcomponent {
    private NfcBroadcastReceiver nfcBroadcastReceiver() {
      return new NfcBroadcastReceiver(
          DaggerApplicationComponent.this.application2, new ExceptionHandler());
    }

    /**
     * Each call makes a new tracker, backed by whatever the tracking repository provider returns
     * at that moment.
     */
    private NfcMandatoryDialogTracker nfcMandatoryDialogTracker() {
      return new NfcMandatoryDialogTracker(
          DaggerApplicationComponent.this.trackingRepositoryProvider.get());
    }

    private NfcStatusChecker nfcStatusChecker() {
      return new NfcStatusChecker(DaggerApplicationComponent.this.contextProvider.get());
    }

    private NfcStatusCheckerViewModel nfcStatusCheckerViewModel() {
      return new NfcStatusCheckerViewModel(nfcStatusChecker(), nfcBroadcastReceiver());
    }

    private SavInstallationFailureTracker savInstallationFailureTracker() {
      return new SavInstallationFailureTracker(
          DaggerApplicationComponent.this.trackingRepositoryProvider.get());
    }

    /**
     * Base-activity members first, then the failure tracker and the navigation manager. Nothing is
     * set outside this method.
     */
    private SavInstallationFailureActivity injectSavInstallationFailureActivity(
        SavInstallationFailureActivity savInstallationFailureActivity) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(
          savInstallationFailureActivity, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(
          savInstallationFailureActivity, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(
          savInstallationFailureActivity, nfcStatusCheckerViewModel());
      BaseActivity_MembersInjector.injectNetworkStateChecker(
          savInstallationFailureActivity, new NetworkStateChecker());
      SavInstallationFailureActivity_MembersInjector.injectSavInstallationFailureTracker(
          savInstallationFailureActivity, savInstallationFailureTracker());
      SavInstallationFailureActivity_MembersInjector.injectNavigationManager(
          savInstallationFailureActivity,
          DaggerApplicationComponent.this.savNavigationManager.get());
      return savInstallationFailureActivity;
    }

    @Override
    public void inject(SavInstallationFailureActivity activity) {
      injectSavInstallationFailureActivity(activity);
    }

    private SavInstallationFailureSubcomponentImpl(SavInstallationFailureActivity activity) {}
  }

  /**
   * The same graph as the installation-success screen, apart from the tracker type.
   */
  private final class SavRefundAutoFailureSubcomponentImpl
      implements ActivityModule_BindSavRefundAutoFailureActivity
          .SavRefundAutoFailureActivitySubcomponent {
    private NfcBroadcastReceiver nfcBroadcastReceiver() {
      return new NfcBroadcastReceiver(
          DaggerApplicationComponent.this.application2, new ExceptionHandler());
    }

    /**
     * Built the same way as on the success screen. A change to NfcInitialisationUseCase's
     * constructor must be mirrored in every subcomponent that builds one.
     */
    private NfcInitialisationUseCase nfcInitialisationUseCase() {
      return new NfcInitialisationUseCase(
          DaggerApplicationComponent.this.nfcSourceTypeStatusRepositoryProvider.get(),
          DaggerApplicationComponent.this.localEligibilityRepositoryProvider.get(),
          DaggerApplicationComponent.this.featureFlagRepository.get());
    }

    private NfcMandatoryDialogTracker nfcMandatoryDialogTracker() {
      return new NfcMandatoryDialogTracker(
          DaggerApplicationComponent.this.trackingRepositoryProvider.get());
    }

    private NfcStatusChecker nfcStatusChecker() {
      return new NfcStatusChecker(DaggerApplicationComponent.this.contextProvider.get());
    }

    private NfcStatusCheckerViewModel nfcStatusCheckerViewModel() {
      return new NfcStatusCheckerViewModel(nfcStatusChecker(), nfcBroadcastReceiver());
    }

    private SavGenericViewModel savGenericViewModel() {
      return new SavGenericViewModel(nfcInitialisationUseCase());
    }

    /**
     * Each screen has its own tracker type, all constructed from the same tracking repository
     * provider.
     */
    private SavRefundAutoFailureTracker savRefundAutoFailureTracker() {
      return new SavRefundAutoFailureTracker(
          DaggerApplicationComponent.this.trackingRepositoryProvider.get());
    }

    private ViewModelFactory<SavGenericViewModel> viewModelFactory() {
      return ViewModelFactory_Factory.newInstance(savGenericViewModel());
    }

    /**
     * The member order matches the other screens: base-activity members, then tracker, navigation
     * manager and view model factory.
     */
    private SavRefundAutoFailureActivity injectSavRefundAutoFailureActivity(
        SavRefundAutoFailureActivity savRefundAutoFailureActivity) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(
          savRefundAutoFailureActivity, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(
          savRefundAutoFailureActivity, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(
          savRefundAutoFailureActivity, nfcStatusCheckerViewModel());
      BaseActivity_MembersInjector.injectNetworkStateChecker(
          savRefundAutoFailureActivity, new NetworkStateChecker());
      SavRefundAutoFailureActivity_MembersInjector.injectSavRefundAutoFailureTracker(
          savRefundAutoFailureActivity, savRefundAutoFailureTracker());
      SavRefundAutoFailureActivity_MembersInjector.injectNavigationManager(
          savRefundAutoFailureActivity,
          DaggerApplicationComponent.this.savNavigationManager.get());
      SavRefundAutoFailureActivity_MembersInjector.injectViewModelFactory(
          savRefundAutoFailureActivity, viewModelFactory());
      return savRefundAutoFailureActivity;
    }

    @Override
    public void inject(SavRefundAutoFailureActivity activity) {
      injectSavRefundAutoFailureActivity(activity);
    }

    private SavRefundAutoFailureSubcomponentImpl(SavRefundAutoFailureActivity activity) {}
  }

  /**
   * The same shape as the refund auto-failure screen, differing only in its tracker.
   */
  private final class SavNoTitleAvailableForRefundSubcomponentImpl
      implements ActivityModule_BindSavNoTitleAvailableForRefundActivity
          .SavNoTitleAvailableForRefundActivitySubcomponent {
    private NfcBroadcastReceiver nfcBroadcastReceiver() {
      return new NfcBroadcastReceiver(
          DaggerApplicationComponent.this.application2, new ExceptionHandler());
    }

    /**
     * A third copy of the use-case construction; all copies must stay in step with the
     * constructor.
     */
    private NfcInitialisationUseCase nfcInitialisationUseCase() {
      return new NfcInitialisationUseCase(
          DaggerApplicationComponent.this.nfcSourceTypeStatusRepositoryProvider.get(),
          DaggerApplicationComponent.this.localEligibilityRepositoryProvider.get(),
          DaggerApplicationComponent.this.featureFlagRepository.get());
    }

    private NfcMandatoryDialogTracker nfcMandatoryDialogTracker() {
      return new NfcMandatoryDialogTracker(
          DaggerApplicationComponent.this.trackingRepositoryProvider.get());
    }

    private NfcStatusChecker nfcStatusChecker() {
      return new NfcStatusChecker(DaggerApplicationComponent.this.contextProvider.get());
    }

    private NfcStatusCheckerViewModel nfcStatusCheckerViewModel() {
      return new NfcStatusCheckerViewModel(nfcStatusChecker(), nfcBroadcastReceiver());
    }

    private SavGenericViewModel savGenericViewModel() {
      return new SavGenericViewModel(nfcInitialisationUseCase());
    }

    private SavNoTitleAvailableForRefundTracker savNoTitleAvailableForRefundTracker() {
      return new SavNoTitleAvailableForRefundTracker(
          DaggerApplicationComponent.this.trackingRepositoryProvider.get());
    }

    private ViewModelFactory<SavGenericViewModel> viewModelFactory() {
      return ViewModelFactory_Factory.newInstance(savGenericViewModel());
    }

    /**
     * As on the other screens, the activity's members are unset until this has run.
     */
    private SavNoTitleAvailableForRefundActivity injectSavNoTitleAvailableForRefundActivity(
        SavNoTitleAvailableForRefundActivity savNoTitleAvailableForRefundActivity) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(
          savNoTitleAvailableForRefundActivity, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(
          savNoTitleAvailableForRefundActivity, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(
          savNoTitleAvailableForRefundActivity, nfcStatusCheckerViewModel());
      BaseActivity_MembersInjector.injectNetworkStateChecker(
          savNoTitleAvailableForRefundActivity, new NetworkStateChecker());
      SavNoTitleAvailableForRefundActivity_MembersInjector
          .injectSavNoTitleAvailableForRefundTracker(
              savNoTitleAvailableForRefundActivity, savNoTitleAvailableForRefundTracker());
      SavNoTitleAvailableForRefundActivity_MembersInjector.injectNavigationManager(
          savNoTitleAvailableForRefundActivity,
          DaggerApplicationComponent.this.savNavigationManager.get());
      SavNoTitleAvailableForRefundActivity_MembersInjector.injectViewModelFactory(
          savNoTitleAvailableForRefundActivity, viewModelFactory());
      return savNoTitleAvailableForRefundActivity;
    }

    @Override
    public void inject(SavNoTitleAvailableForRefundActivity activity) {
      injectSavNoTitleAvailableForRefundActivity(activity);
    }

    private SavNoTitleAvailableForRefundSubcomponentImpl(
        SavNoTitleAvailableForRefundActivity activity) {}
  }

  /**
   * Helpers for the partner-error screen: the same base-activity dependencies as the other
   * screens, plus a SavErrorTracker.
   */
  private final class SavPartnerErrorSubcomponentImpl
      implements ActivityModule_BindSavPartnerErrorActivity.SavPartnerErrorActivitySubcomponent {
    private NfcBroadcastReceiver nfcBroadcastReceiver() {
      return new NfcBroadcastReceiver(
          DaggerApplicationComponent.this.application2, new ExceptionHandler());
    }

    private NfcMandatoryDialogTracker nfcMandatoryDialogTracker() {
      return new NfcMandatoryDialogTracker(
          DaggerApplicationComponent.this.trackingRepositoryProvider.get());
    }

    private NfcStatusChecker nfcStatusChecker() {
      return new NfcStatusChecker(DaggerApplicationComponent.this.contextProvider.get());
    }

    private NfcStatusCheckerViewModel nfcStatusCheckerViewModel() {
      return new NfcStatusCheckerViewModel(nfcStatusChecker(), nfcBroadcastReceiver());
    }

    /**
     * Backed by the shared tracking repository provider, like every other screen's tracker.
     */
    private SavErrorTracker savErrorTracker() {
      return new SavErrorTracker(
          DaggerApplicationComponent.this.trackingRepositoryProvider.get());
    }
  }
}
