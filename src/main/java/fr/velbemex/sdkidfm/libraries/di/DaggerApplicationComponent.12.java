package fr.velbemex.sdkidfm.libraries.di;

import android.app.Application;
import android.content.Context;
import dagger.internal.Preconditions;
import fr.velbemex.sdkidfm.domains.contracts.ContractsRepository;
import fr.velbemex.sdkidfm.domains.install.versioncode.VersionCodeRepository;
import fr.velbemex.sdkidfm.domains.install.versioncode.VersionCodeUseCase;
import fr.velbemex.sdkidfm.domains.sav.common.UgapSavRepository;
import fr.velbemex.sdkidfm.domains.sav.form.SavFormUseCase;
import fr.velbemex.sdkidfm.domains.sav.form.repository.SavFormRepository;
import fr.velbemex.sdkidfm.domains.sav.validation.SavValidationUseCase;
import fr.velbemex.sdkidfm.domains.sav.validation.intertitiel.TitleVerificationUseCase;
import fr.velbemex.sdkidfm.features.sav.presentation.common.PickAttachmentHelper;
import fr.velbemex.sdkidfm.features.sav.presentation.common.PickAttachmentHelper_Factory;
import fr.velbemex.sdkidfm.features.sav.presentation.common.PickAttachmentHelper_MembersInjector;
import fr.velbemex.sdkidfm.features.sav.presentation.installation.SavInstallationAgentActivity;
import fr.velbemex.sdkidfm.features.sav.presentation.installation.SavInstallationAgentActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.sav.presentation.installation.SavInstallationAgentViewModel;
import fr.velbemex.sdkidfm.features.sav.presentation.lost.SavLostExplanationActivity;
import fr.velbemex.sdkidfm.features.sav.presentation.lost.SavLostExplanationActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.sav.presentation.purchaseproof.SavPurchaseProofFormActivity;
import fr.velbemex.sdkidfm.features.sav.presentation.purchaseproof.SavPurchaseProofFormActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.sav.presentation.purchaseproof.SavPurchaseProofFormTracker;
import fr.velbemex.sdkidfm.features.sav.presentation.purchaseproof.SavPurchaseProofFormViewModel;
import fr.velbemex.sdkidfm.features.sav.presentation.validation.SavNoTitleFoundActivity;
import fr.velbemex.sdkidfm.features.sav.presentation.validation.SavNoTitleFoundActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.sav.presentation.validation.SavNoTitleFoundTracker;
import fr.velbemex.sdkidfm.features.sav.presentation.validation.interstitial.SavTitleVerificationActivity;
import fr.velbemex.sdkidfm.features.sav.presentation.validation.interstitial.SavTitleVerificationActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.sav.presentation.validation.interstitial.SavTitleVerificationTracker;
import fr.velbemex.sdkidfm.features.sav.presentation.validation.interstitial.SavTitleVerificationViewModel;
import fr.velbemex.sdkidfm.libraries.connect.domain.common.CheckEmailValidityUseCase;
import fr.velbemex.sdkidfm.libraries.connect.domain.userinfo.UserInfoRepository;
import fr.velbemex.sdkidfm.libraries.connect.domain.userinfo.UserInfoUseCase;
import fr.velbemex.sdkidfm.libraries.di.core.SdkCoreModule;
import fr.velbemex.sdkidfm.libraries.logging.ExceptionHandler;
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.mapper.SeSupportTypeMapper;
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.CalypsoIdRepository;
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
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.DateFormatter;
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.PickDateHelper;
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory;
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory_Factory;
import fr.velbemex.sdkidfm.libraries.tracking.domain.TrackingRepository;

import javax.inject.Provider;

