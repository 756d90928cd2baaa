package fr.velbemex.sdkidfm.libraries.di.mock;

import android.app.Application;
import android.content.Context;
import dagger.internal.Preconditions;
import fr.velbemex.sdkidfm.domains.catalog.RetrieveOfferUseCase;
import fr.velbemex.sdkidfm.domains.catalog.repository.OfferRepository;
import fr.velbemex.sdkidfm.domains.contracts.ContractsRepository;
import fr.velbemex.sdkidfm.domains.initialization.FeatureFlagRepository;
import fr.velbemex.sdkidfm.domains.initialization.LocalEligibilityRepository;
import fr.velbemex.sdkidfm.domains.initialization.NfcInitialisationUseCase;
import fr.velbemex.sdkidfm.domains.materialization.MaterializeUseCase;
import fr.velbemex.sdkidfm.domains.pendingoperations.PendingOperationsRepository;
import fr.velbemex.sdkidfm.domains.pendingoperations.PendingOperationsUseCase;
import fr.velbemex.sdkidfm.domains.sav.common.UgapSavRepository;
import fr.velbemex.sdkidfm.domains.sav.validation.repository.RefundRepository;
import fr.velbemex.sdkidfm.features.discovery.presentation.pendingoperation.TopupPendingOperationActivity;
import fr.velbemex.sdkidfm.features.discovery.presentation.pendingoperation.TopupPendingOperationActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.discovery.presentation.pendingoperation.TopupPendingOperationViewModel;
import fr.velbemex.sdkidfm.features.sav.presentation.common.PickAttachmentHelper;
import fr.velbemex.sdkidfm.features.sav.presentation.common.PickAttachmentHelper_Factory;
import fr.velbemex.sdkidfm.features.sav.presentation.dump.ErrorTopupDumpActivity;
import fr.velbemex.sdkidfm.features.sav.presentation.dump.ErrorTopupDumpActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.sav.presentation.dump.ErrorTopupDumpViewModel;
import fr.velbemex.sdkidfm.features.sav.presentation.dump.TopupDumpActivity;
import fr.velbemex.sdkidfm.features.sav.presentation.dump.TopupDumpActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.sav.presentation.dump.TopupDumpTracker;
import fr.velbemex.sdkidfm.features.sav.presentation.dump.TopupDumpViewModel;
import fr.velbemex.sdkidfm.features.sav.presentation.topup.SavTopupRedirectActivity;
import fr.velbemex.sdkidfm.features.sav.presentation.topup.SavTopupRedirectActivity_MembersInjector;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindIncompatibleSubscriptionErrorActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindInstallErrorActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindLoadingActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindOnBoardingActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindPhoneErrorActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindSavSecondContactActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindSavTopupRedirectActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindSdkEntryPointAnchorActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindSdkExplanationActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindSdkInterstitialActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindSdkOnBoardingActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindSecureActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindSettingsActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindTestErrorActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindTopUpInterstitialActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindTopupDumpActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindTopupEligibilityErrorActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindTopupGenericErrorActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindTopupPendingOperationActivity;
import fr.velbemex.sdkidfm.libraries.di.core.SdkCoreModule;
import fr.velbemex.sdkidfm.libraries.logging.ExceptionHandler;
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.NfcSourceTypeStatusRepository;
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.NfcStatusRepository;
import fr.velbemex.sdkidfm.libraries.sdkcore.data.local.NfcBroadcastReceiver;
import fr.velbemex.sdkidfm.libraries.sdkcore.data.local.NfcStatusChecker;
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.PermissionUseCase;
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.NfcSelectedFeatureRepository;
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.NfcTagRepository;
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.PermissionRepository;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity_MembersInjector;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NetworkStateChecker;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NfcMandatoryDialogTracker;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NfcStatusCheckerViewModel;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.PermissionCheckerViewModel;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.PermissionReadPhoneDialog;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.PermissionReadPhoneTracker;
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.VibratorHelper;
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory;
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory_Factory;
import fr.velbemex.sdkidfm.libraries.tracking.domain.TrackingRepository;

import javax.inject.Provider;

public final class DaggerMockedApplicationComponent implements MockedApplicationComponent {
  /**
   * Not final, so it is assigned after construction. Every subcomponent calls get() on it and on
   * the other non-final providers below, so they must all be set before the first activity is
   * injected, or injection throws a NullPointerException.
   */
  private Provider<Context> contextProvider;

