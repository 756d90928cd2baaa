package fr.velbemex.sdkidfm.libraries.di.mock;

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
import fr.velbemex.sdkidfm.features.sav.presentation.common.error.SavErrorTracker;
import fr.velbemex.sdkidfm.features.sav.presentation.common.error.SavGenericErrorActivity;
import fr.velbemex.sdkidfm.features.sav.presentation.common.error.SavGenericErrorActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.sav.presentation.common.error.SavPartnerErrorActivity;
import fr.velbemex.sdkidfm.features.sav.presentation.common.error.SavPartnerErrorActivity_MembersInjector;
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
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindIncompatibleSubscriptionErrorActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindInstallErrorActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindInstallationSuccessActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindLoadingActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindOnBoardingActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindSavGenericErrorActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindSavPartnerErrorActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindSavRefundActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindSavRefundSuccessActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindSavValidateRefundActivity;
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
 * Object graph for the mocked application. Application-wide bindings are held in Provider fields.
 * Each activity gets a non-static inner subcomponent that reads those fields through
 * DaggerMockedApplicationComponent.this, so a subcomponent can exist only alongside a live
 * component instance.
 */
public final class DaggerMockedApplicationComponent implements MockedApplicationComponent {
	private final SdkCoreModule sdkCoreModule;

	/**
	 * Handed straight to each NfcBroadcastReceiver, without going through contextProvider.
	 */
	private final Application application2;

	/**
	 * These Provider fields are not final and are read with get() during injection. Each must be
	 * assigned before the first activity is injected, or that get() call throws a
	 * NullPointerException.
	 */
	private Provider<Context> contextProvider;

	private Provider<UserInfoRepository> userInfoRepositoryProvider;

	private Provider<NfcStatusRepository> nfcStatusRepositoryProvider;

	private Provider<TrackingRepository> trackingRepositoryProvider;

	private Provider<CalypsoIdRepository> calypsoIdRepository;

	private Provider<UgapSavRepository> ugapSavRepository;

	private Provider<ContractsRepository> contractsRepositoryProvider;

	private Provider<SavFormRepository> savFormRepository;

	private Provider<TechnicalInfoRepository> technicalInfoRepositoryProvider;

	private Provider<SeSupportTypeRepository> seSupportTypeRepositoryProvider;

	private Provider<NfcTagRepository> nfcTagRepository;

	private Provider<RefundRepository> refundRepository;

	/**
	 * Used by all SAV error, refund and validation screens below. Each injection calls get() once.
	 */
	private Provider<fr.velbemex.sdkidfm.features.sav.presentation.common.NavigationManager> savNavigationManager;

	private Provider<PermissionRepository> permissionRepositoryProvider;

	private Provider<SelectedOfferRepository> selectedOfferRepositoryProvider;

	/**
	 * There is one Provider per activity subcomponent factory. Each one yields the factory that
	 * builds that activity's injector.
	 */
	private Provider<ActivityModule_BindSdkEntryPointAnchorActivity.SdkEntryPointAnchorActivitySubcomponent.Factory>
			sdkEntryPointAnchorActivitySubcomponentFactoryProvider;

	private Provider<ActivityModule_BindTopupGenericErrorActivity.TopupGenericErrorActivitySubcomponent.Factory>
			topupGenericErrorActivitySubcomponentFactoryProvider;

	private Provider<ActivityModule_BindTopupEligibilityErrorActivity.TopupEligibilityErrorActivitySubcomponent.Factory>
			topupEligibilityErrorActivitySubcomponentFactoryProvider;

	private Provider<ActivityModule_BindTopUpInterstitialActivity.TopupInterstitialActivitySubcomponent.Factory>
			topupInterstitialActivitySubcomponentFactoryProvider;

	private Provider<ActivityModule_BindSdkOnBoardingActivity.SdkOnBoardingActivitySubcomponent.Factory>
			sdkOnBoardingActivitySubcomponentFactoryProvider;

	private Provider<ActivityModule_BindOnBoardingActivity.OnBoardingActivitySubcomponent.Factory>
			onBoardingActivitySubcomponentFactoryProvider;

	private Provider<ActivityModule_BindSdkInterstitialActivity.SdkInterstitialActivitySubcomponent.Factory>
			sdkInterstitialActivitySubcomponentFactoryProvider;

