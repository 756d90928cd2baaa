package fr.velbemex.sdkidfm.libraries.di.mock;

import android.app.Application;
import android.content.Context;
import dagger.internal.Preconditions;

import fr.velbemex.sdkidfm.datas.catalogugap.OfferDateValidityRepositoryImpl;
import fr.velbemex.sdkidfm.domains.catalog.repository.OfferTotalPriceRepository;
import fr.velbemex.sdkidfm.features.initialization.presentation.sdkexplanation.SdkExplanationActivity;
import fr.velbemex.sdkidfm.features.initialization.presentation.sdkexplanation.SdkExplanationActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.initialization.presentation.sdkexplanation.SdkExplanationTracker;
import fr.velbemex.sdkidfm.features.initialization.presentation.sdkexplanation.SdkExplanationViewModel;
import fr.velbemex.sdkidfm.features.install.presentation.common.NavigationManager;
import fr.velbemex.sdkidfm.features.install.presentation.demat.common.InitializationActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.install.presentation.demat.common.InitializationViewModel;
import fr.velbemex.sdkidfm.features.install.presentation.demat.error.phone.PhoneErrorActivity;
import fr.velbemex.sdkidfm.features.install.presentation.demat.error.phone.PhoneErrorActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.install.presentation.demat.error.phone.PhoneErrorTracker;
import fr.velbemex.sdkidfm.features.install.presentation.demat.error.phone.PhoneErrorViewModel;
import fr.velbemex.sdkidfm.features.install.presentation.demat.error.subscription.SubscriptionErrorActivity;
import fr.velbemex.sdkidfm.features.install.presentation.demat.error.subscription.SubscriptionErrorActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.install.presentation.demat.error.subscription.SubscriptionErrorTracker;
import fr.velbemex.sdkidfm.features.install.presentation.demat.error.subscription.SubscriptionErrorViewModel;
import fr.velbemex.sdkidfm.features.install.presentation.demat.finish.InstallationSuccessActivity;
import fr.velbemex.sdkidfm.features.install.presentation.demat.finish.InstallationSuccessActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.install.presentation.demat.finish.InstallationSuccessViewModel;
import fr.velbemex.sdkidfm.features.install.presentation.topup.error.TopupEligibilityErrorActivity;
import fr.velbemex.sdkidfm.features.install.presentation.topup.error.TopupEligibilityErrorActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.install.presentation.topup.error.TopupEligibilityErrorTracker;
import fr.velbemex.sdkidfm.features.install.presentation.topup.error.TopupGenericErrorTracker;
import fr.velbemex.sdkidfm.libraries.connect.domain.connection.ConnectUseCase;
import fr.velbemex.sdkidfm.libraries.connect.domain.connection.ConnectionRepository;
import fr.velbemex.sdkidfm.libraries.connect.domain.userphoto.UserPhotoRepository;
import fr.velbemex.sdkidfm.libraries.connect.domain.userphoto.UserPhotoUseCase;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindIncompatibleSubscriptionErrorActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindInstallErrorActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindInstallationSuccessActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindLoadingActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindOnBoardingActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindPhoneErrorActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindSdkEntryPointAnchorActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindSdkExplanationActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindSdkInterstitialActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindSdkOnBoardingActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindSecureActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindSettingsActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindTopupEligibilityErrorActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindTopupGenericErrorActivity;
import fr.velbemex.sdkidfm.libraries.di.core.SdkCoreModule;
import fr.velbemex.sdkidfm.libraries.logging.ExceptionHandler;
import fr.velbemex.sdkidfm.libraries.mock.ui.settings.SettingsActivity;
import fr.velbemex.sdkidfm.libraries.sdkcore.data.local.NfcBroadcastReceiver;
import fr.velbemex.sdkidfm.libraries.sdkcore.data.local.NfcStatusChecker;
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.PermissionUseCase;
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.PermissionRepository;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity_MembersInjector;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NetworkStateChecker;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NfcMandatoryDialogTracker;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NfcStatusCheckerViewModel;
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory;
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory_Factory;
import fr.velbemex.sdkidfm.libraries.tracking.domain.TrackingRepository;

import javax.inject.Provider;

