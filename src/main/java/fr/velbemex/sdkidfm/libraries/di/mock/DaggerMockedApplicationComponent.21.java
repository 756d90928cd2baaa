package fr.velbemex.sdkidfm.libraries.di.mock;

import android.app.Application;
import android.content.Context;
import dagger.internal.Preconditions;
import fr.velbemex.sdkidfm.datas.catalogugap.purchase.DateRepositoryImpl;
import fr.velbemex.sdkidfm.domains.catalog.repository.OfferDateValidityRepository;
import fr.velbemex.sdkidfm.domains.install.InitializeUseCase;
import fr.velbemex.sdkidfm.domains.purchase.DateRepository;
import fr.velbemex.sdkidfm.features.install.presentation.common.NavigationManager;
import fr.velbemex.sdkidfm.features.install.presentation.demat.common.InitializationActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.install.presentation.demat.common.InitializationTracker;
import fr.velbemex.sdkidfm.features.install.presentation.demat.common.InitializationViewModel;
import fr.velbemex.sdkidfm.features.install.presentation.demat.error.install.InstallErrorActivity;
import fr.velbemex.sdkidfm.features.install.presentation.demat.error.install.InstallErrorActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.install.presentation.demat.error.install.InstallErrorTracker;
import fr.velbemex.sdkidfm.features.install.presentation.demat.error.install.InstallErrorViewModel;
import fr.velbemex.sdkidfm.features.install.presentation.demat.loading.LoadingActivity;
import fr.velbemex.sdkidfm.features.install.presentation.demat.loading.LoadingActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.install.presentation.demat.loading.LoadingTracker;
import fr.velbemex.sdkidfm.features.install.presentation.demat.loading.LoadingViewModel;
import fr.velbemex.sdkidfm.features.install.presentation.demat.onboarding.OnBoardingActivity;
import fr.velbemex.sdkidfm.features.install.presentation.demat.onboarding.OnBoardingActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.install.presentation.demat.onboarding.OnBoardingTracker;
import fr.velbemex.sdkidfm.features.install.presentation.demat.onboarding.OnBoardingViewModel;
import fr.velbemex.sdkidfm.features.install.presentation.topup.error.TopupGenericErrorActivity;
import fr.velbemex.sdkidfm.features.install.presentation.topup.error.TopupGenericErrorActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.install.presentation.topup.loading.TopupInterstitialActivity;
import fr.velbemex.sdkidfm.features.install.presentation.topup.loading.TopupInterstitialActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.install.presentation.topup.loading.TopupInterstitialTracker;
import fr.velbemex.sdkidfm.features.install.presentation.topup.loading.TopupInterstitialViewModel;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindInstallErrorActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindLoadingActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindOnBoardingActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindPhoneErrorActivity;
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
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.NfcInitializationRepository;
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.SeSupportTypeRepository;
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

