package fr.velbemex.sdkidfm.libraries.di;

import android.app.Application;
import android.content.Context;
import dagger.internal.Preconditions;
import fr.velbemex.sdkidfm.datas.sav.common.DumpFileFactory;
import fr.velbemex.sdkidfm.datas.sav.form.mapper.SavFormMapper;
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
import fr.velbemex.sdkidfm.features.connect.presentation.useraccount.UserAccountActivity;
import fr.velbemex.sdkidfm.features.connect.presentation.useraccount.UserAccountActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.connect.presentation.useraccount.UserAccountTracker;
import fr.velbemex.sdkidfm.features.connect.presentation.useraccount.UserAccountViewModel;
import fr.velbemex.sdkidfm.features.discovery.presentation.pendingoperation.TopupPendingOperationViewModel;
import fr.velbemex.sdkidfm.features.sav.presentation.dump.ErrorTopupDumpActivity;
import fr.velbemex.sdkidfm.features.sav.presentation.dump.ErrorTopupDumpActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.sav.presentation.dump.ErrorTopupDumpViewModel;
import fr.velbemex.sdkidfm.features.sav.presentation.dump.TopupDumpActivity;
import fr.velbemex.sdkidfm.features.sav.presentation.dump.TopupDumpActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.sav.presentation.dump.TopupDumpTracker;
import fr.velbemex.sdkidfm.features.sav.presentation.dump.TopupDumpViewModel;
import fr.velbemex.sdkidfm.features.sav.presentation.topup.TopUpPendingOperationResultTracker;
import fr.velbemex.sdkidfm.features.sav.presentation.topup.TopUpPendingOperationResultViewModel;
import fr.velbemex.sdkidfm.features.sav.presentation.topup.TopupPendingOperationResultActivity;
import fr.velbemex.sdkidfm.features.sav.presentation.topup.TopupPendingOperationResultActivity_MembersInjector;
import fr.velbemex.sdkidfm.libraries.connect.domain.userinfo.UserInfoRepository;
import fr.velbemex.sdkidfm.libraries.connect.domain.userinfo.UserInfoUseCase;
import fr.velbemex.sdkidfm.libraries.connect.domain.userphoto.UserPhotoRepository;
import fr.velbemex.sdkidfm.libraries.connect.domain.userphoto.UserPhotoUseCase;
import fr.velbemex.sdkidfm.libraries.di.core.SdkCoreModule;
import fr.velbemex.sdkidfm.libraries.logging.ExceptionHandler;
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.NfcSourceTypeStatusRepository;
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

