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
import fr.velbemex.sdkidfm.features.connect.presentation.photodisclaimer.PhotoDisclaimerTracker;
import fr.velbemex.sdkidfm.features.connect.presentation.photolimitreached.PhotoLimitReachedTracker;
import fr.velbemex.sdkidfm.features.connect.presentation.useraccount.UserAccountActivity;
import fr.velbemex.sdkidfm.features.connect.presentation.useraccount.UserAccountActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.connect.presentation.useraccount.UserAccountTracker;
import fr.velbemex.sdkidfm.features.connect.presentation.useraccount.UserAccountViewModel;
import fr.velbemex.sdkidfm.features.connect.presentation.useraccount.edituseraccountfirstname.EditUserAccountFirstNameActivity;
import fr.velbemex.sdkidfm.features.connect.presentation.useraccount.edituseraccountfirstname.EditUserAccountFirstNameActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.connect.presentation.useraccount.edituseraccountfirstname.EditUserAccountFirstNameViewModel;
import fr.velbemex.sdkidfm.features.sav.presentation.dump.TopupDumpTracker;
import fr.velbemex.sdkidfm.features.sav.presentation.topup.TopUpPendingOperationResultTracker;
import fr.velbemex.sdkidfm.features.sav.presentation.topup.TopUpPendingOperationResultViewModel;
import fr.velbemex.sdkidfm.features.sav.presentation.topup.TopupPendingOperationResultActivity;
import fr.velbemex.sdkidfm.features.sav.presentation.topup.TopupPendingOperationResultActivity_MembersInjector;
import fr.velbemex.sdkidfm.libraries.connect.domain.connection.ConnectUseCase;
import fr.velbemex.sdkidfm.libraries.connect.domain.connection.ConnectionRepository;
import fr.velbemex.sdkidfm.libraries.connect.domain.userinfo.UserInfoRepository;
import fr.velbemex.sdkidfm.libraries.connect.domain.userinfo.UserInfoUseCase;
import fr.velbemex.sdkidfm.libraries.connect.domain.userphoto.UserPhotoRepository;
import fr.velbemex.sdkidfm.libraries.connect.domain.userphoto.UserPhotoUseCase;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindEditUserAccountFirstNameActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindIncompatibleSubscriptionErrorActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindInstallErrorActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindInstallationSuccessActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindLoadingActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindOnBoardingActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindPhoneErrorActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindRootedDeviceErrorActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindSavPartnerErrorActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindSavRefundAutoFailureActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindSdkEntryPointAnchorActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindSdkExplanationActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindSdkInterstitialActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindSdkOnBoardingActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindSecureActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindSettingsActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindTopUpInterstitialActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindTopupDumpActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindTopupEligibilityErrorActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindTopupGenericErrorActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindTopupPendingOperationResultActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindUserAccountActivity;
import fr.velbemex.sdkidfm.libraries.di.core.SdkCoreModule;
import fr.velbemex.sdkidfm.libraries.logging.ExceptionHandler;
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.mapper.SeSupportTypeMapper;
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.TechnicalInfoResult;
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.CalypsoIdRepository;
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.NfcSourceTypeStatusRepository;
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.NfcStatusRepository;
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.SeSupportTypeRepository;
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.TechnicalInfoRepository;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.NfcResultMapper;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.UgapServiceVersionResponse;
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
 * Object graph for the mocked application. The Provider fields are shared by every activity
 * subcomponent below, which are inner classes so they can reach them. Most other objects are built
 * anew on each call, so no two injections share a tracker, use case or ViewModel unless it comes
 * from a Provider.
 */
