package fr.velbemex.sdkidfm.libraries.di;

import android.app.Application;
import android.content.Context;
import dagger.internal.Preconditions;
import fr.velbemex.sdkidfm.datas.sav.common.UgapSavRepositoryImpl;
import fr.velbemex.sdkidfm.datas.sav.common.infrastructure.GetRefundableProductCall;
import fr.velbemex.sdkidfm.domains.catalog.CheckDateValidityUseCase;
import fr.velbemex.sdkidfm.domains.catalog.CheckQuantityValidityUseCase;
import fr.velbemex.sdkidfm.domains.catalog.OfferTotalPriceUseCase;
import fr.velbemex.sdkidfm.domains.catalog.SelectedOfferUseCase;
import fr.velbemex.sdkidfm.domains.catalog.repository.OfferDateValidityRepository;
import fr.velbemex.sdkidfm.domains.catalog.repository.OfferTotalPriceRepository;
import fr.velbemex.sdkidfm.domains.catalog.repository.SelectedOfferRepository;
import fr.velbemex.sdkidfm.domains.contracts.ContractsRepository;
import fr.velbemex.sdkidfm.domains.contracts.GetTopupContractsUseCase;
import fr.velbemex.sdkidfm.domains.discovery.contract.ContractDetailsRepository;
import fr.velbemex.sdkidfm.domains.discovery.contract.ContractDetailsUseCase;
import fr.velbemex.sdkidfm.domains.initialization.RetryRequirementsCheckUseCase;
import fr.velbemex.sdkidfm.domains.initialization.SeInitialRequirementsUseCase;
import fr.velbemex.sdkidfm.domains.initialization.TechnicalInfoUseCase;
import fr.velbemex.sdkidfm.domains.purchase.DateRepository;
import fr.velbemex.sdkidfm.domains.purchase.PurchaseOfferRepository;
import fr.velbemex.sdkidfm.domains.purchase.PurchaseUseCase;
import fr.velbemex.sdkidfm.domains.purchase.ZoneDateUseCase;
import fr.velbemex.sdkidfm.domains.purchase.ZoneRepository;
import fr.velbemex.sdkidfm.features.catalog.presentation.purchase.PurchaseOfferFragment;
import fr.velbemex.sdkidfm.features.catalog.presentation.purchase.PurchaseOfferFragment_MembersInjector;
import fr.velbemex.sdkidfm.features.catalog.presentation.purchase.PurchaseOfferTracker;
import fr.velbemex.sdkidfm.features.catalog.presentation.purchase.PurchaseOfferViewModel;
import fr.velbemex.sdkidfm.features.contracts.presentation.ContractsService;
import fr.velbemex.sdkidfm.features.contracts.presentation.ContractsService_MembersInjector;
import fr.velbemex.sdkidfm.features.discovery.presentation.error.GenericErrorActivity;
import fr.velbemex.sdkidfm.features.discovery.presentation.error.GenericErrorActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.discovery.presentation.error.GenericErrorViewModel;
import fr.velbemex.sdkidfm.features.discovery.presentation.error.TopupMaterializationErrorTracker;
import fr.velbemex.sdkidfm.features.discovery.presentation.passcontent.PassContentActivity;
import fr.velbemex.sdkidfm.features.discovery.presentation.passcontent.PassContentActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.discovery.presentation.passcontent.PassContentViewModel;
import fr.velbemex.sdkidfm.features.discovery.presentation.ticketdetail.TicketDetailActivity;
import fr.velbemex.sdkidfm.features.discovery.presentation.ticketdetail.TicketDetailActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.discovery.presentation.ticketdetail.TicketDetailViewModel;
import fr.velbemex.sdkidfm.libraries.connect.domain.common.CheckEmailValidityUseCase;
import fr.velbemex.sdkidfm.libraries.connect.domain.connection.ConnectUseCase;
import fr.velbemex.sdkidfm.libraries.connect.domain.connection.ConnectionRepository;
import fr.velbemex.sdkidfm.libraries.connect.domain.userinfo.UserInfoRepository;
import fr.velbemex.sdkidfm.libraries.connect.domain.userinfo.UserInfoUseCase;
import fr.velbemex.sdkidfm.libraries.di.core.SdkCoreModule;
import fr.velbemex.sdkidfm.libraries.di.core.SdkCoreModule_ProvideReferenceDateFactory;
import fr.velbemex.sdkidfm.libraries.logging.ExceptionHandler;
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.CalypsoIdRepository;
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.NfcStatusRepository;
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.SeSupportTypeRepository;
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.TechnicalInfoRepository;
import fr.velbemex.sdkidfm.libraries.sdkcore.data.NfcSelectedFeatureRepositoryImpl;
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
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.WebViewActivity;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.WebViewActivity_MembersInjector;
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory;
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory_Factory;
import fr.velbemex.sdkidfm.libraries.tracking.domain.TrackingRepository;

