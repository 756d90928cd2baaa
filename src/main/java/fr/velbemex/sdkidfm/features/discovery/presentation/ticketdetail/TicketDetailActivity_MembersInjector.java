package fr.velbemex.sdkidfm.features.discovery.presentation.ticketdetail;

import dagger.MembersInjector;

import fr.velbemex.sdkidfm.features.discovery.presentation.common.NavigationManager;
import fr.velbemex.sdkidfm.libraries.logging.ExceptionHandler;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity_MembersInjector;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NetworkStateChecker;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NfcMandatoryDialogTracker;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NfcStatusCheckerViewModel;
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory;

import javax.inject.Provider;

/**
 * Each static inject method below writes an activity field directly, so those fields cannot be
 * private. This suppression silences the visibility rule that flags them.
 */
@SuppressWarnings("squid:ClassVariableVisibilityCheck")
public final class TicketDetailActivity_MembersInjector implements MembersInjector<TicketDetailActivity> {
    private final Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTracker;
    private final Provider<ExceptionHandler> exceptionHandler;
    private final Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModel;
    private final Provider<NetworkStateChecker> networkStateChecker;
    private final Provider<NavigationManager> navigationManager;
    private final Provider<ViewModelFactory<TicketDetailViewModel>> viewModelFactory;

    /**
     * The providers are only stored here and none is resolved yet. A null provider is not caught
     * here; it throws a NullPointerException later, in injectMembers.
     */
    public TicketDetailActivity_MembersInjector(Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTracker, Provider<ExceptionHandler> exceptionHandler,
                                                Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModel,
                                                Provider<NetworkStateChecker> networkStateChecker,
                                                Provider<NavigationManager> navigationManager, Provider<ViewModelFactory<TicketDetailViewModel>> viewModelFactory) {
        this.nfcMandatoryDialogTracker = nfcMandatoryDialogTracker;
        this.exceptionHandler = exceptionHandler;
        this.nfcStatusCheckerViewModel = nfcStatusCheckerViewModel;
        this.networkStateChecker = networkStateChecker;
        this.navigationManager = navigationManager;
        this.viewModelFactory = viewModelFactory;
    }

    public static MembersInjector<TicketDetailActivity> create(Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTracker,
                                                               Provider<ExceptionHandler> exceptionHandler, Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModel,
                                                               Provider<NetworkStateChecker> networkStateChecker, Provider<NavigationManager> navigationManager,
                                                               Provider<ViewModelFactory<TicketDetailViewModel>> viewModelFactory) {
        return new TicketDetailActivity_MembersInjector(nfcMandatoryDialogTracker, exceptionHandler, nfcStatusCheckerViewModel, networkStateChecker, navigationManager, viewModelFactory);
    }

    /**
     * Every call asks each provider for a value, so whether the activity gets a shared or a fresh
     * object depends on the binding's scope, not on this class. The four base-activity fields are
     * filled first through BaseActivity_MembersInjector. If any get() throws, the fields already
     * assigned keep their new values and the rest stay as they were.
     */
    @Override
    public void injectMembers(TicketDetailActivity instance) {
        BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker.get());
        BaseActivity_MembersInjector.injectExceptionHandler(instance, exceptionHandler.get());
        BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel.get());
        BaseActivity_MembersInjector.injectNetworkStateChecker(instance, networkStateChecker.get());
        injectNavigationManager(instance, navigationManager.get());
        injectViewModelFactory(instance, viewModelFactory.get());
    }

    /**
     * This is public and static so callers can set the field with an instance of their choice,
     * without going through a provider.
     */
    public static void injectNavigationManager(TicketDetailActivity instance, NavigationManager navigationManager) {
        instance.navigationManager = navigationManager;
    }

    public static void injectViewModelFactory(TicketDetailActivity instance, ViewModelFactory<TicketDetailViewModel> viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
