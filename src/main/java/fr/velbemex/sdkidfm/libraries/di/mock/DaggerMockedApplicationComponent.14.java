package fr.velbemex.sdkidfm.libraries.di.mock;

import android.app.Application;
import android.content.Context;
import dagger.internal.Preconditions;
import fr.velbemex.sdkidfm.domains.contracts.ContractsRepository;
import fr.velbemex.sdkidfm.domains.initialization.FeatureFlagRepository;
import fr.velbemex.sdkidfm.domains.initialization.LocalEligibilityRepository;
import fr.velbemex.sdkidfm.domains.initialization.NfcInitialisationUseCase;
import fr.velbemex.sdkidfm.domains.sav.common.UgapSavRepository;
import fr.velbemex.sdkidfm.domains.sav.form.SavFormUseCase;
import fr.velbemex.sdkidfm.domains.sav.form.repository.SavFormRepository;
import fr.velbemex.sdkidfm.features.sav.presentation.common.PickAttachmentHelper;
import fr.velbemex.sdkidfm.features.sav.presentation.common.PickAttachmentHelper_Factory;
import fr.velbemex.sdkidfm.features.sav.presentation.common.PickAttachmentHelper_MembersInjector;
import fr.velbemex.sdkidfm.features.sav.presentation.common.dispatch.SavFailureDispatchActivity;
import fr.velbemex.sdkidfm.features.sav.presentation.common.dispatch.SavFailureDispatchActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.sav.presentation.common.dispatch.SavFailureDispatchTracker;
import fr.velbemex.sdkidfm.features.sav.presentation.common.dispatch.SavSuccessDispatchActivity;
import fr.velbemex.sdkidfm.features.sav.presentation.common.dispatch.SavSuccessDispatchActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.sav.presentation.common.dispatch.SavSuccessDispatchTracker;
import fr.velbemex.sdkidfm.features.sav.presentation.form.SavFormActivity;
import fr.velbemex.sdkidfm.features.sav.presentation.form.SavFormActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.sav.presentation.form.SavFormTracker;
import fr.velbemex.sdkidfm.features.sav.presentation.form.SavFormViewModel;
import fr.velbemex.sdkidfm.features.sav.presentation.summary.SavSummaryActivity;
import fr.velbemex.sdkidfm.features.sav.presentation.summary.SavSummaryActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.sav.presentation.summary.SavSummaryTracker;
import fr.velbemex.sdkidfm.features.sav.presentation.summary.SavSummaryViewModel;
import fr.velbemex.sdkidfm.features.sav.presentation.validation.SavRefundActivity;
import fr.velbemex.sdkidfm.libraries.connect.domain.connection.ConnectUseCase;
import fr.velbemex.sdkidfm.libraries.connect.domain.connection.ConnectionRepository;
import fr.velbemex.sdkidfm.libraries.connect.domain.userinfo.UserInfoRepository;
import fr.velbemex.sdkidfm.libraries.connect.domain.userinfo.UserInfoUseCase;
import fr.velbemex.sdkidfm.libraries.connect.domain.userphoto.UserPhotoRepository;
import fr.velbemex.sdkidfm.libraries.connect.domain.userphoto.UserPhotoUseCase;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindInstallErrorActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindInstallationSuccessActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindLoadingActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindOnBoardingActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindPhoneErrorActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindSavFailureDispatchActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindSavPartnerErrorActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindSavRefundActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindSavSavFormActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindSavSuccessDispatchActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindSavSummaryActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindSdkEntryPointAnchorActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindSdkExplanationActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindSdkInterstitialActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindSdkOnBoardingActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindSecureActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindSettingsActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindTopUpInterstitialActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindTopupEligibilityErrorActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindTopupGenericErrorActivity;
import fr.velbemex.sdkidfm.libraries.di.core.SdkCoreModule;
import fr.velbemex.sdkidfm.libraries.logging.ExceptionHandler;
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.mapper.SeSupportTypeMapper;
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.CalypsoIdRepository;
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.NfcSourceTypeStatusRepository;
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.NfcStatusRepository;
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.SeSupportTypeRepository;
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.TechnicalInfoRepository;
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
 * Component behind MockedApplicationComponent. It keeps one Provider per shared dependency and
 * nests one subcomponent and factory per activity. Each inject call builds that activity's own
 * objects from these providers.
 */