// Nested subcomponents building the dependencies injected into the install, error, settings
// and explanation screens.
public final class DaggerMockedApplicationComponent implements MockedApplicationComponent {
  /**
   * Providers read by the nested injectors on each injection. Nothing in the nested classes caches
   * their results, so any reuse across screens depends on the providers themselves.
   */
  private Provider<PermissionRepository> permissionRepositoryProvider;
  private Provider<NavigationManager> navigationManagerProvider;
  private Provider<Context> contextProvider;
  private Provider<TrackingRepository> trackingRepositoryProvider;
  private Provider<UserPhotoRepository> userPhotoRepositoryProvider;
  private Provider<ActivityModule_BindSdkEntryPointAnchorActivity.SdkEntryPointAnchorActivitySubcomponent.Factory> sdkEntryPointAnchorActivitySubcomponentFactoryProvider;
  private Provider<ActivityModule_BindSdkOnBoardingActivity.SdkOnBoardingActivitySubcomponent.Factory> sdkOnBoardingActivitySubcomponentFactoryProvider;
  private Provider<ActivityModule_BindSdkInterstitialActivity.SdkInterstitialActivitySubcomponent.Factory> sdkInterstitialActivitySubcomponentFactoryProvider;
  private Provider<ActivityModule_BindSecureActivity.SecureActivitySubcomponent.Factory> secureActivitySubcomponentFactoryProvider;
  private Provider<ActivityModule_BindOnBoardingActivity.OnBoardingActivitySubcomponent.Factory> onBoardingActivitySubcomponentFactoryProvider;
  private Provider<ActivityModule_BindInstallErrorActivity.InstallErrorActivitySubcomponent.Factory> installErrorActivitySubcomponentFactoryProvider;
  private Provider<ActivityModule_BindLoadingActivity.LoadingActivitySubcomponent.Factory> loadingActivitySubcomponentFactoryProvider;
  private Provider<ConnectionRepository> connectionRepositoryProvider;
  private Provider<ActivityModule_BindTopupGenericErrorActivity.TopupGenericErrorActivitySubcomponent.Factory> topupGenericErrorActivitySubcomponentFactoryProvider;
  private Provider<ActivityModule_BindSettingsActivity.SettingsActivitySubcomponent.Factory> settingsActivitySubcomponentFactoryProvider;
  private Provider<ActivityModule_BindSdkExplanationActivity.SdkExplanationActivitySubcomponent.Factory> sdkExplanationActivitySubcomponentFactoryProvider;
  private Provider<ActivityModule_BindIncompatibleSubscriptionErrorActivity.SubscriptionErrorActivitySubcomponent.Factory> subscriptionErrorActivitySubcomponentFactoryProvider;
  private Provider<ActivityModule_BindInstallationSuccessActivity.InstallationSuccessActivitySubcomponent.Factory> installationSuccessActivitySubcomponentFactoryProvider;
  private Provider<OfferTotalPriceRepository> offerTotalPriceRepositoryProvider;
  private Provider<OfferDateValidityRepositoryImpl> offerDateValidityRepositoryImplProvider;
  /**
   * The Application object given to every NFC broadcast receiver built by the nested injectors. It
   * is final and set once, so all screens see the same Application.
   */
  private final Application application2;
  private final SdkCoreModule sdkCoreModule;