  /**
   * The NFC broadcast receivers are built with this Application. The NFC status checkers and the
   * vibrator helper instead take the Context from contextProvider.
   */
  private final Application application2;

  private final SdkCoreModule sdkCoreModule;

  private Provider<ActivityModule_BindSdkEntryPointAnchorActivity.SdkEntryPointAnchorActivitySubcomponent.Factory> sdkEntryPointAnchorActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindSdkOnBoardingActivity.SdkOnBoardingActivitySubcomponent.Factory> sdkOnBoardingActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindSdkInterstitialActivity.SdkInterstitialActivitySubcomponent.Factory> sdkInterstitialActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindSecureActivity.SecureActivitySubcomponent.Factory> secureActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindOnBoardingActivity.OnBoardingActivitySubcomponent.Factory> onBoardingActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindInstallErrorActivity.InstallErrorActivitySubcomponent.Factory> installErrorActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindLoadingActivity.LoadingActivitySubcomponent.Factory> loadingActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindPhoneErrorActivity.PhoneErrorActivitySubcomponent.Factory> phoneErrorActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindIncompatibleSubscriptionErrorActivity.SubscriptionErrorActivitySubcomponent.Factory> subscriptionErrorActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindSdkExplanationActivity.SdkExplanationActivitySubcomponent.Factory> sdkExplanationActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindSettingsActivity.SettingsActivitySubcomponent.Factory> settingsActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindTopupGenericErrorActivity.TopupGenericErrorActivitySubcomponent.Factory> topupGenericErrorActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindTopupEligibilityErrorActivity.TopupEligibilityErrorActivitySubcomponent.Factory> topupEligibilityErrorActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindTopUpInterstitialActivity.TopupInterstitialActivitySubcomponent.Factory> topupInterstitialActivitySubcomponentFactoryProvider;

  private Provider<OfferRepository> offerRepository;

  private Provider<PendingOperationsRepository> pendingOperationsRepository;

  private Provider<TrackingRepository> trackingRepositoryProvider;

  private Provider<NfcStatusRepository> nfcStatusRepositoryProvider;

  private Provider<NfcTagRepository> nfcTagRepository;

  private Provider<NfcSourceTypeStatusRepository> nfcSourceTypeStatusRepository;

  private Provider<LocalEligibilityRepository> localEligibilityRepository;

  private Provider<FeatureFlagRepository> featureFlagRepository;

  private Provider<PermissionRepository> permissionRepositoryProvider;

  private Provider<NfcSelectedFeatureRepository> nfcSelectedFeatureRepositoryProvider;

  private Provider<ContractsRepository> contractsRepositoryProvider;

  private Provider<UgapSavRepository> ugapSavRepository;

  private Provider<RefundRepository> refundRepository;

  /**
   * Fully qualified because two NavigationManager types share the simple name. This discovery one
   * goes only to the pending-operation screen; the sav one below goes to the dump, error-dump and
   * redirect screens.
   */
  private Provider<fr.velbemex.sdkidfm.features.discovery.presentation.common.NavigationManager> navigationManagerProvider2;

  private Provider<fr.velbemex.sdkidfm.features.sav.presentation.common.NavigationManager> savNavigationManager;

