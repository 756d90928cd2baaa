package fr.velbemex.sdkidfm.features.connect.presentation.resendmailresetpassword;

import dagger.MembersInjector;

import fr.velbemex.sdkidfm.features.connect.presentation.common.NavigationManager;
import fr.velbemex.sdkidfm.libraries.logging.ExceptionHandler;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity_MembersInjector;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NetworkStateChecker;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NfcMandatoryDialogTracker;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NfcStatusCheckerViewModel;

import javax.inject.Provider;

/**
 * Same shape as the other activity injectors: four base-activity fields, then the navigation
 * manager and this screen's tracker.
 */
public final class ResendMailResetPasswordActivity_MembersInjector implements MembersInjector<ResendMailResetPasswordActivity> {
    private final Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTracker;

    private final Provider<ExceptionHandler> exceptionHandler;

    private final Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModel;

    private final Provider<NetworkStateChecker> networkStateChecker;

    private final Provider<NavigationManager> navigationManager;

    private final Provider<ResendMailResetPasswordTracker> resendMailResetPasswordTracker;

    public ResendMailResetPasswordActivity_MembersInjector(Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider, Provider<ExceptionHandler> exceptionHandlerProvider, Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider, Provider<NetworkStateChecker> networkStateCheckerProvider, Provider<NavigationManager> navigationManagerProvider, Provider<ResendMailResetPasswordTracker> resendMailResetPasswordTrackerProvider) {
        this.nfcMandatoryDialogTracker = nfcMandatoryDialogTrackerProvider;
        this.exceptionHandler = exceptionHandlerProvider;
        this.nfcStatusCheckerViewModel = nfcStatusCheckerViewModelProvider;
        this.networkStateChecker = networkStateCheckerProvider;
        this.navigationManager = navigationManagerProvider;
        this.resendMailResetPasswordTracker = resendMailResetPasswordTrackerProvider;
    }

    /**
     * Only stores the providers. Nothing is resolved until injectMembers is called with an
     * activity.
     */
    public static MembersInjector<ResendMailResetPasswordActivity> create(Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider, Provider<ExceptionHandler> exceptionHandlerProvider, Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider, Provider<NetworkStateChecker> networkStateCheckerProvider, Provider<NavigationManager> navigationManagerProvider, Provider<ResendMailResetPasswordTracker> resendMailResetPasswordTrackerProvider) {
        return new ResendMailResetPasswordActivity_MembersInjector(nfcMandatoryDialogTrackerProvider, exceptionHandlerProvider, nfcStatusCheckerViewModelProvider, networkStateCheckerProvider, navigationManagerProvider, resendMailResetPasswordTrackerProvider);
    }

    /**
     * Writes the field directly, so it must stay visible to this package. Making it private breaks
     * this assignment.
     */
    public static void injectNavigationManager(ResendMailResetPasswordActivity instance,
            NavigationManager navigationManager) {
        instance.navigationManager = navigationManager;
    }

    /**
     * Same rule as above. The tracker field on the activity must not be private.
     */
    public static void injectResendMailResetPasswordTracker(ResendMailResetPasswordActivity instance,
            ResendMailResetPasswordTracker resendMailResetPasswordTracker) {
        instance.resendMailResetPasswordTracker = resendMailResetPasswordTracker;
    }

    @Override
    public void injectMembers(ResendMailResetPasswordActivity instance) {
        BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker.get());
        BaseActivity_MembersInjector.injectExceptionHandler(instance, exceptionHandler.get());
        BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel.get());
        BaseActivity_MembersInjector.injectNetworkStateChecker(instance, networkStateChecker.get());
        injectNavigationManager(instance, navigationManager.get());
        injectResendMailResetPasswordTracker(instance, resendMailResetPasswordTracker.get());
    }
}