  /**
   * Per-screen injector for the install success screen. It keeps no state, so each inject call
   * builds new instances of everything except what the component providers return.
   */
  private final class InstallationSuccessActivitySubcomponentImpl
      implements ActivityModule_BindInstallationSuccessActivity.InstallationSuccessActivitySubcomponent {

    /**
     * Builds a new use case on each call around whatever the component's permission repository
     * provider returns.
     */
    private PermissionUseCase permissionUseCase() {
      return new PermissionUseCase(DaggerMockedApplicationComponent.this.permissionRepositoryProvider.get());
    }

    private ViewModelFactory<InitializationViewModel> initializationViewModelFactory() {
      return ViewModelFactory_Factory.newInstance(createInitializationViewModel());
    }

    private ViewModelFactory<InstallationSuccessViewModel> installationFinishViewModelFactory(
        ) {
      return ViewModelFactory_Factory.newInstance(createInstallationSuccessViewModel());
    }

    private InstallationSuccessActivity injectInstallationSuccessActivity(
        InstallationSuccessActivity instance) {
      // Members from the shared base screen are set first, then the initialization-screen members,
      // then this screen's own. Together they leave every injected field set before inject
      // returns.
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, createNfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, createNfcStatusCheckerViewModel());
      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
      // Comes from the component-wide provider, unlike the explanation screen, which receives a
      // newly built NavigationManager of another type.
      InitializationActivity_MembersInjector.injectNavigationManager(instance, DaggerMockedApplicationComponent.this.navigationManagerProvider.get());
      // The factory wraps a view model built at inject time, so each injected activity gets its
      // own InitializationViewModel and never shares one with another screen.
      InitializationActivity_MembersInjector.injectViewModelFactory(instance, initializationViewModelFactory());
      InitializationActivity_MembersInjector.injectInitializationTracker(instance, createInitializationTracker());
      InitializationActivity_MembersInjector.injectPermissionReadPhoneDialog(instance, createPermissionReadPhoneDialog());
      InstallationSuccessActivity_MembersInjector.injectTracker(instance, createInstallationSuccessTracker());
      InstallationSuccessActivity_MembersInjector.injectInstallationFinishViewModelFactory(instance, installationFinishViewModelFactory());
      return instance;
    }

    /**
     * Fills the given activity in place. Callers should invoke it once per activity instance,
     * because each call replaces every member with new objects.
     */
    @Override
    public void inject(InstallationSuccessActivity arg0) {
      injectInstallationSuccessActivity(arg0);
    }

