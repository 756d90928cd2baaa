package fr.velbemex.sdkidfm.features.install.presentation.demat.error.rooteddevice;

import dagger.MembersInjector;

import fr.velbemex.sdkidfm.features.install.presentation.common.NavigationManager;
import fr.velbemex.sdkidfm.libraries.logging.ExceptionHandler;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity_MembersInjector;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NetworkStateChecker;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NfcMandatoryDialogTracker;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NfcStatusCheckerViewModel;
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory;

import javax.inject.Provider;

/**
 * Fills the injectable fields of a RootedDeviceErrorActivity: the four inherited from BaseActivity
 * first, then the view model factory and the navigation manager declared on the activity itself.
 */
public final class RootedDeviceErrorActivity_MembersInjector implements MembersInjector<RootedDeviceErrorActivity> {
  private final Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTracker;

  private final Provider<ExceptionHandler> exceptionHandler;

  private final Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModel;

  private final Provider<NetworkStateChecker> networkStateChecker;

  private final Provider<ViewModelFactory<RootedDeviceErrorViewModel>> rootedDeviceErrorViewModelFactoryProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  /**
   * Only the providers are stored here; nothing is resolved until injectMembers runs.
   */
  public RootedDeviceErrorActivity_MembersInjector(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTracker,
      Provider<ExceptionHandler> exceptionHandler,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModel,
      Provider<NetworkStateChecker> networkStateChecker,
      Provider<ViewModelFactory<RootedDeviceErrorViewModel>> rootedDeviceErrorViewModelFactoryProvider,
      Provider<NavigationManager> navigationManagerProvider) {
    this.nfcMandatoryDialogTracker = nfcMandatoryDialogTracker;
    this.exceptionHandler = exceptionHandler;
    this.nfcStatusCheckerViewModel = nfcStatusCheckerViewModel;
    this.networkStateChecker = networkStateChecker;
    this.rootedDeviceErrorViewModelFactoryProvider = rootedDeviceErrorViewModelFactoryProvider;
    this.navigationManagerProvider = navigationManagerProvider;
  }

  public static MembersInjector<RootedDeviceErrorActivity> create(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTracker,
      Provider<ExceptionHandler> exceptionHandler,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModel,
      Provider<NetworkStateChecker> networkStateChecker,
      Provider<ViewModelFactory<RootedDeviceErrorViewModel>> rootedDeviceErrorViewModelFactoryProvider,
      Provider<NavigationManager> navigationManagerProvider) {
    return new RootedDeviceErrorActivity_MembersInjector(nfcMandatoryDialogTracker, exceptionHandler, nfcStatusCheckerViewModel, networkStateChecker, rootedDeviceErrorViewModelFactoryProvider, navigationManagerProvider);
  }

  /**
   * Every call asks each provider again, so whether the activity gets a shared or a fresh object
   * depends on how that provider is scoped, not on this class.
   */
  @Override
  public void injectMembers(RootedDeviceErrorActivity instance) {
    // Base-class fields are set before the activity's own, following the class hierarchy. An
    // exception from any provider stops injection and leaves the later fields unset.
    BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker.get());
    BaseActivity_MembersInjector.injectExceptionHandler(instance, exceptionHandler.get());
    BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel.get());
    BaseActivity_MembersInjector.injectNetworkStateChecker(instance, networkStateChecker.get());
    injectRootedDeviceErrorViewModelFactory(instance, rootedDeviceErrorViewModelFactoryProvider.get());
    injectNavigationManager(instance, navigationManagerProvider.get());
  }

  /**
   * Static so a single field can be set without building this injector. The value is stored as
   * given, with no null check.
   */
  public static void injectNavigationManager(RootedDeviceErrorActivity instance,
      NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }

  public static void injectRootedDeviceErrorViewModelFactory(RootedDeviceErrorActivity instance,
      ViewModelFactory<RootedDeviceErrorViewModel> rootedDeviceErrorViewModelFactory) {
    instance.rootedDeviceErrorViewModelFactory = rootedDeviceErrorViewModelFactory;
  }
}