public final class DaggerMockedApplicationComponent implements MockedApplicationComponent {
  private Provider<FeatureFlagRepository> featureFlagRepository;
  private Provider<PermissionRepository> permissionRepositoryProvider;
  private Provider<Context> contextProvider;
  private Provider<ContractsRepository> contractsRepositoryProvider;
  private Provider<CalypsoIdRepository> calypsoIdRepository;
  private Provider<SeSupportTypeRepository> seSupportTypeRepositoryProvider;
  private Provider<fr.velbemex.sdkidfm.features.sav.presentation.common.NavigationManager> savNavigationManager;
  private Provider<TrackingRepository> trackingRepositoryProvider;
  private Provider<ActivityModule_BindSavPartnerErrorActivity.SavPartnerErrorActivitySubcomponent.Factory> savPartnerErrorActivitySubcomponentFactoryProvider;
  private Provider<ActivityModule_BindSavRefundAutoFailureActivity.SavRefundAutoFailureActivitySubcomponent.Factory> savRefundAutoFailureActivitySubcomponentFactoryProvider;
  private Provider<SavFormRepository> savFormRepository;
  private Provider<UserPhotoRepository> userPhotoRepositoryProvider;
  private Provider<UgapSavRepository> ugapSavRepository;
  private Provider<ActivityModule_BindSdkEntryPointAnchorActivity.SdkEntryPointAnchorActivitySubcomponent.Factory> sdkEntryPointAnchorActivitySubcomponentFactoryProvider;
  private Provider<NfcResultMapper<UgapServiceVersionResponse, TechnicalInfoResult>> nfcResultMapperProvider;
  private Provider<ActivityModule_BindSdkOnBoardingActivity.SdkOnBoardingActivitySubcomponent.Factory> sdkOnBoardingActivitySubcomponentFactoryProvider;
  private Provider<ActivityModule_BindSdkInterstitialActivity.SdkInterstitialActivitySubcomponent.Factory> sdkInterstitialActivitySubcomponentFactoryProvider;
  private Provider<ActivityModule_BindSecureActivity.SecureActivitySubcomponent.Factory> secureActivitySubcomponentFactoryProvider;
  private Provider<TechnicalInfoRepository> technicalInfoRepositoryProvider;
  private Provider<ActivityModule_BindOnBoardingActivity.OnBoardingActivitySubcomponent.Factory> onBoardingActivitySubcomponentFactoryProvider;
  private Provider<ActivityModule_BindInstallErrorActivity.InstallErrorActivitySubcomponent.Factory> installErrorActivitySubcomponentFactoryProvider;
  private Provider<ActivityModule_BindLoadingActivity.LoadingActivitySubcomponent.Factory> loadingActivitySubcomponentFactoryProvider;
  private Provider<ActivityModule_BindTopUpInterstitialActivity.TopupInterstitialActivitySubcomponent.Factory> topupInterstitialActivitySubcomponentFactoryProvider;
  private Provider<ConnectionRepository> connectionRepositoryProvider;
  private Provider<UserInfoRepository> userInfoRepositoryProvider;
  private Provider<NfcStatusRepository> nfcStatusRepositoryProvider;
  private Provider<ActivityModule_BindTopupGenericErrorActivity.TopupGenericErrorActivitySubcomponent.Factory> topupGenericErrorActivityFactoryProvider;
  private Provider<ActivityModule_BindTopupEligibilityErrorActivity.TopupEligibilityErrorActivitySubcomponent.Factory> topupEligibilityErrorActivityFactoryProvider;
  private Provider<ActivityModule_BindSettingsActivity.SettingsActivitySubcomponent.Factory> settingsActivitySubcomponentFactoryProvider;
  private Provider<ActivityModule_BindSdkExplanationActivity.SdkExplanationActivitySubcomponent.Factory> sdkExplanationActivitySubcomponentFactoryProvider;
  private Provider<ActivityModule_BindIncompatibleSubscriptionErrorActivity.SubscriptionErrorActivitySubcomponent.Factory> subscriptionErrorActivitySubcomponentFactoryProvider;
  private Provider<ActivityModule_BindPhoneErrorActivity.PhoneErrorActivitySubcomponent.Factory> phoneErrorActivitySubcomponentFactoryProvider;
  private Provider<ActivityModule_BindInstallationSuccessActivity.InstallationSuccessActivitySubcomponent.Factory> installationSuccessActivitySubcomponentFactoryProvider;
  private Provider<ActivityModule_BindRootedDeviceErrorActivity.RootedDeviceErrorActivitySubcomponent.Factory> rootedDeviceErrorActivityFactoryProvider;
  private Provider<NfcSourceTypeStatusRepository> nfcSourceTypeStatusRepositoryProvider;
  private Provider<LocalEligibilityRepository> localEligibilityRepositoryProvider;

