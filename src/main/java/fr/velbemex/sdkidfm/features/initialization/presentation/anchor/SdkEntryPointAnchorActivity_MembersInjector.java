package fr.velbemex.sdkidfm.features.initialization.presentation.anchor;

import dagger.MembersInjector;

import fr.velbemex.sdkidfm.features.initialization.presentation.common.NavigationManager;
import fr.velbemex.sdkidfm.libraries.logging.ExceptionHandler;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity_MembersInjector;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NetworkStateChecker;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NfcMandatoryDialogTracker;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NfcStatusCheckerViewModel;
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory;

import javax.inject.Provider;

/**
 * Each static inject method below writes an activity field directly, so those fields must stay
 * non-private. This suppression silences the visibility rule that flags them.
 */
@SuppressWarnings("squid:ClassVariableVisibilityCheck")
public final class SdkEntryPointAnchorActivity_MembersInjector implements MembersInjector<SdkEntryPointAnchorActivity> {

    private final Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTracker;
    private final Provider<ExceptionHandler> exceptionHandler;
    private final Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModel;
    private final Provider<NetworkStateChecker> networkStateChecker;
    private final Provider<ViewModelFactory<SdkEntryPointAnchorViewModel>> viewModelFactory;
    private final Provider<NavigationManager> navigationManager;

    /**
     * Unlike the discovery injectors, here the view model factory comes before the navigation
     * manager. The create method must pass its arguments in this same order. The two provider
     * types differ, so swapping them is a compile error, not a silent miswiring.
     */
    public SdkEntryPointAnchorActivity_MembersInjector(Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTracker,
                                                       Provider<ExceptionHandler> exceptionHandler,
                                                       Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModel,
                                                       Provider<NetworkStateChecker> networkStateChecker,
                                                       Provider<ViewModelFactory<SdkEntryPointAnchorViewModel>> viewModelFactory,
                                                       Provider<NavigationManager> navigationManager) {
        this.nfcMandatoryDialogTracker = nfcMandatoryDialogTracker;
        this.exceptionHandler = exceptionHandler;
        this.nfcStatusCheckerViewModel = nfcStatusCheckerViewModel;
        this.networkStateChecker = networkStateChecker;
        this.viewModelFactory = viewModelFactory;
        this.navigationManager = navigationManager;
    }

    public static MembersInjector<SdkEntryPointAnchorActivity> create(Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTracker,
                                                                      Provider<ExceptionHandler> exceptionHandler,
                                                                      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModel,
                                                                      Provider<NetworkStateChecker> networkStateChecker,
                                                                      Provider<ViewModelFactory<SdkEntryPointAnchorViewModel>> viewModelFactory,
                                                                      Provider<NavigationManager> navigationManager) {
        return new SdkEntryPointAnchorActivity_MembersInjector(
                nfcMandatoryDialogTracker,
                exceptionHandler,
                nfcStatusCheckerViewModel,
                networkStateChecker,
                viewModelFactory,
                navigationManager);
    }

    /**
     * Base-activity fields are filled first, then the view model factory, then the navigation
     * manager. Each provider is resolved once per call. If a get() throws, the fields set before
     * it keep their values and the later ones stay unset.
     */
    @Override
    public void injectMembers(SdkEntryPointAnchorActivity instance) {
        BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker.get());
        BaseActivity_MembersInjector.injectExceptionHandler(instance, exceptionHandler.get());
        BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel.get());
        BaseActivity_MembersInjector.injectNetworkStateChecker(instance, networkStateChecker.get());
        injectViewModelFactory(instance, viewModelFactory.get());
        injectNavigationManager(instance, navigationManager.get());
    }

    public static void injectNavigationManager(SdkEntryPointAnchorActivity instance, NavigationManager navigationManager) {
        instance.navigationManager = navigationManager;
    }

    /**
     * This is public and static so a caller can put in its own factory for the activity's view
     * model, without going through a provider.
     */
    public static void injectViewModelFactory(SdkEntryPointAnchorActivity instance, ViewModelFactory<SdkEntryPointAnchorViewModel> viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