	private Provider<ActivityModule_BindSecureActivity.SecureActivitySubcomponent.Factory>
			secureActivitySubcomponentFactoryProvider;

	private Provider<ActivityModule_BindLoadingActivity.LoadingActivitySubcomponent.Factory>
			loadingActivitySubcomponentFactoryProvider;

	private Provider<ActivityModule_BindSettingsActivity.SettingsActivitySubcomponent.Factory>
			settingsActivitySubcomponentFactoryProvider;

	private Provider<ActivityModule_BindIncompatibleSubscriptionErrorActivity.SubscriptionErrorActivitySubcomponent.Factory>
			subscriptionErrorActivitySubcomponentFactoryProvider;

	private Provider<ActivityModule_BindInstallErrorActivity.InstallErrorActivitySubcomponent.Factory>
			installErrorActivitySubcomponentFactoryProvider;

	private Provider<ActivityModule_BindInstallationSuccessActivity.InstallationSuccessActivitySubcomponent.Factory>
			installationSuccessActivitySubcomponentFactory;

	private Provider<ActivityModule_BindSdkExplanationActivity.SdkExplanationActivitySubcomponent.Factory>
			sdkExplanationActivitySubcomponentFactoryProvider;

	/**
	 * Creates a subcomponent for each SavPartnerErrorActivity passed to create().
	 */
	private final class SavPartnerErrorActivitySubcomponentFactory
			implements ActivityModule_BindSavPartnerErrorActivity.SavPartnerErrorActivitySubcomponent.Factory {
		@Override
		public ActivityModule_BindSavPartnerErrorActivity.SavPartnerErrorActivitySubcomponent create(
				SavPartnerErrorActivity instance) {
			// Dagger's Preconditions throws a NullPointerException on a null activity. The failure
			// therefore happens before any subcomponent is created, not partway through injection.
			Preconditions.checkNotNull(instance);
			return new SavPartnerErrorActivitySubcomponentImpl(instance);
		}
	}

	private final class SavPartnerErrorActivitySubcomponentImpl
			implements ActivityModule_BindSavPartnerErrorActivity.SavPartnerErrorActivitySubcomponent {
		private SavPartnerErrorActivitySubcomponentImpl(SavPartnerErrorActivity instance) {
		}

		@Override
		public void inject(SavPartnerErrorActivity injectInstance) {
			injectSavPartnerErrorActivity(injectInstance);
		}

		/**
		 * Members declared on the base activity are set first, then those of
		 * SavPartnerErrorActivity. The ExceptionHandler created here is a different object from
		 * the one given to the NFC broadcast receiver inside nfcStatusCheckerViewModel().
		 */
		private SavPartnerErrorActivity injectSavPartnerErrorActivity(SavPartnerErrorActivity instance) {
			BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
			BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
			BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
			BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
			SavPartnerErrorActivity_MembersInjector.injectNavigationManager(instance,
					DaggerMockedApplicationComponent.this.savNavigationManager.get());
			SavPartnerErrorActivity_MembersInjector.injectTracker(instance, savErrorTracker());
			return instance;
		}

		/**
		 * A new view model is built per injection. It pairs a status checker with a broadcast
		 * receiver, and both are also created fresh.
		 */
		private NfcStatusCheckerViewModel nfcStatusCheckerViewModel() {
			return new NfcStatusCheckerViewModel(nfcStatusChecker(), nfcBroadcastReceiver());
		}

		/**
		 * The checker takes its Context from contextProvider, while nfcBroadcastReceiver() gets
		 * the application2 field directly. The two may be different Context objects, depending on
		 * what contextProvider supplies.
		 */
		private NfcStatusChecker nfcStatusChecker() {
			return new NfcStatusChecker(DaggerMockedApplicationComponent.this.contextProvider.get());
		}

		private NfcBroadcastReceiver nfcBroadcastReceiver() {
			return new NfcBroadcastReceiver(DaggerMockedApplicationComponent.this.application2, new ExceptionHandler());
		}

		private NfcMandatoryDialogTracker nfcMandatoryDialogTracker() {
			return new NfcMandatoryDialogTracker(
					DaggerMockedApplicationComponent.this.trackingRepositoryProvider.get());
		}

		/**
		 * Each tracker wraps what trackingRepositoryProvider returns at call time. This tracker
		 * and the NFC dialog tracker call get() separately.
		 */
		private SavErrorTracker savErrorTracker() {
			return new SavErrorTracker(DaggerMockedApplicationComponent.this.trackingRepositoryProvider.get());
		}
	}

