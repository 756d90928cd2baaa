package fr.velbemex.sdkidfm.libraries.di;

import android.app.Application;
import android.content.Context;
import dagger.internal.Preconditions;
import fr.velbemex.sdkidfm.datas.discovery.ContractDetailsRepositoryImpl;
import fr.velbemex.sdkidfm.domains.discovery.contract.ContractDetailsRepository;
import fr.velbemex.sdkidfm.features.catalog.presentation.catalog.CatalogTracker;
import fr.velbemex.sdkidfm.features.catalog.presentation.catalog.CatalogViewModel;
import fr.velbemex.sdkidfm.features.catalog.presentation.catalog.ContractExplanationActivity;
import fr.velbemex.sdkidfm.features.catalog.presentation.catalog.ContractExplanationActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.catalog.presentation.error.CatalogErrorActivity;
import fr.velbemex.sdkidfm.features.catalog.presentation.error.CatalogErrorActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.catalog.presentation.error.CatalogPartnerErrorActivity;
import fr.velbemex.sdkidfm.features.catalog.presentation.error.CatalogPartnerErrorActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.catalog.presentation.error.PaymentCancellationActivity;
import fr.velbemex.sdkidfm.features.catalog.presentation.error.PaymentCancellationActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.catalog.presentation.error.PaymentErrorActivity;
import fr.velbemex.sdkidfm.features.catalog.presentation.error.PaymentErrorActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.catalog.presentation.payment.PaymentActivity;
import fr.velbemex.sdkidfm.features.catalog.presentation.payment.PaymentActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.catalog.presentation.payment.PaymentTracker;
import fr.velbemex.sdkidfm.features.catalog.presentation.payment.PaymentViewModel;
import fr.velbemex.sdkidfm.features.catalog.presentation.purchase.materialization.MaterializationActivity;
import fr.velbemex.sdkidfm.features.connect.presentation.userproof.UserProofActivity;
import fr.velbemex.sdkidfm.features.connect.presentation.userproof.UserProofActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.connect.presentation.userproof.UserProofViewModel;
import fr.velbemex.sdkidfm.libraries.connect.domain.common.tracker.TrackerNavigoConnectRepository;
import fr.velbemex.sdkidfm.libraries.connect.domain.userinfo.UserInfoRepository;
import fr.velbemex.sdkidfm.libraries.connect.domain.userinfo.UserInfoUseCase;
import fr.velbemex.sdkidfm.libraries.connect.domain.userphoto.UserPhotoRepository;
import fr.velbemex.sdkidfm.libraries.connect.domain.userphoto.UserPhotoUseCase;
import fr.velbemex.sdkidfm.libraries.di.core.SdkCoreModule;
import fr.velbemex.sdkidfm.libraries.logging.ExceptionHandler;
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.tracker.TrackerNavigoConnectRepositoryImpl;
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.tracker.TrackerScreenNameMapper;
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.userinfo.NavigoConnectUserInfoRepositoryImpl;
import fr.velbemex.sdkidfm.libraries.sdkcore.data.NfcSelectedFeatureSharedPref;
import fr.velbemex.sdkidfm.libraries.sdkcore.data.NfcSelectedFeatureStoredDataSource;
import fr.velbemex.sdkidfm.libraries.sdkcore.data.local.NfcBroadcastReceiver;
import fr.velbemex.sdkidfm.libraries.sdkcore.data.local.NfcStatusChecker;
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.NfcSelectedFeatureRepository;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity_MembersInjector;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NetworkStateChecker;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NfcMandatoryDialogTracker;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NfcStatusCheckerViewModel;
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory;
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory_Factory;
import fr.velbemex.sdkidfm.libraries.tracking.domain.TrackingRepository;

import javax.inject.Provider;

