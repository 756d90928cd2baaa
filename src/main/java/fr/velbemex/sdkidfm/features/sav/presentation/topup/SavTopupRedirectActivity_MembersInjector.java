package fr.velbemex.sdkidfm.features.sav.presentation.topup;

import dagger.MembersInjector;

import fr.velbemex.sdkidfm.features.sav.presentation.common.NavigationManager;
import fr.velbemex.sdkidfm.libraries.logging.ExceptionHandler;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity_MembersInjector;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NetworkStateChecker;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NfcMandatoryDialogTracker;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NfcStatusCheckerViewModel;

import javax.inject.Provider;

/**
 * Sets the injectable fields of a SavTopupRedirectActivity. Besides the four base-activity fields,
 * navigationManager is its only own field.
 */
public final class SavTopupRedirectActivity_MembersInjector implements MembersInjector<SavTopupRedirectActivity> {
	private final Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTracker;

	private final Provider<ExceptionHandler> exceptionHandler;

	private final Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModel;

	private final Provider<NetworkStateChecker> networkStateChecker;

	private final Provider<NavigationManager> navigationManager;

	public SavTopupRedirectActivity_MembersInjector(Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTracker, Provider<ExceptionHandler> exceptionHandler, Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModel, Provider<NetworkStateChecker> networkStateChecker, Provider<NavigationManager> navigationManager) {
		this.nfcMandatoryDialogTracker = nfcMandatoryDialogTracker;
		this.exceptionHandler = exceptionHandler;
		this.nfcStatusCheckerViewModel = nfcStatusCheckerViewModel;
		this.networkStateChecker = networkStateChecker;
		this.navigationManager = navigationManager;
	}

	/**
	 * Only the providers are kept. Nothing is resolved until injectMembers, so a failing provider
	 * shows up at injection time rather than here.
	 */
	public static MembersInjector<SavTopupRedirectActivity> create(Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTracker, Provider<ExceptionHandler> exceptionHandler, Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModel, Provider<NetworkStateChecker> networkStateChecker, Provider<NavigationManager> navigationManager) {
		return new SavTopupRedirectActivity_MembersInjector(nfcMandatoryDialogTracker, exceptionHandler, nfcStatusCheckerViewModel, networkStateChecker, navigationManager);
	}

	/**
	 * The base fields are set first, then navigationManager. Each provider is read on every call,
	 * so injecting the same activity twice replaces every field with whatever the providers now
	 * return.
	 */
	@Override
	public void injectMembers(SavTopupRedirectActivity instance) {
		BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, this.nfcMandatoryDialogTracker.get());
		BaseActivity_MembersInjector.injectExceptionHandler(instance, this.exceptionHandler.get());
		BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, this.nfcStatusCheckerViewModel.get());
		BaseActivity_MembersInjector.injectNetworkStateChecker(instance, this.networkStateChecker.get());
		injectNavigationManager(instance, this.navigationManager.get());
	}

	/**
	 * Writes the field directly, so navigationManager on the activity must remain reachable from
	 * this package.
	 */
	public static void injectNavigationManager(SavTopupRedirectActivity instance, NavigationManager navigationManager) {
		instance.navigationManager = navigationManager;
	}
}