	private final class SavGenericErrorActivitySubcomponentFactory
			implements ActivityModule_BindSavGenericErrorActivity.SavGenericErrorActivitySubcomponent.Factory {
		@Override
		public ActivityModule_BindSavGenericErrorActivity.SavGenericErrorActivitySubcomponent create(
				SavGenericErrorActivity instance) {
			Preconditions.checkNotNull(instance);
			return new SavGenericErrorActivitySubcomponentImpl(instance);
		}
	}

	private final class SavGenericErrorActivitySubcomponentImpl
			implements ActivityModule_BindSavGenericErrorActivity.SavGenericErrorActivitySubcomponent {
		private SavGenericErrorActivitySubcomponentImpl(SavGenericErrorActivity instance) {
		}

		@Override
		public void inject(SavGenericErrorActivity injectInstance) {
			injectSavGenericErrorActivity(injectInstance);
		}

		/**
		 * Uses the same base-then-subclass order as the partner error screen. Here, though, the
		 * tracker is injected before the navigation manager.
		 */
		private SavGenericErrorActivity injectSavGenericErrorActivity(SavGenericErrorActivity instance) {
			BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
			BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
			BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
			BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
			SavGenericErrorActivity_MembersInjector.injectSavErrorTracker(instance, savErrorTracker());
			SavGenericErrorActivity_MembersInjector.injectNavigationManager(instance,
					DaggerMockedApplicationComponent.this.savNavigationManager.get());
			return instance;
		}

		private NfcStatusCheckerViewModel nfcStatusCheckerViewModel() {
			return new NfcStatusCheckerViewModel(nfcStatusChecker(), nfcBroadcastReceiver());
		}

		private NfcStatusChecker nfcStatusChecker() {
			return new NfcStatusChecker(DaggerMockedApplicationComponent.this.contextProvider.get());
		}

		private NfcBroadcastReceiver nfcBroadcastReceiver() {
			return new NfcBroadcastReceiver(DaggerMockedApplicationComponent.this.application2, new ExceptionHandler());
		}

		private NfcMandatoryDialogTracker nfcMandatoryDialogTracker() {
			return new NfcMandatoryDialogTracker(
					DaggerMockedApplicationComponent.this.trackingRepositoryProvider.get());
		}

		private SavErrorTracker savErrorTracker() {
			return new SavErrorTracker(DaggerMockedApplicationComponent.this.trackingRepositoryProvider.get());
		}
	}

	private final class SavValidateRefundActivitySubcomponentFactory
			implements ActivityModule_BindSavValidateRefundActivity.SavValidateRefundActivitySubcomponent.Factory {
		@Override
		public ActivityModule_BindSavValidateRefundActivity.SavValidateRefundActivitySubcomponent create(
				SavValidateRefundActivity instance) {
			Preconditions.checkNotNull(instance);
			return new SavValidateRefundActivitySubcomponentImpl(instance);
		}
	}

