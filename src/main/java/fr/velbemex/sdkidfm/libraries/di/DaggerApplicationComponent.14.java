package fr.velbemex.sdkidfm.libraries.di;

import android.app.Application;
import android.content.Context;
import dagger.internal.Preconditions;
import fr.velbemex.sdkidfm.domains.catalog.SelectedOfferUseCase;
import fr.velbemex.sdkidfm.domains.catalog.repository.SelectedOfferRepository;
import fr.velbemex.sdkidfm.domains.contracts.ContractsRepository;
import fr.velbemex.sdkidfm.domains.sav.common.UgapSavRepository;
import fr.velbemex.sdkidfm.domains.sav.form.SavFormUseCase;
import fr.velbemex.sdkidfm.domains.sav.form.repository.SavFormRepository;
import fr.velbemex.sdkidfm.domains.sav.validation.SavRefundUseCase;
import fr.velbemex.sdkidfm.domains.sav.validation.repository.RefundRepository;
import fr.velbemex.sdkidfm.features.sav.presentation.common.NavigationManager;
import fr.velbemex.sdkidfm.features.sav.presentation.common.PickAttachmentHelper;
import fr.velbemex.sdkidfm.features.sav.presentation.common.PickAttachmentHelper_Factory;
import fr.velbemex.sdkidfm.features.sav.presentation.common.error.SavErrorTracker;
import fr.velbemex.sdkidfm.features.sav.presentation.common.error.SavGenericErrorActivity;
import fr.velbemex.sdkidfm.features.sav.presentation.common.error.SavGenericErrorActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.sav.presentation.common.error.SavPartnerErrorActivity;
import fr.velbemex.sdkidfm.features.sav.presentation.common.error.SavPartnerErrorActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.sav.presentation.form.SavFormTracker;
import fr.velbemex.sdkidfm.features.sav.presentation.form.SavFormViewModel;
import fr.velbemex.sdkidfm.features.sav.presentation.validation.SavRefundActivity;
import fr.velbemex.sdkidfm.features.sav.presentation.validation.SavRefundActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.sav.presentation.validation.SavRefundSuccessActivity;
import fr.velbemex.sdkidfm.features.sav.presentation.validation.SavRefundSuccessActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.sav.presentation.validation.SavRefundSuccessTracker;
import fr.velbemex.sdkidfm.features.sav.presentation.validation.SavRefundTracker;
import fr.velbemex.sdkidfm.features.sav.presentation.validation.SavRefundViewModel;
import fr.velbemex.sdkidfm.features.sav.presentation.validation.confirm.SavValidateRefundActivity;
import fr.velbemex.sdkidfm.features.sav.presentation.validation.confirm.SavValidateRefundActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.sav.presentation.validation.confirm.SavValidateRefundTracker;
import fr.velbemex.sdkidfm.features.sav.presentation.validation.confirm.SavValidateRefundViewModel;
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
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.NfcTagRepository;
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
 * Injector for the activities of the after-sales refund flow. Each activity gets its own
 * subcomponent, built through a matching factory. Every object below is built fresh on each inject
 * call, apart from whatever the Provider fields return, so two activities never share a tracker,
 * view model or ExceptionHandler created here.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Every Provider field must hold a value before any subcomponent calls get() on it. A null field
   * makes injection fail with a NullPointerException, not with a Dagger error.
   */
  private Provider<NfcTagRepository> nfcTagRepository;

  private Provider<PermissionRepository> permissionRepositoryProvider;

  private Provider<TechnicalInfoRepository> technicalInfoRepositoryProvider;

  private Provider<Context> contextProvider;

  private Provider<SeSupportTypeRepository> seSupportTypeRepositoryProvider;

  private Provider<RefundRepository> refundRepository;

  private Provider<TrackingRepository> trackingRepositoryProvider;

  private Provider<ContractsRepository> contractsRepositoryProvider;

  private Provider<CalypsoIdRepository> calypsoIdRepositoryProvider;

  private Provider<NavigationManager> savNavigationManager;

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

  private Provider<ActivityModule_BindInstallationSuccessActivity.InstallationSuccessActivitySubcomponent.Factory> installationSuccessActivitySubcomponentFactoryProvider;

  private Provider<UgapSavRepository> ugapSavRepositoryProvider;

  private Provider<NfcStatusRepository> nfcStatusRepositoryProvider;

  private Provider<SelectedOfferRepository> selectedOfferRepository;

  /**
   * Passed directly to each NfcBroadcastReceiver. NfcStatusChecker takes its Context from
   * contextProvider instead, so the two may receive different Context objects.
   */
  private final Application application2;

  private final SdkCoreModule sdkCoreModule;

  /**
   * Entry point for SavRefundSuccessActivity injection. Each create call returns a new
   * subcomponent, so nothing built by one activity instance carries over to the next.
   */
  private final class SavRefundSuccessActivitySubcomponentFactory implements ActivityModule_BindSavRefundSuccessActivity.SavRefundSuccessActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindSavRefundSuccessActivity.SavRefundSuccessActivitySubcomponent create(SavRefundSuccessActivity activity) {
      // Dagger's Preconditions.checkNotNull throws NullPointerException on a null activity, so a
      // null input fails here rather than inside injectMembers.
      Preconditions.checkNotNull(activity);
      return new SavRefundSuccessActivitySubcomponent(activity);
    }
  }

  /**
   * Builds the BaseActivity dependencies plus the success-screen tracker for one
   * SavRefundSuccessActivity.
   */
  private final class SavRefundSuccessActivitySubcomponent implements ActivityModule_BindSavRefundSuccessActivity.SavRefundSuccessActivitySubcomponent {
    /**
     * The activity is only checked for null by the factory. It is not stored and none of the
     * create methods read it.
     */
    private SavRefundSuccessActivitySubcomponent(SavRefundSuccessActivity activity) {
    }

    /**
     * A new receiver and a new ExceptionHandler are made on every call, so no two activities share
     * a receiver.
     */
    private NfcBroadcastReceiver createNfcBroadcastReceiver() {
      return new NfcBroadcastReceiver(application2, new ExceptionHandler());
    }

    /**
     * Reads trackingRepositoryProvider at injection time. Whether trackers across activities share
     * one repository depends on how that provider is bound.
     */
    private NfcMandatoryDialogTracker createNfcMandatoryDialogTracker() {
      return new NfcMandatoryDialogTracker(trackingRepositoryProvider.get());
    }

    /**
     * Takes its Context from contextProvider, not from application2.
     */
    private NfcStatusChecker createNfcStatusChecker() {
      return new NfcStatusChecker(contextProvider.get());
    }

    /**
     * Composes the checker and the receiver above, so each view model owns its own
     * NfcStatusChecker and NfcBroadcastReceiver pair.
     */
    private NfcStatusCheckerViewModel createNfcStatusCheckerViewModel() {
      return new NfcStatusCheckerViewModel(createNfcStatusChecker(), createNfcBroadcastReceiver());
    }

    private SavRefundSuccessTracker createSavRefundSuccessTracker() {
      return new SavRefundSuccessTracker(trackingRepositoryProvider.get());
    }

    /**
     * BaseActivity fields are set first and the activity's own fields last. No call here reads a
     * field set by another, so the order is not relied on. Returns the same instance it was given.
     */
    private SavRefundSuccessActivity injectMembers(SavRefundSuccessActivity instance) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, createNfcMandatoryDialogTracker());
      // A separate ExceptionHandler from the one inside the NfcBroadcastReceiver. Both are new
      // instances.
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, createNfcStatusCheckerViewModel());
      // NetworkStateChecker takes no arguments and is made new for each activity.
      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
      // Only this line differs from the other subcomponents. It adds the success tracker on top of
      // the shared BaseActivity set.
      SavRefundSuccessActivity_MembersInjector.injectSavRefundSuccessTracker(instance, createSavRefundSuccessTracker());
      return instance;
    }

    /**
     * Must run before the activity uses any injected field, since all of them stay unset until
     * injectMembers returns.
     */
    @Override
    public void inject(SavRefundSuccessActivity activity) {
      injectMembers(activity);
    }
  }

  /**
   * Same null check and one-subcomponent-per-call rule as the success factory above.
   */
  private final class SavRefundActivitySubcomponentFactory implements ActivityModule_BindSavRefundActivity.SavRefundActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindSavRefundActivity.SavRefundActivitySubcomponent create(SavRefundActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SavRefundActivitySubcomponent(activity);
    }
  }

  /**
   * Adds a tracker, the shared NavigationManager and a view model factory to the BaseActivity set.
   */
  private final class SavRefundActivitySubcomponent implements ActivityModule_BindSavRefundActivity.SavRefundActivitySubcomponent {
    private SavRefundActivitySubcomponent(SavRefundActivity activity) {
    }

    private NfcBroadcastReceiver createNfcBroadcastReceiver() {
      return new NfcBroadcastReceiver(application2, new ExceptionHandler());
    }

    private NfcMandatoryDialogTracker createNfcMandatoryDialogTracker() {
      return new NfcMandatoryDialogTracker(trackingRepositoryProvider.get());
    }

    private NfcStatusChecker createNfcStatusChecker() {
      return new NfcStatusChecker(contextProvider.get());
    }

    private NfcStatusCheckerViewModel createNfcStatusCheckerViewModel() {
      return new NfcStatusCheckerViewModel(createNfcStatusChecker(), createNfcBroadcastReceiver());
    }

    private SavRefundTracker createSavRefundTracker() {
      return new SavRefundTracker(trackingRepositoryProvider.get());
    }

    /**
     * SavRefundViewModel is built with no dependencies, and each call wraps a new one. Two
     * factories therefore never hand out the same view model instance.
     */
    private ViewModelFactory<SavRefundViewModel> createSavRefundViewModelFactory() {
      return ViewModelFactory_Factory.newInstance(new SavRefundViewModel());
    }

    private SavRefundActivity injectMembers(SavRefundActivity instance) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, createNfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, createNfcStatusCheckerViewModel());
      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
      SavRefundActivity_MembersInjector.injectSavRefundTracker(instance, createSavRefundTracker());
      // Unlike the trackers, the NavigationManager comes straight from the provider. The error,
      // refund and validate screens all read it from savNavigationManager.
      SavRefundActivity_MembersInjector.injectNavigationManager(instance, savNavigationManager.get());
      SavRefundActivity_MembersInjector.injectViewModelFactory(instance, createSavRefundViewModelFactory());
      return instance;
    }

    @Override
    public void inject(SavRefundActivity activity) {
      injectMembers(activity);
    }
  }

  /**
   * Same null check and one-subcomponent-per-call rule as the other factories.
   */
  private final class SavValidateRefundActivitySubcomponentFactory implements ActivityModule_BindSavValidateRefundActivity.SavValidateRefundActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindSavValidateRefundActivity.SavValidateRefundActivitySubcomponent create(
        SavValidateRefundActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SavValidateRefundActivitySubcomponent(activity);
    }
  }

  /**
   * The largest graph in this file. Its view model needs four use cases, and the activity also
   * gets a read-phone permission dialog built at injection time.
   */
  private final class SavValidateRefundActivitySubcomponent implements ActivityModule_BindSavValidateRefundActivity.SavValidateRefundActivitySubcomponent {
    private SavValidateRefundActivitySubcomponent(SavValidateRefundActivity activity) {
    }

    private NfcBroadcastReceiver createNfcBroadcastReceiver() {
      return new NfcBroadcastReceiver(application2, new ExceptionHandler());
    }

    private NfcMandatoryDialogTracker createNfcMandatoryDialogTracker() {
      return new NfcMandatoryDialogTracker(trackingRepositoryProvider.get());
    }

    private NfcStatusChecker createNfcStatusChecker() {
      return new NfcStatusChecker(contextProvider.get());
    }

    private NfcStatusCheckerViewModel createNfcStatusCheckerViewModel() {
      return new NfcStatusCheckerViewModel(createNfcStatusChecker(), createNfcBroadcastReceiver());
    }

    /**
     * Each permission view model gets its own PermissionUseCase, so no permission state is shared
     * between dialogs built here.
     */
    private PermissionCheckerViewModel createPermissionCheckerViewModel() {
      return new PermissionCheckerViewModel(createPermissionUseCase());
    }

    /**
     * Builds the view model and the tracker through the methods below. The dialog object exists as
     * soon as injection ends, whether or not it is ever shown.
     */
    private PermissionReadPhoneDialog createPermissionReadPhoneDialog() {
      return new PermissionReadPhoneDialog(createPermissionCheckerViewModel(), createPermissionReadPhoneTracker());
    }

    private PermissionReadPhoneTracker createPermissionReadPhoneTracker() {
      return new PermissionReadPhoneTracker(trackingRepositoryProvider.get());
    }

    private PermissionUseCase createPermissionUseCase() {
      return new PermissionUseCase(permissionRepositoryProvider.get());
    }

    private SavFormUseCase createSavFormUseCase() {
      // The repository arguments must keep this order to match the SavFormUseCase constructor.
      // Swapping two repositories of the same type would still compile.
      return new SavFormUseCase(savFormRepositoryProvider.get(), ugapSavRepositoryProvider.get(), contractsRepositoryProvider.get(), technicalInfoRepositoryProvider.get(), nfcStatusRepositoryProvider.get(), seSupportTypeRepositoryProvider.get(), calypsoIdRepositoryProvider.get(), new SeSupportTypeMapper(), new ExceptionHandler());
    }

    private SavRefundUseCase createSavRefundUseCase() {
      // calypsoIdRepositoryProvider.get() is also called inside createSavFormUseCase. With four
      // use cases in one view model it is read twice per injection, and the two use cases share an
      // instance only if the provider returns the same one each time.
      return new SavRefundUseCase(refundRepository.get(), calypsoIdRepositoryProvider.get(), nfcTagRepository.get(), new ExceptionHandler());
    }

    private SavValidateRefundTracker createSavValidateRefundTracker() {
      return new SavValidateRefundTracker(trackingRepositoryProvider.get());
    }

    /**
     * Each of the four use cases is new for this view model. None is shared with the form screen
     * or the refund screen.
     */
    private SavValidateRefundViewModel createSavValidateRefundViewModel() {
      return new SavValidateRefundViewModel(createSavFormUseCase(), createUserInfoUseCase(), createSavRefundUseCase(), createSelectedOfferUseCase());
    }

    private SelectedOfferUseCase createSelectedOfferUseCase() {
      return new SelectedOfferUseCase(selectedOfferRepository.get());
    }

    private UserInfoUseCase createUserInfoUseCase() {
      return new UserInfoUseCase(userInfoRepositoryProvider.get());
    }

    /**
     * Calls createSavValidateRefundViewModel, so the entire use-case graph above is built once per
     * injection.
     */
    private ViewModelFactory<SavValidateRefundViewModel> createViewModelFactory() {
      return ViewModelFactory_Factory.newInstance(createSavValidateRefundViewModel());
    }

    private SavValidateRefundActivity injectMembers(SavValidateRefundActivity instance) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, createNfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, createNfcStatusCheckerViewModel());
      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
      SavValidateRefundActivity_MembersInjector.injectSavValidateRefundTracker(instance, createSavValidateRefundTracker());
      SavValidateRefundActivity_MembersInjector.injectNavigationManager(instance, savNavigationManager.get());
      // The dialog is stored on the activity, so its view model lives as long as the activity
      // does.
      SavValidateRefundActivity_MembersInjector.injectPermissionReadPhoneDialog(instance, createPermissionReadPhoneDialog());
      SavValidateRefundActivity_MembersInjector.injectViewModelFactory(instance, createViewModelFactory());
      return instance;
    }

    @Override
    public void inject(SavValidateRefundActivity activity) {
      injectMembers(activity);
    }
  }

  /**
   * Same null check and one-subcomponent-per-call rule as the other factories.
   */
  private final class SavGenericErrorActivitySubcomponentFactory implements ActivityModule_BindSavGenericErrorActivity.SavGenericErrorActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindSavGenericErrorActivity.SavGenericErrorActivitySubcomponent create(SavGenericErrorActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SavGenericErrorActivitySubcomponent(activity);
    }
  }

  /**
   * Error-screen graph: the BaseActivity set plus an error tracker and the shared
   * NavigationManager.
   */
  private final class SavGenericErrorActivitySubcomponent implements ActivityModule_BindSavGenericErrorActivity.SavGenericErrorActivitySubcomponent {
    private SavGenericErrorActivitySubcomponent(SavGenericErrorActivity activity) {
    }

    private NfcBroadcastReceiver createNfcBroadcastReceiver() {
      return new NfcBroadcastReceiver(application2, new ExceptionHandler());
    }

    private NfcMandatoryDialogTracker createNfcMandatoryDialogTracker() {
      return new NfcMandatoryDialogTracker(trackingRepositoryProvider.get());
    }

    private NfcStatusChecker createNfcStatusChecker() {
      return new NfcStatusChecker(contextProvider.get());
    }

    private NfcStatusCheckerViewModel createNfcStatusCheckerViewModel() {
      return new NfcStatusCheckerViewModel(createNfcStatusChecker(), createNfcBroadcastReceiver());
    }

    private SavErrorTracker createSavErrorTracker() {
      return new SavErrorTracker(trackingRepositoryProvider.get());
    }

    private SavGenericErrorActivity injectMembers(SavGenericErrorActivity instance) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, createNfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, createNfcStatusCheckerViewModel());
      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
      // A new SavErrorTracker per activity, all built over the same trackingRepositoryProvider.
      SavGenericErrorActivity_MembersInjector.injectSavErrorTracker(instance, createSavErrorTracker());
      SavGenericErrorActivity_MembersInjector.injectNavigationManager(instance, savNavigationManager.get());
      return instance;
    }

    @Override
    public void inject(SavGenericErrorActivity activity) {
      injectMembers(activity);
    }
  }

  /**
   * Same null check and one-subcomponent-per-call rule as the other factories.
   */
  private final class SavPartnerErrorActivitySubcomponentFactory implements ActivityModule_BindSavPartnerErrorActivity.SavPartnerErrorActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindSavPartnerErrorActivity.SavPartnerErrorActivitySubcomponent create(
        SavPartnerErrorActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SavPartnerErrorActivitySubcomponent(activity);
    }
  }

  private final class SavPartnerErrorActivitySubcomponent implements ActivityModule_BindSavPartnerErrorActivity.SavPartnerErrorActivitySubcomponent {
    private SavPartnerErrorActivitySubcomponent(SavPartnerErrorActivity activity) {
    }

    private SavPartnerErrorActivity injectMembers(SavPartnerErrorActivity instance) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, createNfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, createNfcStatusCheckerViewModel());
      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
      SavPartnerErrorActivity_MembersInjector.injectNavigationManager(instance, savNavigationManager.get());
      SavPartnerErrorActivity_MembersInjector.injectTracker(instance, createSavErrorTracker());
      return instance;
    }

    @Override
    public void inject(SavPartnerErrorActivity activity) {
      injectMembers(activity);
    }
  }

  /**
   * Holds the graph for the form screen. Compared with the validate screen it adds an attachment
   * helper and a form tracker, and it has no refund or selected-offer use cases.
   */
  private final class SavFormActivitySubcomponent implements ActivityModule_BindSavSavFormActivity.SavFormActivitySubcomponent {
    private NfcBroadcastReceiver createNfcBroadcastReceiver() {
      return new NfcBroadcastReceiver(application2, new ExceptionHandler());
    }

    private NfcMandatoryDialogTracker createNfcMandatoryDialogTracker() {
      return new NfcMandatoryDialogTracker(trackingRepositoryProvider.get());
    }

    private NfcStatusChecker createNfcStatusChecker() {
      return new NfcStatusChecker(contextProvider.get());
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
      return new PermissionReadPhoneTracker(trackingRepositoryProvider.get());
    }

    private PermissionUseCase createPermissionUseCase() {
      return new PermissionUseCase(permissionRepositoryProvider.get());
    }

    private PickAttachmentHelper createPickAttachmentHelper() {
      return injectPickAttachmentHelper(PickAttachmentHelper_Factory.newInstance());
    }

    private SavFormTracker createSavFormTracker() {
      return new SavFormTracker(trackingRepositoryProvider.get());
    }

    /**
     * The arguments match createSavFormUseCase in the validate subcomponent, so a change to the
     * SavFormUseCase constructor has to be made in both places.
     */
    private SavFormUseCase createSavFormUseCase() {
      return new SavFormUseCase(savFormRepositoryProvider.get(), ugapSavRepositoryProvider.get(), contractsRepositoryProvider.get(), technicalInfoRepositoryProvider.get(), nfcStatusRepositoryProvider.get(), seSupportTypeRepositoryProvider.get(), calypsoIdRepositoryProvider.get(), new SeSupportTypeMapper(), new ExceptionHandler());
    }

    /**
     * The only view model here that receives application2. The refund and validate view models are
     * built without a Context.
     */
    private SavFormViewModel createSavFormViewModel() {
      return new SavFormViewModel(application2, createSavFormUseCase(), createUserInfoUseCase());
    }
  }
}
