package fr.velbemex.sdkidfm.features.connect.presentation.resendmailregisteractivate;

import dagger.MembersInjector;

import fr.velbemex.sdkidfm.features.connect.presentation.common.NavigationManager;
import fr.velbemex.sdkidfm.libraries.logging.ExceptionHandler;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity_MembersInjector;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NetworkStateChecker;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NfcMandatoryDialogTracker;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NfcStatusCheckerViewModel;

import javax.inject.Provider;

/**
 * Fills the activity's injectable fields from six providers. The first four fields belong to the
 * base activity and are set through its own injector, so their assignment rules stay in one place.
 */
public final class ResendMailRegisterActivity_MembersInjector implements MembersInjector<ResendMailRegisterActivity> {
    private final Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTracker;

    private final Provider<ExceptionHandler> exceptionHandler;

    private final Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModel;

    private final Provider<NetworkStateChecker> networkStateChecker;

    private final Provider<NavigationManager> navigationManager;

    private final Provider<ResendMailRegisterTracker> resendMailRegisterTracker;

    public ResendMailRegisterActivity_MembersInjector(Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider, Provider<ExceptionHandler> exceptionHandlerProvider, Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider, Provider<NetworkStateChecker> networkStateCheckerProvider, Provider<NavigationManager> navigationManagerProvider, Provider<ResendMailRegisterTracker> resendMailRegisterTrackerProvider) {
        this.nfcMandatoryDialogTracker = nfcMandatoryDialogTrackerProvider;
        this.exceptionHandler = exceptionHandlerProvider;
        this.nfcStatusCheckerViewModel = nfcStatusCheckerViewModelProvider;
        this.networkStateChecker = networkStateCheckerProvider;
        this.navigationManager = navigationManagerProvider;
        this.resendMailRegisterTracker = resendMailRegisterTrackerProvider;
    }

    /**
     * Only wraps the providers. No provider is queried until injectMembers runs.
     */
    public static MembersInjector<ResendMailRegisterActivity> create(Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider, Provider<ExceptionHandler> exceptionHandlerProvider, Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider, Provider<NetworkStateChecker> networkStateCheckerProvider, Provider<NavigationManager> navigationManagerProvider, Provider<ResendMailRegisterTracker> resendMailRegisterTrackerProvider) {
        return new ResendMailRegisterActivity_MembersInjector(nfcMandatoryDialogTrackerProvider, exceptionHandlerProvider, nfcStatusCheckerViewModelProvider, networkStateCheckerProvider, navigationManagerProvider, resendMailRegisterTrackerProvider);
    }

    /**
     * Assigns the field directly, so navigationManager on the activity must not be private. The
     * same applies to the tracker field below.
     */
    public static void injectNavigationManager(ResendMailRegisterActivity instance, NavigationManager navigationManager) {
        instance.navigationManager = navigationManager;
    }

    public static void injectResendMailRegisterTracker(ResendMailRegisterActivity instance, ResendMailRegisterTracker resendMailRegisterTracker) {
        instance.resendMailRegisterTracker = resendMailRegisterTracker;
    }

    @Override
    public void injectMembers(ResendMailRegisterActivity instance) {
        BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker.get());
        BaseActivity_MembersInjector.injectExceptionHandler(instance, exceptionHandler.get());
        BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel.get());
        BaseActivity_MembersInjector.injectNetworkStateChecker(instance, networkStateChecker.get());
        injectNavigationManager(instance, navigationManager.get());
        injectResendMailRegisterTracker(instance, resendMailRegisterTracker.get());
    }
}