// Generated component wiring the activity subcomponents, which build their view models, trackers
// and injectors from shared providers.
public final class DaggerMockedApplicationComponent implements MockedApplicationComponent
{
	/**
	 * Providers shared by every activity subcomponent. Each helper below calls get() every time it
	 * builds an object, so whether two activities share an instance depends on the binding behind
	 * the provider, not on this class.
	 */
	private Provider<PermissionRepository> permissionRepositoryProvider;
	private Provider<NavigationManager> navigationManagerProvider;
	private Provider<Context> contextProvider;
	private Provider<NfcInitializationRepository> nfcInitializationRepositoryProvider;
	private Provider<SeSupportTypeRepository> seSupportTypeRepositoryProvider;
	private Provider<TrackingRepository> trackingRepositoryProvider;
	private Provider<ActivityModule_BindSdkEntryPointAnchorActivity.SdkEntryPointAnchorActivitySubcomponent.Factory> sdkEntryPointAnchorActivitySubcomponentFactoryProvider;
	private Provider<ActivityModule_BindSdkOnBoardingActivity.SdkOnBoardingActivitySubcomponent.Factory> sdkOnBoardingActivitySubcomponentFactoryProvider;
	private Provider<ActivityModule_BindSdkInterstitialActivity.SdkInterstitialActivitySubcomponent.Factory> sdkInterstitialActivitySubcomponentFactoryProvider;
	private Provider<ActivityModule_BindSecureActivity.SecureActivitySubcomponent.Factory> secureActivitySubcomponentFactoryProvider;
	private Provider<ActivityModule_BindOnBoardingActivity.OnBoardingActivitySubcomponent.Factory> onBoardingActivitySubcomponentFactoryProvider;
	private Provider<ActivityModule_BindInstallErrorActivity.InstallErrorActivitySubcomponent.Factory> installErrorActivitySubcomponentFactoryProvider;
	private Provider<ActivityModule_BindLoadingActivity.LoadingActivitySubcomponent.Factory> loadingActivitySubcomponentFactoryProvider;
	private Provider<ActivityModule_BindTopUpInterstitialActivity.TopupInterstitialActivitySubcomponent.Factory> topupInterstitialActivitySubcomponentFactoryProvider;
	private Provider<ActivityModule_BindTopupGenericErrorActivity.TopupGenericErrorActivitySubcomponent.Factory> topupGenericErrorActivitySubcomponentFactoryProvider;
	private Provider<ActivityModule_BindTopupEligibilityErrorActivity.TopupEligibilityErrorActivitySubcomponent.Factory> topupEligibilityErrorActivitySubcomponentFactoryProvider;
	private Provider<ActivityModule_BindSettingsActivity.SettingsActivitySubcomponent.Factory> settingsActivitySubcomponentFactoryProvider;
	private Provider<ActivityModule_BindSdkExplanationActivity.SdkExplanationActivitySubcomponent.Factory> sdkExplanationActivitySubcomponentFactoryProvider;
	private Provider<ActivityModule_BindPhoneErrorActivity.PhoneErrorActivitySubcomponent.Factory> phoneErrorActivitySubcomponentFactoryProvider;
	private Provider<DateRepositoryImpl> dateRepositoryImplProvider;
	private Provider<DateRepository> dateRepositoryProvider;
	private Provider<OfferDateValidityRepository> offerDateValidityRepositoryProvider;
	/**
	 * The Application is passed straight into every NfcBroadcastReceiver, while NfcStatusChecker
	 * takes its Context from contextProvider, so the two may receive different Context objects.
	 */
	private final Application application;
	private final SdkCoreModule sdkCoreModule;

	private final class TopupGenericErrorActivitySubcomponentImpl implements ActivityModule_BindTopupGenericErrorActivity.TopupGenericErrorActivitySubcomponent {

		/**
		 * Base activity members are set first and the activity's own members after, following
		 * Dagger's superclass-first member injection. Keep this order when adding fields.
		 */
		private TopupGenericErrorActivity injectTopupGenericErrorActivity(TopupGenericErrorActivity instance) {
			BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
			// ExceptionHandler and NetworkStateChecker are constructed directly, so each activity
			// gets its own instances, separate from the handler held by any NfcBroadcastReceiver.
			BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
			BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
			BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
			TopupGenericErrorActivity_MembersInjector.injectTracker(instance, topupGenericErrorTracker());
			TopupGenericErrorActivity_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
			return instance;
		}

		/**
		 * The instance returned by the helper is discarded; the activity's fields are filled in
		 * place.
		 */
		@Override
		public void inject(TopupGenericErrorActivity activity) {
			injectTopupGenericErrorActivity(activity);
		}

		/**
		 * The activity argument is not stored. The subcomponent exists only to run inject.
		 */
		private TopupGenericErrorActivitySubcomponentImpl(TopupGenericErrorActivity activity) {
		}
	}

	private final class TopupGenericErrorActivitySubcomponentFactory implements ActivityModule_BindTopupGenericErrorActivity.TopupGenericErrorActivitySubcomponent.Factory {
		@Override
		public ActivityModule_BindTopupGenericErrorActivity.TopupGenericErrorActivitySubcomponent create(TopupGenericErrorActivity activity) {
			// A null activity fails here with NullPointerException, before any subcomponent is
			// built.
			Preconditions.checkNotNull(activity);
			return new TopupGenericErrorActivitySubcomponentImpl(activity);
		}
	}

