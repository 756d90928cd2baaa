package fr.velbemex.sdkidfm.features.connect.presentation.resetpassword;

import dagger.MembersInjector;

import fr.velbemex.sdkidfm.features.connect.presentation.common.NavigationManager;
import fr.velbemex.sdkidfm.libraries.logging.ExceptionHandler;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity_MembersInjector;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NetworkStateChecker;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NfcMandatoryDialogTracker;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NfcStatusCheckerViewModel;
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory;

import javax.inject.Provider;

/**
 * Holds seven providers. Beyond the base-activity four and the navigation manager, this screen
 * also gets a view model factory and its tracker.
 */
public final class ResetPasswordActivity_MembersInjector implements MembersInjector<ResetPasswordActivity> {
    private final Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTracker;

    private final Provider<ExceptionHandler> exceptionHandler;

    private final Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModel;

    private final Provider<NetworkStateChecker> networkStateChecker;

    private final Provider<NavigationManager> navigationManager;

    private final Provider<ViewModelFactory<ResetPasswordViewModel>> resetPasswordViewModelFactory;

    private final Provider<ResetPasswordTracker> resetPasswordTracker;

    public ResetPasswordActivity_MembersInjector(Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider, Provider<ExceptionHandler> exceptionHandlerProvider, Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider, Provider<NetworkStateChecker> networkStateCheckerProvider, Provider<NavigationManager> navigationManagerProvider, Provider<ViewModelFactory<ResetPasswordViewModel>> resetPasswordViewModelFactoryProvider, Provider<ResetPasswordTracker> resetPasswordTrackerProvider) {
        this.nfcMandatoryDialogTracker = nfcMandatoryDialogTrackerProvider;
        this.exceptionHandler = exceptionHandlerProvider;
        this.nfcStatusCheckerViewModel = nfcStatusCheckerViewModelProvider;
        this.networkStateChecker = networkStateCheckerProvider;
        this.navigationManager = navigationManagerProvider;
        this.resetPasswordViewModelFactory = resetPasswordViewModelFactoryProvider;
        this.resetPasswordTracker = resetPasswordTrackerProvider;
    }

    /**
     * Only stores the providers. Parameter order matters only where types match, so keep it
     * aligned with the constructor.
     */
    public static MembersInjector<ResetPasswordActivity> create(Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider, Provider<ExceptionHandler> exceptionHandlerProvider, Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider, Provider<NetworkStateChecker> networkStateCheckerProvider, Provider<NavigationManager> navigationManagerProvider, Provider<ViewModelFactory<ResetPasswordViewModel>> resetPasswordViewModelFactoryProvider, Provider<ResetPasswordTracker> resetPasswordTrackerProvider) {
        return new ResetPasswordActivity_MembersInjector(nfcMandatoryDialogTrackerProvider, exceptionHandlerProvider, nfcStatusCheckerViewModelProvider, networkStateCheckerProvider, navigationManagerProvider, resetPasswordViewModelFactoryProvider, resetPasswordTrackerProvider);
    }

    /**
     * Direct field write, so navigationManager on the activity must stay non-private and reachable
     * from this package.
     */
    public static void injectNavigationManager(ResetPasswordActivity instance,
            NavigationManager navigationManager) {
        instance.navigationManager = navigationManager;
    }

    /**
     * Same visibility rule applies to resetPasswordTracker.
     */
    public static void injectResetPasswordTracker(ResetPasswordActivity instance,
            ResetPasswordTracker resetPasswordTracker) {
        instance.resetPasswordTracker = resetPasswordTracker;
    }

    /**
     * Injects a factory rather than the view model itself. The activity gets something to build
     * the view model from instead of a ready instance.
     */
    public static void injectResetPasswordViewModelFactory(ResetPasswordActivity instance,
            ViewModelFactory<ResetPasswordViewModel> resetPasswordViewModelFactory) {
        instance.resetPasswordViewModelFactory = resetPasswordViewModelFactory;
    }

    @Override
    public void injectMembers(ResetPasswordActivity instance) {
        BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker.get());
        BaseActivity_MembersInjector.injectExceptionHandler(instance, exceptionHandler.get());
        BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel.get());
        BaseActivity_MembersInjector.injectNetworkStateChecker(instance, networkStateChecker.get());
        injectNavigationManager(instance, navigationManager.get());
        injectResetPasswordViewModelFactory(instance, resetPasswordViewModelFactory.get());
        injectResetPasswordTracker(instance, resetPasswordTracker.get());
    }
}
