package fr.velbemex.sdkidfm.libraries.di;

import android.app.Application;
import android.content.Context;
import dagger.internal.Preconditions;
import fr.velbemex.sdkidfm.datas.catalogugap.offers.UgapOfferRepositoryImpl;
import fr.velbemex.sdkidfm.datas.catalogugap.offers.infrastructure.OfferSynchronousCall;
import fr.velbemex.sdkidfm.datas.catalogugap.offers.infrastructure.StartOperationSynchronousCall;
import fr.velbemex.sdkidfm.datas.sav.common.SavRestClient;
import fr.velbemex.sdkidfm.domains.catalog.repository.OfferRepository;
import fr.velbemex.sdkidfm.domains.contracts.ContractsRepository;
import fr.velbemex.sdkidfm.domains.sav.common.UgapSavRepository;
import fr.velbemex.sdkidfm.domains.sav.form.SavFormUseCase;
import fr.velbemex.sdkidfm.domains.sav.form.repository.SavFormRepository;
import fr.velbemex.sdkidfm.features.connect.presentation.photodisclaimer.PhotoDisclaimerTracker;
import fr.velbemex.sdkidfm.features.connect.presentation.photolimitreached.PhotoLimitReachedTracker;
import fr.velbemex.sdkidfm.features.connect.presentation.useraccount.edituseraccountbirthdate.EditUserAccountBirthDateActivity;
import fr.velbemex.sdkidfm.features.connect.presentation.useraccount.edituseraccountbirthdate.EditUserAccountBirthDateActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.connect.presentation.useraccount.edituseraccountbirthdate.EditUserAccountBirthDateViewModel;
import fr.velbemex.sdkidfm.features.connect.presentation.useraccount.edituseraccountemail.EditUserAccountEmailActivity;
import fr.velbemex.sdkidfm.features.connect.presentation.useraccount.edituseraccountemail.EditUserAccountEmailActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.connect.presentation.useraccount.edituseraccountemail.EditUserAccountEmailViewModel;
import fr.velbemex.sdkidfm.features.connect.presentation.useraccount.edituseraccountfirstname.EditUserAccountFirstNameActivity;
import fr.velbemex.sdkidfm.features.connect.presentation.useraccount.edituseraccountfirstname.EditUserAccountFirstNameActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.connect.presentation.useraccount.edituseraccountfirstname.EditUserAccountFirstNameViewModel;
import fr.velbemex.sdkidfm.features.connect.presentation.useraccount.edituseraccountlastname.EditUserAccountLastNameActivity;
import fr.velbemex.sdkidfm.features.connect.presentation.useraccount.edituseraccountlastname.EditUserAccountLastNameActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.connect.presentation.useraccount.edituseraccountlastname.EditUserAccountLastNameViewModel;
import fr.velbemex.sdkidfm.features.initialization.presentation.common.NavigationManager;
import fr.velbemex.sdkidfm.features.initialization.presentation.supportchoice.ChoiceMapper;
import fr.velbemex.sdkidfm.features.initialization.presentation.supportchoice.SupportChoiceActivity;
import fr.velbemex.sdkidfm.features.initialization.presentation.supportchoice.SupportChoiceActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.initialization.presentation.supportchoice.SupportChoiceViewModel;
import fr.velbemex.sdkidfm.libraries.connect.domain.common.CheckEmailValidityUseCase;
import fr.velbemex.sdkidfm.libraries.connect.domain.connection.ConnectUseCase;
import fr.velbemex.sdkidfm.libraries.connect.domain.connection.ConnectionRepository;
import fr.velbemex.sdkidfm.libraries.connect.domain.userinfo.UserInfoRepository;
import fr.velbemex.sdkidfm.libraries.connect.domain.userinfo.UserInfoUseCase;
import fr.velbemex.sdkidfm.libraries.di.core.SdkCoreModule;
import fr.velbemex.sdkidfm.libraries.logging.ExceptionHandler;
import fr.velbemex.sdkidfm.libraries.logging.sav.SavLogger;
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.mapper.SeSupportTypeMapper;
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.CalypsoIdRepository;
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.NfcStatusRepository;
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.SeSupportTypeRepository;
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.TechnicalInfoRepository;
import fr.velbemex.sdkidfm.libraries.sdkcore.data.SavHttpResponseErrorInterceptor;
import fr.velbemex.sdkidfm.libraries.sdkcore.data.local.NfcBroadcastReceiver;
import fr.velbemex.sdkidfm.libraries.sdkcore.data.local.NfcStatusChecker;
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.PermissionUseCase;
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.NfcSelectedFeatureRepository;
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
 * Root of the object graph. Every Provider field is held once here and shared by all the activity
 * subcomponents below. Subcomponents reach them through DaggerApplicationComponent.this, so they
 * must be inner (non-static) classes.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Each Provider is read with get() at the moment a dependency is built. Whether repeated get()
   * calls return the same repository depends on the Provider assigned to the field, not on the
   * code that calls it.
   */
  private Provider<PermissionRepository> permissionRepositoryProvider;

  private Provider<TechnicalInfoRepository> technicalInfoRepositoryProvider;

  private Provider<Context> contextProvider;

  private Provider<SeSupportTypeRepository> seSupportTypeRepositoryProvider;

  private Provider<TrackingRepository> trackingRepositoryProvider;

  private Provider<ContractsRepository> contractsRepositoryProvider;

  private Provider<CalypsoIdRepository> calypsoIdRepositoryProvider;

  private Provider<fr.velbemex.sdkidfm.datas.sav.common.HeaderConfigInterceptor> savHeaderConfigInterceptor;

  private Provider<SavLogger> savLogger;

  private Provider<ActivityModule_BindSdkEntryPointAnchorActivity.SdkEntryPointAnchorActivitySubcomponent.Factory> sdkEntryPointAnchorActivitySubcomponentFactoryProvider;

  private Provider<SavHttpResponseErrorInterceptor> savHttpResponseErrorInterceptor;

  private Provider<SavRestClient> savRestClient;

  private Provider<ActivityModule_BindSdkOnBoardingActivity.SdkOnBoardingActivitySubcomponent.Factory> sdkOnBoardingActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindSdkInterstitialActivity.SdkInterstitialActivitySubcomponent.Factory> sdkInterstitialActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindSecureActivity.SecureActivitySubcomponent.Factory> secureActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindOnBoardingActivity.OnBoardingActivitySubcomponent.Factory> onBoardingActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindInstallErrorActivity.InstallErrorActivitySubcomponent.Factory> installErrorActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindLoadingActivity.LoadingActivitySubcomponent.Factory> loadingActivitySubcomponentFactoryProvider;

  private Provider<ConnectionRepository> connectionRepositoryProvider;

  private Provider<UserInfoRepository> userInfoRepositoryProvider;

  private Provider<ActivityModule_BindTopUpInterstitialActivity.TopupInterstitialActivitySubcomponent.Factory> topupInterstitialActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindTopupGenericErrorActivity.TopupGenericErrorActivitySubcomponent.Factory> topupGenericErrorActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindTopupEligibilityErrorActivity.TopupEligibilityErrorActivitySubcomponent.Factory> topupEligibilityErrorActivitySubcomponentFactoryProvider;

  private Provider<SavFormRepository> savFormRepositoryProvider;

  private Provider<UgapSavRepository> ugapSavRepositoryProvider;

  private Provider<NfcSelectedFeatureRepository> nfcSelectedFeatureRepository;

  private Provider<NfcStatusRepository> nfcStatusRepositoryProvider;

  private Provider<OfferSynchronousCall> offerSynchronousCall;

  private Provider<StartOperationSynchronousCall> startOperationSynchronousCall;

  private Provider<UgapOfferRepositoryImpl> ugapOfferRepositoryImpl;

  private Provider<OfferRepository> offerRepository;

  /**
   * The NfcBroadcastReceiver in every subcomponent is always given this Application directly. It
   * never goes through contextProvider, unlike NfcStatusChecker.
   */
  private final Application application2;

  private final SdkCoreModule sdkCoreModule;

  /**
   * Factory that creates one subcomponent per SupportChoiceActivity passed to create.
   */
  private final class SupportChoiceActivitySubcomponentFactory implements ActivityModule_BindSupportChoiceActivity.SupportChoiceActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindSupportChoiceActivity.SupportChoiceActivitySubcomponent create(SupportChoiceActivity instance) {
      // Rejects a null activity with a NullPointerException here, so a null never reaches the
      // subcomponent or its inject method.
      Preconditions.checkNotNull(instance);
      return new SupportChoiceActivitySubcomponentImpl(instance);
    }
  }

  private final class SupportChoiceActivitySubcomponentImpl implements ActivityModule_BindSupportChoiceActivity.SupportChoiceActivitySubcomponent {
    /**
     * The activity argument is not stored. The subcomponent keeps no reference to the activity and
     * depends only on the enclosing component.
     */
    private SupportChoiceActivitySubcomponentImpl(SupportChoiceActivity supportChoiceActivity) {

    }

    /**
     * Builds a new view model on every call, with a fresh ChoiceMapper. Only the
     * NfcSelectedFeatureRepository comes from the shared provider.
     */
    private SupportChoiceViewModel supportChoiceViewModel() {
      return new SupportChoiceViewModel(new ChoiceMapper(), DaggerApplicationComponent.this.nfcSelectedFeatureRepository.get());
    }

    private ViewModelFactory<SupportChoiceViewModel> viewModelFactoryOfSupportChoiceViewModel(
        ) {
      // The factory wraps one view model that is already built. Each injection therefore gets its
      // own view model instance, created eagerly during inject.
      return ViewModelFactory_Factory.newInstance(supportChoiceViewModel());
    }

    @Override
    public void inject(SupportChoiceActivity supportChoiceActivity) {
      injectSupportChoiceActivity(supportChoiceActivity);
    }

    /**
     * Base-class members are set first with BaseActivity_MembersInjector, then the members
     * specific to SupportChoiceActivity. Each call builds its own objects, so no two injected
     * fields share an instance. The return value is not used by inject.
     */
    private SupportChoiceActivity injectSupportChoiceActivity(SupportChoiceActivity instance) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
      // A new ExceptionHandler per injection. It is not the same instance as the one handed to the
      // NfcBroadcastReceiver.
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
      SupportChoiceActivity_MembersInjector.injectNavigationManager(instance, new NavigationManager());
      SupportChoiceActivity_MembersInjector.injectTracker(instance, supportChoiceTracker());
      SupportChoiceActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfSupportChoiceViewModel());
      return instance;
    }
  }

  private final class EditUserAccountEmailActivitySubcomponentFactory implements ActivityModule_BindEditEditUserAccountEmailActivity.EditUserAccountEmailActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindEditEditUserAccountEmailActivity.EditUserAccountEmailActivitySubcomponent create(EditUserAccountEmailActivity instance) {
      // Same null rule as the other factories: a null activity fails here with a
      // NullPointerException.
      Preconditions.checkNotNull(instance);
      return new EditUserAccountEmailActivitySubcomponentImpl(instance);
    }
  }

  private final class EditUserAccountEmailActivitySubcomponentImpl implements ActivityModule_BindEditEditUserAccountEmailActivity.EditUserAccountEmailActivitySubcomponent {
    /**
     * The activity is accepted but not kept, as in every subcomponent here.
     */
    private EditUserAccountEmailActivitySubcomponentImpl(
        EditUserAccountEmailActivity editUserAccountEmailActivity) {

    }

    /**
     * Builds a new UserInfoUseCase per call around the shared user info repository. Each edit
     * screen does the same, so the use case is never shared between screens, but the repository
     * may be.
     */
    private UserInfoUseCase userInfoUseCase() {
      return new UserInfoUseCase(DaggerApplicationComponent.this.userInfoRepositoryProvider.get());
    }

    private EditUserAccountEmailViewModel editUserAccountEmailViewModel() {
      // The e-mail screen is the only edit screen that also receives a CheckEmailValidityUseCase.
      return new EditUserAccountEmailViewModel(userInfoUseCase(), new CheckEmailValidityUseCase());
    }

    /**
     * The tracker is rebuilt on every call. All trackers in this file write to the same shared
     * TrackingRepository provider.
     */
    private NfcMandatoryDialogTracker nfcMandatoryDialogTracker() {
      return new NfcMandatoryDialogTracker(DaggerApplicationComponent.this.trackingRepositoryProvider.get());
    }

    private NfcStatusChecker nfcStatusChecker() {
      // The checker is built with whatever contextProvider supplies. The receiver below uses
      // application2 instead.
      return new NfcStatusChecker(DaggerApplicationComponent.this.contextProvider.get());
    }

    private NfcBroadcastReceiver nfcBroadcastReceiver() {
      // Each receiver gets its own ExceptionHandler, separate from the activity's.
      return new NfcBroadcastReceiver(application2, new ExceptionHandler());
    }

    private NfcStatusCheckerViewModel nfcStatusCheckerViewModel() {
      // One call creates one checker and one receiver. Calling this twice creates two independent
      // receivers.
      return new NfcStatusCheckerViewModel(nfcStatusChecker(), nfcBroadcastReceiver());
    }

    private ViewModelFactory<EditUserAccountEmailViewModel> viewModelFactoryOfEditUserAccountEmailViewModel(
        ) {
      return ViewModelFactory_Factory.newInstance(editUserAccountEmailViewModel());
    }

    @Override
    public void inject(EditUserAccountEmailActivity editUserAccountEmailActivity) {
      injectEditUserAccountEmailActivity(editUserAccountEmailActivity);
    }

    /**
     * The four base-class members are injected identically in every edit screen subcomponent. Then
     * a single view model factory is injected for this screen.
     */
    private EditUserAccountEmailActivity injectEditUserAccountEmailActivity(
        EditUserAccountEmailActivity instance) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
      EditUserAccountEmailActivity_MembersInjector.injectViewModelFactoryUserAccount(instance, viewModelFactoryOfEditUserAccountEmailViewModel());
      return instance;
    }
  }

  private final class EditUserAccountBirthDateActivitySubcomponentFactory implements ActivityModule_BindEditUserAccountBirthDateActivity.EditUserAccountBirthDateActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindEditUserAccountBirthDateActivity.EditUserAccountBirthDateActivitySubcomponent create(
        EditUserAccountBirthDateActivity instance) {
      Preconditions.checkNotNull(instance);
      return new EditUserAccountBirthDateActivitySubcomponentImpl(instance);
    }
  }

  private final class EditUserAccountBirthDateActivitySubcomponentImpl implements ActivityModule_BindEditUserAccountBirthDateActivity.EditUserAccountBirthDateActivitySubcomponent {
    private EditUserAccountBirthDateActivitySubcomponentImpl(
        EditUserAccountBirthDateActivity editUserAccountBirthDateActivity) {

    }

    private UserInfoUseCase userInfoUseCase() {
      return new UserInfoUseCase(DaggerApplicationComponent.this.userInfoRepositoryProvider.get());
    }

    private EditUserAccountBirthDateViewModel editUserAccountBirthDateViewModel() {
      // Only the user info use case is passed in. Unlike the e-mail screen, there is no validity
      // check.
      return new EditUserAccountBirthDateViewModel(userInfoUseCase());
    }

    private NfcMandatoryDialogTracker nfcMandatoryDialogTracker() {
      return new NfcMandatoryDialogTracker(DaggerApplicationComponent.this.trackingRepositoryProvider.get());
    }

    private NfcStatusChecker nfcStatusChecker() {
      return new NfcStatusChecker(DaggerApplicationComponent.this.contextProvider.get());
    }

    private NfcBroadcastReceiver nfcBroadcastReceiver() {
      return new NfcBroadcastReceiver(application2, new ExceptionHandler());
    }

    private NfcStatusCheckerViewModel nfcStatusCheckerViewModel() {
      return new NfcStatusCheckerViewModel(nfcStatusChecker(), nfcBroadcastReceiver());
    }

    private ViewModelFactory<EditUserAccountBirthDateViewModel> viewModelFactoryOfEditUserAccountBirthDateViewModel(
        ) {
      return ViewModelFactory_Factory.newInstance(editUserAccountBirthDateViewModel());
    }

    /**
     * New helper with its own DateFormatter on every call. Only the birth date screen receives a
     * PickDateHelper.
     */
    private PickDateHelper pickDateHelper() {
      return new PickDateHelper(new DateFormatter());
    }

    @Override
    public void inject(EditUserAccountBirthDateActivity editUserAccountBirthDateActivity) {
      injectEditUserAccountBirthDateActivity(editUserAccountBirthDateActivity);
    }

    private EditUserAccountBirthDateActivity injectEditUserAccountBirthDateActivity(
        EditUserAccountBirthDateActivity instance) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
      // The date helper is injected before the view model factory. Both are independent objects
      // built for this one injection.
      EditUserAccountBirthDateActivity_MembersInjector.injectPickDateHelper(instance, pickDateHelper());
      EditUserAccountBirthDateActivity_MembersInjector.injectViewModelFactoryUserAccount(instance, viewModelFactoryOfEditUserAccountBirthDateViewModel());
      return instance;
    }
  }

  private final class EditUserAccountLastNameActivitySubcomponentFactory implements ActivityModule_BindEditUserAccountLastNameActivity.EditUserAccountLastNameActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindEditUserAccountLastNameActivity.EditUserAccountLastNameActivitySubcomponent create(
        EditUserAccountLastNameActivity instance) {
      // A null activity fails here with a NullPointerException before any subcomponent exists.
      Preconditions.checkNotNull(instance);
      return new EditUserAccountLastNameActivitySubcomponentImpl(instance);
    }
  }

  private final class EditUserAccountLastNameActivitySubcomponentImpl implements ActivityModule_BindEditUserAccountLastNameActivity.EditUserAccountLastNameActivitySubcomponent {
    private EditUserAccountLastNameActivitySubcomponentImpl(
        EditUserAccountLastNameActivity editUserAccountLastNameActivity) {

    }

    private UserInfoUseCase userInfoUseCase() {
      return new UserInfoUseCase(DaggerApplicationComponent.this.userInfoRepositoryProvider.get());
    }

    private EditUserAccountLastNameViewModel editUserAccountLastNameViewModel() {
      // Same shape as the first-name and birth date view models: a single UserInfoUseCase and
      // nothing else.
      return new EditUserAccountLastNameViewModel(userInfoUseCase());
    }

    private NfcMandatoryDialogTracker nfcMandatoryDialogTracker() {
      return new NfcMandatoryDialogTracker(DaggerApplicationComponent.this.trackingRepositoryProvider.get());
    }

    private NfcStatusChecker nfcStatusChecker() {
      return new NfcStatusChecker(DaggerApplicationComponent.this.contextProvider.get());
    }

    private NfcBroadcastReceiver nfcBroadcastReceiver() {
      return new NfcBroadcastReceiver(application2, new ExceptionHandler());
    }

    private NfcStatusCheckerViewModel nfcStatusCheckerViewModel() {
      return new NfcStatusCheckerViewModel(nfcStatusChecker(), nfcBroadcastReceiver());
    }

    private ViewModelFactory<EditUserAccountLastNameViewModel> viewModelFactoryOfEditUserAccountLastNameViewModel(
        ) {
      return ViewModelFactory_Factory.newInstance(editUserAccountLastNameViewModel());
    }

    @Override
    public void inject(EditUserAccountLastNameActivity editUserAccountLastNameActivity) {
      injectEditUserAccountLastNameActivity(editUserAccountLastNameActivity);
    }

    private EditUserAccountLastNameActivity injectEditUserAccountLastNameActivity(
        EditUserAccountLastNameActivity instance) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
      EditUserAccountLastNameActivity_MembersInjector.injectViewModelFactoryUserAccount(instance, viewModelFactoryOfEditUserAccountLastNameViewModel());
      return instance;
    }
  }

  private final class EditUserAccountFirstNameActivitySubcomponentFactory implements ActivityModule_BindEditUserAccountFirstNameActivity.EditUserAccountFirstNameActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindEditUserAccountFirstNameActivity.EditUserAccountFirstNameActivitySubcomponent create(
        EditUserAccountFirstNameActivity instance) {
      // A null activity fails here with a NullPointerException before any subcomponent exists.
      Preconditions.checkNotNull(instance);
      return new EditUserAccountFirstNameActivitySubcomponentImpl(instance);
    }
  }

  private final class EditUserAccountFirstNameActivitySubcomponentImpl implements ActivityModule_BindEditUserAccountFirstNameActivity.EditUserAccountFirstNameActivitySubcomponent {
    private EditUserAccountFirstNameActivitySubcomponentImpl(
        EditUserAccountFirstNameActivity editUserAccountFirstNameActivity) {

    }

    private UserInfoUseCase userInfoUseCase() {
      return new UserInfoUseCase(DaggerApplicationComponent.this.userInfoRepositoryProvider.get());
    }

    private EditUserAccountFirstNameViewModel editUserAccountFirstNameViewModel() {
      // Built fresh per injection, wrapping a fresh UserInfoUseCase.
      return new EditUserAccountFirstNameViewModel(userInfoUseCase());
    }

    private NfcMandatoryDialogTracker nfcMandatoryDialogTracker() {
      return new NfcMandatoryDialogTracker(DaggerApplicationComponent.this.trackingRepositoryProvider.get());
    }

    private NfcStatusChecker nfcStatusChecker() {
      return new NfcStatusChecker(DaggerApplicationComponent.this.contextProvider.get());
    }

    private NfcBroadcastReceiver nfcBroadcastReceiver() {
      return new NfcBroadcastReceiver(application2, new ExceptionHandler());
    }

    private NfcStatusCheckerViewModel nfcStatusCheckerViewModel() {
      return new NfcStatusCheckerViewModel(nfcStatusChecker(), nfcBroadcastReceiver());
    }

    private ViewModelFactory<EditUserAccountFirstNameViewModel> viewModelFactoryOfEditUserAccountFirstNameViewModel(
        ) {
      return ViewModelFactory_Factory.newInstance(editUserAccountFirstNameViewModel());
    }

    @Override
    public void inject(EditUserAccountFirstNameActivity editUserAccountFirstNameActivity) {
      injectEditUserAccountFirstNameActivity(editUserAccountFirstNameActivity);
    }

    private EditUserAccountFirstNameActivity injectEditUserAccountFirstNameActivity(
        EditUserAccountFirstNameActivity instance) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
      EditUserAccountFirstNameActivity_MembersInjector.injectViewModelFactoryUserAccount(instance, viewModelFactoryOfEditUserAccountFirstNameViewModel());
      return instance;
    }
  }

  /**
   * Subcomponent for the user account screen. Its helpers combine permission, NFC, connection,
   * after-sales form and photo tracking dependencies, each built fresh per call.
   */
  private final class UserAccountActivitySubcomponentImpl implements ActivityModule_BindUserAccountActivity.UserAccountActivitySubcomponent {
    private PermissionUseCase permissionUseCase() {
      // New use case per call around the shared PermissionRepository.
      return new PermissionUseCase(DaggerApplicationComponent.this.permissionRepositoryProvider.get());
    }

    private PermissionCheckerViewModel permissionCheckerViewModel() {
      // Every caller gets its own checker view model. The one inside PermissionReadPhoneDialog is
      // therefore not shared with any other caller.
      return new PermissionCheckerViewModel(permissionUseCase());
    }

    private NfcMandatoryDialogTracker nfcMandatoryDialogTracker() {
      return new NfcMandatoryDialogTracker(DaggerApplicationComponent.this.trackingRepositoryProvider.get());
    }

    private NfcStatusChecker nfcStatusChecker() {
      return new NfcStatusChecker(DaggerApplicationComponent.this.contextProvider.get());
    }

    private NfcBroadcastReceiver nfcBroadcastReceiver() {
      return new NfcBroadcastReceiver(application2, new ExceptionHandler());
    }

    private NfcStatusCheckerViewModel nfcStatusCheckerViewModel() {
      return new NfcStatusCheckerViewModel(nfcStatusChecker(), nfcBroadcastReceiver());
    }

    private PermissionReadPhoneTracker permissionReadPhoneTracker() {
      return new PermissionReadPhoneTracker(DaggerApplicationComponent.this.trackingRepositoryProvider.get());
    }

    private PermissionReadPhoneDialog permissionReadPhoneDialog() {
      // Each dialog gets a new PermissionCheckerViewModel and a new PermissionReadPhoneTracker, so
      // two dialogs never share permission state held in a view model.
      return new PermissionReadPhoneDialog(permissionCheckerViewModel(), permissionReadPhoneTracker());
    }

    private ConnectUseCase connectUseCase() {
      // Wraps the shared ConnectionRepository. Nothing else from the component is passed in.
      return new ConnectUseCase(DaggerApplicationComponent.this.connectionRepositoryProvider.get());
    }

    private SavFormUseCase savFormUseCase() {
      // Argument order must match the SavFormUseCase constructor: form, UGAP after-sales,
      // contracts, technical info, NFC status, SE support type and Calypso id repositories, then a
      // new SeSupportTypeMapper and a new ExceptionHandler. Each call reads all seven providers
      // once.
      return new SavFormUseCase(DaggerApplicationComponent.this.savFormRepositoryProvider.get(), DaggerApplicationComponent.this.ugapSavRepositoryProvider.get(), DaggerApplicationComponent.this.contractsRepositoryProvider.get(), DaggerApplicationComponent.this.technicalInfoRepositoryProvider.get(), DaggerApplicationComponent.this.nfcStatusRepositoryProvider.get(), DaggerApplicationComponent.this.seSupportTypeRepositoryProvider.get(), DaggerApplicationComponent.this.calypsoIdRepositoryProvider.get(), new SeSupportTypeMapper(), new ExceptionHandler());
    }

    private PhotoDisclaimerTracker photoDisclaimerTracker() {
      // Both photo trackers are separate objects built on each call. They share only the
      // TrackingRepository.
      return new PhotoDisclaimerTracker(DaggerApplicationComponent.this.trackingRepositoryProvider.get());
    }

    private PhotoLimitReachedTracker photoLimitReachedTracker() {
      return new PhotoLimitReachedTracker(DaggerApplicationComponent.this.trackingRepositoryProvider.get());
    }
  }
}