	/**
	 * Nothing here is cached: every helper call builds a new object graph. Injecting one
	 * TopupInterstitialActivity reads trackingRepositoryProvider 3 times (dialog tracker,
	 * interstitial tracker, read-phone tracker) and creates 2 ExceptionHandlers (one for the
	 * activity, one inside the receiver).
	 */
	private final class TopupInterstitialActivitySubcomponentImpl implements ActivityModule_BindTopUpInterstitialActivity.TopupInterstitialActivitySubcomponent {
		/**
		 * A new use case is built on every call, and both repository providers are read again each
		 * time.
		 */
		private InitializeUseCase initializeUseCase() {
			return new InitializeUseCase(nfcInitializationRepositoryProvider.get(), seSupportTypeRepositoryProvider.get());
		}

		/**
		 * The receiver is built on the Application, not on the activity being injected, and it
		 * gets its own ExceptionHandler.
		 */
		private NfcBroadcastReceiver nfcBroadcastReceiver() {
			return new NfcBroadcastReceiver(application, new ExceptionHandler());
		}

		private NfcMandatoryDialogTracker nfcMandatoryDialogTracker() {
			return new NfcMandatoryDialogTracker(trackingRepositoryProvider.get());
		}

		private NfcStatusChecker nfcStatusChecker() {
			return new NfcStatusChecker(contextProvider.get());
		}

		/**
		 * Each call pairs a new status checker with a new receiver. Two calls never share either
		 * one.
		 */
		private NfcStatusCheckerViewModel nfcStatusCheckerViewModel() {
			return new NfcStatusCheckerViewModel(nfcStatusChecker(), nfcBroadcastReceiver());
		}

		private PermissionCheckerViewModel permissionCheckerViewModel() {
			return new PermissionCheckerViewModel(permissionUseCase());
		}

		/**
		 * Building the dialog also builds its chain: PermissionCheckerViewModel, then
		 * PermissionUseCase, then a fresh get() on permissionRepositoryProvider, plus a separate
		 * tracker.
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

		private TopupInterstitialTracker topupInterstitialTracker() {
			return new TopupInterstitialTracker(trackingRepositoryProvider.get());
		}

		private TopupInterstitialViewModel topupInterstitialViewModel() {
			return new TopupInterstitialViewModel(initializeUseCase());
		}

		/**
		 * The factory wraps a view model that is already built, so the view model and its
		 * InitializeUseCase are created at injection time, not when the activity first asks the
		 * factory for one.
		 */
		private ViewModelFactory<TopupInterstitialViewModel> topupInterstitialViewModelFactory() {
			return ViewModelFactory_Factory.newInstance(topupInterstitialViewModel());
		}

		/**
		 * Base members first, then the interstitial's own tracker, navigation manager, read-phone
		 * dialog and view model factory.
		 */
		private TopupInterstitialActivity injectTopupInterstitialActivity(TopupInterstitialActivity instance) {
			BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
			BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
			BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
			BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
			TopupInterstitialActivity_MembersInjector.injectTracker(instance, topupInterstitialTracker());
			TopupInterstitialActivity_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
			TopupInterstitialActivity_MembersInjector.injectPermissionReadPhoneDialog(instance, permissionReadPhoneDialog());
			TopupInterstitialActivity_MembersInjector.injectTopupInterstitialViewModelFactory(instance, topupInterstitialViewModelFactory());
			return instance;
		}

		@Override
		public void inject(TopupInterstitialActivity activity) {
			injectTopupInterstitialActivity(activity);
		}

		private TopupInterstitialActivitySubcomponentImpl(TopupInterstitialActivity activity) {
		}
	}

	/**
	 * Same contract as the other factories: reject a null activity, then return a new subcomponent
	 * for each create call.
	 */
	private final class TopupInterstitialActivitySubcomponentFactory implements ActivityModule_BindTopUpInterstitialActivity.TopupInterstitialActivitySubcomponent.Factory {
		@Override
		public ActivityModule_BindTopUpInterstitialActivity.TopupInterstitialActivitySubcomponent create(TopupInterstitialActivity activity) {
			Preconditions.checkNotNull(activity);
			return new TopupInterstitialActivitySubcomponentImpl(activity);
		}
	}

	/**
	 * This mirrors the OnBoarding subcomponent, except for the activity's own tracker and view
	 * model. Each helper here is a fresh copy, independent of the helpers in other subcomponents.
	 */
	private final class LoadingActivitySubcomponentImpl implements ActivityModule_BindLoadingActivity.LoadingActivitySubcomponent {
		private InitializationTracker initializationTracker() {
			return new InitializationTracker(trackingRepositoryProvider.get());
		}