public final class DaggerMockedApplicationComponent implements MockedApplicationComponent {
  /**
   * Providers are read through get() at injection time, not at construction. A provider swapped
   * before an activity is injected is what that activity receives.
   */
  private Provider<FeatureFlagRepository> featureFlagRepository;

  private Provider<PermissionRepository> permissionRepositoryProvider;

  private Provider<Context> contextProvider;

  private Provider<ContractsRepository> contractsRepositoryProvider;

  private Provider<CalypsoIdRepository> calypsoIdRepositoryProvider;

  private Provider<SeSupportTypeRepository> seSupportTypeRepositoryProvider;

  private Provider<fr.velbemex.sdkidfm.features.sav.presentation.common.NavigationManager> savNavigationManagerProvider;

  private Provider<TrackingRepository> trackingRepositoryProvider;

  private Provider<ActivityModule_BindSavPartnerErrorActivity.SavPartnerErrorActivitySubcomponent.Factory>
      savPartnerErrorActivitySubcomponentFactoryProvider;

  private Provider<SavFormRepository> savFormRepositoryProvider;

  private Provider<UserPhotoRepository> userPhotoRepositoryProvider;

  private Provider<UgapSavRepository> ugapSavRepositoryProvider;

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

  private Provider<ActivityModule_BindInstallErrorActivity.InstallErrorActivitySubcomponent.Factory>
      installErrorActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindLoadingActivity.LoadingActivitySubcomponent.Factory>
      loadingActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindTopUpInterstitialActivity.TopupInterstitialActivitySubcomponent.Factory>
      topupInterstitialActivitySubcomponentFactoryProvider;

  private Provider<ConnectionRepository> connectionRepositoryProvider;

  private Provider<UserInfoRepository> userInfoRepositoryProvider;

  private Provider<NfcStatusRepository> nfcStatusRepositoryProvider;

  private Provider<ActivityModule_BindTopupGenericErrorActivity.TopupGenericErrorActivitySubcomponent.Factory>
      topupGenericErrorActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindTopupEligibilityErrorActivity.TopupEligibilityErrorActivitySubcomponent.Factory>
      topupEligibilityErrorActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindSettingsActivity.SettingsActivitySubcomponent.Factory>
      settingsActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindSdkExplanationActivity.SdkExplanationActivitySubcomponent.Factory>
      sdkExplanationActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindPhoneErrorActivity.PhoneErrorActivitySubcomponent.Factory>
      phoneErrorActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindInstallationSuccessActivity.InstallationSuccessActivitySubcomponent.Factory>
      installationSuccessActivitySubcomponentFactory;

  private Provider<NfcSourceTypeStatusRepository> nfcSourceTypeStatusRepository;

  private Provider<LocalEligibilityRepository> localEligibilityRepository;

  /**
   * The Application instance handed to NfcBroadcastReceiver and SavFormViewModel. It is a plain
   * field, not a provider, so every subcomponent sees the same object.
   */
  private final Application application2;

  private final SdkCoreModule sdkCoreModule;