  /**
   * Passed to every NfcBroadcastReceiver, while NfcStatusChecker takes contextProvider instead.
   * The two NFC helpers can therefore hold different Context objects.
   */
  private final Application application;

  private final SdkCoreModule sdkCoreModule;

  /**
   * Entry point for a UserAccountActivity graph: one subcomponent is created per activity instance
   * handed in.
   */
  private final class UserAccountActivitySubcomponentFactory implements ActivityModule_BindUserAccountActivity.UserAccountActivitySubcomponent.Factory {
      @Override
      public ActivityModule_BindUserAccountActivity.UserAccountActivitySubcomponent create(UserAccountActivity instance) {
          // A null activity fails here with a NullPointerException, before any dependency is
          // built.
          Preconditions.checkNotNull(instance);
          return new UserAccountSubcomponent(instance);
      }
  }

  /**
   * Builds and injects everything a UserAccountActivity needs. Each accessor constructs a new
   * object on every call and keeps nothing in fields.
   */
  private final class UserAccountSubcomponent implements ActivityModule_BindUserAccountActivity.UserAccountActivitySubcomponent {
    /**
     * The activity is not stored; it is only needed later, when inject is called with it.
     */
    private UserAccountSubcomponent(UserAccountActivity instance) {

    }

    private PermissionUseCase permissionUseCase() {
        return new PermissionUseCase(permissionRepositoryProvider.get());
    }


    /**
     * Each call wraps a new PermissionUseCase, so this ViewModel shares no state with any other
     * permission checker.
     */
    private PermissionCheckerViewModel permissionCheckerViewModel() {
        return new PermissionCheckerViewModel(permissionUseCase());
    }

    private PermissionReadPhoneTracker permissionReadPhoneTracker() {
        return new PermissionReadPhoneTracker((TrackingRepository) DaggerMockedApplicationComponent.this.trackingRepositoryProvider.get());
    }


    /**
     * The dialog gets its own PermissionCheckerViewModel and tracker, separate from anything else
     * injected into the activity.
     */
    private PermissionReadPhoneDialog permissionReadPhoneDialog() {
        return new PermissionReadPhoneDialog(permissionCheckerViewModel(), this.permissionReadPhoneTracker());
    }

    private ConnectUseCase connectUseCase() {
        return new ConnectUseCase(connectionRepositoryProvider.get());
    }

    private UserInfoUseCase userInfoUseCase() {
        return new UserInfoUseCase(userInfoRepositoryProvider.get());
    }

    private UserPhotoUseCase userPhotoUseCase() {
        return new UserPhotoUseCase(userPhotoRepositoryProvider.get());
    }

    /**
     * The arguments are positional and must follow the SavFormUseCase constructor: five
     * repositories, then SeSupportTypeRepository, then CalypsoIdRepository, then a new mapper and
     * exception handler. Swapping two repositories of compatible type would still compile.
     */
    private SavFormUseCase savFormUseCase() {
        return new SavFormUseCase(savFormRepository.get(), ugapSavRepository.get(), contractsRepositoryProvider.get(), technicalInfoRepositoryProvider.get(), nfcStatusRepositoryProvider.get(), seSupportTypeRepositoryProvider.get(), calypsoIdRepository.get(), new SeSupportTypeMapper(), new ExceptionHandler());
    }

    /**
     * photoHelper comes from the enclosing component, not this subcomponent. Every other argument
     * is built here, so the whole use-case chain is built each time this is called.
     */
    private UserAccountViewModel userAccountViewModel() {
        return new UserAccountViewModel(userInfoUseCase(), connectUseCase(), savFormUseCase(), DaggerMockedApplicationComponent.this.photoHelper(), userPhotoUseCase());
    }

