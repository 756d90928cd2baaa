package fr.velbemex.sdkidfm.libraries.di.mock;

import android.app.Application;
import android.content.Context;
import dagger.internal.Preconditions;
import fr.velbemex.sdkidfm.domains.initialization.FeatureFlagRepository;
import fr.velbemex.sdkidfm.domains.initialization.LocalEligibilityRepository;
import fr.velbemex.sdkidfm.domains.initialization.NfcInitialisationUseCase;
import fr.velbemex.sdkidfm.features.sav.presentation.common.SavGenericViewModel;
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
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindInstallErrorActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindLoadingActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindOnBoardingActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindSavInstallationActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindSavInstallationFailureActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindSavInstallationSuccessActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindSavNoTitleAvailableForRefundActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindSavRefundAutoFailureActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindSdkEntryPointAnchorActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindSdkInterstitialActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindSdkOnBoardingActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindSecureActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindSettingsActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindTopUpInterstitialActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindTopupGenericErrorActivity;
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

// Subcomponents wiring the SAV installation, installation failure, installation success,
// no-title-available refund and refund auto-failure screens.
public final class DaggerMockedApplicationComponent implements MockedApplicationComponent {
  private final SdkCoreModule sdkCoreModule;

  /**
   * Given to every NfcBroadcastReceiver. NfcStatusChecker takes its context from contextProvider
   * instead, so the two NFC helpers may hold different Context objects.
   */
  private final Application application2;

  /**
   * These provider fields are not final and are read only when an inject call runs, not when a
   * subcomponent is created. They must all be assigned before the first injection, or the inner
   * classes hit a null provider.
   */
  private Provider<PermissionRepository> permissionRepositoryProvider;

  private Provider<TrackingRepository> trackingRepositoryProvider;

  private Provider<NfcStatusRepository> nfcStatusRepositoryProvider;

  private Provider<SeSupportTypeRepository> seSupportTypeRepositoryProvider;

  private Provider<NfcInitializationRepository> nfcInitializationRepositoryProvider;

  private Provider<NfcSourceTypeStatusRepository> nfcSourceTypeStatusRepository;

  private Provider<LocalEligibilityRepository> localEligibilityRepository;

  private Provider<FeatureFlagRepository> featureFlagRepository;

  private Provider<Context> contextProvider;

  private Provider<fr.velbemex.sdkidfm.features.sav.presentation.common.NavigationManager> savNavigationManager;

  private Provider<ActivityModule_BindSdkEntryPointAnchorActivity.SdkEntryPointAnchorActivitySubcomponent.Factory> sdkEntryPointAnchorActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindSdkOnBoardingActivity.SdkOnBoardingActivitySubcomponent.Factory> sdkOnBoardingActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindSdkInterstitialActivity.SdkInterstitialActivitySubcomponent.Factory> sdkInterstitialActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindSecureActivity.SecureActivitySubcomponent.Factory> secureActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindOnBoardingActivity.OnBoardingActivitySubcomponent.Factory> onBoardingActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindInstallErrorActivity.InstallErrorActivitySubcomponent.Factory> installErrorActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindLoadingActivity.LoadingActivitySubcomponent.Factory> loadingActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindTopUpInterstitialActivity.TopupInterstitialActivitySubcomponent.Factory> topupInterstitialActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindTopupGenericErrorActivity.TopupGenericErrorActivitySubcomponent.Factory> topupGenericErrorActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindSettingsActivity.SettingsActivitySubcomponent.Factory> settingsActivitySubcomponentFactoryProvider;