    /**
     * The activity is only needed to select this subcomponent. It is not stored, and the one
     * passed to inject is the one that gets filled.
     */
    private InstallationSuccessActivitySubcomponentImpl(InstallationSuccessActivity arg0) {
    }
  }

  /**
   * Builds one subcomponent per activity instance. The factory itself holds nothing but its link
   * to the outer component.
   */
  private final class InstallationSuccessActivitySubcomponentFactory implements ActivityModule_BindInstallationSuccessActivity.InstallationSuccessActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindInstallationSuccessActivity.InstallationSuccessActivitySubcomponent create(
        InstallationSuccessActivity arg0) {
      // Throws NullPointerException for a null activity, so no subcomponent ever exists for a null
      // screen.
      Preconditions.checkNotNull(arg0);
      return new InstallationSuccessActivitySubcomponentImpl(arg0);
    }
  }

  /**
   * Per-screen injector for the phone error screen. The NFC helpers below are rebuilt on every
   * call, so two injections never share an NFC receiver or checker.
   */
  private final class PhoneErrorActivitySubcomponentImpl implements ActivityModule_BindPhoneErrorActivity.PhoneErrorActivitySubcomponent {
    private NfcBroadcastReceiver nfcBroadcastReceiver() {
      // The receiver takes the Application object and its own new ExceptionHandler. That handler
      // is a different instance from the one injected into the activity's base fields.
      return new NfcBroadcastReceiver(DaggerMockedApplicationComponent.this.application2, new ExceptionHandler());
    }

    private NfcMandatoryDialogTracker nfcMandatoryDialogTracker() {
      return new NfcMandatoryDialogTracker(DaggerMockedApplicationComponent.this.trackingRepositoryProvider.get());
    }

    /**
     * The status checker uses the component's Context provider, while the broadcast receiver above
     * uses the stored Application. Changing one does not change the other.
     */
    private NfcStatusChecker nfcStatusChecker() {
      return new NfcStatusChecker(DaggerMockedApplicationComponent.this.contextProvider.get());
    }

    private NfcStatusCheckerViewModel nfcStatusCheckerViewModel() {
      return new NfcStatusCheckerViewModel(nfcStatusChecker(), nfcBroadcastReceiver());
    }

    private PhoneErrorTracker phoneErrorTracker() {
      return new PhoneErrorTracker(DaggerMockedApplicationComponent.this.trackingRepositoryProvider.get());
    }

    private ViewModelFactory<PhoneErrorViewModel> phoneErrorViewModelFactory() {
      // This view model takes no dependencies, so the factory wraps an instance built with no
      // arguments.
      return ViewModelFactory_Factory.newInstance(new PhoneErrorViewModel());
    }

    /**
     * Only base members and this screen's own members are set. No initialization-screen members
     * are injected here.
     */
    private PhoneErrorActivity injectPhoneErrorActivity(PhoneErrorActivity instance) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
      PhoneErrorActivity_MembersInjector.injectTracker(instance, phoneErrorTracker());
      PhoneErrorActivity_MembersInjector.injectPhoneErrorViewModelFactory(instance, phoneErrorViewModelFactory());
      PhoneErrorActivity_MembersInjector.injectNavigationManager(instance, DaggerMockedApplicationComponent.this.navigationManagerProvider.get());
      return instance;
    }

    @Override
    public void inject(PhoneErrorActivity arg0) {
      injectPhoneErrorActivity(arg0);
    }

    private PhoneErrorActivitySubcomponentImpl(PhoneErrorActivity arg0) {
    }
  }

  private final class PhoneErrorActivitySubcomponentFactory implements ActivityModule_BindPhoneErrorActivity.PhoneErrorActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindPhoneErrorActivity.PhoneErrorActivitySubcomponent create(
        PhoneErrorActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new PhoneErrorActivitySubcomponentImpl(arg0);
    }
  }

  /**
   * Per-screen injector for the subscription error screen. It has the same shape as the phone
   * error injector: new NFC helpers per call, a tracker on the shared tracking repository, and a
   * no-argument view model.
   */
  private final class SubscriptionErrorActivitySubcomponentImpl implements ActivityModule_BindIncompatibleSubscriptionErrorActivity.SubscriptionErrorActivitySubcomponent {
    private NfcBroadcastReceiver nfcBroadcastReceiver() {
      return new NfcBroadcastReceiver(DaggerMockedApplicationComponent.this.application2, new ExceptionHandler());
    }

    private NfcMandatoryDialogTracker nfcMandatoryDialogTracker() {
      return new NfcMandatoryDialogTracker(DaggerMockedApplicationComponent.this.trackingRepositoryProvider.get());
    }

    private NfcStatusChecker nfcStatusChecker() {
      return new NfcStatusChecker(DaggerMockedApplicationComponent.this.contextProvider.get());
    }

    private NfcStatusCheckerViewModel nfcStatusCheckerViewModel() {
      return new NfcStatusCheckerViewModel(nfcStatusChecker(), nfcBroadcastReceiver());
    }

    private SubscriptionErrorTracker subscriptionErrorTracker() {
      return new SubscriptionErrorTracker(DaggerMockedApplicationComponent.this.trackingRepositoryProvider.get());
    }

    private ViewModelFactory<SubscriptionErrorViewModel> subscriptionErrorViewModelFactory() {
      return ViewModelFactory_Factory.newInstance(new SubscriptionErrorViewModel());
    }

    private SubscriptionErrorActivity injectSubscriptionErrorActivity(
        SubscriptionErrorActivity instance) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
      SubscriptionErrorActivity_MembersInjector.injectTracker(instance, subscriptionErrorTracker());
      SubscriptionErrorActivity_MembersInjector.injectSubscriptionErrorViewModelFactory(instance, subscriptionErrorViewModelFactory());
      SubscriptionErrorActivity_MembersInjector.injectNavigationManager(instance, DaggerMockedApplicationComponent.this.navigationManagerProvider.get());
      return instance;
    }

    @Override
    public void inject(SubscriptionErrorActivity arg0) {
      injectSubscriptionErrorActivity(arg0);
    }

    private SubscriptionErrorActivitySubcomponentImpl(SubscriptionErrorActivity arg0) {
    }
  }

  private final class SubscriptionErrorActivitySubcomponentFactory implements ActivityModule_BindIncompatibleSubscriptionErrorActivity.SubscriptionErrorActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindIncompatibleSubscriptionErrorActivity.SubscriptionErrorActivitySubcomponent create(
        SubscriptionErrorActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new SubscriptionErrorActivitySubcomponentImpl(arg0);
    }
  }

  /**
   * Per-screen injector for the explanation screen. It is the only one here that needs the
   * connection and user photo repositories.
   */
  private final class SdkExplanationActivitySubcomponentImpl implements ActivityModule_BindSdkExplanationActivity.SdkExplanationActivitySubcomponent {
    private ConnectUseCase connectUseCase() {
      return new ConnectUseCase(DaggerMockedApplicationComponent.this.connectionRepositoryProvider.get());
    }

    private NfcBroadcastReceiver nfcBroadcastReceiver() {
      return new NfcBroadcastReceiver(DaggerMockedApplicationComponent.this.application2, new ExceptionHandler());
    }

    private NfcMandatoryDialogTracker nfcMandatoryDialogTracker() {
      return new NfcMandatoryDialogTracker(DaggerMockedApplicationComponent.this.trackingRepositoryProvider.get());
    }

    private NfcStatusChecker nfcStatusChecker() {
      return new NfcStatusChecker(DaggerMockedApplicationComponent.this.contextProvider.get());
    }

    private NfcStatusCheckerViewModel nfcStatusCheckerViewModel() {
      return new NfcStatusCheckerViewModel(nfcStatusChecker(), nfcBroadcastReceiver());
    }

    private SdkExplanationTracker sdkExplanationTracker() {
      return new SdkExplanationTracker(DaggerMockedApplicationComponent.this.trackingRepositoryProvider.get());
    }

    /**
     * Each call builds two new use cases, one around the connection repository and one around the
     * user photo repository, and passes them in that order.
     */
    private SdkExplanationViewModel sdkExplanationViewModel() {
      return new SdkExplanationViewModel(connectUseCase(), userPhotoUseCase());
    }

    private UserPhotoUseCase userPhotoUseCase() {
      return new UserPhotoUseCase(DaggerMockedApplicationComponent.this.userPhotoRepositoryProvider.get());
    }

    private ViewModelFactory<SdkExplanationViewModel> sdkExplanationViewModelFactory() {
      return ViewModelFactory_Factory.newInstance(sdkExplanationViewModel());
    }

    private SdkExplanationActivity injectSdkExplanationActivity(SdkExplanationActivity instance) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
      // The fully qualified name is required because the imported NavigationManager is the
      // install-package class. This screen gets a new instance of the initialization-package
      // class, not the component-wide one.
      SdkExplanationActivity_MembersInjector.injectNavigationManager(instance,
          new fr.velbemex.sdkidfm.features.initialization.presentation.common.NavigationManager());
      SdkExplanationActivity_MembersInjector.injectTracker(instance, sdkExplanationTracker());
      // The view model, and both use cases it holds, are built at this point and belong to this
      // activity instance only.
      SdkExplanationActivity_MembersInjector.injectViewModelFactory(instance, sdkExplanationViewModelFactory());
      return instance;
    }

    @Override
    public void inject(SdkExplanationActivity arg0) {
      injectSdkExplanationActivity(arg0);
    }

    private SdkExplanationActivitySubcomponentImpl(SdkExplanationActivity arg0) {
    }
  }

  private final class SdkExplanationActivitySubcomponentFactory implements ActivityModule_BindSdkExplanationActivity.SdkExplanationActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindSdkExplanationActivity.SdkExplanationActivitySubcomponent create(
        SdkExplanationActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new SdkExplanationActivitySubcomponentImpl(arg0);
    }
  }

  /**
   * Per-screen injector for the settings screen, which receives only the four base members.
   */
  private final class SettingsActivitySubcomponentImpl implements ActivityModule_BindSettingsActivity.SettingsActivitySubcomponent {
    private NfcBroadcastReceiver nfcBroadcastReceiver() {
      return new NfcBroadcastReceiver(DaggerMockedApplicationComponent.this.application2, new ExceptionHandler());
    }

    private NfcMandatoryDialogTracker nfcMandatoryDialogTracker() {
      return new NfcMandatoryDialogTracker(DaggerMockedApplicationComponent.this.trackingRepositoryProvider.get());
    }

    private NfcStatusChecker nfcStatusChecker() {
      return new NfcStatusChecker(DaggerMockedApplicationComponent.this.contextProvider.get());
    }

    private NfcStatusCheckerViewModel nfcStatusCheckerViewModel() {
      return new NfcStatusCheckerViewModel(nfcStatusChecker(), nfcBroadcastReceiver());
    }

    /**
     * No screen-specific fields are set, so the settings screen must not rely on any field beyond
     * the shared base ones.
     */
    private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
      return instance;
    }

    @Override
    public void inject(SettingsActivity arg0) {
      injectSettingsActivity(arg0);
    }

    private SettingsActivitySubcomponentImpl(SettingsActivity arg0) {
    }
  }

  private final class SettingsActivitySubcomponentFactory implements ActivityModule_BindSettingsActivity.SettingsActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindSettingsActivity.SettingsActivitySubcomponent create(
        SettingsActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new SettingsActivitySubcomponentImpl(arg0);
    }
  }

  /**
   * Per-screen injector for the top-up eligibility error screen. It needs no view model factory,
   * only a tracker and the component-wide navigation manager.
   */
  private final class TopupEligibilityErrorActivitySubcomponentImpl implements ActivityModule_BindTopupEligibilityErrorActivity.TopupEligibilityErrorActivitySubcomponent {
    private NfcBroadcastReceiver nfcBroadcastReceiver() {
      return new NfcBroadcastReceiver(DaggerMockedApplicationComponent.this.application2, new ExceptionHandler());
    }

    private NfcMandatoryDialogTracker nfcMandatoryDialogTracker() {
      return new NfcMandatoryDialogTracker(DaggerMockedApplicationComponent.this.trackingRepositoryProvider.get());
    }

    private NfcStatusChecker nfcStatusChecker() {
      return new NfcStatusChecker(DaggerMockedApplicationComponent.this.contextProvider.get());
    }

    private NfcStatusCheckerViewModel nfcStatusCheckerViewModel() {
      return new NfcStatusCheckerViewModel(nfcStatusChecker(), nfcBroadcastReceiver());
    }

    private TopupEligibilityErrorTracker topupEligibilityErrorTracker() {
      return new TopupEligibilityErrorTracker(DaggerMockedApplicationComponent.this.trackingRepositoryProvider.get());
    }

    private TopupEligibilityErrorActivity injectTopupEligibilityErrorActivity(
        TopupEligibilityErrorActivity instance) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
      TopupEligibilityErrorActivity_MembersInjector.injectTracker(instance, topupEligibilityErrorTracker());
      // Navigation is set last, after the tracker, and comes from the shared provider rather than
      // being built here.
      TopupEligibilityErrorActivity_MembersInjector.injectNavigationManager(instance, DaggerMockedApplicationComponent.this.navigationManagerProvider.get());
      return instance;
    }

    @Override
    public void inject(TopupEligibilityErrorActivity arg0) {
      injectTopupEligibilityErrorActivity(arg0);
    }

    private TopupEligibilityErrorActivitySubcomponentImpl(TopupEligibilityErrorActivity arg0) {
    }
  }

  private final class TopupEligibilityErrorActivitySubcomponentFactory implements ActivityModule_BindTopupEligibilityErrorActivity.TopupEligibilityErrorActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindTopupEligibilityErrorActivity.TopupEligibilityErrorActivitySubcomponent create(
        TopupEligibilityErrorActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new TopupEligibilityErrorActivitySubcomponentImpl(arg0);
    }
  }

  /**
   * Helpers for the top-up generic error screen. They follow the same per-call construction as the
   * other error screens.
   */
  private final class TopupGenericErrorActivitySubcomponentImpl implements ActivityModule_BindTopupGenericErrorActivity.TopupGenericErrorActivitySubcomponent {
    private NfcBroadcastReceiver nfcBroadcastReceiver() {
      return new NfcBroadcastReceiver(DaggerMockedApplicationComponent.this.application2, new ExceptionHandler());
    }

    private NfcMandatoryDialogTracker nfcMandatoryDialogTracker() {
      return new NfcMandatoryDialogTracker(DaggerMockedApplicationComponent.this.trackingRepositoryProvider.get());
    }

    private NfcStatusChecker nfcStatusChecker() {
      return new NfcStatusChecker(DaggerMockedApplicationComponent.this.contextProvider.get());
    }

    private NfcStatusCheckerViewModel nfcStatusCheckerViewModel() {
      return new NfcStatusCheckerViewModel(nfcStatusChecker(), nfcBroadcastReceiver());
    }

    /**
     * Built around the shared tracking repository provider, like every other screen tracker in
     * this component.
     */
    private TopupGenericErrorTracker topupGenericErrorTracker() {
      return new TopupGenericErrorTracker(DaggerMockedApplicationComponent.this.trackingRepositoryProvider.get());
    }
  }
}