    /**
     * The ViewModel is built eagerly, so all its use cases and repository lookups happen during
     * injection. They are not deferred until the activity first asks the factory.
     */
    private ViewModelFactory<UserAccountViewModel> viewModelFactory() {
        return ViewModelFactory_Factory.newInstance(userAccountViewModel());
    }


    private PhotoLimitReachedTracker photoLimitReachedTracker() {
        return new PhotoLimitReachedTracker((TrackingRepository) DaggerMockedApplicationComponent.this.trackingRepositoryProvider.get());
    }

    private PhotoDisclaimerTracker photoDisclaimerTracker() {
        return new PhotoDisclaimerTracker((TrackingRepository) DaggerMockedApplicationComponent.this.trackingRepositoryProvider.get());
    }

    private UserAccountTracker userAccountTracker() {
        return new UserAccountTracker((TrackingRepository) DaggerMockedApplicationComponent.this.trackingRepositoryProvider.get());
    }

      private NfcMandatoryDialogTracker nfcMandatoryDialogTracker() {
          return new NfcMandatoryDialogTracker((TrackingRepository) DaggerMockedApplicationComponent.this.trackingRepositoryProvider.get());
      }

      /**
       * Takes the Application and a new ExceptionHandler of its own, distinct from the one
       * injected into the activity.
       */
      private NfcBroadcastReceiver nfcBroadcastReceiver() {
        return new NfcBroadcastReceiver(application, (ExceptionHandler) new ExceptionHandler());
    }
    private NfcStatusChecker nfcStatusChecker() {
        return new NfcStatusChecker(contextProvider.get());
    }
    /**
     * Checker and receiver are built fresh for this ViewModel. Calling this twice gives two
     * independent NFC watchers.
     */
    private NfcStatusCheckerViewModel nfcStatusCheckerViewModel() {
        return new NfcStatusCheckerViewModel(nfcStatusChecker(), nfcBroadcastReceiver());
    }
      /**
       * Base-activity members are set first, then the members declared by UserAccountActivity.
       * Each argument is built just before it is passed, so nothing here is shared between two
       * injected fields.
       */
      private UserAccountActivity injectUserAccountActivity(UserAccountActivity instance) {
          BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
          // A separate ExceptionHandler instance from the one inside the NfcBroadcastReceiver
          // built just below.
          BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
          BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
          BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());

          UserAccountActivity_MembersInjector.injectPhotoLimitReachedTracker(instance, photoLimitReachedTracker());
          UserAccountActivity_MembersInjector.injectPhotoDisclaimerTracker(instance, photoDisclaimerTracker());
          // Fully qualified because the sav feature has its own NavigationManager, the one kept in
          // savNavigationManager. The connect one is created new per injection rather than taken
          // from a Provider.
          UserAccountActivity_MembersInjector.injectNavigationManager(instance,
                  new fr.velbemex.sdkidfm.features.connect.presentation.common.NavigationManager());
          // Supplied by the enclosing component. It is the only value here that does not come from
          // this subcomponent or a Provider field.
          UserAccountActivity_MembersInjector.injectPermissionHelper(instance, DaggerMockedApplicationComponent.this.permissionHelper());
          UserAccountActivity_MembersInjector.injectPermissionReadPhoneDialog(instance, permissionReadPhoneDialog());
          // Each call yields a new factory wrapping a new UserAccountViewModel.
          UserAccountActivity_MembersInjector.injectViewModelFactoryUser(instance, viewModelFactory());
          UserAccountActivity_MembersInjector.injectUserAccountTracker(instance, userAccountTracker());

          return instance;
    }