	private final class SavValidateRefundActivitySubcomponentImpl
			implements ActivityModule_BindSavValidateRefundActivity.SavValidateRefundActivitySubcomponent {
		private SavValidateRefundActivitySubcomponentImpl(SavValidateRefundActivity instance) {
		}

		@Override
		public void inject(SavValidateRefundActivity injectInstance) {
			injectSavValidateRefundActivity(injectInstance);
		}

		/**
		 * Each call builds a fresh graph: a tracker, a permission dialog, a view model factory and
		 * four use cases. Nothing is cached on the subcomponent, so injecting two activities
		 * yields two separate view models and use case sets.
		 */
		private SavValidateRefundActivity injectSavValidateRefundActivity(SavValidateRefundActivity instance) {
			BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
			BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
			BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
			BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
			SavValidateRefundActivity_MembersInjector.injectSavValidateRefundTracker(instance, savValidateRefundTracker());
			SavValidateRefundActivity_MembersInjector.injectNavigationManager(instance,
					DaggerMockedApplicationComponent.this.savNavigationManager.get());
			SavValidateRefundActivity_MembersInjector.injectPermissionReadPhoneDialog(instance, permissionReadPhoneDialog());
			SavValidateRefundActivity_MembersInjector.injectViewModelFactory(instance, savValidateRefundViewModelFactory());
			return instance;
		}

		private NfcStatusCheckerViewModel nfcStatusCheckerViewModel() {
			return new NfcStatusCheckerViewModel(nfcStatusChecker(), nfcBroadcastReceiver());
		}

		private NfcStatusChecker nfcStatusChecker() {
			return new NfcStatusChecker(DaggerMockedApplicationComponent.this.contextProvider.get());
		}

		private NfcBroadcastReceiver nfcBroadcastReceiver() {
			return new NfcBroadcastReceiver(DaggerMockedApplicationComponent.this.application2, new ExceptionHandler());
		}

		private NfcMandatoryDialogTracker nfcMandatoryDialogTracker() {
			return new NfcMandatoryDialogTracker(
					DaggerMockedApplicationComponent.this.trackingRepositoryProvider.get());
		}

		private ViewModelFactory<SavValidateRefundViewModel> savValidateRefundViewModelFactory() {
			return ViewModelFactory_Factory.newInstance(savValidateRefundViewModel());
		}

		/**
		 * The argument order follows the SavValidateRefundViewModel constructor: form, user info,
		 * refund, then selected offer. All four use cases are created here and shared with no
		 * other screen.
		 */
		private SavValidateRefundViewModel savValidateRefundViewModel() {
			return new SavValidateRefundViewModel(savFormUseCase(), userInfoUseCase(), savRefundUseCase(),
					selectedOfferUseCase());
		}

		/**
		 * The repositories come from the component's providers, which decide their lifetime. The
		 * SeSupportTypeMapper and ExceptionHandler are new objects on every call.
		 */
		private SavFormUseCase savFormUseCase() {
			return new SavFormUseCase(DaggerMockedApplicationComponent.this.savFormRepository.get(), DaggerMockedApplicationComponent.this.ugapSavRepository.get(),
					DaggerMockedApplicationComponent.this.contractsRepositoryProvider.get(),
					DaggerMockedApplicationComponent.this.technicalInfoRepositoryProvider.get(),
					DaggerMockedApplicationComponent.this.nfcStatusRepositoryProvider.get(),
					DaggerMockedApplicationComponent.this.seSupportTypeRepositoryProvider.get(),
					DaggerMockedApplicationComponent.this.calypsoIdRepository.get(),
					new SeSupportTypeMapper(), new ExceptionHandler());
		}

		private UserInfoUseCase userInfoUseCase() {
			return new UserInfoUseCase(DaggerMockedApplicationComponent.this.userInfoRepositoryProvider.get());
		}

		/**
		 * calypsoIdRepository is also passed to SavFormUseCase. Whether both use cases get the
		 * same instance depends on how that provider is bound.
		 */
		private SavRefundUseCase savRefundUseCase() {
			return new SavRefundUseCase(DaggerMockedApplicationComponent.this.refundRepository.get(),
					DaggerMockedApplicationComponent.this.calypsoIdRepository.get(),
					DaggerMockedApplicationComponent.this.nfcTagRepository.get(), new ExceptionHandler());
		}

		private SelectedOfferUseCase selectedOfferUseCase() {
			return new SelectedOfferUseCase(DaggerMockedApplicationComponent.this.selectedOfferRepositoryProvider.get());
		}

		private SavValidateRefundTracker savValidateRefundTracker() {
			return new SavValidateRefundTracker(
					DaggerMockedApplicationComponent.this.trackingRepositoryProvider.get());
		}

		/**
		 * The chain is dialog, then view model, then use case, then repository. Every link except
		 * the repository is new per injection.
		 */
		private PermissionReadPhoneDialog permissionReadPhoneDialog() {
			return new PermissionReadPhoneDialog(permissionCheckerViewModel(), permissionReadPhoneTracker());
		}

		private PermissionCheckerViewModel permissionCheckerViewModel() {
			return new PermissionCheckerViewModel(permissionUseCase());
		}

		private PermissionUseCase permissionUseCase() {
			return new PermissionUseCase(DaggerMockedApplicationComponent.this.permissionRepositoryProvider.get());
		}

		private PermissionReadPhoneTracker permissionReadPhoneTracker() {
			return new PermissionReadPhoneTracker(
					DaggerMockedApplicationComponent.this.trackingRepositoryProvider.get());
		}
	}