		private InitializationViewModel initializationViewModel() {
			return new InitializationViewModel(initializeUseCase());
		}

		/**
		 * This is a separate InitializeUseCase for every InitializationViewModel built here, so
		 * the two view model factories never share one.
		 */
		private InitializeUseCase initializeUseCase() {
			return new InitializeUseCase(nfcInitializationRepositoryProvider.get(), seSupportTypeRepositoryProvider.get());
		}

		private LoadingTracker loadingTracker() {
			return new LoadingTracker(trackingRepositoryProvider.get());
		}

		private NfcBroadcastReceiver nfcBroadcastReceiver() {
			return new NfcBroadcastReceiver(application, new ExceptionHandler());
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

		private ViewModelFactory<InitializationViewModel> initializationViewModelFactory() {
			return ViewModelFactory_Factory.newInstance(initializationViewModel());
		}

		/**
		 * LoadingViewModel takes no constructor arguments. Each factory call still wraps a new
		 * instance.
		 */
		private ViewModelFactory<LoadingViewModel> loadingViewModelFactory() {
			return ViewModelFactory_Factory.newInstance(new LoadingViewModel());
		}

		/**
		 * Three injector layers fill this activity: BaseActivity, then InitializationActivity,
		 * then LoadingActivity. As a result it holds two view model factories, for
		 * InitializationViewModel and LoadingViewModel, each wrapping its own new view model. One
		 * injection reads trackingRepositoryProvider 4 times.
		 */
		private LoadingActivity injectLoadingActivity(LoadingActivity instance) {
			BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
			BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
			BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
			BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
			// These setters come from InitializationActivity_MembersInjector, so this activity
			// must remain assignable to the type that injector accepts.
			InitializationActivity_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
			InitializationActivity_MembersInjector.injectViewModelFactory(instance, initializationViewModelFactory());
			InitializationActivity_MembersInjector.injectInitializationTracker(instance, initializationTracker());
			InitializationActivity_MembersInjector.injectPermissionReadPhoneDialog(instance, permissionReadPhoneDialog());
			LoadingActivity_MembersInjector.injectTracker(instance, loadingTracker());
			LoadingActivity_MembersInjector.injectLoadingViewModelFactory(instance, loadingViewModelFactory());
			return instance;
		}

		@Override
		public void inject(LoadingActivity activity) {
			injectLoadingActivity(activity);
		}

		private LoadingActivitySubcomponentImpl(LoadingActivity activity) {
		}
	}

	private final class LoadingActivitySubcomponentFactory implements ActivityModule_BindLoadingActivity.LoadingActivitySubcomponent.Factory {
		@Override
		public ActivityModule_BindLoadingActivity.LoadingActivitySubcomponent create(LoadingActivity activity) {
			Preconditions.checkNotNull(activity);
			return new LoadingActivitySubcomponentImpl(activity);
		}
	}

	/**
	 * This graph is smaller than the others: there is no InitializeUseCase or read-phone dialog,
	 * and the view model takes no arguments. A tracker dependency here adds 1 more read of
	 * trackingRepositoryProvider per injection, on top of the current 2.
	 */
	private final class InstallErrorActivitySubcomponentImpl implements ActivityModule_BindInstallErrorActivity.InstallErrorActivitySubcomponent {
		private InstallErrorTracker installErrorTracker() {
			return new InstallErrorTracker(trackingRepositoryProvider.get());
		}

		private NfcBroadcastReceiver nfcBroadcastReceiver() {
			return new NfcBroadcastReceiver(application, new ExceptionHandler());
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
		 * A new InstallErrorViewModel is wrapped on every call. Two activities never share one
		 * through this factory.
		 */
		private ViewModelFactory<InstallErrorViewModel> installErrorViewModelFactory() {
			return ViewModelFactory_Factory.newInstance(new InstallErrorViewModel());
		}

		/**
		 * Base members first, then the error screen's tracker, navigation manager and view model
		 * factory.
		 */
		private InstallErrorActivity injectInstallErrorActivity(InstallErrorActivity instance) {
			BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
			BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
			BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
			BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
			InstallErrorActivity_MembersInjector.injectTracker(instance, installErrorTracker());
			InstallErrorActivity_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
			InstallErrorActivity_MembersInjector.injectInstallErrorViewModelFactory(instance, installErrorViewModelFactory());
			return instance;
		}

		@Override
		public void inject(InstallErrorActivity activity) {
			injectInstallErrorActivity(activity);
		}

		private InstallErrorActivitySubcomponentImpl(InstallErrorActivity activity) {
		}
	}

