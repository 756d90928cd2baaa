package fr.velbemex.sdkidfm.libraries.di;

import android.app.Application;
import android.content.Context;
import dagger.internal.Preconditions;
import fr.velbemex.sdkidfm.domains.catalog.SelectedOfferUseCase;
import fr.velbemex.sdkidfm.domains.catalog.repository.ConfirmPaymentRepository;
import fr.velbemex.sdkidfm.domains.catalog.repository.OfferRepository;
import fr.velbemex.sdkidfm.domains.catalog.repository.SelectedOfferRepository;
import fr.velbemex.sdkidfm.domains.confirmpayment.ConfirmPaymentUseCase;
import fr.velbemex.sdkidfm.domains.contracts.ContractsRepository;
import fr.velbemex.sdkidfm.domains.discovery.contract.ContractDetailsRepository;
import fr.velbemex.sdkidfm.domains.initialization.FeatureFlagRepository;
import fr.velbemex.sdkidfm.domains.initialization.LocalEligibilityRepository;
import fr.velbemex.sdkidfm.domains.initialization.NfcInitialisationUseCase;
import fr.velbemex.sdkidfm.domains.materialization.MaterializeUseCase;
import fr.velbemex.sdkidfm.features.catalog.presentation.purchase.materialization.MaterializationActivity;
import fr.velbemex.sdkidfm.features.catalog.presentation.purchase.materialization.MaterializationActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.catalog.presentation.purchase.materialization.MaterializationTracker;
import fr.velbemex.sdkidfm.features.catalog.presentation.purchase.materialization.MaterializationViewModel;
import fr.velbemex.sdkidfm.features.sav.presentation.common.PickAttachmentHelper;
import fr.velbemex.sdkidfm.features.sav.presentation.common.PickAttachmentHelper_MembersInjector;
import fr.velbemex.sdkidfm.features.sav.presentation.common.dispatch.SavFailureDispatchActivity;
import fr.velbemex.sdkidfm.features.sav.presentation.common.dispatch.SavFailureDispatchActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.sav.presentation.common.dispatch.SavFailureDispatchTracker;
import fr.velbemex.sdkidfm.features.sav.presentation.common.dispatch.SavSuccessDispatchActivity;
import fr.velbemex.sdkidfm.features.sav.presentation.common.dispatch.SavSuccessDispatchActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.sav.presentation.common.dispatch.SavSuccessDispatchTracker;
import fr.velbemex.sdkidfm.features.sav.presentation.form.SavFormActivity;
import fr.velbemex.sdkidfm.features.sav.presentation.form.SavFormActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.sav.presentation.form.SavFormViewModel;
import fr.velbemex.sdkidfm.features.sav.presentation.summary.SavSummaryActivity;
import fr.velbemex.sdkidfm.features.sav.presentation.summary.SavSummaryActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.sav.presentation.summary.SavSummaryTracker;
import fr.velbemex.sdkidfm.features.sav.presentation.summary.SavSummaryViewModel;
import fr.velbemex.sdkidfm.libraries.connect.domain.connection.ConnectUseCase;
import fr.velbemex.sdkidfm.libraries.connect.domain.connection.ConnectionRepository;
import fr.velbemex.sdkidfm.libraries.connect.domain.userinfo.UserInfoRepository;
import fr.velbemex.sdkidfm.libraries.connect.domain.userinfo.UserInfoUseCase;
import fr.velbemex.sdkidfm.libraries.connect.domain.userphoto.UserPhotoRepository;
import fr.velbemex.sdkidfm.libraries.connect.domain.userphoto.UserPhotoUseCase;
import fr.velbemex.sdkidfm.libraries.di.core.SdkCoreModule;
import fr.velbemex.sdkidfm.libraries.logging.ExceptionHandler;
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.NfcSourceTypeStatusRepository;
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.SeSupportTypeRepository;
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
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory;
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory_Factory;
import fr.velbemex.sdkidfm.libraries.tracking.domain.TrackingRepository;

import javax.inject.Provider;