	/**
	 * SavRefundActivity injection follows the same base-then-subclass order as the other SAV
	 * screens.
	 */
	private final class SavRefundActivitySubcomponentImpl
			implements ActivityModule_BindSavRefundActivity.SavRefundActivitySubcomponent {
		private SavRefundActivitySubcomponentImpl(SavRefundActivity instance) {
		}

		@Override
		public void inject(SavRefundActivity injectInstance) {
			injectSavRefundActivity(injectInstance);
		}

		private SavRefundActivity injectSavRefundActivity(SavRefundActivity instance) {
			BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
			BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
			BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
			BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
			SavRefundActivity_MembersInjector.injectSavRefundTracker(instance, savRefundTracker());
			SavRefundActivity_MembersInjector.injectNavigationManager(instance,
					DaggerMockedApplicationComponent.this.savNavigationManager.get());
			SavRefundActivity_MembersInjector.injectViewModelFactory(instance, savRefundViewModelFactory());
			return instance;
		}

		private NfcStatusCheckerViewModel nfcStatusCheckerViewModel() {
			return new NfcStatusCheckerViewModel(nfcStatusChecker(), nfcBroadcastReceiver());
		}

		private NfcStatusChecker nfcStatusChecker() {
			return new NfcStatusChecker(DaggerMockedApplicationComponent.this.contextProvider.get());
		}

		private NfcBroadcastReceiver nfcBroadcastReceiver() {
			return new NfcBroadcastReceiver(DaggerMockedApplicationComponent.this.application2, new ExceptionHandler());
		}

		private NfcMandatoryDialogTracker nfcMandatoryDialogTracker() {
			return new NfcMandatoryDialogTracker(
					DaggerMockedApplicationComponent.this.trackingRepositoryProvider.get());
		}

		/**
		 * The view model is constructed with no arguments. The factory wraps that one instance,
		 * and a new pair is created on every injection.
		 */
		private ViewModelFactory<SavRefundViewModel> savRefundViewModelFactory() {
			return ViewModelFactory_Factory.newInstance(new SavRefundViewModel());
		}

		private SavRefundTracker savRefundTracker() {
			return new SavRefundTracker(DaggerMockedApplicationComponent.this.trackingRepositoryProvider.get());
		}
	}

	private final class SavRefundSuccessActivitySubcomponentFactory
			implements ActivityModule_BindSavRefundSuccessActivity.SavRefundSuccessActivitySubcomponent.Factory {
		@Override
		public ActivityModule_BindSavRefundSuccessActivity.SavRefundSuccessActivitySubcomponent create(
				SavRefundSuccessActivity instance) {
			Preconditions.checkNotNull(instance);
			return new SavRefundSuccessActivitySubcomponentImpl(instance);
		}
	}

	private final class SavRefundSuccessActivitySubcomponentImpl
			implements ActivityModule_BindSavRefundSuccessActivity.SavRefundSuccessActivitySubcomponent {
		private SavRefundSuccessActivitySubcomponentImpl(SavRefundSuccessActivity instance) {
		}

		@Override
		public void inject(SavRefundSuccessActivity injectInstance) {
			injectSavRefundSuccessActivity(injectInstance);
		}

		/**
		 * Only the base activity members and the success tracker are injected. This screen
		 * receives no navigation manager.
		 */
		private SavRefundSuccessActivity injectSavRefundSuccessActivity(SavRefundSuccessActivity instance) {
			BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
			BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
			BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
			BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
			SavRefundSuccessActivity_MembersInjector.injectSavRefundSuccessTracker(instance, savRefundSuccessTracker());
			return instance;
		}

		private NfcStatusCheckerViewModel nfcStatusCheckerViewModel() {
			return new NfcStatusCheckerViewModel(nfcStatusChecker(), nfcBroadcastReceiver());
		}

		private NfcStatusChecker nfcStatusChecker() {
			return new NfcStatusChecker(DaggerMockedApplicationComponent.this.contextProvider.get());
		}

		private NfcBroadcastReceiver nfcBroadcastReceiver() {
			return new NfcBroadcastReceiver(DaggerMockedApplicationComponent.this.application2, new ExceptionHandler());
		}

		private NfcMandatoryDialogTracker nfcMandatoryDialogTracker() {
			return new NfcMandatoryDialogTracker(
					DaggerMockedApplicationComponent.this.trackingRepositoryProvider.get());
		}

		private SavRefundSuccessTracker savRefundSuccessTracker() {
			return new SavRefundSuccessTracker(DaggerMockedApplicationComponent.this.trackingRepositoryProvider.get());
		}
	}
}