/**
 * Root Dagger component behind ApplicationComponent. App-wide bindings are reached through the
 * Provider fields below. Each SAV activity has a nested subcomponent that builds that activity's
 * graph when it is injected. The nested classes read these fields directly, so the fields must be
 * assigned before any subcomponent is created.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<PermissionRepository> permissionRepositoryProvider;

  private Provider<TechnicalInfoRepository> technicalInfoRepositoryProvider;

  private Provider<Context> contextProvider;

  private Provider<SeSupportTypeRepository> seSupportTypeRepositoryProvider;

  private Provider<TrackingRepository> trackingRepositoryProvider;

  private Provider<VersionCodeRepository> versionCodeRepository;

  private Provider<ContractsRepository> contractsRepositoryProvider;

  private Provider<ActivityModule_BindSavGenericErrorActivity.SavGenericErrorActivitySubcomponent.Factory>
      savGenericErrorActivityFactoryProvider;

  private Provider<CalypsoIdRepository> calypsoIdRepositoryProvider;

  /**
   * Written fully qualified to pick the SAV feature's NavigationManager. Every SAV subcomponent in
   * this file injects whatever this provider returns.
   */
  private Provider<fr.velbemex.sdkidfm.features.sav.presentation.common.NavigationManager>
      savNavigationManager;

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

  private Provider<UserInfoRepository> userInfoRepositoryProvider;

  private Provider<ActivityModule_BindTopUpInterstitialActivity.TopupInterstitialActivitySubcomponent.Factory>
      topupInterstitialActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindTopupGenericErrorActivity.TopupGenericErrorActivitySubcomponent.Factory>
      topupGenericErrorActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindTopupEligibilityErrorActivity.TopupEligibilityErrorActivitySubcomponent.Factory>
      topupEligibilityErrorActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindSettingsActivity.SettingsActivitySubcomponent.Factory>
      settingsActivitySubcomponentFactoryProvider;

  private Provider<SavFormRepository> savFormRepositoryProvider;

  private Provider<ActivityModule_BindSdkExplanationActivity.SdkExplanationActivitySubcomponent.Factory>
      sdkExplanationActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindIncompatibleSubscriptionErrorActivity.SubscriptionErrorActivitySubcomponent.Factory>
      subscriptionErrorActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindInstallationSuccessActivity.InstallationSuccessActivitySubcomponent.Factory>
      installationSuccessActivitySubcomponentFactoryProvider;

  private Provider<UgapSavRepository> ugapSavRepositoryProvider;

  private Provider<ActivityModule_BindEligibilityErrorActivity.EligibilityErrorActivitySubcomponent.Factory>
      eligibilityErrorActivitySubcomponentFactoryProvider;

  private Provider<NfcStatusRepository> nfcStatusRepositoryProvider;

  /**
   * Application instance given to the component. NfcBroadcastReceiver is built from this, while
   * NfcStatusChecker takes its context from contextProvider.
   */
  private final Application application2;

  private final SdkCoreModule sdkCoreModule;

  /**
   * Builds the members of SavLostExplanationActivity. It injects only the shared base-activity
   * members plus the SAV navigation manager, and has no view model factory.
   */
  private final class SavLostExplanationActivitySubcomponentImpl
      implements ActivityModule_BindSavLostExplanationActivity.SavLostExplanationActivitySubcomponent {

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
     * Base-activity members are injected before the activity's own members, following Dagger's
     * superclass-first order. Each call builds a new tracker, status view model and handlers, so
     * two injected activities never share them.
     */
    private SavLostExplanationActivity injectSavLostExplanationActivity(
        SavLostExplanationActivity instance) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
      SavLostExplanationActivity_MembersInjector.injectNavigationManager(instance, savNavigationManager.get());
      return instance;
    }

    @Override
    public void inject(SavLostExplanationActivity instance) {
      injectSavLostExplanationActivity(instance);
    }

    /**
     * Dagger requires the activity instance to create the subcomponent. Nothing here stores it, so
     * the graph below does not depend on which activity is passed.
     */
    private SavLostExplanationActivitySubcomponentImpl(SavLostExplanationActivity activity) {
    }
  }

  /**
   * Entry point used to create the lost-explanation subcomponent for one activity instance.
   */
  private final class SavLostExplanationActivitySubcomponentFactory
      implements ActivityModule_BindSavLostExplanationActivity.SavLostExplanationActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindSavLostExplanationActivity.SavLostExplanationActivitySubcomponent create(
        SavLostExplanationActivity arg0) {
      // A null activity fails here with NullPointerException, before any subcomponent exists.
      Preconditions.checkNotNull(arg0);
      return new SavLostExplanationActivitySubcomponentImpl(arg0);
    }
  }

  /**
   * Builds the full graph for the purchase-proof form: NFC checks, read-phone permission dialog,
   * date and attachment pickers, and a view model factory. All of these are built again on every
   * inject call.
   */
  private final class SavPurchaseProofFormActivitySubcomponentImpl
      implements ActivityModule_BindSavPurchaseProofFormActivity.SavPurchaseProofFormActivitySubcomponent {
    /**
     * A new receiver and a new ExceptionHandler are made per call. The receiver's handler is a
     * separate instance from the one injected into the activity.
     */
    private NfcBroadcastReceiver nfcBroadcastReceiver() {
      return new NfcBroadcastReceiver(application2, new ExceptionHandler());
    }

    private NfcMandatoryDialogTracker nfcMandatoryDialogTracker() {
      return new NfcMandatoryDialogTracker(trackingRepositoryProvider.get());
    }

    private NfcStatusChecker nfcStatusChecker() {
      return new NfcStatusChecker(contextProvider.get());
    }

    /**
     * Each call builds its own NfcStatusChecker and NfcBroadcastReceiver, so the checker and
     * receiver are never shared across activities.
     */
    private NfcStatusCheckerViewModel nfcStatusCheckerViewModel() {
      return new NfcStatusCheckerViewModel(nfcStatusChecker(), nfcBroadcastReceiver());
    }

    private PermissionCheckerViewModel permissionCheckerViewModel() {
      return new PermissionCheckerViewModel(permissionUseCase());
    }

    /**
     * The dialog gets a freshly built permission view model and tracker. Its permission state is
     * therefore not shared with other dialogs built in this file.
     */
    private PermissionReadPhoneDialog permissionReadPhoneDialog() {
      return new PermissionReadPhoneDialog(permissionCheckerViewModel(), permissionReadPhoneTracker());
    }

    private PermissionReadPhoneTracker permissionReadPhoneTracker() {
      return new PermissionReadPhoneTracker(trackingRepositoryProvider.get());
    }

    private PermissionUseCase permissionUseCase() {
      return new PermissionUseCase(permissionRepositoryProvider.get());
    }

    /**
     * The helper is created empty, then field-injected. It must not be used until
     * injectPickAttachmentHelper has run.
     */
    private PickAttachmentHelper pickAttachmentHelper() {
      return injectPickAttachmentHelper(PickAttachmentHelper_Factory.newInstance());
    }

    private PickDateHelper pickDateHelper() {
      return new PickDateHelper(new DateFormatter());
    }

    /**
     * Arguments are positional and must match SavFormUseCase's constructor order exactly. Swapping
     * two repositories of compatible types would still compile. The mapper and the exception
     * handler are new instances each time.
     */
    private SavFormUseCase savFormUseCase() {
      return new SavFormUseCase(
          savFormRepositoryProvider.get(),
          ugapSavRepositoryProvider.get(),
          contractsRepositoryProvider.get(),
          technicalInfoRepositoryProvider.get(),
          nfcStatusRepositoryProvider.get(),
          seSupportTypeRepositoryProvider.get(),
          calypsoIdRepositoryProvider.get(),
          new SeSupportTypeMapper(),
          new ExceptionHandler());
    }

    private SavPurchaseProofFormTracker savPurchaseProofFormTracker() {
      return new SavPurchaseProofFormTracker(trackingRepositoryProvider.get());
    }

    /**
     * The view model is built when the activity is injected, not when the factory is asked for it.
     * Building it pulls seven repositories through savFormUseCase, plus the user-info repository.
     */
    private SavPurchaseProofFormViewModel savPurchaseProofFormViewModel() {
      return new SavPurchaseProofFormViewModel(
          new CheckEmailValidityUseCase(), savFormUseCase(), userInfoUseCase());
    }

    private UserInfoUseCase userInfoUseCase() {
      return new UserInfoUseCase(userInfoRepositoryProvider.get());
    }

    /**
     * The factory wraps this one view model instance, so it hands back the instance that was built
     * here.
     */
    private ViewModelFactory<SavPurchaseProofFormViewModel> viewModelFactory() {
      return ViewModelFactory_Factory.newInstance(savPurchaseProofFormViewModel());
    }

    /**
     * Navigation manager is set before the permission helper. Both are fields, so the helper is
     * only usable once this method returns.
     */
    private PickAttachmentHelper injectPickAttachmentHelper(PickAttachmentHelper instance) {
      PickAttachmentHelper_MembersInjector.injectNavigationManager(instance, savNavigationManager.get());
      PickAttachmentHelper_MembersInjector.injectPermissionHelper(instance, permissionHelper());
      return instance;
    }

    /**
     * Base-activity members first, then the form's own members. Each provider method called here
     * builds new objects, and the read-phone dialog carries its own permission view model.
     */
    private SavPurchaseProofFormActivity injectSavPurchaseProofFormActivity(
        SavPurchaseProofFormActivity instance) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
      SavPurchaseProofFormActivity_MembersInjector.injectSavPurchaseProofFormTracker(instance, savPurchaseProofFormTracker());
      SavPurchaseProofFormActivity_MembersInjector.injectNavigationManager(instance, savNavigationManager.get());
      SavPurchaseProofFormActivity_MembersInjector.injectPickDateHelper(instance, pickDateHelper());
      SavPurchaseProofFormActivity_MembersInjector.injectPickAttachmentHelper(instance, pickAttachmentHelper());
      SavPurchaseProofFormActivity_MembersInjector.injectPermissionReadPhoneDialog(instance, permissionReadPhoneDialog());
      SavPurchaseProofFormActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    @Override
    public void inject(SavPurchaseProofFormActivity instance) {
      // The returned instance is ignored. The activity passed in is the one that was filled.
      injectSavPurchaseProofFormActivity(instance);
    }

    private SavPurchaseProofFormActivitySubcomponentImpl(SavPurchaseProofFormActivity activity) {
    }
  }

  /**
   * Entry point used to create the purchase-proof subcomponent for one activity instance.
   */
  private final class SavPurchaseProofFormActivitySubcomponentFactory
      implements ActivityModule_BindSavPurchaseProofFormActivity.SavPurchaseProofFormActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindSavPurchaseProofFormActivity.SavPurchaseProofFormActivitySubcomponent create(
        SavPurchaseProofFormActivity arg0) {
      // A null activity fails here with NullPointerException, before any subcomponent exists.
      Preconditions.checkNotNull(arg0);
      return new SavPurchaseProofFormActivitySubcomponentImpl(arg0);
    }
  }

  /**
   * Builds the graph for SavNoTitleFoundActivity: base-activity members, a screen tracker and the
   * SAV navigation manager.
   */
  private final class SavNoTitleFoundActivitySubcomponentImpl
      implements ActivityModule_BindNoTitleFoundActivity.SavNoTitleFoundActivitySubcomponent {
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

    private SavNoTitleFoundTracker savNoTitleFoundTracker() {
      return new SavNoTitleFoundTracker(trackingRepositoryProvider.get());
    }

    /**
     * Same superclass-first order as the other SAV activities. The tracker and the NFC view model
     * are new per injection.
     */
    private SavNoTitleFoundActivity injectSavNoTitleFoundActivity(SavNoTitleFoundActivity instance) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
      SavNoTitleFoundActivity_MembersInjector.injectSavNoTitleFoundTracker(instance, savNoTitleFoundTracker());
      SavNoTitleFoundActivity_MembersInjector.injectNavigationManager(instance, savNavigationManager.get());
      return instance;
    }

    @Override
    public void inject(SavNoTitleFoundActivity instance) {
      injectSavNoTitleFoundActivity(instance);
    }

    private SavNoTitleFoundActivitySubcomponentImpl(SavNoTitleFoundActivity activity) {
    }
  }

  /**
   * Entry point used to create the no-title-found subcomponent for one activity instance.
   */
  private final class SavNoTitleFoundActivitySubcomponentFactory
      implements ActivityModule_BindNoTitleFoundActivity.SavNoTitleFoundActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindNoTitleFoundActivity.SavNoTitleFoundActivitySubcomponent create(
        SavNoTitleFoundActivity arg0) {
      // A null activity fails here with NullPointerException, before any subcomponent exists.
      Preconditions.checkNotNull(arg0);
      return new SavNoTitleFoundActivitySubcomponentImpl(arg0);
    }
  }

  /**
   * Builds the graph for SavInstallationAgentActivity, whose view model depends only on the
   * version-code repository.
   */
  private final class SavInstallationAgentActivitySubcomponentImpl
      implements ActivityModule_BindSavInstallationAgentActivity.SavInstallationAgentActivitySubcomponent {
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
     * The view model is created eagerly on injection, through VersionCodeUseCase and
     * versionCodeRepository.
     */
    private SavInstallationAgentViewModel savInstallationAgentViewModel() {
      return new SavInstallationAgentViewModel(versionCodeUseCase());
    }

    private VersionCodeUseCase versionCodeUseCase() {
      return new VersionCodeUseCase(versionCodeRepository.get());
    }

    private ViewModelFactory<SavInstallationAgentViewModel> viewModelFactory() {
      return ViewModelFactory_Factory.newInstance(savInstallationAgentViewModel());
    }

    /**
     * Base-activity members are injected first. The view model factory comes last, after the
     * navigation manager.
     */
    private SavInstallationAgentActivity injectSavInstallationAgentActivity(
        SavInstallationAgentActivity instance) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
      SavInstallationAgentActivity_MembersInjector.injectNavigationManager(instance, savNavigationManager.get());
      SavInstallationAgentActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    @Override
    public void inject(SavInstallationAgentActivity instance) {
      injectSavInstallationAgentActivity(instance);
    }

    private SavInstallationAgentActivitySubcomponentImpl(SavInstallationAgentActivity activity) {
    }
  }

  /**
   * Entry point used to create the installation-agent subcomponent for one activity instance.
   */
  private final class SavInstallationAgentActivitySubcomponentFactory
      implements ActivityModule_BindSavInstallationAgentActivity.SavInstallationAgentActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindSavInstallationAgentActivity.SavInstallationAgentActivitySubcomponent create(
        SavInstallationAgentActivity arg0) {
      // A null activity fails here with NullPointerException, before any subcomponent exists.
      Preconditions.checkNotNull(arg0);
      return new SavInstallationAgentActivitySubcomponentImpl(arg0);
    }
  }

  /**
   * Builds the graph for SavTitleVerificationActivity: NFC checks, read-phone permission dialog,
   * tracker and a title-verification view model.
   */
  private final class SavTitleVerificationActivitySubcomponentImpl
      implements ActivityModule_BindSavTitleVerificationActivity.SavTitleVerificationActivitySubcomponent {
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

    private SavTitleVerificationTracker savTitleVerificationTracker() {
      return new SavTitleVerificationTracker(trackingRepositoryProvider.get());
    }

    private SavTitleVerificationViewModel savTitleVerificationViewModel() {
      return new SavTitleVerificationViewModel(titleVerificationUseCase());
    }

    private SavValidationUseCase savValidationUseCase() {
      return new SavValidationUseCase(ugapSavRepositoryProvider.get());
    }

    /**
     * Gets the contracts repository and a new SavValidationUseCase over the shared SAV repository
     * provider.
     */
    private TitleVerificationUseCase titleVerificationUseCase() {
      return new TitleVerificationUseCase(contractsRepositoryProvider.get(), savValidationUseCase());
    }

    /**
     * Building this factory runs the whole chain at injection time: repositories, then
     * SavValidationUseCase, then TitleVerificationUseCase, then the view model.
     */
    private ViewModelFactory<SavTitleVerificationViewModel> viewModelFactory() {
      return ViewModelFactory_Factory.newInstance(savTitleVerificationViewModel());
    }

    /**
     * Base-activity members first. The permission dialog is injected after the view model factory,
     * and each gets its own newly built dependencies.
     */
    private SavTitleVerificationActivity injectSavTitleVerificationActivity(
        SavTitleVerificationActivity instance) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
      SavTitleVerificationActivity_MembersInjector.injectSavTitleVerificationTracker(instance, savTitleVerificationTracker());
      SavTitleVerificationActivity_MembersInjector.injectNavigationManager(instance, savNavigationManager.get());
      SavTitleVerificationActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      SavTitleVerificationActivity_MembersInjector.injectPermissionReadPhoneDialog(instance, permissionReadPhoneDialog());
      return instance;
    }

    @Override
    public void inject(SavTitleVerificationActivity instance) {
      injectSavTitleVerificationActivity(instance);
    }
  }
}