/**
 * Dagger application component. Every activity subcomponent below is a non-static inner class, so
 * it reads the outer provider fields through DaggerApplicationComponent.this. A subcomponent
 * therefore works only while its outer component exists.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Each provider is read with get() at the moment an activity is injected, never at field
   * declaration. Whether two get() calls return the same object depends on how the provider is
   * bound, which this class does not decide.
   */
  private Provider<FeatureFlagRepository> featureFlagRepositoryProvider;

  private Provider<NfcTagRepository> nfcTagRepositoryProvider;

  private Provider<PermissionRepository> permissionRepositoryProvider;

  private Provider<Context> contextProvider;

  private Provider<SeSupportTypeRepository> seSupportTypeRepositoryProvider;

  private Provider<TrackingRepository> trackingRepositoryProvider;

  private Provider<ContractsRepository> contractsRepositoryProvider;

  private Provider<ActivityModule_BindSavGenericErrorActivity.SavGenericErrorActivitySubcomponent.Factory>
      savGenericErrorActivitySubcomponentFactoryProvider;

  private Provider<UserPhotoRepository> userPhotoRepositoryProvider;

  private Provider<ConfirmPaymentRepository> confirmPaymentRepositoryProvider;

  /**
   * Two types share the simple name NavigationManager: one under sav and one under catalog. The
   * fully qualified names keep them apart. Sav activities take this one and
   * MaterializationActivity takes the catalog one.
   */
  private Provider<fr.velbemex.sdkidfm.features.sav.presentation.common.NavigationManager>
      savNavigationManagerProvider;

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

  private Provider<UserInfoRepository> userInfoRepositoryProvider;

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

  private Provider<ActivityModule_BindPhoneErrorActivity.PhoneErrorActivitySubcomponent.Factory>
      phoneErrorActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindInstallationSuccessActivity.InstallationSuccessActivitySubcomponent.Factory>
      installationSuccessActivitySubcomponentFactoryProvider;

  private Provider<NfcSourceTypeStatusRepository> nfcSourceTypeStatusRepositoryProvider;

  private Provider<NfcSelectedFeatureRepository> nfcSelectedFeatureRepositoryProvider;

  private Provider<fr.velbemex.sdkidfm.features.catalog.presentation.common.NavigationManager>
      catalogNavigationManagerProvider;

  private Provider<SelectedOfferRepository> selectedOfferRepositoryProvider;

  private Provider<LocalEligibilityRepository> localEligibilityRepositoryProvider;

  private Provider<ContractDetailsRepository> contractDetailsRepositoryProvider;

  private Provider<OfferRepository> offerRepositoryProvider;

  /**
   * The Application, not the activity, is passed to every NfcBroadcastReceiver built below. A
   * receiver therefore holds no activity reference.
   */
  private final Application application;

  private final SdkCoreModule sdkCoreModule;

  private final class SavFormActivitySubcomponentImpl
      implements ActivityModule_BindSavSavFormActivity.SavFormActivitySubcomponent {

    /**
     * A new use case is built on every call, wrapping whatever the user info repository provider
     * returns at that time.
     */
    private UserInfoUseCase userInfoUseCase() {
      return new UserInfoUseCase(DaggerApplicationComponent.this.userInfoRepositoryProvider.get());
    }

    private ViewModelFactory<SavFormViewModel> viewModelFactory() {
      return ViewModelFactory_Factory.newInstance(savFormViewModel());
    }

    /**
     * Sets both fields on the helper it is given and returns that same object, so callers can
     * chain it.
     */
    private PickAttachmentHelper injectPickAttachmentHelper(PickAttachmentHelper helper) {
      PickAttachmentHelper_MembersInjector.injectNavigationManager(helper,
          DaggerApplicationComponent.this.savNavigationManagerProvider.get());
      PickAttachmentHelper_MembersInjector.injectPermissionHelper(helper,
          DaggerApplicationComponent.this.permissionHelper());
      return helper;
    }

    /**
     * Base-class members are filled first, then the SavFormActivity members. Each call only
     * assigns one field. When adding a member, add its injector call here as well, or the field
     * stays unset.
     */
    private SavFormActivity injectSavFormActivity(SavFormActivity activity) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(activity, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(activity, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(activity, nfcStatusCheckerViewModel());
      BaseActivity_MembersInjector.injectNetworkStateChecker(activity, new NetworkStateChecker());
      SavFormActivity_MembersInjector.injectSavFormTracker(activity, savFormTracker());
      SavFormActivity_MembersInjector.injectNavigationManager(activity,
          DaggerApplicationComponent.this.savNavigationManagerProvider.get());
      SavFormActivity_MembersInjector.injectPickAttachmentHelper(activity, pickAttachmentHelper());
      SavFormActivity_MembersInjector.injectPermissionReadPhoneDialog(activity, permissionReadPhoneDialog());
      SavFormActivity_MembersInjector.injectViewModelFactory(activity, viewModelFactory());
      return activity;
    }

    @Override
    public void inject(SavFormActivity activity) {
      injectSavFormActivity(activity);
    }

    /**
     * The activity argument is not stored, so this subcomponent keeps no reference to the activity
     * after inject returns.
     */
    private SavFormActivitySubcomponentImpl(SavFormActivity activity) {}
  }

  private final class SavFormActivitySubcomponentFactory
      implements ActivityModule_BindSavSavFormActivity.SavFormActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindSavSavFormActivity.SavFormActivitySubcomponent create(SavFormActivity activity) {
      // This is the only null check on the activity. The constructor ignores its argument, so a
      // null would otherwise pass through silently. With the check, create(null) throws a
      // NullPointerException before any subcomponent exists.
      Preconditions.checkNotNull(activity);
      return new SavFormActivitySubcomponentImpl(activity);
    }
  }

  /**
   * This subcomponent has no view model or factory. Its activity gets only the base members and
   * its own tracker.
   */
  private final class SavFailureDispatchActivitySubcomponentImpl
      implements ActivityModule_BindSavFailureDispatchActivity.SavFailureDispatchActivitySubcomponent {
    /**
     * The receiver gets its own ExceptionHandler. It is a different instance from the one injected
     * into the activity.
     */
    private NfcBroadcastReceiver nfcBroadcastReceiver() {
      return new NfcBroadcastReceiver(DaggerApplicationComponent.this.application, new ExceptionHandler());
    }

    private NfcMandatoryDialogTracker nfcMandatoryDialogTracker() {
      return new NfcMandatoryDialogTracker(DaggerApplicationComponent.this.trackingRepositoryProvider.get());
    }

    /**
     * NfcStatusChecker takes the Context from contextProvider, while the receiver takes the
     * Application field directly. The two may or may not be the same object.
     */
    private NfcStatusChecker nfcStatusChecker() {
      return new NfcStatusChecker(DaggerApplicationComponent.this.contextProvider.get());
    }

    /**
     * Each call builds a fresh checker, receiver and view model, so every injected activity gets
     * its own NFC status chain.
     */
    private NfcStatusCheckerViewModel nfcStatusCheckerViewModel() {
      return new NfcStatusCheckerViewModel(nfcStatusChecker(), nfcBroadcastReceiver());
    }

    private SavFailureDispatchTracker savFailureDispatchTracker() {
      return new SavFailureDispatchTracker(DaggerApplicationComponent.this.trackingRepositoryProvider.get());
    }

    /**
     * These helpers duplicate the ones in the other subcomponents. A change to how a base member
     * is built has to be repeated in every subcomponent.
     */
    private SavFailureDispatchActivity injectSavFailureDispatchActivity(SavFailureDispatchActivity activity) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(activity, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(activity, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(activity, nfcStatusCheckerViewModel());
      BaseActivity_MembersInjector.injectNetworkStateChecker(activity, new NetworkStateChecker());
      SavFailureDispatchActivity_MembersInjector.injectSavFailureDispatchTracker(activity, savFailureDispatchTracker());
      return activity;
    }

    @Override
    public void inject(SavFailureDispatchActivity activity) {
      injectSavFailureDispatchActivity(activity);
    }

    /**
     * Like the other subcomponents, this one keeps nothing from the activity it is created for.
     */
    private SavFailureDispatchActivitySubcomponentImpl(SavFailureDispatchActivity activity) {}
  }

  private final class SavFailureDispatchActivitySubcomponentFactory
      implements ActivityModule_BindSavFailureDispatchActivity.SavFailureDispatchActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindSavFailureDispatchActivity.SavFailureDispatchActivitySubcomponent create(
        SavFailureDispatchActivity activity) {
      // A null activity fails here with a NullPointerException, before the subcomponent is
      // created.
      Preconditions.checkNotNull(activity);
      return new SavFailureDispatchActivitySubcomponentImpl(activity);
    }
  }

  private final class SavSuccessDispatchActivitySubcomponentImpl
      implements ActivityModule_BindSavSuccessDispatchActivity.SavSuccessDispatchActivitySubcomponent {
    private NfcBroadcastReceiver nfcBroadcastReceiver() {
      return new NfcBroadcastReceiver(DaggerApplicationComponent.this.application, new ExceptionHandler());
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

    private SavSuccessDispatchTracker savSuccessDispatchTracker() {
      return new SavSuccessDispatchTracker(DaggerApplicationComponent.this.trackingRepositoryProvider.get());
    }

    private SavSuccessDispatchActivity injectSavSuccessDispatchActivity(SavSuccessDispatchActivity activity) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(activity, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(activity, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(activity, nfcStatusCheckerViewModel());
      BaseActivity_MembersInjector.injectNetworkStateChecker(activity, new NetworkStateChecker());
      SavSuccessDispatchActivity_MembersInjector.injectSavSuccessDispatchTracker(activity, savSuccessDispatchTracker());
      return activity;
    }

    @Override
    public void inject(SavSuccessDispatchActivity activity) {
      injectSavSuccessDispatchActivity(activity);
    }

    private SavSuccessDispatchActivitySubcomponentImpl(SavSuccessDispatchActivity activity) {}
  }

  private final class SavSuccessDispatchActivitySubcomponentFactory
      implements ActivityModule_BindSavSuccessDispatchActivity.SavSuccessDispatchActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindSavSuccessDispatchActivity.SavSuccessDispatchActivitySubcomponent create(
        SavSuccessDispatchActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SavSuccessDispatchActivitySubcomponentImpl(activity);
    }
  }

  /**
   * The dependency graph for SavSummaryActivity. None of the objects built here is cached, so each
   * inject call produces a full new set.
   */
  private final class SavSummaryActivitySubcomponentImpl
      implements ActivityModule_BindSavSummaryActivity.SavSummaryActivitySubcomponent {
    private ConnectUseCase connectUseCase() {
      return new ConnectUseCase(DaggerApplicationComponent.this.connectionRepositoryProvider.get());
    }

    private NfcBroadcastReceiver nfcBroadcastReceiver() {
      return new NfcBroadcastReceiver(DaggerApplicationComponent.this.application, new ExceptionHandler());
    }

    /**
     * The three repositories are passed positionally in the order the constructor declares them.
     */
    private NfcInitialisationUseCase nfcInitialisationUseCase() {
      return new NfcInitialisationUseCase(DaggerApplicationComponent.this.nfcSourceTypeStatusRepositoryProvider.get(),
          DaggerApplicationComponent.this.localEligibilityRepositoryProvider.get(),
          DaggerApplicationComponent.this.featureFlagRepositoryProvider.get());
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

    private PermissionCheckerViewModel permissionCheckerViewModel() {
      return new PermissionCheckerViewModel(permissionUseCase());
    }

    /**
     * The dialog gets its own PermissionCheckerViewModel and PermissionUseCase. These are not
     * shared with any other object in this subcomponent.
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

    private SavSummaryTracker savSummaryTracker() {
      return new SavSummaryTracker(DaggerApplicationComponent.this.trackingRepositoryProvider.get());
    }

    /**
     * Uses the Context from contextProvider, not the activity being injected.
     */
    private SavSummaryViewModel savSummaryViewModel() {
      return new SavSummaryViewModel(DaggerApplicationComponent.this.contextProvider.get(), connectUseCase(),
          nfcInitialisationUseCase(), userPhotoUseCase());
    }

    private UserPhotoUseCase userPhotoUseCase() {
      return new UserPhotoUseCase(DaggerApplicationComponent.this.userPhotoRepositoryProvider.get());
    }

    /**
     * The view model is constructed as soon as this is called during injection, whether or not the
     * activity later asks the factory for it.
     */
    private ViewModelFactory<SavSummaryViewModel> viewModelFactory() {
      return ViewModelFactory_Factory.newInstance(savSummaryViewModel());
    }

    /**
     * Injection order is the base members first, then the summary tracker, navigation manager,
     * dialog and factory. Every value except the navigation manager is built new for this call.
     */
    private SavSummaryActivity injectSavSummaryActivity(SavSummaryActivity activity) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(activity, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(activity, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(activity, nfcStatusCheckerViewModel());
      BaseActivity_MembersInjector.injectNetworkStateChecker(activity, new NetworkStateChecker());
      SavSummaryActivity_MembersInjector.injectSavSummaryTracker(activity, savSummaryTracker());
      SavSummaryActivity_MembersInjector.injectNavigationManager(activity,
          DaggerApplicationComponent.this.savNavigationManagerProvider.get());
      SavSummaryActivity_MembersInjector.injectPermissionReadPhoneDialog(activity, permissionReadPhoneDialog());
      SavSummaryActivity_MembersInjector.injectViewModelFactory(activity, viewModelFactory());
      return activity;
    }

    @Override
    public void inject(SavSummaryActivity activity) {
      injectSavSummaryActivity(activity);
    }

    private SavSummaryActivitySubcomponentImpl(SavSummaryActivity activity) {}
  }

  private final class SavSummaryActivitySubcomponentFactory
      implements ActivityModule_BindSavSummaryActivity.SavSummaryActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindSavSummaryActivity.SavSummaryActivitySubcomponent create(SavSummaryActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SavSummaryActivitySubcomponentImpl(activity);
    }
  }

  /**
   * The dependency graph for MaterializationActivity. It draws on more providers than any other
   * subcomponent here.
   */
  private final class MaterializationActivitySubcomponentImpl
      implements ActivityModule_BindMaterializationActivity.MaterializationActivitySubcomponent {
    private ConfirmPaymentUseCase confirmPaymentUseCase() {
      return new ConfirmPaymentUseCase(DaggerApplicationComponent.this.confirmPaymentRepositoryProvider.get());
    }

    /**
     * This is called twice per injection: once for the activity's tracker and once inside the view
     * model. The activity and its view model therefore hold two distinct tracker instances.
     */
    private MaterializationTracker materializationTracker() {
      return new MaterializationTracker(DaggerApplicationComponent.this.trackingRepositoryProvider.get(),
          DaggerApplicationComponent.this.nfcSelectedFeatureRepositoryProvider.get());
    }

    /**
     * nfcSelectedFeatureRepositoryProvider.get() is called here, in the tracker and in the use
     * case, so three reads happen per injection. They refer to one repository only if the provider
     * returns a single instance.
     */
    private MaterializationViewModel materializationViewModel() {
      return new MaterializationViewModel(materializeUseCase(), confirmPaymentUseCase(), selectedOfferUseCase(),
          DaggerApplicationComponent.this.seSupportTypeRepositoryProvider.get(),
          DaggerApplicationComponent.this.nfcSelectedFeatureRepositoryProvider.get(), materializationTracker());
    }

    /**
     * Each call builds a new MaterializeUseCase from four repository providers.
     */
    private MaterializeUseCase materializeUseCase() {
      return new MaterializeUseCase(DaggerApplicationComponent.this.offerRepositoryProvider.get(),
          DaggerApplicationComponent.this.nfcSelectedFeatureRepositoryProvider.get(),
          DaggerApplicationComponent.this.contractsRepositoryProvider.get(),
          DaggerApplicationComponent.this.nfcTagRepositoryProvider.get());
    }

    private NfcBroadcastReceiver nfcBroadcastReceiver() {
      return new NfcBroadcastReceiver(DaggerApplicationComponent.this.application, new ExceptionHandler());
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

    private PermissionCheckerViewModel permissionCheckerViewModel() {
      return new PermissionCheckerViewModel(permissionUseCase());
    }

    private PermissionReadPhoneDialog permissionReadPhoneDialog() {
      return new PermissionReadPhoneDialog(permissionCheckerViewModel(), permissionReadPhoneTracker());
    }

    private PermissionReadPhoneTracker permissionReadPhoneTracker() {
      return new PermissionReadPhoneTracker(DaggerApplicationComponent.this.trackingRepositoryProvider.get());
    }

    private PermissionUseCase permissionUseCase() {
      return new PermissionUseCase(DaggerApplicationComponent.this.permissionRepositoryProvider.get());
    }

    private SelectedOfferUseCase selectedOfferUseCase() {
      return new SelectedOfferUseCase(DaggerApplicationComponent.this.selectedOfferRepositoryProvider.get());
    }

    /**
     * As in the other subcomponents, the view model and its whole dependency chain are built at
     * the moment the factory is created.
     */
    private ViewModelFactory<MaterializationViewModel> viewModelFactory() {
      return ViewModelFactory_Factory.newInstance(materializationViewModel());
    }

    /**
     * The navigation manager here is the catalog one, not the sav one used by the Sav activities.
     */
    private MaterializationActivity injectMaterializationActivity(MaterializationActivity activity) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(activity, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(activity, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(activity, nfcStatusCheckerViewModel());
      BaseActivity_MembersInjector.injectNetworkStateChecker(activity, new NetworkStateChecker());
      MaterializationActivity_MembersInjector.injectNavigationManager(activity,
          DaggerApplicationComponent.this.catalogNavigationManagerProvider.get());
      MaterializationActivity_MembersInjector.injectTracker(activity, materializationTracker());
      MaterializationActivity_MembersInjector.injectViewModelFactory(activity, viewModelFactory());
      MaterializationActivity_MembersInjector.injectPermissionReadPhoneDialog(activity, permissionReadPhoneDialog());
      return activity;
    }

    @Override
    public void inject(MaterializationActivity activity) {
      injectMaterializationActivity(activity);
    }

    /**
     * The activity argument is discarded, so the subcomponent holds no reference to it.
     */
    private MaterializationActivitySubcomponentImpl(MaterializationActivity activity) {}
  }
}
