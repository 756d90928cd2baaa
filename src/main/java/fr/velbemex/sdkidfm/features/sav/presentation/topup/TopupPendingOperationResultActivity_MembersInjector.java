package fr.velbemex.sdkidfm.features.sav.presentation.topup;

import dagger.MembersInjector;

import fr.velbemex.sdkidfm.features.sav.presentation.common.NavigationManager;
import fr.velbemex.sdkidfm.libraries.logging.ExceptionHandler;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity_MembersInjector;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NetworkStateChecker;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NfcMandatoryDialogTracker;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NfcStatusCheckerViewModel;
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory;

import javax.inject.Provider;

/**
 * Sets the injectable fields of a TopupPendingOperationResultActivity: the four base-activity
 * fields plus its tracker, navigationManager and view model factory.
 */
public final class TopupPendingOperationResultActivity_MembersInjector implements MembersInjector<TopupPendingOperationResultActivity> {
	private final Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTracker;

	private final Provider<ExceptionHandler> exceptionHandler;

	private final Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModel;

	private final Provider<NetworkStateChecker> networkStateChecker;

	private final Provider<TopUpPendingOperationResultTracker> topUpPendingOperationResultTracker;

	private final Provider<NavigationManager> navigationManager;

	/**
	 * The type argument ties this factory to TopUpPendingOperationResultViewModel. A factory for
	 * any other view model will not compile here.
	 */
	private final Provider<ViewModelFactory<TopUpPendingOperationResultViewModel>> viewModelFactory;

	public TopupPendingOperationResultActivity_MembersInjector(Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTracker, Provider<ExceptionHandler> exceptionHandler, Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModel, Provider<NetworkStateChecker> networkStateChecker, Provider<TopUpPendingOperationResultTracker> topUpPendingOperationResultTracker, Provider<NavigationManager> navigationManager, Provider<ViewModelFactory<TopUpPendingOperationResultViewModel>> viewModelFactory) {
		this.nfcMandatoryDialogTracker = nfcMandatoryDialogTracker;
		this.exceptionHandler = exceptionHandler;
		this.nfcStatusCheckerViewModel = nfcStatusCheckerViewModel;
		this.networkStateChecker = networkStateChecker;
		this.topUpPendingOperationResultTracker = topUpPendingOperationResultTracker;
		this.navigationManager = navigationManager;
		this.viewModelFactory = viewModelFactory;
	}

	/**
	 * Stores the providers without resolving them. Dependencies are built only when injectMembers
	 * is called.
	 */
	public static MembersInjector<TopupPendingOperationResultActivity> create(Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTracker, Provider<ExceptionHandler> exceptionHandler, Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModel, Provider<NetworkStateChecker> networkStateChecker, Provider<TopUpPendingOperationResultTracker> topUpPendingOperationResultTracker, Provider<NavigationManager> navigationManager, Provider<ViewModelFactory<TopUpPendingOperationResultViewModel>> viewModelFactory) {
		return new TopupPendingOperationResultActivity_MembersInjector(nfcMandatoryDialogTracker, exceptionHandler, nfcStatusCheckerViewModel, networkStateChecker, topUpPendingOperationResultTracker, navigationManager, viewModelFactory);
	}

	/**
	 * The base fields go through BaseActivity_MembersInjector first, then the three own fields in
	 * turn. If a provider throws partway, the fields set before it remain and the rest stay unset.
	 */
	@Override
	public void injectMembers(TopupPendingOperationResultActivity instance) {
		BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, this.nfcMandatoryDialogTracker.get());
		BaseActivity_MembersInjector.injectExceptionHandler(instance, this.exceptionHandler.get());
		BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, this.nfcStatusCheckerViewModel.get());
		BaseActivity_MembersInjector.injectNetworkStateChecker(instance, this.networkStateChecker.get());
		injectTopUpPendingOperationResultTracker(instance, this.topUpPendingOperationResultTracker.get());
		injectNavigationManager(instance, this.navigationManager.get());
		injectViewModelFactory(instance, this.viewModelFactory.get());
	}

	/**
	 * This setter and the two below write the field directly, so those fields must stay visible to
	 * this package. Each can be called alone to swap one dependency.
	 */
	public static void injectNavigationManager(TopupPendingOperationResultActivity instance,
			NavigationManager navigationManager) {
		instance.navigationManager = navigationManager;
	}

	public static void injectTopUpPendingOperationResultTracker(TopupPendingOperationResultActivity instance,
			TopUpPendingOperationResultTracker topUpPendingOperationResultTracker) {
		instance.topUpPendingOperationResultTracker = topUpPendingOperationResultTracker;
	}

	public static void injectViewModelFactory(TopupPendingOperationResultActivity instance,
			ViewModelFactory<TopUpPendingOperationResultViewModel> viewModelFactory) {
		instance.viewModelFactory = viewModelFactory;
	}
}