/**
 * Application-wide graph. Each activity type has a Factory and a Subcomponent pair. The factory
 * rejects a null activity. The subcomponent builds that activity's dependencies each time inject
 * runs.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Providers are only dereferenced inside the subcomponent builder methods. Each get() therefore
   * runs when an activity is injected, not when its subcomponent is created.
   */
  private Provider<Context> contextProvider;
  private Provider<TrackingRepository> trackingRepositoryProvider;
  private Provider<UserPhotoRepository> userPhotoRepository;

  private Provider<ActivityModule_BindSdkEntryPointAnchorActivity.SdkEntryPointAnchorActivitySubcomponent.Factory> sdkEntryPointAnchorActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindSdkOnBoardingActivity.SdkOnBoardingActivitySubcomponent.Factory> sdkOnBoardingActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindSdkInterstitialActivity.SdkInterstitialActivitySubcomponent.Factory> sdkInterstitialActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindSecureActivity.SecureActivitySubcomponent.Factory> secureActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindOnBoardingActivity.OnBoardingActivitySubcomponent.Factory> onBoardingActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindInstallErrorActivity.InstallErrorActivitySubcomponent.Factory> installErrorActivitySubcomponentFactoryProvider;

  private Provider<NavigoConnectUserInfoRepositoryImpl> navigoConnectUserInfoRepositoryImpl;

  private Provider<ActivityModule_BindLoadingActivity.LoadingActivitySubcomponent.Factory> loadingActivitySubcomponentFactoryProvider;

  private Provider<UserInfoRepository> userInfoRepositoryProvider;

  private Provider<ActivityModule_BindTopUpInterstitialActivity.TopupInterstitialActivitySubcomponent.Factory> topupInterstitialActivitySubcomponentFactoryProvider;

  private Provider<TrackerScreenNameMapper> trackerScreenNameMapper;

  private Provider<TrackerNavigoConnectRepositoryImpl> trackerNavigoConnectRepositoryImpl;

  private Provider<TrackerNavigoConnectRepository> trackerNavigoConnectRepository;

  private Provider<ActivityModule_BindIncompatibleSubscriptionErrorActivity.SubscriptionErrorActivitySubcomponent.Factory> subscriptionErrorActivitySubcomponentFactoryProvider;

  private Provider<NfcSelectedFeatureSharedPref> nfcSelectedFeatureSharedPref;

  private Provider<ActivityModule_BindPhoneErrorActivity.PhoneErrorActivitySubcomponent.Factory> phoneErrorActivitySubcomponentFactoryProvider;

  private Provider<NfcSelectedFeatureStoredDataSource> nfcSelectedFeatureStoredDataSource;

  private Provider<ActivityModule_BindInstallationSuccessActivity.InstallationSuccessActivitySubcomponent.Factory> installationSuccessActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindEligibilityErrorActivity.EligibilityErrorActivitySubcomponent.Factory> eligibilityErrorActivitySubcomponentFactoryProvider;

  private Provider<NfcSelectedFeatureRepository> nfcSelectedFeatureRepository;

  private Provider<ActivityModule_BindRootedDeviceErrorActivity.RootedDeviceErrorActivitySubcomponent.Factory> rootedDeviceErrorActivitySubcomponentFactoryProvider;

  private Provider<fr.velbemex.sdkidfm.features.catalog.presentation.common.NavigationManager> catalogNavigationManager;

  private Provider<ContractDetailsRepositoryImpl> contractDetailsRepositoryImpl;

  private Provider<ContractDetailsRepository> contractDetailsRepository;

  /**
   * Held directly rather than through a Provider. NfcBroadcastReceiver and PaymentViewModel
   * receive this same Application object on every injection.
   */
  private final Application application2;

  private final SdkCoreModule sdkCoreModule;

  /**
   * Builds the base-activity dependencies plus a ViewModelFactory for UserProofViewModel. Nothing
   * is cached in the subcomponent, so a second inject call yields a fresh set.
   */
  private final class UserProofActivitySubcomponentImpl implements ActivityModule_BindUserProofActivity.UserProofActivitySubcomponent {
    /**
     * A new receiver with its own ExceptionHandler is created per call. It is distinct from the
     * ExceptionHandler injected into the activity itself.
     */
    private NfcBroadcastReceiver nfcBroadcastReceiver() {
      return new NfcBroadcastReceiver(application2, new ExceptionHandler());
    }

    private NfcMandatoryDialogTracker nfcMandatoryDialogTracker() {
      return new NfcMandatoryDialogTracker(trackingRepositoryProvider.get());
    }

    /**
     * Takes its Context from contextProvider, while the receiver above takes application2. The two
     * can be different objects if the provider is bound to something other than the Application.
     */
    private NfcStatusChecker nfcStatusChecker() {
      return new NfcStatusChecker(contextProvider.get());
    }

    /**
     * Calls both builders again, so this view model never shares its checker or receiver with
     * another activity or another injection.
     */
    private NfcStatusCheckerViewModel nfcStatusCheckerViewModel() {
      return new NfcStatusCheckerViewModel(nfcStatusChecker(), nfcBroadcastReceiver());
    }

    private UserInfoUseCase userInfoUseCase() {
      return new UserInfoUseCase(userInfoRepositoryProvider.get());
    }

    private UserPhotoUseCase userPhotoUseCase() {
      return new UserPhotoUseCase(userPhotoRepository.get());
    }

    /**
     * The user-info and user-photo use cases are rebuilt here. Only the repositories behind them
     * come from the shared providers.
     */
    private UserProofViewModel userProofViewModel() {
      return new UserProofViewModel(userInfoUseCase(), userPhotoUseCase());
    }

    /**
     * The returned factory wraps this one prebuilt view model instance rather than a recipe.
     * Calling this method twice gives two factories holding two different view models.
     */
    private ViewModelFactory<UserProofViewModel> userProofViewModelFactory() {
      return ViewModelFactory_Factory.newInstance(userProofViewModel());
    }

    /**
     * Base-activity members are set first, then the members declared by UserProofActivity, so
     * superclass fields are already populated when the subclass fields are assigned. Every value
     * except the provider results is newly constructed for this activity.
     */
    private UserProofActivity injectMembers(UserProofActivity instance) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
      // Each injection creates a separate ExceptionHandler. With the one built inside
      // nfcBroadcastReceiver(), that makes two per activity.
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
      UserProofActivity_MembersInjector.injectViewModelFactoryUser(instance, userProofViewModelFactory());
      return instance;
    }

    @Override
    public void inject(UserProofActivity activity) {
      injectMembers(activity);
    }

    /**
     * The activity argument is accepted but not stored. The instance to fill is passed again to
     * inject, so create and inject may be called with different activities.
     */
    private UserProofActivitySubcomponentImpl(UserProofActivity activity) {}
  }

  private final class UserProofActivitySubcomponentFactory implements ActivityModule_BindUserProofActivity.UserProofActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindUserProofActivity.UserProofActivitySubcomponent create(UserProofActivity activity) {
      // A null activity throws NullPointerException here, before any subcomponent or dependency is
      // built.
      Preconditions.checkNotNull(activity);
      return new UserProofActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Same base-activity wiring as the other catalog screens. The only activity-specific member is
   * the catalog NavigationManager.
   */
  private final class ContractExplanationActivitySubcomponentImpl implements ActivityModule_BindContractExplanationActivity.ContractExplanationActivitySubcomponent {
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

    private ContractExplanationActivity injectMembers(ContractExplanationActivity instance) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
      // Taken from a Provider, so whether screens share one NavigationManager depends on how
      // catalogNavigationManager is bound, not on this class.
      ContractExplanationActivity_MembersInjector.injectNavigationManager(instance, catalogNavigationManager.get());
      return instance;
    }

    @Override
    public void inject(ContractExplanationActivity activity) {
      injectMembers(activity);
    }

    private ContractExplanationActivitySubcomponentImpl(ContractExplanationActivity activity) {}
  }

  private final class ContractExplanationActivitySubcomponentFactory implements ActivityModule_BindContractExplanationActivity.ContractExplanationActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindContractExplanationActivity.ContractExplanationActivitySubcomponent create(ContractExplanationActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ContractExplanationActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Payment screen wiring: base members, then navigation manager, tracker and view-model factory,
   * in that order.
   */
  private final class PaymentActivitySubcomponentImpl implements ActivityModule_BindPaymentActivity.PaymentActivitySubcomponent {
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

    private PaymentTracker paymentTracker() {
      // Both the tracking repository and the selected-NFC-feature repository come from shared
      // providers. Only the tracker wrapper is new per injection.
      return new PaymentTracker(trackingRepositoryProvider.get(), nfcSelectedFeatureRepository.get());
    }

    private PaymentViewModel paymentViewModel() {
      // The view model receives the Application object, not an activity Context, so it never holds
      // a reference to the activity it serves.
      return new PaymentViewModel(application2);
    }

    private ViewModelFactory<PaymentViewModel> paymentViewModelFactory() {
      return ViewModelFactory_Factory.newInstance(paymentViewModel());
    }

    /**
     * The three payment-specific members are assigned only after all four base members, matching
     * the base-first order used by every subcomponent here.
     */
    private PaymentActivity injectMembers(PaymentActivity instance) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
      PaymentActivity_MembersInjector.injectNavigationManager(instance, catalogNavigationManager.get());
      PaymentActivity_MembersInjector.injectTracker(instance, paymentTracker());
      PaymentActivity_MembersInjector.injectViewModelFactory(instance, paymentViewModelFactory());
      return instance;
    }

    @Override
    public void inject(PaymentActivity activity) {
      injectMembers(activity);
    }

    private PaymentActivitySubcomponentImpl(PaymentActivity activity) {}
  }

  private final class PaymentActivitySubcomponentFactory implements ActivityModule_BindPaymentActivity.PaymentActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindPaymentActivity.PaymentActivitySubcomponent create(PaymentActivity activity) {
      // Rejects a null activity with NullPointerException, as every factory in this class does.
      Preconditions.checkNotNull(activity);
      return new PaymentActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Same wiring as ContractExplanationActivitySubcomponentImpl: base members plus the catalog
   * NavigationManager.
   */
  private final class CatalogErrorActivitySubcomponentImpl implements ActivityModule_BindCatalogErrorActivity.CatalogErrorActivitySubcomponent {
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

    private CatalogErrorActivity injectMembers(CatalogErrorActivity instance) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
      CatalogErrorActivity_MembersInjector.injectNavigationManager(instance, catalogNavigationManager.get());
      return instance;
    }

    @Override
    public void inject(CatalogErrorActivity activity) {
      injectMembers(activity);
    }

    private CatalogErrorActivitySubcomponentImpl(CatalogErrorActivity activity) {}
  }

  private final class CatalogErrorActivitySubcomponentFactory implements ActivityModule_BindCatalogErrorActivity.CatalogErrorActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindCatalogErrorActivity.CatalogErrorActivitySubcomponent create(CatalogErrorActivity activity) {
      Preconditions.checkNotNull(activity);
      return new CatalogErrorActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Like the catalog error screen, but also injects a CatalogTracker built from the same two
   * repositories that PaymentTracker uses.
   */
  private final class CatalogPartnerErrorActivitySubcomponentImpl implements ActivityModule_BindCatalogPartnerErrorActivity.CatalogPartnerErrorActivitySubcomponent {
    private CatalogTracker catalogTracker() {
      return new CatalogTracker(trackingRepositoryProvider.get(), nfcSelectedFeatureRepository.get());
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

    private CatalogPartnerErrorActivity injectMembers(CatalogPartnerErrorActivity instance) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
      CatalogPartnerErrorActivity_MembersInjector.injectNavigationManager(instance, catalogNavigationManager.get());
      // The tracker is injected after the navigation manager. Neither injection reads the other,
      // so this order is not load-bearing.
      CatalogPartnerErrorActivity_MembersInjector.injectTracker(instance, catalogTracker());
      return instance;
    }

    @Override
    public void inject(CatalogPartnerErrorActivity activity) {
      injectMembers(activity);
    }

    private CatalogPartnerErrorActivitySubcomponentImpl(CatalogPartnerErrorActivity activity) {}
  }

  private final class CatalogPartnerErrorActivitySubcomponentFactory implements ActivityModule_BindCatalogPartnerErrorActivity.CatalogPartnerErrorActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindCatalogPartnerErrorActivity.CatalogPartnerErrorActivitySubcomponent create(CatalogPartnerErrorActivity activity) {
      Preconditions.checkNotNull(activity);
      return new CatalogPartnerErrorActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Wiring identical to the catalog error screen, applied to PaymentErrorActivity through its own
   * members injector.
   */
  private final class PaymentErrorActivitySubcomponentImpl implements ActivityModule_BindPaymentErrorActivity.PaymentErrorActivitySubcomponent {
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

    private PaymentErrorActivity injectMembers(PaymentErrorActivity instance) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
      PaymentErrorActivity_MembersInjector.injectNavigationManager(instance, catalogNavigationManager.get());
      return instance;
    }

    @Override
    public void inject(PaymentErrorActivity activity) {
      injectMembers(activity);
    }

    private PaymentErrorActivitySubcomponentImpl(PaymentErrorActivity activity) {}
  }

  private final class PaymentErrorActivitySubcomponentFactory implements ActivityModule_BindPaymentErrorActivity.PaymentErrorActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindPaymentErrorActivity.PaymentErrorActivitySubcomponent create(PaymentErrorActivity activity) {
      Preconditions.checkNotNull(activity);
      return new PaymentErrorActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Wiring identical to the catalog error screen, applied to PaymentCancellationActivity through
   * its own members injector.
   */
  private final class PaymentCancellationActivitySubcomponentImpl implements ActivityModule_BindPaymentCancellationActivity.PaymentCancellationActivitySubcomponent {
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

    private PaymentCancellationActivity injectMembers(PaymentCancellationActivity instance) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
      PaymentCancellationActivity_MembersInjector.injectNavigationManager(instance, catalogNavigationManager.get());
      return instance;
    }

    @Override
    public void inject(PaymentCancellationActivity activity) {
      injectMembers(activity);
    }

    private PaymentCancellationActivitySubcomponentImpl(PaymentCancellationActivity activity) {}
  }

  private final class PaymentCancellationActivitySubcomponentFactory implements ActivityModule_BindPaymentCancellationActivity.PaymentCancellationActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindPaymentCancellationActivity.PaymentCancellationActivitySubcomponent create(PaymentCancellationActivity activity) {
      Preconditions.checkNotNull(activity);
      return new PaymentCancellationActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Only the null check and construction happen here. Dependency building is deferred to the
   * subcomponent's inject.
   */
  private final class MaterializationActivitySubcomponentFactory implements ActivityModule_BindMaterializationActivity.MaterializationActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindMaterializationActivity.MaterializationActivitySubcomponent create(MaterializationActivity activity) {
      Preconditions.checkNotNull(activity);
      return new MaterializationActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Catalog screen wiring. Its view model combines the offer, connect, photo, pending-operation,
   * materialization, refund and user-info use cases.
   */
  private final class CatalogActivitySubcomponentImpl implements ActivityModule_BindCatalogActivity.CatalogActivitySubcomponent {
    private CatalogTracker catalogTracker() {
      return new CatalogTracker(trackingRepositoryProvider.get(), nfcSelectedFeatureRepository.get());
    }

    /**
     * Arguments are positional and must follow the CatalogViewModel constructor order. Every use
     * case is rebuilt per call, and only the selected-feature repository is read from a shared
     * provider.
     */
    private CatalogViewModel catalogViewModel() {
      return new CatalogViewModel(selectedOfferUseCase(), retrieveOfferUseCase(), connectUseCase(), userPhotoUseCase(), pendingOperationsUseCase(), materializeUseCase(), savRefundUseCase(), userInfoUseCase(), nfcSelectedFeatureRepository.get());
    }
  }

}
