package fr.velbemex.sdkidfm.features.connect.presentation;

import dagger.MembersInjector;

import fr.velbemex.sdkidfm.features.connect.presentation.common.NavigationManager;
import fr.velbemex.sdkidfm.features.connect.presentation.photodisclaimer.PhotoDisclaimerTracker;
import fr.velbemex.sdkidfm.features.connect.presentation.proxy.ProxyCatalogViewModel;
import fr.velbemex.sdkidfm.libraries.connect.domain.userphoto.UserPhotoRepository;
import fr.velbemex.sdkidfm.libraries.logging.ExceptionHandler;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity_MembersInjector;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NetworkStateChecker;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NfcMandatoryDialogTracker;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NfcStatusCheckerViewModel;
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory;

import javax.inject.Provider;

/**
 * Fills the injectable fields of a ProxyCatalogActivity from eight providers. It keeps the
 * providers, not their values, so nothing is resolved until injectMembers runs. Each call resolves
 * every provider again.
 */
public final class ProxyCatalogActivity_MembersInjector implements MembersInjector<ProxyCatalogActivity> {
  private final Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider;

  private final Provider<ExceptionHandler> exceptionHandlerProvider;

  private final Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider;

  private final Provider<NetworkStateChecker> networkStateCheckerProvider;

  private final Provider<ViewModelFactory<ProxyCatalogViewModel>> proxyCatalogViewModelFactoryProvider;

  private final Provider<PhotoDisclaimerTracker> photoDisclaimerTrackerProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<UserPhotoRepository> userPhotoRepositoryProvider;

  /**
   * Providers are stored as given. A null provider shows up only when injectMembers calls get() on
   * it.
   */
  public ProxyCatalogActivity_MembersInjector(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<ViewModelFactory<ProxyCatalogViewModel>> proxyCatalogViewModelFactoryProvider,
      Provider<PhotoDisclaimerTracker> photoDisclaimerTrackerProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<UserPhotoRepository> userPhotoRepositoryProvider) {
    this.nfcMandatoryDialogTrackerProvider = nfcMandatoryDialogTrackerProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.nfcStatusCheckerViewModelProvider = nfcStatusCheckerViewModelProvider;
    this.networkStateCheckerProvider = networkStateCheckerProvider;
    this.proxyCatalogViewModelFactoryProvider = proxyCatalogViewModelFactoryProvider;
    this.photoDisclaimerTrackerProvider = photoDisclaimerTrackerProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.userPhotoRepositoryProvider = userPhotoRepositoryProvider;
  }

  /**
   * The argument order matches the constructor. Every parameter has a distinct type, so swapping
   * two of them fails to compile.
   */
  public static MembersInjector<ProxyCatalogActivity> create(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<ViewModelFactory<ProxyCatalogViewModel>> proxyCatalogViewModelFactoryProvider,
      Provider<PhotoDisclaimerTracker> photoDisclaimerTrackerProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<UserPhotoRepository> userPhotoRepositoryProvider) {
    return new ProxyCatalogActivity_MembersInjector(nfcMandatoryDialogTrackerProvider, exceptionHandlerProvider, nfcStatusCheckerViewModelProvider, networkStateCheckerProvider, proxyCatalogViewModelFactoryProvider, photoDisclaimerTrackerProvider, navigationManagerProvider, userPhotoRepositoryProvider);
  }

  /**
   * The four fields declared on the base activity are set first, then the four of
   * ProxyCatalogActivity. Each provider is asked once per call. Injecting the same activity twice
   * replaces every field with whatever the providers return then. If a provider throws, the fields
   * set before it stay set.
   */
  @Override
  public void injectMembers(ProxyCatalogActivity instance) {
    BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTrackerProvider.get());
    BaseActivity_MembersInjector.injectExceptionHandler(instance, exceptionHandlerProvider.get());
    BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModelProvider.get());
    BaseActivity_MembersInjector.injectNetworkStateChecker(instance, networkStateCheckerProvider.get());
    injectProxyCatalogViewModelFactory(instance, proxyCatalogViewModelFactoryProvider.get());
    injectPhotoDisclaimerTracker(instance, photoDisclaimerTrackerProvider.get());
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectUserPhotoRepository(instance, userPhotoRepositoryProvider.get());
  }

  /**
   * Assigns the field directly, so proxyCatalogViewModelFactory and the three fields set below
   * must stay non-private, with ProxyCatalogActivity in this package. It can be called alone to
   * set one field without touching the others.
   */
  public static void injectProxyCatalogViewModelFactory(ProxyCatalogActivity instance,
      ViewModelFactory<ProxyCatalogViewModel> proxyCatalogViewModelFactory) {
    instance.proxyCatalogViewModelFactory = proxyCatalogViewModelFactory;
  }

  public static void injectPhotoDisclaimerTracker(ProxyCatalogActivity instance,
      PhotoDisclaimerTracker photoDisclaimerTracker) {
    instance.photoDisclaimerTracker = photoDisclaimerTracker;
  }

  public static void injectNavigationManager(ProxyCatalogActivity instance,
      NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }

  public static void injectUserPhotoRepository(ProxyCatalogActivity instance,
      UserPhotoRepository userPhotoRepository) {
    instance.userPhotoRepository = userPhotoRepository;
  }
}