      @Override
      public void inject(UserAccountActivity activity) {
          injectUserAccountActivity(activity);
      }


  }

  /**
   * Entry point for an EditUserAccountFirstNameActivity graph; the activity must not be null.
   */
  private final class EditUserAccountFirstNameActivitySubcomponentFactory implements ActivityModule_BindEditUserAccountFirstNameActivity.EditUserAccountFirstNameActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindEditUserAccountFirstNameActivity.EditUserAccountFirstNameActivitySubcomponent create(EditUserAccountFirstNameActivity instance) {
      Preconditions.checkNotNull(instance);
      return new EditUserAccountFirstNameSubcomponent(instance);
    }
  }

  /**
   * Smaller graph than the user account screen. Its own ViewModel needs only UserInfoUseCase,
   * alongside the NFC and tracking members every base activity receives.
   */
  private final class EditUserAccountFirstNameSubcomponent implements ActivityModule_BindEditUserAccountFirstNameActivity.EditUserAccountFirstNameActivitySubcomponent {
    private EditUserAccountFirstNameSubcomponent(EditUserAccountFirstNameActivity instance) {

    }

    /**
     * A separate UserInfoUseCase from the one any UserAccountSubcomponent builds; the two screens
     * share only the underlying repository Provider.
     */
    private UserInfoUseCase userInfoUseCase() {
        return new UserInfoUseCase(userInfoRepositoryProvider.get());
    }
      private NfcMandatoryDialogTracker nfcMandatoryDialogTracker() {
          return new NfcMandatoryDialogTracker((TrackingRepository) DaggerMockedApplicationComponent.this.trackingRepositoryProvider.get());
      }
      private NfcBroadcastReceiver nfcBroadcastReceiver() {
          return new NfcBroadcastReceiver(application, (ExceptionHandler) new ExceptionHandler());
      }
      private NfcStatusChecker nfcStatusChecker() {
          return new NfcStatusChecker((Context) DaggerMockedApplicationComponent.this.contextProvider.get());
      }
      private NfcStatusCheckerViewModel nfcStatusCheckerViewModel() {
          return new NfcStatusCheckerViewModel(nfcStatusChecker(), nfcBroadcastReceiver());
      }

    private EditUserAccountFirstNameViewModel editUserAccountFirstNameViewModel() {
        return new EditUserAccountFirstNameViewModel(userInfoUseCase());
    }

    private ViewModelFactory<EditUserAccountFirstNameViewModel> viewModelFactory() {
        return ViewModelFactory_Factory.newInstance(editUserAccountFirstNameViewModel());
    }

      /**
       * Same base-activity sequence as the other subcomponents, followed by the single field this
       * activity declares.
       */
      private EditUserAccountFirstNameActivity injectEditUserAccountFirstNameActivity(EditUserAccountFirstNameActivity instance) {
          BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
          BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
          BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
          BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());

          EditUserAccountFirstNameActivity_MembersInjector.injectViewModelFactoryUserAccount(instance, this.viewModelFactory());

          return instance;
    }

      @Override
      public void inject(EditUserAccountFirstNameActivity activity) {
          injectEditUserAccountFirstNameActivity(activity);
      }
  }

  /**
   * Builders for a TopupDump activity graph. As elsewhere, every call returns a new tracker or NFC
   * helper.
   */
  private final class TopupDumpSubcomponent implements ActivityModule_BindTopupDumpActivity.TopupDumpActivitySubcomponent {

      private TopupDumpTracker topupDumpTracker() {
          return new TopupDumpTracker((TrackingRepository) DaggerMockedApplicationComponent.this.trackingRepositoryProvider.get());
      }
      private NfcMandatoryDialogTracker nfcMandatoryDialogTracker() {
          return new NfcMandatoryDialogTracker((TrackingRepository) DaggerMockedApplicationComponent.this.trackingRepositoryProvider.get());
      }
      private NfcBroadcastReceiver nfcBroadcastReceiver() {
          return new NfcBroadcastReceiver(application, (ExceptionHandler) new ExceptionHandler());
      }
      private NfcStatusChecker nfcStatusChecker() {
          return new NfcStatusChecker((Context) DaggerMockedApplicationComponent.this.contextProvider.get());
      }
      private NfcStatusCheckerViewModel nfcStatusCheckerViewModel() {
          return new NfcStatusCheckerViewModel(nfcStatusChecker(), nfcBroadcastReceiver());
      }

  }

  /**
   * Entry point for a TopupPendingOperationResultActivity graph; a null activity throws before the
   * subcomponent exists.
   */
  private final class TopupPendingOperationResultActivitySubcomponentFactory implements ActivityModule_BindTopupPendingOperationResultActivity.TopupPendingOperationResultActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindTopupPendingOperationResultActivity.TopupPendingOperationResultActivitySubcomponent create(TopupPendingOperationResultActivity instance) {
      Preconditions.checkNotNull(instance);
      return new TopupPendingOperationResultSubcomponent(instance);
    }
  }

  /**
   * Graph for the pending-operation result screen. It is the only subcomponent here that uses the
   * sav navigation Provider and the NFC initialisation repositories.
   */
  private final class TopupPendingOperationResultSubcomponent implements ActivityModule_BindTopupPendingOperationResultActivity.TopupPendingOperationResultActivitySubcomponent {
    private TopupPendingOperationResultSubcomponent(TopupPendingOperationResultActivity instance) {

    }


      private NfcStatusChecker nfcStatusChecker() {
          return new NfcStatusChecker((Context) DaggerMockedApplicationComponent.this.contextProvider.get());
      }
      private NfcBroadcastReceiver nfcBroadcastReceiver() {
          return new NfcBroadcastReceiver(application, (ExceptionHandler) new ExceptionHandler());
      }
      private NfcStatusCheckerViewModel nfcStatusCheckerViewModel() {
          return new NfcStatusCheckerViewModel(nfcStatusChecker(), nfcBroadcastReceiver());
      }
      /**
       * The three repositories are passed positionally: source-type status, then local
       * eligibility, then feature flags. This order must match the NfcInitialisationUseCase
       * constructor.
       */
      private NfcInitialisationUseCase nfcInitialisationUseCase() {
          return new NfcInitialisationUseCase((NfcSourceTypeStatusRepository) nfcSourceTypeStatusRepositoryProvider.get(),
                  (LocalEligibilityRepository) localEligibilityRepositoryProvider.get(), (FeatureFlagRepository) featureFlagRepository.get());
      }
      private TopUpPendingOperationResultViewModel topUpPendingOperationResultViewModel() {
          return new TopUpPendingOperationResultViewModel(nfcInitialisationUseCase());
      }

      /**
       * Building the factory builds the ViewModel and its NfcInitialisationUseCase immediately,
       * during injection.
       */
      private ViewModelFactory<TopUpPendingOperationResultViewModel> viewModelFactory() {
          return ViewModelFactory_Factory.newInstance(topUpPendingOperationResultViewModel());
      }

      private TopUpPendingOperationResultTracker topUpPendingOperationResultTracker() {
          return new TopUpPendingOperationResultTracker((TrackingRepository) DaggerMockedApplicationComponent.this.trackingRepositoryProvider.get());
      }
      private NfcMandatoryDialogTracker nfcMandatoryDialogTracker() {
          return new NfcMandatoryDialogTracker ((TrackingRepository) DaggerMockedApplicationComponent.this.trackingRepositoryProvider.get());
      }

      /**
       * Base-activity members first, then this activity's own tracker, navigation manager and
       * ViewModel factory.
       */
      private TopupPendingOperationResultActivity injectTopupPendingOperationResultActivity(TopupPendingOperationResultActivity instance) {

          BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
          BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
          BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
          BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());

          TopupPendingOperationResultActivity_MembersInjector.injectTopUpPendingOperationResultTracker(instance, topUpPendingOperationResultTracker());
          // Unlike the connect screens, navigation comes from the shared savNavigationManager
          // Provider. Whether the activity gets a new or a reused instance is decided by that
          // Provider, not here.
          TopupPendingOperationResultActivity_MembersInjector.injectNavigationManager(instance, savNavigationManager.get());
          TopupPendingOperationResultActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactory());

          return instance;
      }

      @Override
      public void inject(TopupPendingOperationResultActivity activity) {
          injectTopupPendingOperationResultActivity(activity);
      }

  }



}