/**
 * Root component of the dependency graph. Repository-level bindings are reached only through the
 * Provider fields below, and everything built from them is constructed per call. Whether two get()
 * calls on the same Provider return one shared instance depends on how that binding is scoped, not
 * on anything in this class.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<NfcSelectedFeatureRepository> nfcSelectedFeatureRepository;

  private Provider<OfferRepository> offerRepository;

  private Provider<PermissionRepository> permissionRepositoryProvider;

  private Provider<LocalEligibilityRepository> localEligibilityRepositoryProvider;

  private Provider<FeatureFlagRepository> featureFlagRepository;

  private Provider<NfcSourceTypeStatusRepository> nfcSourceTypeStatusRepositoryProvider;

  private Provider<TrackingRepository> trackingRepositoryProvider;

  private Provider<Context> contextProvider;

  private Provider<PendingOperationsRepository> pendingOperationsRepository;

  private Provider<NfcTagRepository> nfcTagRepository;

  private Provider<RefundRepository> refundRepository;

  private Provider<UgapSavRepository> ugapSavRepositoryProvider;

  private Provider<ContractsRepository> contractsRepositoryProvider;

  private Provider<UserPhotoRepository> userPhotoRepository;

  private Provider<UserInfoRepository> userInfoRepositoryProvider;

  private Provider<fr.velbemex.sdkidfm.features.sav.presentation.common.NavigationManager> savNavigationManager;

  private Provider<SavFormMapper> savFormMapperProvider;

  private Provider<DumpFileFactory> dumpFileFactoryProvider;

  private Provider<ActivityModule_BindSavGenericErrorActivity.SavGenericErrorActivitySubcomponent.Factory>
      savGenericErrorActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindSavPartnerErrorActivity.SavPartnerErrorActivitySubcomponent.Factory>
      savPartnerErrorActivitySubcomponentFactoryProvider;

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

  private Provider<ActivityModule_BindInstallationSuccessActivity.InstallationSuccessActivitySubcomponent.Factory>
      installationSuccessActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindRootedDeviceErrorActivity.RootedDeviceErrorActivitySubcomponent.Factory>
      rootedDeviceErrorActivitySubcomponentFactoryProvider;

  /**
   * Passed directly to every NfcBroadcastReceiver. NfcStatusChecker instead takes its Context from
   * contextProvider, so the two NFC helpers do not necessarily hold the same object.
   */
  private final Application application2;

  private final SdkCoreModule sdkCoreModule;

  /**
   * Entry point for one UserAccountActivity. It refuses a null activity before building the
   * subcomponent.
   */
  private final class UserAccountSubcomponentFactory
      implements ActivityModule_BindUserAccountActivity.UserAccountActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindUserAccountActivity.UserAccountActivitySubcomponent create(
        UserAccountActivity instance) {
      // A null activity fails here with a NullPointerException instead of surfacing later inside
      // inject.
      Preconditions.checkNotNull(instance);
      return new UserAccountActivitySubcomponentImpl(instance);
    }
  }

  /**
   * Per-activity graph. It keeps no reference to the activity, so the same subcomponent could
   * inject any UserAccountActivity passed to inject.
   */
  private final class UserAccountActivitySubcomponentImpl
      implements ActivityModule_BindUserAccountActivity.UserAccountActivitySubcomponent {
    /**
     * The constructor argument is deliberately unused. The target arrives again through inject.
     */
    private UserAccountActivitySubcomponentImpl(UserAccountActivity instance) {}

    @Override
    public void inject(UserAccountActivity activity) {
      injectUserAccountActivity(activity);
    }

    /**
     * Fills the BaseActivity fields first, then the UserAccountActivity ones. Every call gets its
     * own ExceptionHandler and NetworkStateChecker, so none of these objects are shared with other
     * activities.
     */
    private UserAccountActivity injectUserAccountActivity(UserAccountActivity instance) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(
          instance, createNfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(
          instance, createNfcStatusCheckerViewModel());
      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
      UserAccountActivity_MembersInjector.injectPhotoLimitReachedTracker(
          instance, createPhotoLimitReachedTracker());
      UserAccountActivity_MembersInjector.injectPhotoDisclaimerTracker(
          instance, createPhotoDisclaimerTracker());
      UserAccountActivity_MembersInjector.injectNavigationManager(
          instance, new fr.velbemex.sdkidfm.features.connect.presentation.common.NavigationManager());
      UserAccountActivity_MembersInjector.injectPermissionHelper(
          instance, createPermissionHelper());
      UserAccountActivity_MembersInjector.injectPermissionReadPhoneDialog(
          instance, createPermissionReadPhoneDialog());
      UserAccountActivity_MembersInjector.injectViewModelFactoryUser(
          instance, viewModelFactory());
      UserAccountActivity_MembersInjector.injectUserAccountTracker(
          instance, userAccountTracker());
      return instance;
    }

    /**
     * A fresh ViewModel with fresh use cases is built every time this runs. Nothing here caches it
     * across injections.
     */
    private UserAccountViewModel userAccountViewModel() {
      return new UserAccountViewModel(
          userInfoUseCase(),
          createConnectUseCase(),
          createSavFormUseCase(),
          createPhotoHelper(),
          userPhotoUseCase());
    }

    private UserInfoUseCase userInfoUseCase() {
      return new UserInfoUseCase(userInfoRepositoryProvider.get());
    }

    private UserPhotoUseCase userPhotoUseCase() {
      return new UserPhotoUseCase(userPhotoRepository.get());
    }

    /**
     * The factory wraps the single UserAccountViewModel built just above. Each injection therefore
     * constructs one ViewModel even if the activity later reuses a retained one.
     */
    private ViewModelFactory<UserAccountViewModel> viewModelFactory() {
      return ViewModelFactory_Factory.newInstance(userAccountViewModel());
    }

    private UserAccountTracker userAccountTracker() {
      return new UserAccountTracker(trackingRepositoryProvider.get());
    }
  }

  /**
   * Same null check and per-activity construction as the other activity factories, for
   * TopupDumpActivity.
   */
  private final class TopupDumpSubcomponentFactory
      implements ActivityModule_BindTopupDumpActivity.TopupDumpActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindTopupDumpActivity.TopupDumpActivitySubcomponent create(
        TopupDumpActivity instance) {
      Preconditions.checkNotNull(instance);
      return new TopupDumpSubcomponent(instance);
    }
  }

  /**
   * Uses its own private helpers rather than the UserAccount ones. Changing how one activity's NFC
   * dialog tracker or status checker is built does not affect the others.
   */
  private final class TopupDumpSubcomponent
      implements ActivityModule_BindTopupDumpActivity.TopupDumpActivitySubcomponent {
    private TopupDumpSubcomponent(TopupDumpActivity instance) {}

    @Override
    public void inject(TopupDumpActivity activity) {
      injectTopupDumpActivity(activity);
    }

    /**
     * The navigation manager comes from savNavigationManager, so it can be shared with the other
     * SAV activities. The trackers, checkers and ViewModel factory are new objects for this
     * activity only.
     */
    private TopupDumpActivity injectTopupDumpActivity(TopupDumpActivity instance) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(
          instance, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(
          instance, nfcStatusCheckerViewModel());
      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
      TopupDumpActivity_MembersInjector.injectNavigationManager(
          instance, savNavigationManager.get());
      TopupDumpActivity_MembersInjector.injectTracker(instance, topupDumpTracker());
      TopupDumpActivity_MembersInjector.injectTopupDumpViewModelFactory(
          instance, viewModelFactory());
      return instance;
    }

    private NfcMandatoryDialogTracker nfcMandatoryDialogTracker() {
      return new NfcMandatoryDialogTracker(trackingRepositoryProvider.get());
    }

    /**
     * Each status ViewModel owns a new checker and a new broadcast receiver. Two activities never
     * share NFC status listeners through these helpers.
     */
    private NfcStatusCheckerViewModel nfcStatusCheckerViewModel() {
      return new NfcStatusCheckerViewModel(nfcStatusChecker(), nfcBroadcastReceiver());
    }

    private NfcStatusChecker nfcStatusChecker() {
      return new NfcStatusChecker(contextProvider.get());
    }

    /**
     * The receiver gets its own ExceptionHandler, separate from the one injected into the
     * activity.
     */
    private NfcBroadcastReceiver nfcBroadcastReceiver() {
      return new NfcBroadcastReceiver(application2, new ExceptionHandler());
    }

    private TopupDumpTracker topupDumpTracker() {
      return new TopupDumpTracker(trackingRepositoryProvider.get());
    }

    /**
     * The ViewModel depends only on the two repositories. Any sharing of state with other screens
     * goes through these Provider bindings.
     */
    private TopupDumpViewModel topupDumpViewModel() {
      return new TopupDumpViewModel(ugapSavRepositoryProvider.get(), nfcTagRepository.get());
    }

    /**
     * A new TopupDumpViewModel is created on every injection and handed to the factory.
     */
    private ViewModelFactory<TopupDumpViewModel> viewModelFactory() {
      return ViewModelFactory_Factory.newInstance(topupDumpViewModel());
    }
  }

  /**
   * The binding is named BindTestErrorActivity, but it produces subcomponents for
   * ErrorTopupDumpActivity. The names must stay as declared in ActivityModule.
   */
  private final class ErrorTopupDumpSubcomponentFactory
      implements ActivityModule_BindTestErrorActivity.ErrorTopupDumpActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindTestErrorActivity.ErrorTopupDumpActivitySubcomponent create(
        ErrorTopupDumpActivity instance) {
      Preconditions.checkNotNull(instance);
      return new ErrorTopupDumpSubcomponent(instance);
    }
  }

  /**
   * Mirrors TopupDumpSubcomponent but builds an ErrorTopupDumpViewModel, which needs NFC
   * initialisation instead of the dump repositories.
   */
  private final class ErrorTopupDumpSubcomponent
      implements ActivityModule_BindTestErrorActivity.ErrorTopupDumpActivitySubcomponent {
    private ErrorTopupDumpSubcomponent(ErrorTopupDumpActivity instance) {}

    @Override
    public void inject(ErrorTopupDumpActivity activity) {
      injectErrorTopupDumpActivity(activity);
    }

    private ErrorTopupDumpActivity injectErrorTopupDumpActivity(ErrorTopupDumpActivity instance) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(
          instance, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(
          instance, nfcStatusCheckerViewModel());
      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
      ErrorTopupDumpActivity_MembersInjector.injectNavigationManager(
          instance, savNavigationManager.get());
      ErrorTopupDumpActivity_MembersInjector.injectTracker(instance, topupDumpTracker());
      ErrorTopupDumpActivity_MembersInjector.injectErrorDiscoveringViewModelFactory(
          instance, viewModelFactory());
      return instance;
    }

    private NfcMandatoryDialogTracker nfcMandatoryDialogTracker() {
      return new NfcMandatoryDialogTracker(trackingRepositoryProvider.get());
    }

    private NfcStatusCheckerViewModel nfcStatusCheckerViewModel() {
      return new NfcStatusCheckerViewModel(nfcStatusChecker(), nfcBroadcastReceiver());
    }

    private NfcStatusChecker nfcStatusChecker() {
      return new NfcStatusChecker(contextProvider.get());
    }

    private NfcBroadcastReceiver nfcBroadcastReceiver() {
      return new NfcBroadcastReceiver(application2, new ExceptionHandler());
    }

    /**
     * Built anew for every ViewModel. It is not shared with the identical helper in
     * TopupPendingOperationResultSubcomponent.
     */
    private NfcInitialisationUseCase nfcInitialisationUseCase() {
      return new NfcInitialisationUseCase(
          nfcSourceTypeStatusRepositoryProvider.get(),
          localEligibilityRepositoryProvider.get(),
          featureFlagRepository.get());
    }

    private TopupDumpTracker topupDumpTracker() {
      return new TopupDumpTracker(trackingRepositoryProvider.get());
    }

    /**
     * The only dependency is the NFC initialisation use case, which in turn pulls three repository
     * providers.
     */
    private ErrorTopupDumpViewModel errorTopupDumpViewModel() {
      return new ErrorTopupDumpViewModel(nfcInitialisationUseCase());
    }

    private ViewModelFactory<ErrorTopupDumpViewModel> viewModelFactory() {
      return ViewModelFactory_Factory.newInstance(errorTopupDumpViewModel());
    }
  }

  /**
   * Rejects a null TopupPendingOperationResultActivity, then returns a fresh subcomponent per
   * call.
   */
  private final class TopupPendingOperationResultSubcomponentFactory
      implements ActivityModule_BindTopupPendingOperationResultActivity
          .TopupPendingOperationResultActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindTopupPendingOperationResultActivity
        .TopupPendingOperationResultActivitySubcomponent
    create(TopupPendingOperationResultActivity instance) {
      Preconditions.checkNotNull(instance);
      return new TopupPendingOperationResultSubcomponent(instance);
    }
  }

  /**
   * Same layout as the error dump subcomponent: base fields first, then the result tracker, the
   * SAV navigation manager and a ViewModel factory.
   */
  private final class TopupPendingOperationResultSubcomponent
      implements ActivityModule_BindTopupPendingOperationResultActivity
          .TopupPendingOperationResultActivitySubcomponent {
    private TopupPendingOperationResultSubcomponent(TopupPendingOperationResultActivity instance) {}

    @Override
    public void inject(TopupPendingOperationResultActivity activity) {
      injectTopupPendingOperationResultActivity(activity);
    }

    private TopupPendingOperationResultActivity injectTopupPendingOperationResultActivity(
        TopupPendingOperationResultActivity instance) {
      // The base-class fields are injected before the activity-specific ones. This matches the
      // other subcomponents, so all BaseActivity subclasses receive the same set.
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(
          instance, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(
          instance, nfcStatusCheckerViewModel());
      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
      TopupPendingOperationResultActivity_MembersInjector.injectTopUpPendingOperationResultTracker(
          instance, topUpPendingOperationResultTracker());
      TopupPendingOperationResultActivity_MembersInjector.injectNavigationManager(
          instance, savNavigationManager.get());
      TopupPendingOperationResultActivity_MembersInjector.injectViewModelFactory(
          instance, viewModelFactory());
      return instance;
    }

    private NfcMandatoryDialogTracker nfcMandatoryDialogTracker() {
      return new NfcMandatoryDialogTracker(trackingRepositoryProvider.get());
    }

    private NfcStatusCheckerViewModel nfcStatusCheckerViewModel() {
      return new NfcStatusCheckerViewModel(nfcStatusChecker(), nfcBroadcastReceiver());
    }

    private NfcStatusChecker nfcStatusChecker() {
      return new NfcStatusChecker(contextProvider.get());
    }

    private NfcBroadcastReceiver nfcBroadcastReceiver() {
      return new NfcBroadcastReceiver(application2, new ExceptionHandler());
    }

    private NfcInitialisationUseCase nfcInitialisationUseCase() {
      return new NfcInitialisationUseCase(
          nfcSourceTypeStatusRepositoryProvider.get(),
          localEligibilityRepositoryProvider.get(),
          featureFlagRepository.get());
    }

    private TopUpPendingOperationResultTracker topUpPendingOperationResultTracker() {
      return new TopUpPendingOperationResultTracker(trackingRepositoryProvider.get());
    }

    /**
     * Each injection builds a new ViewModel around a new NfcInitialisationUseCase.
     */
    private TopUpPendingOperationResultViewModel topUpPendingOperationResultViewModel() {
      return new TopUpPendingOperationResultViewModel(nfcInitialisationUseCase());
    }

    private ViewModelFactory<TopUpPendingOperationResultViewModel> viewModelFactory() {
      return ViewModelFactory_Factory.newInstance(topUpPendingOperationResultViewModel());
    }
  }

  /**
   * Helper set for the pending-operation screen. Each method returns a new object, except where it
   * reads a Provider field.
   */
  private final class TopupPendingOperationActivitySubcomponentImpl
      implements ActivityModule_BindTopupPendingOperationActivity
          .TopupPendingOperationActivitySubcomponent {
    /**
     * Offer, selected-feature, contracts and NFC tag repositories are fetched again on every call.
     * Shared state between MaterializeUseCase and PendingOperationsUseCase exists only if those
     * bindings return shared instances.
     */
    private MaterializeUseCase materializeUseCase() {
      return new MaterializeUseCase(
          offerRepository.get(),
          nfcSelectedFeatureRepository.get(),
          contractsRepositoryProvider.get(),
          nfcTagRepository.get());
    }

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

    /**
     * Builds its own RetrieveOfferUseCase, so the offer and selected-feature repositories are
     * requested twice in one ViewModel construction.
     */
    private PendingOperationsUseCase pendingOperationsUseCase() {
      return new PendingOperationsUseCase(
          pendingOperationsRepository.get(),
          nfcSelectedFeatureRepository.get(),
          retrieveOfferUseCase(),
          nfcTagRepository.get(),
          refundRepository.get());
    }

    private PermissionCheckerViewModel permissionCheckerViewModel() {
      return new PermissionCheckerViewModel(permissionUseCase());
    }

    private PermissionUseCase permissionUseCase() {
      return new PermissionUseCase(permissionRepositoryProvider.get());
    }

    private PermissionReadPhoneTracker permissionReadPhoneTracker() {
      return new PermissionReadPhoneTracker(trackingRepositoryProvider.get());
    }

    /**
     * The dialog gets a dedicated permission ViewModel and tracker. Neither is shared with other
     * permission dialogs.
     */
    private PermissionReadPhoneDialog permissionReadPhoneDialog() {
      return new PermissionReadPhoneDialog(permissionCheckerViewModel(), permissionReadPhoneTracker());
    }

    /**
     * Reads the same two repositories that materializeUseCase uses.
     */
    private RetrieveOfferUseCase retrieveOfferUseCase() {
      return new RetrieveOfferUseCase(offerRepository.get(), nfcSelectedFeatureRepository.get());
    }

    /**
     * One call constructs the pending-operations use case, the materialize use case and their
     * nested use cases, and reads nfcTagRepository three times in total.
     */
    private TopupPendingOperationViewModel topupPendingOperationViewModel() {
      return new TopupPendingOperationViewModel(
          pendingOperationsUseCase(), materializeUseCase(), nfcTagRepository.get());
    }

    private VibratorHelper vibratorHelper() {
      return new VibratorHelper(contextProvider.get());
    }

    private ViewModelFactory<TopupPendingOperationViewModel> viewModelFactory() {
      return ViewModelFactory_Factory.newInstance(topupPendingOperationViewModel());
    }
  }
}
