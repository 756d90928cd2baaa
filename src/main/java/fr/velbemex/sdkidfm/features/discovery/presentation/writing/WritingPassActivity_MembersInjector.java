package fr.velbemex.sdkidfm.features.discovery.presentation.writing;

import dagger.MembersInjector;

import fr.velbemex.sdkidfm.features.discovery.presentation.common.NavigationManager;
import fr.velbemex.sdkidfm.libraries.logging.ExceptionHandler;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity_MembersInjector;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NetworkStateChecker;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NfcMandatoryDialogTracker;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NfcStatusCheckerViewModel;
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.VibratorHelper;
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory;

import javax.inject.Provider;

/**
 * Each static inject method below writes an activity field directly, so those fields must stay
 * non-private. This suppression silences the visibility rule that flags them.
 */
@SuppressWarnings("squid:ClassVariableVisibilityCheck")
public final class WritingPassActivity_MembersInjector implements MembersInjector<WritingPassActivity> {

    private final Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTracker;
    private final Provider<ExceptionHandler> exceptionHandler;
    private final Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModel;
    private final Provider<NetworkStateChecker> networkStateChecker;
    private final Provider<NavigationManager> navigationManager;
    private final Provider<VibratorHelper> vibratorHelper;
    private final Provider<WritingPassTracker> writingPassTracker;
    private final Provider<ViewModelFactory<WritingPassViewModel>> viewModelFactory;


    /**
     * The parameter named helper fills vibratorHelper. The create method passes its arguments in
     * this exact order. Every provider here has a distinct type argument, so putting two of them
     * in the wrong order fails to compile instead of wiring the wrong object.
     */
    public WritingPassActivity_MembersInjector(Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTracker, Provider<ExceptionHandler> exceptionHandler,
                                               Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModel, Provider<NetworkStateChecker> networkStateChecker,
                                               Provider<NavigationManager> navigationManager, Provider<VibratorHelper> helper,
                                               Provider<WritingPassTracker> writingPassTracker, Provider<ViewModelFactory<WritingPassViewModel>> viewModelFactory) {
        this.nfcMandatoryDialogTracker = nfcMandatoryDialogTracker;
        this.exceptionHandler = exceptionHandler;
        this.nfcStatusCheckerViewModel = nfcStatusCheckerViewModel;
        this.networkStateChecker = networkStateChecker;
        this.navigationManager = navigationManager;
        this.vibratorHelper = helper;
        this.writingPassTracker = writingPassTracker;
        this.viewModelFactory = viewModelFactory;
    }

    public static MembersInjector<WritingPassActivity> create(Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTracker,
                                                              Provider<ExceptionHandler> exceptionHandler, Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModel,
                                                              Provider<NetworkStateChecker> networkStateChecker, Provider<NavigationManager> navigationManager,
                                                              Provider<VibratorHelper> vibratorHelper, Provider<WritingPassTracker> tracker,
                                                              Provider<ViewModelFactory<WritingPassViewModel>> viewModelFactory) {
        return new WritingPassActivity_MembersInjector(nfcMandatoryDialogTracker, exceptionHandler, nfcStatusCheckerViewModel, networkStateChecker, navigationManager, vibratorHelper, tracker, viewModelFactory);
    }

    /**
     * Base-activity fields are assigned first, then this activity's own fields, in the order
     * listed. Each provider is resolved exactly once per call. If one get() throws, the fields set
     * before it keep their values and the later ones are left unset, so the activity ends up
     * partly injected.
     */
    @Override
    public void injectMembers(WritingPassActivity instance) {
        BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker.get());
        BaseActivity_MembersInjector.injectExceptionHandler(instance, exceptionHandler.get());
        BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel.get());
        BaseActivity_MembersInjector.injectNetworkStateChecker(instance, networkStateChecker.get());
        injectNavigationManager(instance, navigationManager.get());
        injectVibratorHelper(instance, vibratorHelper.get());
        // The provider field is named writingPassTracker, but the activity field it fills is
        // tracker.
        injectTracker(instance, writingPassTracker.get());
        injectViewModelFactory(instance, viewModelFactory.get());
    }

    public static void injectNavigationManager(WritingPassActivity instance, NavigationManager navigationManager) {
        instance.navigationManager = navigationManager;
    }

    /**
     * Writes instance.tracker. The method name follows that field, not the provider's name.
     */
    public static void injectTracker(WritingPassActivity instance, WritingPassTracker writingPassTracker) {
        instance.tracker = writingPassTracker;
    }

    public static void injectVibratorHelper(WritingPassActivity instance, VibratorHelper vibratorHelper) {
        instance.vibratorHelper = vibratorHelper;
    }

    public static void injectViewModelFactory(WritingPassActivity instance, ViewModelFactory<WritingPassViewModel> viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