import javax.inject.Provider;

/**
 * Root of the object graph. Each nested subcomponent builds the dependencies for one screen or
 * service and reads the Provider fields below. Those fields must therefore be assigned before any
 * inject call runs. An unassigned one fails with a NullPointerException inside that inject call,
 * not here.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {

  private Provider<PurchaseOfferRepository> purchaseOfferRepository;

  private Provider<ZoneRepository> zoneRepository;

  private Provider<DateRepository> dateRepository;

  private Provider<PermissionRepository> permissionRepositoryProvider;

  private Provider<OfferTotalPriceRepository> offerTotalPriceRepository;

  private Provider<OfferDateValidityRepository> offerDateValidityRepository;

  private Provider<TechnicalInfoRepository> technicalInfoRepositoryProvider;

  private Provider<Context> contextProvider;

  private Provider<SeSupportTypeRepository> seSupportTypeRepositoryProvider;

  private Provider<TrackingRepository> trackingRepositoryProvider;

  private Provider<ContractsRepository> contractsRepositoryProvider;

  private Provider<CalypsoIdRepository> calypsoIdRepositoryProvider;

  private Provider<ActivityModule_BindSdkEntryPointAnchorActivity.SdkEntryPointAnchorActivitySubcomponent.Factory>
      sdkEntryPointAnchorActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindSdkOnBoardingActivity.SdkOnBoardingActivitySubcomponent.Factory>
        sdkOnBoardingActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindSdkInterstitialActivity.SdkInterstitialActivitySubcomponent.Factory>
      sdkInterstitialActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindSdkExplanationActivity.SdkExplanationActivitySubcomponent.Factory>
      sdkExplanationActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindSecureActivity.SecureActivitySubcomponent.Factory> secureActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindOnBoardingActivity.OnBoardingActivitySubcomponent.Factory> onBoardingActivitySubcomponentFactoryProvider;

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

  private Provider<ActivityModule_BindSettingsActivity.SettingsActivitySubcomponent.Factory> settingsActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindIncompatibleSubscriptionErrorActivity.SubscriptionErrorActivitySubcomponent.Factory>
      subscriptionErrorActivitySubcomponentFactoryProvider;

  private Provider<GetRefundableProductCall> getRefundableProductCall;

  private Provider<UgapSavRepositoryImpl> ugapSavRepositoryImpl;

  private Provider<NfcSelectedFeatureRepositoryImpl> nfcSelectedFeatureRepositoryImpl;

  private Provider<NfcSelectedFeatureRepository> nfcSelectedFeatureRepository;

  /**
   * Two different NavigationManager types share a simple name, one for catalog and one for
   * discovery, so each field names its full package.
   */
  private Provider<fr.velbemex.sdkidfm.features.catalog.presentation.common.NavigationManager>
      catalogNavigationManager;

  private Provider<NfcStatusRepository> nfcStatusRepositoryProvider;

  private Provider<SelectedOfferRepository> selectedOfferRepository;

  /**
   * The discovery NavigationManager, not the catalog one above; the error, ticket detail and pass
   * content screens all take this one.
   */
  private Provider<fr.velbemex.sdkidfm.features.discovery.presentation.common.NavigationManager>
      discoveryNavigationManagerProvider;

  private Provider<ContractDetailsRepository> contractDetailsRepository;

  private final SdkCoreModule sdkCoreModule;

  /**
   * Handed to every NfcBroadcastReceiver in place of the activity being injected, so a receiver is
   * never given the activity itself. NfcStatusChecker takes contextProvider instead, which need
   * not be the same Context.
   */
  private final Application application2;

  private final class ContractsServiceSubcomponentImpl implements ServiceModule_BindContractsService.ContractsServiceSubcomponent {
    /**
     * The service passed at creation is accepted and dropped. The instance to fill in only arrives
     * later through inject, so the subcomponent holds nothing but access to the shared providers.
     */
    private ContractsServiceSubcomponentImpl(ContractsService contractsServiceParam) {

    }

    private SeInitialRequirementsUseCase createSeInitialRequirementsUseCase() {
      return new SeInitialRequirementsUseCase(
          nfcStatusRepositoryProvider.get(),
          seSupportTypeRepositoryProvider.get(),
          new RetryRequirementsCheckUseCase());
    }

    private TechnicalInfoUseCase createTechnicalInfoUseCase() {
      return new TechnicalInfoUseCase(technicalInfoRepositoryProvider.get());
    }

    private ContractsService injectContractsService(ContractsService instance) {
      ContractsService_MembersInjector.injectContractsServiceBinder(
          instance, createContractsServiceBinder());
      return instance;
    }

    @Override
    public void inject(ContractsService contractsService) {
      injectContractsService(contractsService);
    }
  }

  private final class ContractsServiceSubcomponentFactory
      implements ServiceModule_BindContractsService.ContractsServiceSubcomponent.Factory {

    @Override
    public ServiceModule_BindContractsService.ContractsServiceSubcomponent create(ContractsService contractsService) {
      // checkNotNull throws a NullPointerException for a null service, so a null never reaches the
      // subcomponent. Every factory here keeps the same guard.
      Preconditions.checkNotNull(contractsService);
      return new ContractsServiceSubcomponentImpl(contractsService);
    }
  }

  private final class PurchaseOfferFragmentSubcomponentImpl
      implements FragmentModule_BindPurchaseOfferFragment.PurchaseOfferFragmentSubcomponent {
    private PurchaseOfferFragmentSubcomponentImpl(PurchaseOfferFragment purchaseOfferFragmentParam) {

    }

    private CheckDateValidityUseCase createCheckDateValidityUseCase() {
      return new CheckDateValidityUseCase(offerDateValidityRepository.get());
    }

    private OfferTotalPriceUseCase createOfferTotalPriceUseCase() {
      return new OfferTotalPriceUseCase(offerTotalPriceRepository.get());
    }

    private PermissionCheckerViewModel createPermissionCheckerViewModel() {
      return new PermissionCheckerViewModel(createPermissionUseCase());
    }

    private PermissionReadPhoneDialog createPermissionReadPhoneDialog() {
      return new PermissionReadPhoneDialog(
          createPermissionCheckerViewModel(), createPermissionReadPhoneTracker());
    }

    private PermissionReadPhoneTracker createPermissionReadPhoneTracker() {
      return new PermissionReadPhoneTracker(trackingRepositoryProvider.get());
    }

    private PermissionUseCase createPermissionUseCase() {
      return new PermissionUseCase(permissionRepositoryProvider.get());
    }

    private PurchaseOfferTracker createPurchaseOfferTracker() {
      // Calls nfcSelectedFeatureRepository.get() independently of createPurchaseUseCase, so
      // whether both see one repository depends on that provider's binding.
      return new PurchaseOfferTracker(
          trackingRepositoryProvider.get(), nfcSelectedFeatureRepository.get());
    }

    /**
     * Every dependency is created anew on each call, so each injected fragment gets its own view
     * model and use cases. Only objects taken from the Provider fields can be shared, depending on
     * how those providers are bound.
     */
    private PurchaseOfferViewModel createPurchaseOfferViewModel() {
      return new PurchaseOfferViewModel(
          createUserInfoUseCase(),
          createPurchaseUseCase(),
          createZoneDateUseCase(),
          createSelectedOfferUseCase(),
          createOfferTotalPriceUseCase(),
          createCheckDateValidityUseCase(),
          new CheckEmailValidityUseCase(),
          new CheckQuantityValidityUseCase(),
          createPurchaseOfferTracker());
    }

    /**
     * The ExceptionHandler is a fresh instance, separate from the ones given to screens or other
     * use cases.
     */
    private PurchaseUseCase createPurchaseUseCase() {
      return new PurchaseUseCase(
          purchaseOfferRepository.get(),
          calypsoIdRepositoryProvider.get(),
          nfcSelectedFeatureRepository.get(),
          new ExceptionHandler());
    }

    private SelectedOfferUseCase createSelectedOfferUseCase() {
      return new SelectedOfferUseCase(selectedOfferRepository.get());
    }

    private UserInfoUseCase createUserInfoUseCase() {
      return new UserInfoUseCase(userInfoRepositoryProvider.get());
    }

    /**
     * The view model is fully built during injection, before the factory exists. ViewModelFactory
     * only receives the finished instance.
     */
    private ViewModelFactory<PurchaseOfferViewModel> createPurchaseOfferViewModelFactory() {
      return ViewModelFactory_Factory.newInstance(createPurchaseOfferViewModel());
    }

    private ZoneDateUseCase createZoneDateUseCase() {
      return new ZoneDateUseCase(zoneRepository.get(), dateRepository.get());
    }

    /**
     * The dialog gets a PermissionCheckerViewModel built just for it, and the view model factory
     * its own PurchaseOfferViewModel. Only the navigation manager comes from a shared provider.
     */
    private PurchaseOfferFragment injectPurchaseOfferFragment(PurchaseOfferFragment instance) {
      PurchaseOfferFragment_MembersInjector.injectPermissionReadPhoneDialog(
          instance, createPermissionReadPhoneDialog());
      PurchaseOfferFragment_MembersInjector.injectViewModelFactory(
          instance, createPurchaseOfferViewModelFactory());
      PurchaseOfferFragment_MembersInjector.injectNavigationManager(
          instance, catalogNavigationManager.get());
      return instance;
    }

    @Override
    public void inject(PurchaseOfferFragment purchaseOfferFragment) {
      injectPurchaseOfferFragment(purchaseOfferFragment);
    }
  }

  private final class PurchaseOfferFragmentSubcomponentFactory
      implements FragmentModule_BindPurchaseOfferFragment.PurchaseOfferFragmentSubcomponent.Factory {

    @Override
    public FragmentModule_BindPurchaseOfferFragment.PurchaseOfferFragmentSubcomponent create(PurchaseOfferFragment purchaseOfferFragment) {
      Preconditions.checkNotNull(purchaseOfferFragment);
      return new PurchaseOfferFragmentSubcomponentImpl(purchaseOfferFragment);
    }
  }

  private final class WebViewActivitySubcomponentImpl implements ActivityModule_BindWebViewActivity.WebViewActivitySubcomponent {
    private WebViewActivitySubcomponentImpl(WebViewActivity webViewActivityParam) {

    }

    private WebViewActivity injectWebViewActivity(WebViewActivity instance) {
      // A fresh ExceptionHandler per activity; WebViewActivity takes nothing else from the graph.
      WebViewActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      return instance;
    }

    @Override
    public void inject(WebViewActivity webViewActivity) {
      injectWebViewActivity(webViewActivity);
    }
  }

  private final class WebViewActivitySubcomponentFactory implements ActivityModule_BindWebViewActivity.WebViewActivitySubcomponent.Factory {

    @Override
    public ActivityModule_BindWebViewActivity.WebViewActivitySubcomponent create(WebViewActivity webViewActivity) {
      Preconditions.checkNotNull(webViewActivity);
      return new WebViewActivitySubcomponentImpl(webViewActivity);
    }
  }

  /**
   * Declared under the TopupMaterializationErrorActivity module entry but fills a
   * GenericErrorActivity. Its tracker is the TopupMaterializationErrorTracker.
   */
  private final class GenericErrorActivitySubcomponentImpl
      implements ActivityModule_BindTopupMaterializationErrorActivity.GenericErrorActivitySubcomponent {
    private GenericErrorActivitySubcomponentImpl(GenericErrorActivity genericErrorActivityParam) {

    }

    private ConnectUseCase createConnectUseCase() {
      return new ConnectUseCase(connectionRepositoryProvider.get());
    }

    private GenericErrorViewModel createGenericErrorViewModel() {
      return new GenericErrorViewModel(createConnectUseCase());
    }

    /**
     * Every call builds a new receiver with its own ExceptionHandler, so no two activities share
     * one.
     */
    private NfcBroadcastReceiver createNfcBroadcastReceiver() {
      return new NfcBroadcastReceiver(application2, new ExceptionHandler());
    }

    private NfcMandatoryDialogTracker createNfcMandatoryDialogTracker() {
      return new NfcMandatoryDialogTracker(trackingRepositoryProvider.get());
    }

    private NfcStatusChecker createNfcStatusChecker() {
      return new NfcStatusChecker(contextProvider.get());
    }

    /**
     * The checker and receiver are built together and belong only to this view model; each
     * injected activity gets its own pair.
     */
    private NfcStatusCheckerViewModel createNfcStatusCheckerViewModel() {
      return new NfcStatusCheckerViewModel(createNfcStatusChecker(), createNfcBroadcastReceiver());
    }

    private TopupMaterializationErrorTracker createTopupMaterializationErrorTracker() {
      return new TopupMaterializationErrorTracker(trackingRepositoryProvider.get());
    }

    private ViewModelFactory<GenericErrorViewModel> createGenericErrorViewModelFactory() {
      return ViewModelFactory_Factory.newInstance(createGenericErrorViewModel());
    }

    /**
     * Fields declared on the base activity are set first, then the ones of GenericErrorActivity
     * itself. All seven are in place before inject returns.
     */
    private GenericErrorActivity injectGenericErrorActivity(GenericErrorActivity instance) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(
          instance, createNfcMandatoryDialogTracker());
      // A separate instance from the handler inside the NFC receiver built for the same activity.
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(
          instance, createNfcStatusCheckerViewModel());
      BaseActivity_MembersInjector.injectNetworkStateChecker(
          instance, new NetworkStateChecker());
      GenericErrorActivity_MembersInjector.injectNavigationManager(
          instance, discoveryNavigationManagerProvider.get());
      GenericErrorActivity_MembersInjector.injectTracker(
          instance, createTopupMaterializationErrorTracker());
      GenericErrorActivity_MembersInjector.injectViewModelFactory(
          instance, createGenericErrorViewModelFactory());
      return instance;
    }

    @Override
    public void inject(GenericErrorActivity genericErrorActivity) {
      injectGenericErrorActivity(genericErrorActivity);
    }
  }

  private final class GenericErrorActivitySubcomponentFactory
      implements ActivityModule_BindTopupMaterializationErrorActivity.GenericErrorActivitySubcomponent.Factory {

    @Override
    public ActivityModule_BindTopupMaterializationErrorActivity.GenericErrorActivitySubcomponent create(GenericErrorActivity genericErrorActivity) {
      Preconditions.checkNotNull(genericErrorActivity);
      return new GenericErrorActivitySubcomponentImpl(genericErrorActivity);
    }
  }

  /**
   * Repeats the base-activity helpers of the other activity subcomponents. A change to how those
   * shared fields are built has to be made in each subcomponent, or the screens will diverge.
   */
  private final class TicketDetailActivitySubcomponentImpl
      implements ActivityModule_BindTicketDetailActivity.TicketDetailActivitySubcomponent {
    private TicketDetailActivitySubcomponentImpl(TicketDetailActivity ticketDetailActivityParam) {

    }

    private ContractDetailsUseCase createContractDetailsUseCase() {
      return new ContractDetailsUseCase(contractDetailsRepository.get());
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

    private TicketDetailViewModel createTicketDetailViewModel() {
      return new TicketDetailViewModel(createContractDetailsUseCase());
    }

    private ViewModelFactory<TicketDetailViewModel> createTicketDetailViewModelFactory() {
      return ViewModelFactory_Factory.newInstance(createTicketDetailViewModel());
    }

    /**
     * Base-activity fields first, then the navigation manager and view model factory of
     * TicketDetailActivity.
     */
    private TicketDetailActivity injectTicketDetailActivity(TicketDetailActivity instance) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(
          instance, createNfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(
          instance, createNfcStatusCheckerViewModel());
      BaseActivity_MembersInjector.injectNetworkStateChecker(
          instance, new NetworkStateChecker());
      TicketDetailActivity_MembersInjector.injectNavigationManager(
          instance, discoveryNavigationManagerProvider.get());
      TicketDetailActivity_MembersInjector.injectViewModelFactory(
          instance, createTicketDetailViewModelFactory());
      return instance;
    }

    @Override
    public void inject(TicketDetailActivity ticketDetailActivity) {
      injectTicketDetailActivity(ticketDetailActivity);
    }
  }

  private final class TicketDetailActivitySubcomponentFactory
      implements ActivityModule_BindTicketDetailActivity.TicketDetailActivitySubcomponent.Factory {

    @Override
    public ActivityModule_BindTicketDetailActivity.TicketDetailActivitySubcomponent create(TicketDetailActivity ticketDetailActivity) {
      Preconditions.checkNotNull(ticketDetailActivity);
      return new TicketDetailActivitySubcomponentImpl(ticketDetailActivity);
    }
  }

  /**
   * Has only the default no-argument constructor, unlike the other subcomponents, since it keeps
   * nothing from creation.
   */
  private final class PassContentActivitySubcomponentImpl implements ActivityModule_BindPassContentActivity.PassContentActivitySubcomponent {

    private ContractDetailsUseCase createContractDetailsUseCase() {
      return new ContractDetailsUseCase(contractDetailsRepository.get());
    }

    private GetTopupContractsUseCase createGetTopupContractsUseCase() {
      // The reference date is requested from sdkCoreModule every time a PassContentActivity is
      // injected, not once for the component. Whatever value it returns is taken per screen and
      // not cached here.
      return new GetTopupContractsUseCase(
          contractsRepositoryProvider.get(), SdkCoreModule_ProvideReferenceDateFactory.provideReferenceDate(sdkCoreModule));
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

    private PassContentViewModel createPassContentViewModel() {
      return new PassContentViewModel(createGetTopupContractsUseCase());
    }

    private PermissionCheckerViewModel createPermissionCheckerViewModel() {
      return new PermissionCheckerViewModel(createPermissionUseCase());
    }

    private PermissionReadPhoneDialog createPermissionReadPhoneDialog() {
      return new PermissionReadPhoneDialog(
          createPermissionCheckerViewModel(), createPermissionReadPhoneTracker());
    }

    private PermissionReadPhoneTracker createPermissionReadPhoneTracker() {
      return new PermissionReadPhoneTracker(trackingRepositoryProvider.get());
    }

    private PermissionUseCase createPermissionUseCase() {
      return new PermissionUseCase(permissionRepositoryProvider.get());
    }

    private ViewModelFactory<PassContentViewModel> createPassContentViewModelFactory() {
      return ViewModelFactory_Factory.newInstance(createPassContentViewModel());
    }

    /**
     * Beyond the base-activity fields, this screen gets its own ContractDetailsUseCase and
     * permission dialog. The dialog's PermissionCheckerViewModel is not shared with any other
     * screen.
     */
    private PassContentActivity injectPassContentActivity(PassContentActivity instance) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(
          instance, createNfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(
          instance, createNfcStatusCheckerViewModel());
      BaseActivity_MembersInjector.injectNetworkStateChecker(
          instance, new NetworkStateChecker());
      PassContentActivity_MembersInjector.injectNavigationManager(
          instance, discoveryNavigationManagerProvider.get());
      PassContentActivity_MembersInjector.injectPassContentViewModelFactory(
          instance, createPassContentViewModelFactory());
      PassContentActivity_MembersInjector.injectPermissionReadPhoneDialog(
          instance, createPermissionReadPhoneDialog());
      // Given directly as a use case, not through a view model. It is a separate instance from
      // anything the PassContentViewModel holds.
      PassContentActivity_MembersInjector.injectContractDetailsUseCase(
          instance, createContractDetailsUseCase());
      return instance;
    }

    @Override
    public void inject(PassContentActivity passContentActivity) {
      injectPassContentActivity(passContentActivity);
    }
  }

}
