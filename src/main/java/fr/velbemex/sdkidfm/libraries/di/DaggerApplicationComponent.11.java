package fr.velbemex.sdkidfm.libraries.di;

import android.app.Application;
import android.content.Context;
import dagger.internal.Preconditions;
import fr.velbemex.sdkidfm.domains.contracts.ContractsRepository;
import fr.velbemex.sdkidfm.domains.sav.common.UgapSavRepository;
import fr.velbemex.sdkidfm.domains.sav.form.SavFormUseCase;
import fr.velbemex.sdkidfm.domains.sav.form.repository.SavFormRepository;
import fr.velbemex.sdkidfm.features.discovery.presentation.pendingoperation.TopupPendingOperationActivity;
import fr.velbemex.sdkidfm.features.discovery.presentation.pendingoperation.TopupPendingOperationActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.sav.presentation.common.PickAttachmentHelper;
import fr.velbemex.sdkidfm.features.sav.presentation.common.PickAttachmentHelper_Factory;
import fr.velbemex.sdkidfm.features.sav.presentation.common.PickAttachmentHelper_MembersInjector;
import fr.velbemex.sdkidfm.features.sav.presentation.installation.SavInstallationTracker;
import fr.velbemex.sdkidfm.features.sav.presentation.installation.SavInstallationViewModel;
import fr.velbemex.sdkidfm.features.sav.presentation.lost.SavLostActivity;
import fr.velbemex.sdkidfm.features.sav.presentation.lost.SavLostActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.sav.presentation.lost.SavLostViewModel;
import fr.velbemex.sdkidfm.features.sav.presentation.mobilesim.SavInformationActivity;
import fr.velbemex.sdkidfm.features.sav.presentation.mobilesim.SavSimMobileActivity;
import fr.velbemex.sdkidfm.features.sav.presentation.mobilesim.SavSimMobileActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.sav.presentation.secondcontact.SavSecondContactActivity;
import fr.velbemex.sdkidfm.features.sav.presentation.secondcontact.SavSecondContactActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.sav.presentation.secondcontact.SavSecondContactFormViewModel;
import fr.velbemex.sdkidfm.features.sav.presentation.topup.SavTopupRedirectActivity;
import fr.velbemex.sdkidfm.features.sav.presentation.topup.SavTopupRedirectActivity_MembersInjector;
import fr.velbemex.sdkidfm.libraries.connect.domain.userinfo.UserInfoRepository;
import fr.velbemex.sdkidfm.libraries.connect.domain.userinfo.UserInfoUseCase;
import fr.velbemex.sdkidfm.libraries.di.core.SdkCoreModule;
import fr.velbemex.sdkidfm.libraries.logging.ExceptionHandler;
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.mapper.SeSupportTypeMapper;
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.CalypsoIdRepository;
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.NfcInitializationRepository;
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
 * Application-wide Dagger component. Each activity gets a small subcomponent whose factory checks
 * the activity and whose inject() fills its fields. Objects taken from the provider fields come
 * from get() at injection time. Everything else built with new is created fresh on every inject()
 * call and never shared between activities.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private final SdkCoreModule sdkCoreModule;

  /**
   * Passed directly as the context of every NfcBroadcastReceiver and as the Application of
   * SavSecondContactFormViewModel. NfcStatusChecker instead reads its context from
   * contextProvider.
   */
  private final Application application2;

  /**
   * These provider fields are not final and are dereferenced inside inject(). Each one must be
   * assigned before the first activity is injected, or injection fails with a
   * NullPointerException. Whether get() returns one shared instance or a new one each time depends
   * on how the provider was built.
   */
  private Provider<PermissionRepository> permissionRepositoryProvider;

  private Provider<TechnicalInfoRepository> technicalInfoRepositoryProvider;

  private Provider<Context> contextProvider;

  private Provider<NfcInitializationRepository> nfcInitializationRepositoryProvider;

  private Provider<SeSupportTypeRepository> seSupportTypeRepositoryProvider;

  private Provider<TrackingRepository> trackingRepositoryProvider;

  private Provider<ContractsRepository> contractsRepositoryProvider;

  private Provider<ActivityModule_BindSavGenericErrorActivity.SavGenericErrorActivitySubcomponent.Factory> savGenericErrorActivityFactoryProvider;

  private Provider<CalypsoIdRepository> calypsoIdRepositoryProvider;

  private Provider<fr.velbemex.sdkidfm.features.sav.presentation.common.NavigationManager> savNavigationManagerProvider;

  private Provider<ActivityModule_BindSdkEntryPointAnchorActivity.SdkEntryPointAnchorActivitySubcomponent.Factory> sdkEntryPointAnchorActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindSdkOnBoardingActivity.SdkOnBoardingActivitySubcomponent.Factory> sdkOnBoardingActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindSdkInterstitialActivity.SdkInterstitialActivitySubcomponent.Factory> sdkInterstitialActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindSecureActivity.SecureActivitySubcomponent.Factory> secureActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindOnBoardingActivity.OnBoardingActivitySubcomponent.Factory> onBoardingActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindInstallErrorActivity.InstallErrorActivitySubcomponent.Factory> installErrorActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindLoadingActivity.LoadingActivitySubcomponent.Factory> loadingActivitySubcomponentFactoryProvider;

  private Provider<UserInfoRepository> userInfoRepositoryProvider;

  private Provider<ActivityModule_BindTopUpInterstitialActivity.TopupInterstitialActivitySubcomponent.Factory> topupInterstitialActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindTopupGenericErrorActivity.TopupGenericErrorActivitySubcomponent.Factory> topupGenericErrorActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindTopupEligibilityErrorActivity.TopupEligibilityErrorActivitySubcomponent.Factory> topupEligibilityErrorActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindSettingsActivity.SettingsActivitySubcomponent.Factory> settingsActivitySubcomponentFactoryProvider;

  private Provider<SavFormRepository> savFormRepositoryProvider;

  private Provider<ActivityModule_BindSdkExplanationActivity.SdkExplanationActivitySubcomponent.Factory> sdkExplanationActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindIncompatibleSubscriptionErrorActivity.SubscriptionErrorActivitySubcomponent.Factory> subscriptionErrorActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindPhoneErrorActivity.PhoneErrorActivitySubcomponent.Factory> phoneErrorActivitySubcomponentFactoryProvider;

  private Provider<UgapSavRepository> ugapSavRepositoryProvider;

  private Provider<NfcStatusRepository> nfcStatusRepositoryProvider;

  private Provider<fr.velbemex.sdkidfm.features.discovery.presentation.common.NavigationManager> discoveryNavigationManagerProvider;

  /**
   * Hands out one subcomponent per TopupPendingOperationActivity. It holds no state, so it can be
   * reused for any number of activities.
   */
  private final class TopupPendingOperationActivitySubcomponentFactory implements ActivityModule_BindTopupPendingOperationActivity.TopupPendingOperationActivitySubcomponent.Factory {
    private TopupPendingOperationActivitySubcomponentFactory() {
    }

    @Override
    public ActivityModule_BindTopupPendingOperationActivity.TopupPendingOperationActivitySubcomponent create(
        TopupPendingOperationActivity instance) {
      // Rejects a null activity with a NullPointerException before any subcomponent or dependency
      // is built.
      Preconditions.checkNotNull(instance);
      return new TopupPendingOperationActivitySubcomponentImpl(instance);
    }
  }

  /**
   * The constructor ignores the activity it receives. The activity to fill is the one passed to
   * inject(), so the same subcomponent can inject an instance other than the one it was created
   * for.
   */
  private final class TopupPendingOperationActivitySubcomponentImpl implements ActivityModule_BindTopupPendingOperationActivity.TopupPendingOperationActivitySubcomponent {
    private TopupPendingOperationActivitySubcomponentImpl(
        TopupPendingOperationActivity activity) {
    }

    @Override
    public void inject(TopupPendingOperationActivity activity) {
      injectTopupPendingOperationActivity(activity);
    }

    private TopupPendingOperationActivity injectTopupPendingOperationActivity(
        TopupPendingOperationActivity instance) {
      // BaseActivity fields are injected first, then the fields declared by the subclass. Each
      // argument is built independently of the others, so no call depends on an earlier one having
      // run.
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
      // The discovery NavigationManager, not the SAV one used by the Sav* activities. The two
      // types share a simple name but live in different packages.
      TopupPendingOperationActivity_MembersInjector.injectNavigationManager(instance, DaggerApplicationComponent.this.discoveryNavigationManagerProvider.get());
      TopupPendingOperationActivity_MembersInjector.injectVibratorHelper(instance, vibratorHelper());
      TopupPendingOperationActivity_MembersInjector.injectPermissionReadPhoneDialog(instance, permissionReadPhoneDialog());
      TopupPendingOperationActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }
  }

  private final class SavSecondContactActivitySubcomponentFactory implements ActivityModule_BindSavSecondContactActivity.SavSecondContactActivitySubcomponent.Factory {
    private SavSecondContactActivitySubcomponentFactory() {
    }

    @Override
    public ActivityModule_BindSavSecondContactActivity.SavSecondContactActivitySubcomponent create(
        SavSecondContactActivity instance) {
      Preconditions.checkNotNull(instance);
      return new SavSecondContactActivitySubcomponentImpl(instance);
    }
  }

  /**
   * Builds the widest graph in this component: NFC status, read-phone permission, attachment
   * picking, and a view model backed by user info and the SAV form use case.
   */
  private final class SavSecondContactActivitySubcomponentImpl implements ActivityModule_BindSavSecondContactActivity.SavSecondContactActivitySubcomponent {
    private SavSecondContactActivitySubcomponentImpl(SavSecondContactActivity activity) {
    }

    @Override
    public void inject(SavSecondContactActivity activity) {
      injectSavSecondContactActivity(activity);
    }

    /**
     * A new receiver on every call, tied to the Application rather than the activity. Each
     * receiver gets its own ExceptionHandler, separate from the one injected into the activity.
     */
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
      // Combines two context sources. The checker uses contextProvider, while the receiver uses
      // application2.
      return new NfcStatusCheckerViewModel(nfcStatusChecker(), nfcBroadcastReceiver());
    }

    private PermissionCheckerViewModel permissionCheckerViewModel() {
      return new PermissionCheckerViewModel(permissionUseCase());
    }

    /**
     * The dialog and its view model each get a fresh PermissionUseCase and tracker. Two activities
     * injected one after the other therefore never share permission state through these objects.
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

    /**
     * The helper is built with no arguments and then filled through member injection. It has no
     * usable navigation manager or permission helper until injectPickAttachmentHelper returns.
     */
    private PickAttachmentHelper pickAttachmentHelper() {
      return injectPickAttachmentHelper(PickAttachmentHelper_Factory.newInstance());
    }

    private PickAttachmentHelper injectPickAttachmentHelper(PickAttachmentHelper instance) {
      PickAttachmentHelper_MembersInjector.injectNavigationManager(instance, DaggerApplicationComponent.this.savNavigationManagerProvider.get());
      // createPermissionHelper() is resolved from the enclosing scope.
      PickAttachmentHelper_MembersInjector.injectPermissionHelper(instance, createPermissionHelper());
      return instance;
    }

    private UserInfoUseCase userInfoUseCase() {
      return new UserInfoUseCase(DaggerApplicationComponent.this.userInfoRepositoryProvider.get());
    }

    /**
     * Nine arguments in the order the SavFormUseCase constructor declares them. Seven come from
     * application-level providers, and the mapper and exception handler are new each time.
     * Swapping two providers of the same type would still compile, so keep this order when
     * editing.
     */
    private SavFormUseCase savFormUseCase() {
      return new SavFormUseCase(DaggerApplicationComponent.this.savFormRepositoryProvider.get(), DaggerApplicationComponent.this.ugapSavRepositoryProvider.get(), DaggerApplicationComponent.this.contractsRepositoryProvider.get(), DaggerApplicationComponent.this.technicalInfoRepositoryProvider.get(), DaggerApplicationComponent.this.nfcStatusRepositoryProvider.get(), DaggerApplicationComponent.this.seSupportTypeRepositoryProvider.get(), DaggerApplicationComponent.this.calypsoIdRepositoryProvider.get(), new SeSupportTypeMapper(), new ExceptionHandler());
    }

    private SavSecondContactFormViewModel savSecondContactFormViewModel() {
      return new SavSecondContactFormViewModel(DaggerApplicationComponent.this.application2, savFormUseCase(), userInfoUseCase());
    }

    /**
     * The factory wraps a view model that already exists. A SavSecondContactFormViewModel, with
     * its SavFormUseCase and UserInfoUseCase, is therefore built eagerly on every injection, even
     * if the activity never asks the factory for it.
     */
    private ViewModelFactory<SavSecondContactFormViewModel> savSecondContactViewModelFactory() {
      return ViewModelFactory_Factory.newInstance(savSecondContactFormViewModel());
    }

    /**
     * Order here is base fields, navigation manager, attachment helper, permission dialog, then
     * view model factory. None of these arguments reads another, so reordering these calls changes
     * only when providers are queried.
     */
    private SavSecondContactActivity injectSavSecondContactActivity(
        SavSecondContactActivity instance) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
      SavSecondContactActivity_MembersInjector.injectNavigationManager(instance, DaggerApplicationComponent.this.savNavigationManagerProvider.get());
      SavSecondContactActivity_MembersInjector.injectPickAttachmentHelper(instance, pickAttachmentHelper());
      SavSecondContactActivity_MembersInjector.injectPermissionReadPhoneDialog(instance, permissionReadPhoneDialog());
      SavSecondContactActivity_MembersInjector.injectViewModelFactory(instance, savSecondContactViewModelFactory());
      return instance;
    }
  }

  private final class SavInformationActivitySubcomponentFactory implements ActivityModule_BindSavInformationActivity.SavInformationActivitySubcomponent.Factory {
    private SavInformationActivitySubcomponentFactory() {
    }

    @Override
    public ActivityModule_BindSavInformationActivity.SavInformationActivitySubcomponent create(
        SavInformationActivity instance) {
      Preconditions.checkNotNull(instance);
      return new SavInformationActivitySubcomponentImpl(instance);
    }
  }

  /**
   * Only the BaseActivity fields are injected. This activity receives no navigation manager or
   * view model factory from this graph.
   */
  private final class SavInformationActivitySubcomponentImpl implements ActivityModule_BindSavInformationActivity.SavInformationActivitySubcomponent {
    private SavInformationActivitySubcomponentImpl(SavInformationActivity activity) {
    }

    @Override
    public void inject(SavInformationActivity activity) {
      injectSavInformationActivity(activity);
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

    private SavInformationActivity injectSavInformationActivity(SavInformationActivity instance) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
      return instance;
    }
  }

  private final class SavSimMobileActivitySubcomponentFactory implements ActivityModule_BindSavSimMobileActivity.SavSimMobileActivitySubcomponent.Factory {
    private SavSimMobileActivitySubcomponentFactory() {
    }

    @Override
    public ActivityModule_BindSavSimMobileActivity.SavSimMobileActivitySubcomponent create(
        SavSimMobileActivity instance) {
      Preconditions.checkNotNull(instance);
      return new SavSimMobileActivitySubcomponentImpl(instance);
    }
  }

  /**
   * Same base wiring as the other SAV screens. It adds an installation tracker and a view model
   * built from three NFC repositories.
   */
  private final class SavSimMobileActivitySubcomponentImpl implements ActivityModule_BindSavSimMobileActivity.SavSimMobileActivitySubcomponent {
    private SavSimMobileActivitySubcomponentImpl(SavSimMobileActivity activity) {
    }

    @Override
    public void inject(SavSimMobileActivity activity) {
      injectSavSimMobileActivity(activity);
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

    private PermissionUseCase permissionUseCase() {
      return new PermissionUseCase(DaggerApplicationComponent.this.permissionRepositoryProvider.get());
    }

    private PermissionCheckerViewModel permissionCheckerViewModel() {
      return new PermissionCheckerViewModel(permissionUseCase());
    }

    private PermissionReadPhoneDialog permissionReadPhoneDialog() {
      return new PermissionReadPhoneDialog(permissionCheckerViewModel(), permissionReadPhoneTracker());
    }

    private PermissionReadPhoneTracker permissionReadPhoneTracker() {
      return new PermissionReadPhoneTracker(DaggerApplicationComponent.this.trackingRepositoryProvider.get());
    }

    private SavInstallationTracker savInstallationTracker() {
      return new SavInstallationTracker(DaggerApplicationComponent.this.trackingRepositoryProvider.get());
    }

    /**
     * Argument order follows the SavInstallationViewModel constructor: status, initialization,
     * then secure-element support type.
     */
    private SavInstallationViewModel savInstallationViewModel() {
      return new SavInstallationViewModel(DaggerApplicationComponent.this.nfcStatusRepositoryProvider.get(), DaggerApplicationComponent.this.nfcInitializationRepositoryProvider.get(), DaggerApplicationComponent.this.seSupportTypeRepositoryProvider.get());
    }

    private ViewModelFactory<SavInstallationViewModel> savInstallationViewModelFactory() {
      return ViewModelFactory_Factory.newInstance(savInstallationViewModel());
    }

    /**
     * The view model factory is injected before the permission dialog here, unlike the
     * second-contact screen. The order carries no dependency because each argument is built on its
     * own.
     */
    private SavSimMobileActivity injectSavSimMobileActivity(SavSimMobileActivity instance) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
      SavSimMobileActivity_MembersInjector.injectNavigationManager(instance, DaggerApplicationComponent.this.savNavigationManagerProvider.get());
      SavSimMobileActivity_MembersInjector.injectSavInstallationTracker(instance, savInstallationTracker());
      SavSimMobileActivity_MembersInjector.injectViewModelFactory(instance, savInstallationViewModelFactory());
      SavSimMobileActivity_MembersInjector.injectPermissionReadPhoneDialog(instance, permissionReadPhoneDialog());
      return instance;
    }
  }

  private final class SavLostActivitySubcomponentFactory implements ActivityModule_BindSavLostActivity.SavLostActivitySubcomponent.Factory {
    private SavLostActivitySubcomponentFactory() {
    }

    @Override
    public ActivityModule_BindSavLostActivity.SavLostActivitySubcomponent create(
        SavLostActivity instance) {
      Preconditions.checkNotNull(instance);
      return new SavLostActivitySubcomponentImpl(instance);
    }
  }

  private final class SavLostActivitySubcomponentImpl implements ActivityModule_BindSavLostActivity.SavLostActivitySubcomponent {
    private SavLostActivitySubcomponentImpl(SavLostActivity activity) {
    }

    @Override
    public void inject(SavLostActivity activity) {
      injectSavLostActivity(activity);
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
     * SavLostViewModel takes no dependencies, yet a new instance is still created on every
     * injection.
     */
    private ViewModelFactory<SavLostViewModel> savLostViewModelFactory() {
      return ViewModelFactory_Factory.newInstance(new SavLostViewModel());
    }

    private SavLostActivity injectSavLostActivity(SavLostActivity instance) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
      SavLostActivity_MembersInjector.injectNavigationManager(instance, DaggerApplicationComponent.this.savNavigationManagerProvider.get());
      SavLostActivity_MembersInjector.injectViewModelFactory(instance, savLostViewModelFactory());
      return instance;
    }
  }

  private final class SavLostExplanationActivitySubcomponentImpl implements ActivityModule_BindSavLostExplanationActivity.SavLostExplanationActivitySubcomponent {
    private NfcBroadcastReceiver nfcBroadcastReceiver() {
      return new NfcBroadcastReceiver(DaggerApplicationComponent.this.application2, new ExceptionHandler());
    }
  }

  private final class SavTopupRedirectActivitySubcomponentFactory implements ActivityModule_BindSavTopupRedirectActivity.SavTopupRedirectActivitySubcomponent.Factory {
    private SavTopupRedirectActivitySubcomponentFactory() {
    }

    @Override
    public ActivityModule_BindSavTopupRedirectActivity.SavTopupRedirectActivitySubcomponent create(
        SavTopupRedirectActivity instance) {
      Preconditions.checkNotNull(instance);
      return new SavTopupRedirectActivitySubcomponentImpl(instance);
    }
  }

  /**
   * Adds only the SAV navigation manager to the BaseActivity fields.
   */
  private final class SavTopupRedirectActivitySubcomponentImpl implements ActivityModule_BindSavTopupRedirectActivity.SavTopupRedirectActivitySubcomponent {
    private SavTopupRedirectActivitySubcomponentImpl(SavTopupRedirectActivity activity) {
    }

    @Override
    public void inject(SavTopupRedirectActivity activity) {
      injectSavTopupRedirectActivity(activity);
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

    private SavTopupRedirectActivity injectSavTopupRedirectActivity(
        SavTopupRedirectActivity instance) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
      SavTopupRedirectActivity_MembersInjector.injectNavigationManager(instance, DaggerApplicationComponent.this.savNavigationManagerProvider.get());
      return instance;
    }
  }
}
