package fr.velbemex.sdkidfm.features.sav.presentation.summary;

import dagger.MembersInjector;

import fr.velbemex.sdkidfm.features.sav.presentation.common.NavigationManager;
import fr.velbemex.sdkidfm.libraries.logging.ExceptionHandler;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity_MembersInjector;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NetworkStateChecker;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NfcMandatoryDialogTracker;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NfcStatusCheckerViewModel;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.PermissionReadPhoneDialog;
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory;

import javax.inject.Provider;

/**
 * Sets the injectable fields of a SavSummaryActivity. Four fields belong to the base activity and
 * four are declared on SavSummaryActivity itself.
 */
public final class SavSummaryActivity_MembersInjector implements MembersInjector<SavSummaryActivity> {
	private final Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTracker;

	private final Provider<ExceptionHandler> exceptionHandler;

	private final Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModel;

	private final Provider<NetworkStateChecker> networkStateChecker;

	private final Provider<SavSummaryTracker> savSummaryTracker;

	private final Provider<NavigationManager> navigationManager;

	private final Provider<PermissionReadPhoneDialog> permissionReadPhoneDialog;

	private final Provider<ViewModelFactory<SavSummaryViewModel>> viewModelFactory;

	public SavSummaryActivity_MembersInjector(Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTracker, Provider<ExceptionHandler> exceptionHandler, Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModel, Provider<NetworkStateChecker> networkStateChecker, Provider<SavSummaryTracker> savSummaryTracker, Provider<NavigationManager> navigationManager, Provider<PermissionReadPhoneDialog> permissionReadPhoneDialog, Provider<ViewModelFactory<SavSummaryViewModel>> viewModelFactory) {
		this.nfcMandatoryDialogTracker = nfcMandatoryDialogTracker;
		this.exceptionHandler = exceptionHandler;
		this.nfcStatusCheckerViewModel = nfcStatusCheckerViewModel;
		this.networkStateChecker = networkStateChecker;
		this.savSummaryTracker = savSummaryTracker;
		this.navigationManager = navigationManager;
		this.permissionReadPhoneDialog = permissionReadPhoneDialog;
		this.viewModelFactory = viewModelFactory;
	}

	/**
	 * The providers are only stored here. No dependency is built until injectMembers runs, so
	 * creating the injector has no side effects on the graph.
	 */
	public static MembersInjector<SavSummaryActivity> create(Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTracker, Provider<ExceptionHandler> exceptionHandler, Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModel, Provider<NetworkStateChecker> networkStateChecker, Provider<SavSummaryTracker> savSummaryTracker, Provider<NavigationManager> navigationManager, Provider<PermissionReadPhoneDialog> permissionReadPhoneDialog, Provider<ViewModelFactory<SavSummaryViewModel>> viewModelFactory) {
		return new SavSummaryActivity_MembersInjector(nfcMandatoryDialogTracker, exceptionHandler, nfcStatusCheckerViewModel, networkStateChecker, savSummaryTracker, navigationManager, permissionReadPhoneDialog, viewModelFactory);
	}

	/**
	 * Every field is set on each call, and each provider is asked again every time. Whether two
	 * activities share one object therefore depends on how that provider is scoped, not on this
	 * class.
	 */
	@Override
	public void injectMembers(SavSummaryActivity instance) {
		// Base-class fields are set first through BaseActivity_MembersInjector. This class writes
		// only the fields declared on SavSummaryActivity.
		BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, this.nfcMandatoryDialogTracker.get());
		BaseActivity_MembersInjector.injectExceptionHandler(instance, this.exceptionHandler.get());
		BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, this.nfcStatusCheckerViewModel.get());
		BaseActivity_MembersInjector.injectNetworkStateChecker(instance, this.networkStateChecker.get());
		// If a provider throws here or below, the fields already set stay set and the later ones
		// stay unset. The activity is then left partly injected.
		injectSavSummaryTracker(instance, this.savSummaryTracker.get());
		injectNavigationManager(instance, this.navigationManager.get());
		injectPermissionReadPhoneDialog(instance, this.permissionReadPhoneDialog.get());
		injectViewModelFactory(instance, this.viewModelFactory.get());
	}

	/**
	 * These setters write the field directly, so the activity's fields must stay visible to this
	 * package. Each setter can be called on its own to replace one dependency.
	 */
	public static void injectNavigationManager(SavSummaryActivity instance, NavigationManager navigationManager) {
		instance.navigationManager = navigationManager;
	}

	public static void injectPermissionReadPhoneDialog(SavSummaryActivity instance, PermissionReadPhoneDialog permissionReadPhoneDialog) {
		instance.permissionReadPhoneDialog = permissionReadPhoneDialog;
	}

	public static void injectSavSummaryTracker(SavSummaryActivity instance, SavSummaryTracker savSummaryTracker) {
		instance.savSummaryTracker = savSummaryTracker;
	}

	public static void injectViewModelFactory(SavSummaryActivity instance, ViewModelFactory<SavSummaryViewModel> viewModelFactory) {
		instance.viewModelFactory = viewModelFactory;
	}
}