  /**
   * Builds the subcomponent for one SavInstallationActivity. The activity passed here is only
   * null-checked; the subcomponent does not keep it.
   */
  private final class SavInstallationActivitySubcomponentFactory implements ActivityModule_BindSavInstallationActivity.SavInstallationActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindSavInstallationActivity.SavInstallationActivitySubcomponent create(SavInstallationActivity instance) {
      // A null activity throws NullPointerException here, before any subcomponent or dependency is
      // created.
      Preconditions.checkNotNull(instance);
      return new SavInstallationActivitySubcomponentImpl(instance);
    }
  }

  private final class SavInstallationFailureActivitySubcomponentFactory implements ActivityModule_BindSavInstallationFailureActivity.SavInstallationFailureActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindSavInstallationFailureActivity.SavInstallationFailureActivitySubcomponent create(
        SavInstallationFailureActivity instance) {
      Preconditions.checkNotNull(instance);
      return new SavInstallationFailureActivitySubcomponentImpl(instance);
    }
  }

  private final class SavInstallationSuccessActivitySubcomponentFactory implements ActivityModule_BindSavInstallationSuccessActivity.SavInstallationSuccessActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindSavInstallationSuccessActivity.SavInstallationSuccessActivitySubcomponent create(
        SavInstallationSuccessActivity instance) {
      Preconditions.checkNotNull(instance);
      return new SavInstallationSuccessActivitySubcomponentImpl(instance);
    }
  }

  private final class SavNoTitleAvailableForRefundActivitySubcomponentFactory implements ActivityModule_BindSavNoTitleAvailableForRefundActivity.SavNoTitleAvailableForRefundActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindSavNoTitleAvailableForRefundActivity.SavNoTitleAvailableForRefundActivitySubcomponent create(
        SavNoTitleAvailableForRefundActivity instance) {
      Preconditions.checkNotNull(instance);
      return new SavNoTitleAvailableForRefundActivitySubcomponentImpl(instance);
    }
  }

  private final class SavRefundAutoFailureActivitySubcomponentFactory implements ActivityModule_BindSavRefundAutoFailureActivity.SavRefundAutoFailureActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindSavRefundAutoFailureActivity.SavRefundAutoFailureActivitySubcomponent create(SavRefundAutoFailureActivity instance) {
      Preconditions.checkNotNull(instance);
      return new SavRefundAutoFailureActivitySubcomponentImpl(instance);
    }
  }

  /**
   * Holds no state of its own. Each getter below builds a new object on every call, so two inject
   * calls never share a tracker, view model or factory. Only values from the outer providers can
   * be shared, and that depends on what those providers return.
   */
  private final class SavInstallationActivitySubcomponentImpl implements ActivityModule_BindSavInstallationActivity.SavInstallationActivitySubcomponent {
    /**
     * The activity argument is not stored. inject receives the same activity again, and that is
     * where its fields are filled.
     */
    private SavInstallationActivitySubcomponentImpl(SavInstallationActivity instance) {

    }

    /**
     * Each receiver gets its own ExceptionHandler. It is a different object from the handler
     * injected into the activity.
     */
    private NfcBroadcastReceiver getNfcBroadcastReceiver() {
      return new NfcBroadcastReceiver(application2, new ExceptionHandler());
    }

    private NfcMandatoryDialogTracker getNfcMandatoryDialogTracker() {
      return new NfcMandatoryDialogTracker(trackingRepositoryProvider.get());
    }

    private NfcStatusChecker getNfcStatusChecker() {
      return new NfcStatusChecker(contextProvider.get());
    }

    /**
     * Creates a new checker and a new receiver for each view model, so no receiver registration is
     * shared between screens.
     */
    private NfcStatusCheckerViewModel getNfcStatusCheckerViewModel() {
      return new NfcStatusCheckerViewModel(getNfcStatusChecker(), getNfcBroadcastReceiver());
    }

    private PermissionCheckerViewModel getPermissionCheckerViewModel() {
      return new PermissionCheckerViewModel(getPermissionUseCase());
    }

    /**
     * The dialog gets its own PermissionCheckerViewModel and PermissionUseCase. No other member of
     * the activity sees that view model instance.
     */
    private PermissionReadPhoneDialog getPermissionReadPhoneDialog() {
      return new PermissionReadPhoneDialog(getPermissionCheckerViewModel(), getPermissionReadPhoneTracker());
    }

    private PermissionReadPhoneTracker getPermissionReadPhoneTracker() {
      return new PermissionReadPhoneTracker(trackingRepositoryProvider.get());
    }

    private PermissionUseCase getPermissionUseCase() {
      return new PermissionUseCase(permissionRepositoryProvider.get());
    }

    private SavInstallationTracker getSavInstallationTracker() {
      return new SavInstallationTracker(trackingRepositoryProvider.get());
    }

    private SavInstallationViewModel getSavInstallationViewModel() {
      // Argument order must match the constructor: NFC status, NFC initialization, then SE support
      // type. The first two are both repository types, so a swap would be caught only if their
      // types differ.
      return new SavInstallationViewModel(nfcStatusRepositoryProvider.get(), nfcInitializationRepositoryProvider.get(), seSupportTypeRepositoryProvider.get());
    }

    /**
     * Wraps one already-built SavInstallationViewModel. Each injection therefore creates a new
     * view model, not just a new factory.
     */
    private ViewModelFactory<SavInstallationViewModel> getViewModelFactory() {
      return ViewModelFactory_Factory.newInstance(getSavInstallationViewModel());
    }

    @Override
    public void inject(SavInstallationActivity activity) {
      injectSavInstallationActivity(activity);
    }

    /**
     * Fills the BaseActivity fields first, then those declared by SavInstallationActivity. Each
     * setter writes a separate field, so all eight run on every call. A failure in any getter
     * leaves the activity only partly injected.
     */
    private SavInstallationActivity injectSavInstallationActivity(
        SavInstallationActivity instance) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, getNfcMandatoryDialogTracker());

      // A new handler for each activity. It is not the one inside the NfcBroadcastReceiver built
      // just after.
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());

      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, getNfcStatusCheckerViewModel());

      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());

      SavInstallationActivity_MembersInjector.injectSavInstallationTracker(instance, getSavInstallationTracker());

      // The navigation manager is the only member taken straight from an outer provider rather
      // than built here. It is the same value the other four SAV subcomponents receive if that
      // provider returns one shared instance.
      SavInstallationActivity_MembersInjector.injectNavigationManager(instance, DaggerMockedApplicationComponent.this.savNavigationManager.get());

      SavInstallationActivity_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());

      // Built last and independently of the view model factory above, so the dialog and the screen
      // hold separate view model graphs.
      SavInstallationActivity_MembersInjector.injectPermissionReadPhoneDialog(instance, getPermissionReadPhoneDialog());

      return instance;
    }
  }

  /**
   * Same base wiring as the installation screen, but this screen gets no view model factory and no
   * permission dialog; only a tracker and the navigation manager are added.
   */
  private final class SavInstallationFailureActivitySubcomponentImpl implements ActivityModule_BindSavInstallationFailureActivity.SavInstallationFailureActivitySubcomponent {
    private SavInstallationFailureActivitySubcomponentImpl(SavInstallationFailureActivity instance) {

    }

    private NfcBroadcastReceiver getNfcBroadcastReceiver() {
      return new NfcBroadcastReceiver(application2, new ExceptionHandler());
    }

    private NfcMandatoryDialogTracker getNfcMandatoryDialogTracker() {
      return new NfcMandatoryDialogTracker(trackingRepositoryProvider.get());
    }

    private NfcStatusChecker getNfcStatusChecker() {
      return new NfcStatusChecker(contextProvider.get());
    }

    private NfcStatusCheckerViewModel getNfcStatusCheckerViewModel() {
      return new NfcStatusCheckerViewModel(getNfcStatusChecker(), getNfcBroadcastReceiver());
    }

    private SavInstallationFailureTracker getSavInstallationFailureTracker() {
      return new SavInstallationFailureTracker(trackingRepositoryProvider.get());
    }

    @Override
    public void inject(SavInstallationFailureActivity activity) {
      injectSavInstallationFailureActivity(activity);
    }

    private SavInstallationFailureActivity injectSavInstallationFailureActivity(
        SavInstallationFailureActivity instance) {
      // The four BaseActivity injections are identical in every subcomponent here. A new base
      // dependency has to be added to all five inject methods.
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, getNfcMandatoryDialogTracker());

      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());

      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, getNfcStatusCheckerViewModel());

      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());

      SavInstallationFailureActivity_MembersInjector.injectSavInstallationFailureTracker(instance, getSavInstallationFailureTracker());

      SavInstallationFailureActivity_MembersInjector.injectNavigationManager(instance, DaggerMockedApplicationComponent.this.savNavigationManager.get());

      return instance;
    }
  }

  /**
   * Uses SavGenericViewModel rather than a screen-specific view model. The no-title and
   * auto-failure refund subcomponents wire it the same way.
   */
  private final class SavInstallationSuccessActivitySubcomponentImpl implements ActivityModule_BindSavInstallationSuccessActivity.SavInstallationSuccessActivitySubcomponent {
    private SavInstallationSuccessActivitySubcomponentImpl(SavInstallationSuccessActivity instance) {

    }

    private NfcBroadcastReceiver getNfcBroadcastReceiver() {
      return new NfcBroadcastReceiver(application2, new ExceptionHandler());
    }

    private NfcInitialisationUseCase getNfcInitialisationUseCase() {
      // Each call reads all three repository providers, so one view model build triggers three
      // provider lookups. Argument order is source type status, local eligibility, then feature
      // flag.
      return new NfcInitialisationUseCase(nfcSourceTypeStatusRepository.get(), localEligibilityRepository.get(), featureFlagRepository.get());
    }

    private NfcMandatoryDialogTracker getNfcMandatoryDialogTracker() {
      return new NfcMandatoryDialogTracker(trackingRepositoryProvider.get());
    }

    private NfcStatusChecker getNfcStatusChecker() {
      return new NfcStatusChecker(contextProvider.get());
    }

    private NfcStatusCheckerViewModel getNfcStatusCheckerViewModel() {
      return new NfcStatusCheckerViewModel(getNfcStatusChecker(), getNfcBroadcastReceiver());
    }

    private SavGenericViewModel getSavGenericViewModel() {
      // A new use case for each view model, so state kept in the use case does not carry over
      // between two injections of this screen.
      return new SavGenericViewModel(getNfcInitialisationUseCase());
    }

    private SavInstallationSuccessTracker getSavInstallationSuccessTracker() {
      return new SavInstallationSuccessTracker(trackingRepositoryProvider.get());
    }

    /**
     * Like the installation screen, the factory holds one pre-built view model, created again on
     * each inject call.
     */
    private ViewModelFactory<SavGenericViewModel> getViewModelFactory() {
      return ViewModelFactory_Factory.newInstance(getSavGenericViewModel());
    }

    @Override
    public void inject(SavInstallationSuccessActivity activity) {
      injectSavInstallationSuccessActivity(activity);
    }

    private SavInstallationSuccessActivity injectSavInstallationSuccessActivity(
        SavInstallationSuccessActivity instance) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, getNfcMandatoryDialogTracker());

      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());

      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, getNfcStatusCheckerViewModel());

      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());

      SavInstallationSuccessActivity_MembersInjector.injectSavInstallationSuccessTracker(instance, getSavInstallationSuccessTracker());

      SavInstallationSuccessActivity_MembersInjector.injectNavigationManager(instance, DaggerMockedApplicationComponent.this.savNavigationManager.get());

      SavInstallationSuccessActivity_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());

      return instance;
    }
  }

  /**
   * Same dependency graph as the success screen. Only the tracker type differs.
   */
  private final class SavNoTitleAvailableForRefundActivitySubcomponentImpl implements ActivityModule_BindSavNoTitleAvailableForRefundActivity.SavNoTitleAvailableForRefundActivitySubcomponent {
    private SavNoTitleAvailableForRefundActivitySubcomponentImpl(
        SavNoTitleAvailableForRefundActivity instance) {

    }

    private NfcBroadcastReceiver getNfcBroadcastReceiver() {
      return new NfcBroadcastReceiver(application2, new ExceptionHandler());
    }

    private NfcInitialisationUseCase getNfcInitialisationUseCase() {
      return new NfcInitialisationUseCase(nfcSourceTypeStatusRepository.get(), localEligibilityRepository.get(), featureFlagRepository.get());
    }

    private NfcMandatoryDialogTracker getNfcMandatoryDialogTracker() {
      return new NfcMandatoryDialogTracker(trackingRepositoryProvider.get());
    }

    private NfcStatusChecker getNfcStatusChecker() {
      return new NfcStatusChecker(contextProvider.get());
    }

    private NfcStatusCheckerViewModel getNfcStatusCheckerViewModel() {
      return new NfcStatusCheckerViewModel(getNfcStatusChecker(), getNfcBroadcastReceiver());
    }

    private SavGenericViewModel getSavGenericViewModel() {
      return new SavGenericViewModel(getNfcInitialisationUseCase());
    }

    private SavNoTitleAvailableForRefundTracker getSavNoTitleAvailableForRefundTracker() {
      return new SavNoTitleAvailableForRefundTracker(trackingRepositoryProvider.get());
    }

    private ViewModelFactory<SavGenericViewModel> getViewModelFactory() {
      return ViewModelFactory_Factory.newInstance(getSavGenericViewModel());
    }

    @Override
    public void inject(SavNoTitleAvailableForRefundActivity activity) {
      injectSavNoTitleAvailableForRefundActivity(activity);
    }

    private SavNoTitleAvailableForRefundActivity injectSavNoTitleAvailableForRefundActivity(
        SavNoTitleAvailableForRefundActivity instance) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, getNfcMandatoryDialogTracker());

      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());

      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, getNfcStatusCheckerViewModel());

      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());

      SavNoTitleAvailableForRefundActivity_MembersInjector.injectSavNoTitleAvailableForRefundTracker(instance, getSavNoTitleAvailableForRefundTracker());

      SavNoTitleAvailableForRefundActivity_MembersInjector.injectNavigationManager(instance, DaggerMockedApplicationComponent.this.savNavigationManager.get());

      SavNoTitleAvailableForRefundActivity_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());

      return instance;
    }
  }

  /**
   * Same dependency graph as the success and no-title screens, with SavRefundAutoFailureTracker as
   * the screen-specific tracker.
   */
  private final class SavRefundAutoFailureActivitySubcomponentImpl implements ActivityModule_BindSavRefundAutoFailureActivity.SavRefundAutoFailureActivitySubcomponent {
    private SavRefundAutoFailureActivitySubcomponentImpl(
        SavRefundAutoFailureActivity instance) {

    }

    private NfcBroadcastReceiver getNfcBroadcastReceiver() {
      return new NfcBroadcastReceiver(application2, new ExceptionHandler());
    }

    private NfcInitialisationUseCase getNfcInitialisationUseCase() {
      return new NfcInitialisationUseCase(nfcSourceTypeStatusRepository.get(), localEligibilityRepository.get(), featureFlagRepository.get());
    }

    private NfcMandatoryDialogTracker getNfcMandatoryDialogTracker() {
      return new NfcMandatoryDialogTracker(trackingRepositoryProvider.get());
    }

    private NfcStatusChecker getNfcStatusChecker() {
      return new NfcStatusChecker(contextProvider.get());
    }

    private NfcStatusCheckerViewModel getNfcStatusCheckerViewModel() {
      return new NfcStatusCheckerViewModel(getNfcStatusChecker(), getNfcBroadcastReceiver());
    }

    private SavGenericViewModel getSavGenericViewModel() {
      return new SavGenericViewModel(getNfcInitialisationUseCase());
    }

    private SavRefundAutoFailureTracker getSavRefundAutoFailureTracker() {
      return new SavRefundAutoFailureTracker(trackingRepositoryProvider.get());
    }

    private ViewModelFactory<SavGenericViewModel> getViewModelFactory() {
      return ViewModelFactory_Factory.newInstance(getSavGenericViewModel());
    }

    @Override
    public void inject(SavRefundAutoFailureActivity activity) {
      // The activity returned by the helper is discarded. Callers observe injection only through
      // the activity's fields.
      injectSavRefundAutoFailureActivity(activity);
    }

    private SavRefundAutoFailureActivity injectSavRefundAutoFailureActivity(
        SavRefundAutoFailureActivity instance) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, getNfcMandatoryDialogTracker());

      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());

      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, getNfcStatusCheckerViewModel());

      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());

      SavRefundAutoFailureActivity_MembersInjector.injectSavRefundAutoFailureTracker(instance, getSavRefundAutoFailureTracker());

      SavRefundAutoFailureActivity_MembersInjector.injectNavigationManager(instance, DaggerMockedApplicationComponent.this.savNavigationManager.get());

      SavRefundAutoFailureActivity_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());

      return instance;
    }
  }
}
