package com.velbemex.mmter.ui.nfc.checknfc;

import com.quavinia.sdkcommon.core.ui.base.BaseActivity_MembersInjector;
import com.quavinia.sdkcommon.core.ui.base.ViewModelFactory;
import com.quavinia.sdknfccommon.installation.ui.NfcInstallationNavigationManager;
import com.velbemex.mmter.domain.SessionManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injectable fields of NfcCheckActivity, including the ones declared by its base
 * classes, from the four providers given at construction.
 */
public final class NfcCheckActivity_MembersInjector implements MembersInjector<NfcCheckActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory<NfcCheckViewModel.Params, NfcCheckViewModel.UseCases>> viewModelFactoryProvider;

  private final Provider<NfcInstallationNavigationManager> nfcInstallationNavigationManagerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public NfcCheckActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory<NfcCheckViewModel.Params, NfcCheckViewModel.UseCases>> viewModelFactoryProvider,
      Provider<NfcInstallationNavigationManager> nfcInstallationNavigationManagerProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.nfcInstallationNavigationManagerProvider = nfcInstallationNavigationManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  /**
   * Static factory used by the component. The providers are stored in the same order the
   * constructor takes them.
   */
  public static MembersInjector<NfcCheckActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory<NfcCheckViewModel.Params, NfcCheckViewModel.UseCases>> viewModelFactoryProvider,
      Provider<NfcInstallationNavigationManager> nfcInstallationNavigationManagerProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new NfcCheckActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, nfcInstallationNavigationManagerProvider, sessionManagerProvider);
  }

  /**
   * Assigns the field directly, so the field on NfcCheckActivity must stay non-private and visible
   * from this package.
   */
  public static void injectNfcInstallationNavigationManager(NfcCheckActivity instance,
      NfcInstallationNavigationManager nfcInstallationNavigationManager) {
    instance.nfcInstallationNavigationManager = nfcInstallationNavigationManager;
  }

  public static void injectSessionManager(NfcCheckActivity instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  /**
   * Base-class fields are set first: the Android injector, then the view model factory. The
   * activity's own fields follow. Each call queries every provider again, so what an instance
   * receives depends on each provider's scope.
   */
  @Override
  public void injectMembers(NfcCheckActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNfcInstallationNavigationManager(instance, nfcInstallationNavigationManagerProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
  }
}