	private final class InstallErrorActivitySubcomponentFactory implements ActivityModule_BindInstallErrorActivity.InstallErrorActivitySubcomponent.Factory {
		@Override
		public ActivityModule_BindInstallErrorActivity.InstallErrorActivitySubcomponent create(InstallErrorActivity activity) {
			Preconditions.checkNotNull(activity);
			return new InstallErrorActivitySubcomponentImpl(activity);
		}
	}

	/**
	 * This has the same layout as the Loading subcomponent, with OnBoarding's tracker and view
	 * model in place of Loading's.
	 */
	private final class OnBoardingActivitySubcomponentImpl implements ActivityModule_BindOnBoardingActivity.OnBoardingActivitySubcomponent {
		private InitializationTracker initializationTracker() {
			return new InitializationTracker(trackingRepositoryProvider.get());
		}

		private InitializationViewModel initializationViewModel() {
			return new InitializationViewModel(initializeUseCase());
		}

		private InitializeUseCase initializeUseCase() {
			return new InitializeUseCase(nfcInitializationRepositoryProvider.get(), seSupportTypeRepositoryProvider.get());
		}

		private NfcBroadcastReceiver nfcBroadcastReceiver() {
			return new NfcBroadcastReceiver(application, new ExceptionHandler());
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

		private OnBoardingTracker onBoardingTracker() {
			return new OnBoardingTracker(trackingRepositoryProvider.get());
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

		private ViewModelFactory<InitializationViewModel> initializationViewModelFactory() {
			return ViewModelFactory_Factory.newInstance(initializationViewModel());
		}

		private ViewModelFactory<OnBoardingViewModel> onBoardingViewModelFactory() {
			// OnBoardingViewModel takes no constructor arguments. It is created at injection time,
			// not when the activity asks the factory.
			return ViewModelFactory_Factory.newInstance(new OnBoardingViewModel());
		}

		/**
		 * The layer order is BaseActivity, then InitializationActivity, then OnBoardingActivity.
		 * Four tracker constructions each read trackingRepositoryProvider once, for 4 reads per
		 * injection.
		 */
		private OnBoardingActivity injectOnBoardingActivity(OnBoardingActivity instance) {
			BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
			BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
			BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
			BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
			// Navigation manager, initialization factory, tracker and read-phone dialog come from
			// the shared InitializationActivity layer, the same as for LoadingActivity.
			InitializationActivity_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
			InitializationActivity_MembersInjector.injectViewModelFactory(instance, initializationViewModelFactory());
			InitializationActivity_MembersInjector.injectInitializationTracker(instance, initializationTracker());
			InitializationActivity_MembersInjector.injectPermissionReadPhoneDialog(instance, permissionReadPhoneDialog());
			OnBoardingActivity_MembersInjector.injectTracker(instance, onBoardingTracker());
			OnBoardingActivity_MembersInjector.injectOnBoardingViewModelFactory(instance, onBoardingViewModelFactory());
			return instance;
		}

		@Override
		public void inject(OnBoardingActivity activity) {
			injectOnBoardingActivity(activity);
		}

		private OnBoardingActivitySubcomponentImpl(OnBoardingActivity activity) {
		}
	}

	private final class OnBoardingActivitySubcomponentFactory implements ActivityModule_BindOnBoardingActivity.OnBoardingActivitySubcomponent.Factory {
		@Override
		public ActivityModule_BindOnBoardingActivity.OnBoardingActivitySubcomponent create(OnBoardingActivity activity) {
			Preconditions.checkNotNull(activity);
			return new OnBoardingActivitySubcomponentImpl(activity);
		}
	}

	private final class SecureActivitySubcomponentImpl implements ActivityModule_BindSecureActivity.SecureActivitySubcomponent {
		private InitializationTracker initializationTracker() {
			return new InitializationTracker(trackingRepositoryProvider.get());
		}

		private InitializationViewModel initializationViewModel() {
			return new InitializationViewModel(initializeUseCase());
		}

		private InitializeUseCase initializeUseCase() {
			return new InitializeUseCase(nfcInitializationRepositoryProvider.get(), seSupportTypeRepositoryProvider.get());
		}
	}
}