  /**
   * Every create call returns a new subcomponent; none is cached.
   */
  private final class TopupDumpActivitySubcomponentFactory implements ActivityModule_BindTopupDumpActivity.TopupDumpActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindTopupDumpActivity.TopupDumpActivitySubcomponent create(TopupDumpActivity topupDumpActivity) {
      // A null activity fails here with a NullPointerException, before any subcomponent is built.
      Preconditions.checkNotNull(topupDumpActivity);
      return new TopupDumpSubcomponentImpl(topupDumpActivity);
    }
  }

  private final class ErrorTopupDumpActivitySubcomponentFactory implements ActivityModule_BindTestErrorActivity.ErrorTopupDumpActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindTestErrorActivity.ErrorTopupDumpActivitySubcomponent create(ErrorTopupDumpActivity errorTopupDumpActivity) {
      Preconditions.checkNotNull(errorTopupDumpActivity);
      return new ErrorTopupDumpActivitySubcomponentImpl(errorTopupDumpActivity);
    }
  }

  private final class TopupPendingOperationActivitySubcomponentFactory implements ActivityModule_BindTopupPendingOperationActivity.TopupPendingOperationActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindTopupPendingOperationActivity.TopupPendingOperationActivitySubcomponent create(
        TopupPendingOperationActivity topupPendingOperationActivity) {
      Preconditions.checkNotNull(topupPendingOperationActivity);
      return new TopupPendingOperationSubcomponentImpl(topupPendingOperationActivity);
    }
  }

  private final class SavTopupRedirectActivitySubcomponentFactory implements ActivityModule_BindSavTopupRedirectActivity.SavTopupRedirectActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindSavTopupRedirectActivity.SavTopupRedirectActivitySubcomponent create(
        SavTopupRedirectActivity savTopupRedirectActivity) {
      Preconditions.checkNotNull(savTopupRedirectActivity);
      return new SavTopupRedirectSubcomponentImpl(savTopupRedirectActivity);
    }
  }

  private final class TopupDumpSubcomponentImpl implements ActivityModule_BindTopupDumpActivity.TopupDumpActivitySubcomponent {
    /**
     * The activity is only null-checked by the factory. This subcomponent keeps no reference to
     * it, so nothing it builds is handed the activity.
     */
    private TopupDumpSubcomponentImpl(TopupDumpActivity topupDumpActivity) {

    }

    private ViewModelFactory<TopupDumpViewModel> viewModelFactoryOfTopupDumpViewModel() {
      // The view model is built here, when the activity is injected, and handed to the factory as
      // a finished instance. Its repositories are therefore read at injection time, not when the
      // activity later asks the factory for it.
      return ViewModelFactory_Factory.newInstance(createTopupDumpViewModel());
    }

    private TopupDumpViewModel createTopupDumpViewModel() {
      // Both repositories are read when the view model is created, not when it first needs them.
      return new TopupDumpViewModel(ugapSavRepository.get(), nfcTagRepository.get());
    }

    @Override
    public void inject(TopupDumpActivity arg0) {
      injectTopupDumpActivity(arg0);
    }

    /**
     * Base-class members are set first, then the activity's own members. All of them are in place
     * before inject returns.
     */
    private TopupDumpActivity injectTopupDumpActivity(TopupDumpActivity instance) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, createNfcStatusCheckerViewModel());
      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
      TopupDumpActivity_MembersInjector.injectNavigationManager(instance, savNavigationManager.get());
      TopupDumpActivity_MembersInjector.injectTracker(instance, topupDumpTracker());
      TopupDumpActivity_MembersInjector.injectTopupDumpViewModelFactory(instance, viewModelFactoryOfTopupDumpViewModel());
      return instance;
    }
  }

  private final class ErrorTopupDumpActivitySubcomponentImpl implements ActivityModule_BindTestErrorActivity.ErrorTopupDumpActivitySubcomponent {
    private ErrorTopupDumpActivitySubcomponentImpl(ErrorTopupDumpActivity errorTopupDumpActivity) {

    }

    private ViewModelFactory<ErrorTopupDumpViewModel> viewModelFactoryOfErrorTopupDumpViewModel() {
      return ViewModelFactory_Factory.newInstance(createErrorTopupDumpViewModel());
    }

    private ErrorTopupDumpViewModel createErrorTopupDumpViewModel() {
      // The initialisation use case is built per view model and is not shared with other screens.
      return new ErrorTopupDumpViewModel(createNfcInitialisationUseCase());
    }

    private NfcInitialisationUseCase createNfcInitialisationUseCase() {
      return new NfcInitialisationUseCase(nfcSourceTypeStatusRepository.get(), localEligibilityRepository.get(), featureFlagRepository.get());
    }

    private TopupDumpTracker createTopupDumpTracker() {
      return new TopupDumpTracker(trackingRepositoryProvider.get());
    }

    private NfcBroadcastReceiver createErrorNfcBroadcastReceiver() {
      return new NfcBroadcastReceiver(application2, new ExceptionHandler());
    }

    /**
     * Built from the Context provider; the broadcast receiver next to it uses application2
     * instead.
     */
    private NfcStatusChecker createErrorNfcStatusChecker() {
      return new NfcStatusChecker(contextProvider.get());
    }

    private NfcStatusCheckerViewModel createErrorNfcStatusCheckerViewModel() {
      return new NfcStatusCheckerViewModel(createErrorNfcStatusChecker(), createErrorNfcBroadcastReceiver());
    }

    private NfcMandatoryDialogTracker createErrorNfcMandatoryDialogTracker() {
      return new NfcMandatoryDialogTracker(trackingRepositoryProvider.get());
    }

    @Override
    public void inject(ErrorTopupDumpActivity arg0) {
      injectErrorTopupDumpActivity(arg0);
    }

    /**
     * Every object here is built fresh for this one injection, apart from what comes from the
     * provider fields. Two injections never share an ExceptionHandler, NetworkStateChecker, NFC
     * status view model, tracker or view model.
     */
    private ErrorTopupDumpActivity injectErrorTopupDumpActivity(ErrorTopupDumpActivity instance) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, createErrorNfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, createErrorNfcStatusCheckerViewModel());
      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
      ErrorTopupDumpActivity_MembersInjector.injectNavigationManager(instance, savNavigationManager.get());
      // The error screen uses TopupDumpTracker, the same tracker type as the dump screen, backed
      // by the tracking repository.
      ErrorTopupDumpActivity_MembersInjector.injectTracker(instance, createTopupDumpTracker());
      ErrorTopupDumpActivity_MembersInjector.injectErrorDiscoveringViewModelFactory(instance, viewModelFactoryOfErrorTopupDumpViewModel());
      return instance;
    }
  }

  private final class TopupPendingOperationSubcomponentImpl implements ActivityModule_BindTopupPendingOperationActivity.TopupPendingOperationActivitySubcomponent {
    private TopupPendingOperationSubcomponentImpl(
        TopupPendingOperationActivity topupPendingOperationActivity) {

    }

    /**
     * Each call builds a new view model, so calling this twice in one injection would yield two
     * independent instances.
     */
    private ViewModelFactory<TopupPendingOperationViewModel> viewModelFactoryOfTopupPendingOperationViewModel(
        ) {
      return ViewModelFactory_Factory.newInstance(createTopupPendingOperationViewModel());
    }

    private RetrieveOfferUseCase createRetrieveOfferUseCase() {
      return new RetrieveOfferUseCase(offerRepository.get(), nfcSelectedFeatureRepositoryProvider.get());
    }

    private PendingOperationsUseCase createPendingOperationsUseCase() {
      // Builds its own RetrieveOfferUseCase. Together with MaterializeUseCase, this calls get()
      // several times on the offer, selected-feature and tag providers. Whether those calls return
      // one shared repository depends on how the providers were bound, not on this code.
      return new PendingOperationsUseCase(pendingOperationsRepository.get(), nfcSelectedFeatureRepositoryProvider.get(), createRetrieveOfferUseCase(), nfcTagRepository.get(), refundRepository.get());
    }

    private MaterializeUseCase createMaterializeUseCase() {
      return new MaterializeUseCase(offerRepository.get(), nfcSelectedFeatureRepositoryProvider.get(), contractsRepositoryProvider.get(), nfcTagRepository.get());
    }

    private VibratorHelper createVibratorHelper() {
      return new VibratorHelper(contextProvider.get());
    }

    private PermissionUseCase createPermissionUseCase() {
      return new PermissionUseCase(permissionRepositoryProvider.get());
    }

    private PermissionCheckerViewModel createPermissionCheckerViewModel() {
      return new PermissionCheckerViewModel(createPermissionUseCase());
    }

    private PermissionReadPhoneTracker createPermissionReadPhoneTracker() {
      return new PermissionReadPhoneTracker(trackingRepositoryProvider.get());
    }

    private PermissionReadPhoneDialog createPermissionReadPhoneDialog() {
      // The permission view model and tracker are created anew for each dialog.
      return new PermissionReadPhoneDialog(createPermissionCheckerViewModel(), createPermissionReadPhoneTracker());
    }

    private TopupPendingOperationViewModel createTopupPendingOperationViewModel() {
      // The tag repository is passed directly here and also inside both use cases, through
      // separate get() calls.
      return new TopupPendingOperationViewModel(createPendingOperationsUseCase(), createMaterializeUseCase(), nfcTagRepository.get());
    }

    /**
     * Each screen builds its own receiver and status checker through its own copy of these
     * helpers. A change to how NFC status is wired has to be made in every subcomponent.
     */
    private NfcBroadcastReceiver createPendingNfcBroadcastReceiver() {
      return new NfcBroadcastReceiver(application2, new ExceptionHandler());
    }

    private NfcStatusChecker createPendingNfcStatusChecker() {
      return new NfcStatusChecker(contextProvider.get());
    }

    private NfcStatusCheckerViewModel createPendingNfcStatusCheckerViewModel() {
      return new NfcStatusCheckerViewModel(createPendingNfcStatusChecker(), createPendingNfcBroadcastReceiver());
    }

    private NfcMandatoryDialogTracker createPendingNfcMandatoryDialogTracker() {
      return new NfcMandatoryDialogTracker(trackingRepositoryProvider.get());
    }

    @Override
    public void inject(TopupPendingOperationActivity arg0) {
      injectTopupPendingOperationActivity(arg0);
    }

    private TopupPendingOperationActivity injectTopupPendingOperationActivity(
        TopupPendingOperationActivity instance) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, createPendingNfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, createPendingNfcStatusCheckerViewModel());
      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
      // Uses the discovery NavigationManager, unlike the sav screens.
      TopupPendingOperationActivity_MembersInjector.injectNavigationManager(instance, navigationManagerProvider2.get());
      TopupPendingOperationActivity_MembersInjector.injectVibratorHelper(instance, createVibratorHelper());
      // The dialog gets its own PermissionCheckerViewModel and tracker. Both are built per
      // injection and are not shared with anything the view model factory holds.
      TopupPendingOperationActivity_MembersInjector.injectPermissionReadPhoneDialog(instance, createPermissionReadPhoneDialog());
      TopupPendingOperationActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfTopupPendingOperationViewModel());
      return instance;
    }
  }

  private final class SavTopupRedirectSubcomponentImpl implements ActivityModule_BindSavTopupRedirectActivity.SavTopupRedirectActivitySubcomponent {
    private SavTopupRedirectSubcomponentImpl(SavTopupRedirectActivity savTopupRedirectActivity) {

    }

    private NfcMandatoryDialogTracker createSavNfcMandatoryDialogTracker() {
      return new NfcMandatoryDialogTracker(trackingRepositoryProvider.get());
    }

    private NfcBroadcastReceiver createSavNfcBroadcastReceiver() {
      return new NfcBroadcastReceiver(application2, new ExceptionHandler());
    }

    private NfcStatusChecker createSavNfcStatusChecker() {
      return new NfcStatusChecker(contextProvider.get());
    }

    private NfcStatusCheckerViewModel createSavNfcStatusCheckerViewModel() {
      return new NfcStatusCheckerViewModel(createSavNfcStatusChecker(), createSavNfcBroadcastReceiver());
    }

    @Override
    public void inject(SavTopupRedirectActivity arg0) {
      injectSavTopupRedirectActivity(arg0);
    }

    private SavTopupRedirectActivity injectSavTopupRedirectActivity(
        SavTopupRedirectActivity instance) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, createSavNfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, createSavNfcStatusCheckerViewModel());
      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
      // This screen receives only the base members and its navigation manager; it gets no view
      // model factory.
      SavTopupRedirectActivity_MembersInjector.injectNavigationManager(instance, savNavigationManager.get());
      return instance;
    }
  }

  /**
   * Helpers for the second-contact screen, built the same way as in the other subcomponents. Each
   * call yields new instances.
   */
  private final class SavSecondContactSubcomponent implements ActivityModule_BindSavSecondContactActivity.SavSecondContactActivitySubcomponent {
    private NfcMandatoryDialogTracker createSecondContactNfcMandatoryDialogTracker() {
      return new NfcMandatoryDialogTracker(trackingRepositoryProvider.get());
    }

    private NfcBroadcastReceiver createSecondContactNfcBroadcastReceiver() {
      return new NfcBroadcastReceiver(application2, new ExceptionHandler());
    }

    private NfcStatusChecker createSecondContactNfcStatusChecker() {
      return new NfcStatusChecker(contextProvider.get());
    }

    private NfcStatusCheckerViewModel createSecondContactNfcStatusCheckerViewModel() {
      return new NfcStatusCheckerViewModel(createSecondContactNfcStatusChecker(), createSecondContactNfcBroadcastReceiver());
    }

    private PermissionUseCase createSecondContactPermissionUseCase() {
      return new PermissionUseCase(permissionRepositoryProvider.get());
    }

    private PermissionCheckerViewModel createSecondContactPermissionCheckerViewModel() {
      return new PermissionCheckerViewModel(createSecondContactPermissionUseCase());
    }

    private PermissionReadPhoneTracker createSecondContactPermissionReadPhoneTracker() {
      return new PermissionReadPhoneTracker(trackingRepositoryProvider.get());
    }

    private PermissionReadPhoneDialog createSecondContactPermissionReadPhoneDialog() {
      return new PermissionReadPhoneDialog(createSecondContactPermissionCheckerViewModel(), createSecondContactPermissionReadPhoneTracker());
    }

    /**
     * The helper comes from its factory and is passed through member injection before being
     * returned.
     */
    private PickAttachmentHelper createPickAttachmentHelper() {
      return injectPickAttachmentHelper(PickAttachmentHelper_Factory.newInstance());
    }
  }
}