  /**
   * Builds the refund subcomponent. It fails with a NullPointerException on a null activity before
   * any object is created.
   */
  private final class SavRefundActivitySubcomponentFactory implements ActivityModule_BindSavRefundActivity.SavRefundActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindSavRefundActivity.SavRefundActivitySubcomponent create(
        SavRefundActivity savRefundActivity) {
      // Preconditions.checkNotNull throws NullPointerException on null, so a missing activity
      // fails here and not later inside injection.
      Preconditions.checkNotNull(savRefundActivity);
      return new SavRefundActivitySubcomponentImpl(savRefundActivity);
    }
  }

  /**
   * Injects SavFormActivity. Every create method returns a new object on each call, so nothing
   * built here is shared between two injections or between two fields of one activity.
   */
  private final class SavFormActivitySubcomponentImpl implements ActivityModule_BindSavSavFormActivity.SavFormActivitySubcomponent {
    private NfcBroadcastReceiver createNfcBroadcastReceiver() {
      // A new ExceptionHandler is built for each receiver. Handlers are not shared with the one
      // injected into the activity itself.
      return new NfcBroadcastReceiver(DaggerMockedApplicationComponent.this.application2, new ExceptionHandler());
    }

    private NfcMandatoryDialogTracker createNfcMandatoryDialogTracker() {
      return new NfcMandatoryDialogTracker(DaggerMockedApplicationComponent.this.trackingRepositoryProvider.get());
    }

    private NfcStatusChecker createNfcStatusChecker() {
      // Takes its Context from contextProvider, not from application2. The two are kept apart, so
      // check both sources when either one changes.
      return new NfcStatusChecker(DaggerMockedApplicationComponent.this.contextProvider.get());
    }

    /**
     * Each NfcStatusCheckerViewModel gets its own checker and receiver. Two calls give two
     * independent receiver instances.
     */
    private NfcStatusCheckerViewModel createNfcStatusCheckerViewModel() {
      return new NfcStatusCheckerViewModel(createNfcStatusChecker(), createNfcBroadcastReceiver());
    }

    private PermissionCheckerViewModel createPermissionCheckerViewModel() {
      return new PermissionCheckerViewModel(createPermissionUseCase());
    }

    /**
     * The dialog gets its own PermissionCheckerViewModel and tracker, built apart from anything
     * else the activity holds.
     */
    private PermissionReadPhoneDialog createPermissionReadPhoneDialog() {
      return new PermissionReadPhoneDialog(createPermissionCheckerViewModel(), createPermissionReadPhoneTracker());
    }

    private PermissionReadPhoneTracker createPermissionReadPhoneTracker() {
      return new PermissionReadPhoneTracker(DaggerMockedApplicationComponent.this.trackingRepositoryProvider.get());
    }

    private PermissionUseCase createPermissionUseCase() {
      return new PermissionUseCase(DaggerMockedApplicationComponent.this.permissionRepositoryProvider.get());
    }

    /**
     * The helper is built with no arguments and its fields are filled afterwards. Its constructor
     * therefore cannot rely on the navigation manager or permission helper.
     */
    private PickAttachmentHelper createPickAttachmentHelper() {
      return injectPickAttachmentHelper(PickAttachmentHelper_Factory.newInstance());
    }

    private SavFormTracker createSavFormTracker() {
      return new SavFormTracker(DaggerMockedApplicationComponent.this.trackingRepositoryProvider.get());
    }

    /**
     * Argument order must match the SavFormUseCase constructor: seven repositories taken from
     * providers, then a new SeSupportTypeMapper and a new ExceptionHandler, nine arguments in all.
     */
    private SavFormUseCase createSavFormUseCase() {
      return new SavFormUseCase(DaggerMockedApplicationComponent.this.savFormRepositoryProvider.get(),
          DaggerMockedApplicationComponent.this.ugapSavRepositoryProvider.get(),
          DaggerMockedApplicationComponent.this.contractsRepositoryProvider.get(),
          DaggerMockedApplicationComponent.this.technicalInfoRepositoryProvider.get(),
          DaggerMockedApplicationComponent.this.nfcStatusRepositoryProvider.get(),
          DaggerMockedApplicationComponent.this.seSupportTypeRepositoryProvider.get(),
          DaggerMockedApplicationComponent.this.calypsoIdRepositoryProvider.get(), new SeSupportTypeMapper(),
          new ExceptionHandler());
    }

    private SavFormViewModel createSavFormViewModel() {
      // The view model receives the Application from application2. SavSummaryViewModel, by
      // contrast, gets its Context from contextProvider.
      return new SavFormViewModel(DaggerMockedApplicationComponent.this.application2, createSavFormUseCase(), createUserInfoUseCase());
    }

    private UserInfoUseCase createUserInfoUseCase() {
      return new UserInfoUseCase(DaggerMockedApplicationComponent.this.userInfoRepositoryProvider.get());
    }

    private ViewModelFactory<SavFormViewModel> createViewModelFactory() {
      // The view model is built now, when the activity is injected, and wrapped by the factory. It
      // is not created lazily when first requested.
      return ViewModelFactory_Factory.newInstance(createSavFormViewModel());
    }

    /**
     * Sets the helper's fields after construction. The navigation manager comes from the shared
     * provider and the permission helper from the outer component.
     */
    private PickAttachmentHelper injectPickAttachmentHelper(PickAttachmentHelper instance) {
      PickAttachmentHelper_MembersInjector.injectNavigationManager(instance,
          DaggerMockedApplicationComponent.this.savNavigationManagerProvider.get());
      PickAttachmentHelper_MembersInjector.injectPermissionHelper(instance,
          DaggerMockedApplicationComponent.this.permissionHelper());
      return instance;
    }

    /**
     * Base-activity fields are set first, then the SavFormActivity fields. Any dependency added to
     * the base activity must also be added here and in every other inject method in this class.
     */
    private SavFormActivity injectSavFormActivity(SavFormActivity instance) {
      // Each base-activity dependency is a new instance per activity: tracker, exception handler,
      // NFC view model and network checker.
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, createNfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, createNfcStatusCheckerViewModel());
      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
      // The tracker and the dialog's tracker are separate objects, although both read from the
      // same trackingRepositoryProvider.
      SavFormActivity_MembersInjector.injectSavFormTracker(instance, createSavFormTracker());
      SavFormActivity_MembersInjector.injectNavigationManager(instance,
          DaggerMockedApplicationComponent.this.savNavigationManagerProvider.get());
      SavFormActivity_MembersInjector.injectPickAttachmentHelper(instance, createPickAttachmentHelper());
      SavFormActivity_MembersInjector.injectPermissionReadPhoneDialog(instance, createPermissionReadPhoneDialog());
      // The factory holds the SavFormViewModel built during this call. Injecting the same activity
      // twice replaces it with a new view model.
      SavFormActivity_MembersInjector.injectViewModelFactory(instance, createViewModelFactory());
      return instance;
    }

    /**
     * Entry point used for SavFormActivity. It only fills fields and returns nothing to the
     * caller.
     */
    @Override
    public void inject(SavFormActivity activity) {
      injectSavFormActivity(activity);
    }

    private SavFormActivitySubcomponentImpl(SavFormActivity savFormActivity) {

    }
  }

  /**
   * Builds the SavFormActivity subcomponent. A null activity fails with a NullPointerException
   * before the subcomponent exists.
   */
  private final class SavFormActivitySubcomponentFactory implements ActivityModule_BindSavSavFormActivity.SavFormActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindSavSavFormActivity.SavFormActivitySubcomponent create(
        SavFormActivity savFormActivity) {
      Preconditions.checkNotNull(savFormActivity);
      return new SavFormActivitySubcomponentImpl(savFormActivity);
    }
  }

  /**
   * Injects SavFailureDispatchActivity with the base-activity set plus its failure tracker. It has
   * no view model or navigation manager.
   */
  private final class SavFailureDispatchActivitySubcomponentImpl
      implements ActivityModule_BindSavFailureDispatchActivity.SavFailureDispatchActivitySubcomponent {
    private NfcBroadcastReceiver createNfcBroadcastReceiver() {
      return new NfcBroadcastReceiver(DaggerMockedApplicationComponent.this.application2, new ExceptionHandler());
    }

    private NfcMandatoryDialogTracker createNfcMandatoryDialogTracker() {
      return new NfcMandatoryDialogTracker(DaggerMockedApplicationComponent.this.trackingRepositoryProvider.get());
    }

    private NfcStatusChecker createNfcStatusChecker() {
      return new NfcStatusChecker(DaggerMockedApplicationComponent.this.contextProvider.get());
    }

    private NfcStatusCheckerViewModel createNfcStatusCheckerViewModel() {
      return new NfcStatusCheckerViewModel(createNfcStatusChecker(), createNfcBroadcastReceiver());
    }

    private SavFailureDispatchTracker createSavFailureDispatchTracker() {
      return new SavFailureDispatchTracker(DaggerMockedApplicationComponent.this.trackingRepositoryProvider.get());
    }

    /**
     * Base fields first, then the activity's tracker. The same order is used in every inject
     * method here.
     */
    private SavFailureDispatchActivity injectSavFailureDispatchActivity(SavFailureDispatchActivity instance) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, createNfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, createNfcStatusCheckerViewModel());
      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
      // The tracker is built from trackingRepositoryProvider, like the NFC dialog tracker above,
      // but as a separate instance.
      SavFailureDispatchActivity_MembersInjector.injectSavFailureDispatchTracker(instance, createSavFailureDispatchTracker());
      return instance;
    }

    @Override
    public void inject(SavFailureDispatchActivity activity) {
      injectSavFailureDispatchActivity(activity);
    }

    private SavFailureDispatchActivitySubcomponentImpl(SavFailureDispatchActivity savFailureDispatchActivity) {

    }
  }

  /**
   * Builds the failure-dispatch subcomponent. A null activity fails with a NullPointerException.
   */
  private final class SavFailureDispatchActivitySubcomponentFactory
      implements ActivityModule_BindSavFailureDispatchActivity.SavFailureDispatchActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindSavFailureDispatchActivity.SavFailureDispatchActivitySubcomponent create(
        SavFailureDispatchActivity savFailureDispatchActivity) {
      Preconditions.checkNotNull(savFailureDispatchActivity);
      return new SavFailureDispatchActivitySubcomponentImpl(savFailureDispatchActivity);
    }
  }

  /**
   * Injects SavSuccessDispatchActivity. Its dependency set matches the failure-dispatch one except
   * for the tracker type.
   */
  private final class SavSuccessDispatchActivitySubcomponentImpl
      implements ActivityModule_BindSavSuccessDispatchActivity.SavSuccessDispatchActivitySubcomponent {
    private NfcBroadcastReceiver createNfcBroadcastReceiver() {
      return new NfcBroadcastReceiver(DaggerMockedApplicationComponent.this.application2, new ExceptionHandler());
    }

    private NfcMandatoryDialogTracker createNfcMandatoryDialogTracker() {
      return new NfcMandatoryDialogTracker(DaggerMockedApplicationComponent.this.trackingRepositoryProvider.get());
    }

    private NfcStatusChecker createNfcStatusChecker() {
      return new NfcStatusChecker(DaggerMockedApplicationComponent.this.contextProvider.get());
    }

    private NfcStatusCheckerViewModel createNfcStatusCheckerViewModel() {
      return new NfcStatusCheckerViewModel(createNfcStatusChecker(), createNfcBroadcastReceiver());
    }

    private SavSuccessDispatchTracker createSavSuccessDispatchTracker() {
      return new SavSuccessDispatchTracker(DaggerMockedApplicationComponent.this.trackingRepositoryProvider.get());
    }

    /**
     * Base fields first, then the success tracker. The four base injections must stay in step with
     * the other inject methods.
     */
    private SavSuccessDispatchActivity injectSavSuccessDispatchActivity(SavSuccessDispatchActivity instance) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, createNfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, createNfcStatusCheckerViewModel());
      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
      SavSuccessDispatchActivity_MembersInjector.injectSavSuccessDispatchTracker(instance, createSavSuccessDispatchTracker());
      return instance;
    }

    @Override
    public void inject(SavSuccessDispatchActivity activity) {
      injectSavSuccessDispatchActivity(activity);
    }

    private SavSuccessDispatchActivitySubcomponentImpl(SavSuccessDispatchActivity savSuccessDispatchActivity) {

    }
  }

  /**
   * Builds the success-dispatch subcomponent. A null activity fails with a NullPointerException.
   */
  private final class SavSuccessDispatchActivitySubcomponentFactory
      implements ActivityModule_BindSavSuccessDispatchActivity.SavSuccessDispatchActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindSavSuccessDispatchActivity.SavSuccessDispatchActivitySubcomponent create(
        SavSuccessDispatchActivity savSuccessDispatchActivity) {
      Preconditions.checkNotNull(savSuccessDispatchActivity);
      return new SavSuccessDispatchActivitySubcomponentImpl(savSuccessDispatchActivity);
    }
  }

  /**
   * Injects SavSummaryActivity. Unlike the form screen, it pulls connection, NFC-initialisation
   * and user-photo use cases, and it has no attachment helper.
   */
  private final class SavSummaryActivitySubcomponentImpl implements ActivityModule_BindSavSummaryActivity.SavSummaryActivitySubcomponent {
    private ConnectUseCase createConnectUseCase() {
      return new ConnectUseCase(DaggerMockedApplicationComponent.this.connectionRepositoryProvider.get());
    }

    private NfcBroadcastReceiver createNfcBroadcastReceiver() {
      return new NfcBroadcastReceiver(DaggerMockedApplicationComponent.this.application2, new ExceptionHandler());
    }

    /**
     * Argument order must match the NfcInitialisationUseCase constructor: source-type status,
     * local eligibility, then feature flags.
     */
    private NfcInitialisationUseCase createNfcInitialisationUseCase() {
      return new NfcInitialisationUseCase(DaggerMockedApplicationComponent.this.nfcSourceTypeStatusRepository.get(),
          DaggerMockedApplicationComponent.this.localEligibilityRepository.get(),
          DaggerMockedApplicationComponent.this.featureFlagRepository.get());
    }

    private NfcMandatoryDialogTracker createNfcMandatoryDialogTracker() {
      return new NfcMandatoryDialogTracker(DaggerMockedApplicationComponent.this.trackingRepositoryProvider.get());
    }

    private NfcStatusChecker createNfcStatusChecker() {
      return new NfcStatusChecker(DaggerMockedApplicationComponent.this.contextProvider.get());
    }

    private NfcStatusCheckerViewModel createNfcStatusCheckerViewModel() {
      return new NfcStatusCheckerViewModel(createNfcStatusChecker(), createNfcBroadcastReceiver());
    }

    private PermissionCheckerViewModel createPermissionCheckerViewModel() {
      return new PermissionCheckerViewModel(createPermissionUseCase());
    }

    private PermissionReadPhoneDialog createPermissionReadPhoneDialog() {
      return new PermissionReadPhoneDialog(createPermissionCheckerViewModel(), createPermissionReadPhoneTracker());
    }

    private PermissionReadPhoneTracker createPermissionReadPhoneTracker() {
      return new PermissionReadPhoneTracker(DaggerMockedApplicationComponent.this.trackingRepositoryProvider.get());
    }

    private PermissionUseCase createPermissionUseCase() {
      return new PermissionUseCase(DaggerMockedApplicationComponent.this.permissionRepositoryProvider.get());
    }

    private SavSummaryTracker createSavSummaryTracker() {
      return new SavSummaryTracker(DaggerMockedApplicationComponent.this.trackingRepositoryProvider.get());
    }

    private SavSummaryViewModel createSavSummaryViewModel() {
      // Receives its Context from contextProvider, while SavFormViewModel gets application2. Keep
      // this in mind if either source changes.
      return new SavSummaryViewModel(DaggerMockedApplicationComponent.this.contextProvider.get(), createConnectUseCase(),
          createNfcInitialisationUseCase(), createUserPhotoUseCase());
    }

    private UserPhotoUseCase createUserPhotoUseCase() {
      return new UserPhotoUseCase(DaggerMockedApplicationComponent.this.userPhotoRepositoryProvider.get());
    }

    private ViewModelFactory<SavSummaryViewModel> createViewModelFactory() {
      return ViewModelFactory_Factory.newInstance(createSavSummaryViewModel());
    }

    /**
     * Base fields first, then the summary tracker, navigation manager, dialog and factory. Each
     * create call here makes a new object.
     */
    private SavSummaryActivity injectSavSummaryActivity(SavSummaryActivity instance) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, createNfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, createNfcStatusCheckerViewModel());
      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
      SavSummaryActivity_MembersInjector.injectSavSummaryTracker(instance, createSavSummaryTracker());
      SavSummaryActivity_MembersInjector.injectNavigationManager(instance,
          DaggerMockedApplicationComponent.this.savNavigationManagerProvider.get());
      SavSummaryActivity_MembersInjector.injectPermissionReadPhoneDialog(instance, createPermissionReadPhoneDialog());
      // The summary view model and its three use cases are all built at this point, once per
      // injection.
      SavSummaryActivity_MembersInjector.injectViewModelFactory(instance, createViewModelFactory());
      return instance;
    }

    @Override
    public void inject(SavSummaryActivity activity) {
      injectSavSummaryActivity(activity);
    }

    private SavSummaryActivitySubcomponentImpl(SavSummaryActivity savSummaryActivity) {

    }
  }
}
